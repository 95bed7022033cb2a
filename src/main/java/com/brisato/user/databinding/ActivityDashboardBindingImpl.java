/*
 * Builds the dashboard's binding from an inflated view tree whose root is a DrawerLayout. The
 * public constructor has mapBindings collect the root and 23 id-tagged views into a 24-slot array.
 * The private constructor casts each slot into the parent's typed parameters, tags the root and
 * schedules a first rebind. There are no variables or observables, so the later calls only move
 * the dirty flag between 1 and 0.
 */
package com.brisato.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisato.user.R;

/**
 * Concrete binding for activity_dashboard. It has no variables or observable fields, so
 * executeBindings only clears the dirty flag.
 */
public class ActivityDashboardBindingImpl extends ActivityDashboardBinding  {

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
        // Example: ll_home lands in bindings[1], which the private constructor passes on as
        // llHome.
        sViewsWithIds.put(R.id.ll_home, 1);
        sViewsWithIds.put(R.id.iv_home, 2);
        sViewsWithIds.put(R.id.ll_live, 3);
        sViewsWithIds.put(R.id.iv_liveclass, 4);
        sViewsWithIds.put(R.id.ll_noti, 5);
        sViewsWithIds.put(R.id.iv_notification, 6);
        // cart_badge takes slot 7, which is passed below as the first constructor argument,
        // cartBadge.
        sViewsWithIds.put(R.id.cart_badge, 7);
        sViewsWithIds.put(R.id.ll_profile, 8);
        sViewsWithIds.put(R.id.iv_profile, 9);
        sViewsWithIds.put(R.id.iv_userprofile, 10);
        sViewsWithIds.put(R.id.txt_username, 11);
        sViewsWithIds.put(R.id.txt_usermobile, 12);
        sViewsWithIds.put(R.id.txt_nav_profile, 13);
        sViewsWithIds.put(R.id.purchase_course, 14);
        sViewsWithIds.put(R.id.txt_nav_notification, 15);
        sViewsWithIds.put(R.id.txt_nav_download, 16);
        sViewsWithIds.put(R.id.txt_nav_downloadpdf, 17);
        sViewsWithIds.put(R.id.txt_nav_aboutus, 18);
        sViewsWithIds.put(R.id.txt_nav_contactus, 19);
        sViewsWithIds.put(R.id.txt_nav_share, 20);
        sViewsWithIds.put(R.id.txt_nav_terms, 21);
        sViewsWithIds.put(R.id.txt_nav_privacy, 22);
        sViewsWithIds.put(R.id.txt_nav_logout, 23);
    }

    public ActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root plus the 23 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical field order, so the slot numbers jump:
        // txtNavAboutus gets bindings[18] and txtNavProfile gets bindings[13]. Most of these are
        // typed View, so a misplaced index among them still compiles and casts without error.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // The root is the drawerLayout field itself (slot 0), so it needs no view of its own.
        // DataBindingUtil reads this tag to identify the layout of this root.
        this.drawerLayout.setTag("layout/activity_dashboard_0");
        // Stores this binding in the root's tag, so a later bind or getBinding call on the same
        // view can return it instead of building a new one.
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and schedules the pending rebind.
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
            // Any nonzero flag means a rebind is pending; only executeBindings resets it to 0.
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
        // No observable field is registered, because the local field count is 0, so this method is
        // never asked to react and always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the same lock on this as invalidateAll and hasPendingBindings, so reads and writes
        // of the flag from different threads are serialized.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
