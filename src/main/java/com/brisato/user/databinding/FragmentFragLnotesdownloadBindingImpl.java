package com.brisato.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisato.user.BR;
import com.brisato.user.R;
import com.brisato.user.fragment.Frag_NotesDownload;

/**
 * Concrete binding for fragment_frag_lnotesdownload. It keeps the notspdf variable; no
 * expression of the layout reads it, so executeBindings only clears the dirty flags.
 */
public class FragmentFragLnotesdownloadBindingImpl extends FragmentFragLnotesdownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must equal the bindings indices cast below. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_notspdf, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFragLnotesdownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root plus the 1 id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFragLnotesdownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // DataBindingUtil reads this tag to identify the layout of this root. It must match the
        // layout name.
        this.mboundView0.setTag("layout/fragment_frag_lnotesdownload_0");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the "null" flag that every rebind starts from; 0x1 marks notspdf.
            mDirtyFlags = 0x2L;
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
        if (BR.notspdf == variableId) {
            setNotspdf((Frag_NotesDownload) variable);
        }
        else {
            // Any other id is not a variable of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNotspdf(@Nullable Frag_NotesDownload Notspdf) {
        this.mNotspdf = Notspdf;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
