/*
 * Builds the profile screen's binding from an inflated view tree and keeps it in a rebind cycle
 * that does no real work. The public constructor has mapBindings walk the tree into a 10-slot
 * array. The private constructor casts those slots into the parent's typed fields, tags the root
 * and marks itself dirty. With no variables, setVariable, onFieldChange and executeBindings change
 * nothing but the dirty flag, which records only whether a rebind is still pending.
 */
package com.brisato.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisato.user.R;

/**
 * Concrete binding for activity_activty_profile. It has no variables or observable fields, so
 * executeBindings only clears the dirty flag.
 */
public class ActivityActivtyProfileBindingImpl extends ActivityActivtyProfileBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must equal the bindings indices cast below. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id iv_backprofile lands in bindings[1] and becomes ivBackprofile
        // in the parent.
        sViewsWithIds.put(R.id.iv_backprofile, 1);
        sViewsWithIds.put(R.id.iv_profileimage, 2);
        sViewsWithIds.put(R.id.txt_profilename, 3);
        sViewsWithIds.put(R.id.txt_profilemobile, 4);
        sViewsWithIds.put(R.id.txt_profileemail, 5);
        sViewsWithIds.put(R.id.txt_profilestate, 6);
        sViewsWithIds.put(R.id.txt_profilecity, 7);
        sViewsWithIds.put(R.id.btn_editprofile, 8);
        sViewsWithIds.put(R.id.btn_changepassword, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityActivtyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at index 0 plus the 9 ids above at indices 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityActivtyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so btnChangepassword
        // comes first and takes slot 9. Passing 0 as the local field count means no observable
        // field is watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // DataBindingUtil reads this tag to identify the layout of this root.
        this.mboundView0.setTag("layout/activity_activty_profile_0");
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so executeBindings runs once on a later
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Every variable id is reported as set. The value is not stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
