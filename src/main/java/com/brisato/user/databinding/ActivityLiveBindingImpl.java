/*
 * Wires the activity_live tree to typed fields on the parent binding. The static id-to-slot table
 * drives mapBindings, the private constructor casts the six resulting slots, and invalidateAll
 * marks a rebind. The dirty flag moves only between 0x1, set by invalidateAll, and 0, set by
 * executeBindings, both under the instance lock.
 */
package com.brisato.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisato.user.R;

/**
 * Concrete binding for activity_live. It has no variables or observable fields, so
 * executeBindings only clears the dirty flag.
 */
public class ActivityLiveBindingImpl extends ActivityLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size passed to mapBindings must exceed the highest slot here, so adding a view means
        // adding an entry and raising that count. Here the count is 6, for slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.iv_bak_live, 2);
        sViewsWithIds.put(R.id.txtHname, 3);
        sViewsWithIds.put(R.id.ll_combine, 4);
        sViewsWithIds.put(R.id.ll_individual, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the 5 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // txtHname is in slot 3 but goes last, while ll_combine and ll_individual in slots 4 and 5
        // go before it, because arguments follow the parent constructor, not the table.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag("layout/activity_live_0");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings through the base class rather than running it
        // now.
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
