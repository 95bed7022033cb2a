/*
 * Binds the activity_registration tree, rooted in a ScrollView, to the superclass fields for its
 * inputs, check box and buttons. sViewsWithIds gives each view id a slot, and mapBindings returns
 * an 11-entry array with the root in slot 0. The private constructor casts every slot to the type
 * its superclass parameter expects. After construction, invalidateAll sets one dirty bit and
 * requests a rebind, and executeBindings later resets the flags to zero.
 */
package com.brisato.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisato.user.R;

/**
 * Concrete binding for activity_registration. It has no variables or observable fields, so
 * executeBindings only clears the dirty flag.
 */
public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_rg_name, 1);
        sViewsWithIds.put(R.id.et_rg_email, 2);
        sViewsWithIds.put(R.id.et_rg_mobile, 3);
        sViewsWithIds.put(R.id.et_rg_state, 4);
        sViewsWithIds.put(R.id.et_rg_city, 5);
        sViewsWithIds.put(R.id.et_rg_password, 6);
        sViewsWithIds.put(R.id.et_rg_confpassword, 7);
        sViewsWithIds.put(R.id.check_box, 8);
        sViewsWithIds.put(R.id.submit_registration, 9);
        // btn_rg_signin takes the last slot, 10, so the array size in the public constructor must
        // stay one more than the highest slot.
        sViewsWithIds.put(R.id.btn_rg_signin, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the 10 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: slot 10 comes first and et_rg_city from
        // slot 5 is the first EditText. A view of another type at an id fails here with
        // ClassCastException; for example, check_box must be a CheckBox.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[9]
            );
        // Slot 0 always holds the root that mapBindings was given.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag("layout/activity_registration_0");
        setRootTag(root);
        // Leaves the binding pending so that the first scheduled rebind runs executeBindings.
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
            // A nonzero value means a rebind was requested and executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, though nothing is stored.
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
