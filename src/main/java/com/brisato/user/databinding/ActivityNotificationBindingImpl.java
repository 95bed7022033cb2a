/*
 * Resolves the back view, the empty message view and the RecyclerView of activity_notification
 * into the parent's fields once, at construction, using the id-to-slot table. Nothing is bound
 * afterwards. invalidateAll sets the dirty flag to 0x1 and requests a rebind, and executeBindings
 * resets the flag to 0.
 */
package com.brisato.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisato.user.R;

/**
 * Concrete binding for activity_notification. It has no variables or observable fields, so
 * executeBindings only clears the dirty flag.
 */
public class ActivityNotificationBindingImpl extends ActivityNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Table order sets slot order: iv_backnoti is 1, no_noti is 2 and rv_noti is 3, which here
        // also matches the parent's parameter order.
        sViewsWithIds.put(R.id.iv_backnoti, 1);
        sViewsWithIds.put(R.id.no_noti, 2);
        sViewsWithIds.put(R.id.rv_noti, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the 3 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // iv_backnoti and no_noti are passed as plain View, so any view type works there, whereas
        // rv_noti must be a RecyclerView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Slot 0 is always the root, and its cast to LinearLayout fails if the layout's root
        // changes type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag("layout/activity_notification_0");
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
