/*
 * Binds the activity__q screen to typed views found by id. These are text views for names, the
 * timer and the totals, a ViewPager, a RecyclerView and several plain Views, all under a
 * DrawerLayout root. mapBindings fills a fifteen-slot array, and all fifteen slots, the root
 * included, are passed to the parent, so this class keeps no view field of its own. invalidateAll
 * sets the dirty flag to 0x1, and executeBindings clears it without writing to any view.
 */
package com.brisato.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisato.user.R;

/**
 * Concrete binding for activity__q. It has no variables or observable fields, so
 * executeBindings only clears the dirty flag.
 */
public class ActivityQBindingImpl extends ActivityQBinding  {

    /**
     * There are no included layouts with their own bindings, so mapBindings is given null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Fourteen ids take slots 1 to 14. viewpagers in slot 5 becomes a ViewPager and
        // rv_questionleft in slot 14 becomes a RecyclerView.
        sViewsWithIds.put(R.id.txt_mockname, 1);
        sViewsWithIds.put(R.id.txt_papeetimers, 2);
        sViewsWithIds.put(R.id.iv_language, 3);
        sViewsWithIds.put(R.id.lfet_nav, 4);
        sViewsWithIds.put(R.id.viewpagers, 5);
        sViewsWithIds.put(R.id.txt_subminttest, 6);
        sViewsWithIds.put(R.id.save_andnext, 7);
        sViewsWithIds.put(R.id.txt_coursename, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.txt_totalquestion, 10);
        sViewsWithIds.put(R.id.txt_question_total, 11);
        sViewsWithIds.put(R.id.txt_answerd_total, 12);
        sViewsWithIds.put(R.id.txt_skiped_total, 13);
        sViewsWithIds.put(R.id.rv_questionleft, 14);
    }

    public ActivityQBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityQBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: the root first, then iv_close from slot 9
        // and iv_language from slot 3, on to viewpagers from slot 5. Each cast must match the view
        // type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // The root is the drawerLayout field itself (slot 0), so it needs no view of its own.
        // DataBindingUtil reads this tag to identify the layout of this root.
        this.drawerLayout.setTag("layout/activity__q_0");
        setRootTag(root);
        // Sets the dirty flag to 0x1 and asks for a rebind, which leaves hasPendingBindings true
        // until executeBindings runs.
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
