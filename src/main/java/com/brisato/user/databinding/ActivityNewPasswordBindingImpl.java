/*
 * Fills the parent's fields for activity__new_password, two EditTexts and a plain View, from the
 * views that mapBindings finds by id, and tags the LinearLayout root. A rebind is requested at
 * construction, but executeBindings only zeroes the dirty flag, so this class never writes to the
 * views.
 */
package com.brisato.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisato.user.R;

/**
 * Concrete binding for activity__new_password. It has no variables or observable fields, so
 * executeBindings only clears the dirty flag.
 */
public class ActivityNewPasswordBindingImpl extends ActivityNewPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rt_new_pass is slot 1 but reaches the parent as its third argument, rtNewPass, while
        // newPassConform, in slot 2, comes first.
        sViewsWithIds.put(R.id.rt_new_pass, 1);
        sViewsWithIds.put(R.id.new_pass_conform, 2);
        sViewsWithIds.put(R.id.new_pass_update, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the 3 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNewPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is _localFieldCount: no observable fields are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag("layout/activity__new_password_0");
        setRootTag(root);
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
        // Always true since no variables exist, and the value passed in is not stored.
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
