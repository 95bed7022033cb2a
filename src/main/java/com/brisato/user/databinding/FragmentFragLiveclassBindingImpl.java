/*
 * Concrete binding for the liveclass layout. A static table maps seven view ids to slots in the
 * array that mapBindings fills. The private constructor passes the slots to the parent fields and
 * keeps slot 0 as the root RelativeLayout. No variable is stored and no field is observed, so the
 * dirty flag only tracks a pending rebind. invalidateAll sets it, and executeBindings clears it.
 */
package com.brisato.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisato.user.R;

public class FragmentFragLiveclassBindingImpl extends FragmentFragLiveclassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: R.id.frmae_below maps to 4, so bindings[4] is cast to FrameLayout and passed as
        // frmaeBelow, the first view argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topview, 1);
        sViewsWithIds.put(R.id.txt_liveclasstime, 2);
        sViewsWithIds.put(R.id.rv_videoclass, 3);
        sViewsWithIds.put(R.id.frmae_below, 4);
        sViewsWithIds.put(R.id.ll_paymnetmsg, 5);
        sViewsWithIds.put(R.id.txt_paymentmsg, 6);
        sViewsWithIds.put(R.id.txt_bunnow, 7);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFragLiveclassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: slot 0 for the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFragLiveclassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The top view must be a RelativeLayout, or this cast throws ClassCastException. Unlike
        // the contact binding, its tag is set to a fixed string here rather than cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag("layout/fragment_frag_liveclass_0");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x1 is set. The starting -1L also counts as pending, since
                // hasPendingBindings tests for non-zero.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag without updating any view, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

}
