/*
 * Binds the fragment_frag_home tree to its superclass fields: a menu icon, the user picture and
 * name, a carousel, and the LinearLayouts used as buttons. Nine view ids map to slots 1 to 9, and
 * mapBindings returns a ten-entry array whose slot 0 is the root LinearLayout. The private
 * constructor casts each slot to the type the superclass parameter expects. Dirty flags start
 * fully set, and the constructor's invalidateAll narrows them to one bit before requesting a
 * rebind. executeBindings then clears them.
 */
package com.brisato.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisato.user.R;

/**
 * Concrete binding for fragment_frag_home. It has no variables or observable fields, so
 * executeBindings only clears the dirty flag.
 */
public class FragmentFragHomeBindingImpl extends FragmentFragHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_navclick, 1);
        sViewsWithIds.put(R.id.user_image, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        // Slot 4 is later cast to the carousel class, so the view with this id in the layout must
        // be of that type.
        sViewsWithIds.put(R.id.carousel_view, 4);
        sViewsWithIds.put(R.id.animlay, 5);
        sViewsWithIds.put(R.id.btn_liveclass, 6);
        sViewsWithIds.put(R.id.btn_ourcourse, 7);
        sViewsWithIds.put(R.id.online_test, 8);
        sViewsWithIds.put(R.id.btn_aboutus, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFragHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the 9 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFragHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order: animlay from slot 5 comes first, the carousel
        // from slot 4 is fifth, and user_name from slot 3 is last. A layout view of another type
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.jama.carouselview.CarouselView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding lookups compare this tag to match the root with fragment_frag_home.
        this.mboundView0.setTag("layout/fragment_frag_home_0");
        // Stores this binding on the root view so it can be found from that view later.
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
                // Stays true until the first scheduled executeBindings resets the flags to zero.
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
        // The local field count passed to super is 0, so no observed change can mark this binding
        // dirty.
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
