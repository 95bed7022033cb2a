/*
 * Provides the concrete binding for activity_liveclass_details. A static table maps each view id
 * to a slot; mapBindings walks the inflated tree and fills an 18-slot array, slot 0 being the root
 * RelativeLayout. The private constructor hands those slots to the abstract parent in its own
 * parameter order. The layout has no variables or observed fields, so a rebind only clears the
 * dirty flag, and invalidateAll and executeBindings are the only code that writes that flag.
 */
package com.brisato.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisato.user.R;

public class ActivityLiveclassDetailsBindingImpl extends ActivityLiveclassDetailsBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its index in the bindings array; indexes 1 to 17 are used,
        // so with the root at 0 the array needs 18 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.ivBacllived, 2);
        sViewsWithIds.put(R.id.txtHname, 3);
        // Slots 4 to 16 follow the layout's order: the row, then each numbered set as
        // LinearLayout, TextView, View.
        sViewsWithIds.put(R.id.daily_weekly_button_view, 4);
        sViewsWithIds.put(R.id.ll_one, 5);
        sViewsWithIds.put(R.id.txt_one, 6);
        sViewsWithIds.put(R.id.view_one, 7);
        sViewsWithIds.put(R.id.ll_two, 8);
        sViewsWithIds.put(R.id.txt_two, 9);
        sViewsWithIds.put(R.id.view_two, 10);
        sViewsWithIds.put(R.id.ll_three, 11);
        sViewsWithIds.put(R.id.txt_three, 12);
        sViewsWithIds.put(R.id.view_three, 13);
        sViewsWithIds.put(R.id.ll_four, 14);
        sViewsWithIds.put(R.id.txt_four, 15);
        sViewsWithIds.put(R.id.view_four, 16);
        sViewsWithIds.put(R.id.frame_add, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLiveclassDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: 17 mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLiveclassDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields matches onFieldChange, which never reports a change. The casts pick slots
        // by field order, so appBar comes from slot 1, dailyWeeklyButtonView from slot 4 and
        // frameAdd from slot 17.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            );
        // Slot 0 is always the layout's root, kept privately because the abstract class has no
        // field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags the root with the layout name and a root index of 0.
        this.mboundView0.setTag("layout/activity_liveclass_details_0");
        // Stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        // Runs after the dirty-flag field initializer, so a finished instance holds 0x1 rather
        // than all bits set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the write visible to the thread that later runs executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, such as 0x1 after invalidateAll, means a rebind is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id is accepted and reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, as there are no expressions to evaluate;
        // afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
