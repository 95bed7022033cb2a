/*
 * Stand-in for androidx.databinding.ViewDataBinding of the data-binding runtime, which no registry
 * reachable here serves. Written from what this app's binding classes (databinding/*Binding and
 * *BindingImpl) and screens call: the constructor, getRoot, inflateInternal, bind, mapBindings,
 * setRootTag, requestRebind, and the abstract methods the Impl classes override.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Base of the data-binding classes. A subclass receives its views from mapBindings, which finds
 * them in the inflated layout by id, and reruns executeBindings when it asks for a rebind.
 */
public abstract class ViewDataBinding implements ViewBinding {

    /**
     * The binding of each bound root, for DataBindingUtil.getBinding. Weak both ways, so a root
     * and its binding can be collected together.
     */
    private static final WeakHashMap<View, WeakReference<ViewDataBinding>> sBindingsByRoot =
            new WeakHashMap<>();

    private final View mRoot;

    /** True from requestRebind until the posted rebind runs. */
    private boolean mPendingRebind;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * bindingComponent and localFieldCount are accepted for the generated subclasses; no binding
     * here uses adapters or observable fields, so neither is kept.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /**
     * Marks every binding expression dirty and asks for a rebind.
     */
    public abstract void invalidateAll();

    /**
     * True while some binding expression is dirty.
     */
    public abstract boolean hasPendingBindings();

    /**
     * Sets the layout variable with the given BR id; false if the layout has no such variable.
     */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /**
     * Called when an observed field changes; true if that requires a rebind.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /**
     * Evaluates the dirty binding expressions and writes them to the views.
     */
    protected abstract void executeBindings();

    /**
     * Runs the pending bindings now instead of waiting for the posted rebind.
     */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Schedules executePendingBindings on the root's message queue, once per batch of changes. A
     * root that is not attached yet runs it when it gets attached.
     */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mRoot.post(mRebindRunnable);
    }

    /**
     * The outermost view of the bound layout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return mRoot;
    }

    /**
     * Records this binding as the binding of view, for DataBindingUtil.getBinding.
     */
    protected void setRootTag(View view) {
        synchronized (sBindingsByRoot) {
            sBindingsByRoot.put(view, new WeakReference<>(this));
        }
    }

    /**
     * The binding recorded for root by setRootTag, or null.
     */
    static ViewDataBinding getBinding(View root) {
        synchronized (sBindingsByRoot) {
            WeakReference<ViewDataBinding> ref = sBindingsByRoot.get(root);
            return ref == null ? null : ref.get();
        }
    }

    /**
     * Inflates layoutId and returns its binding; used by the static inflate methods of the
     * abstract binding classes.
     */
    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    /**
     * Returns the binding of an already inflated root of layoutId; used by the static bind
     * methods of the abstract binding classes.
     */
    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view,
                layoutId);
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The binding component must implement "
                    + "DataBindingComponent, got " + bindingComponent.getClass().getName());
        }
        return (DataBindingComponent) bindingComponent;
    }

    /**
     * Collects the views a binding holds. Slot 0 is root; every view of root's tree (root
     * included) whose id is a key of viewsWithIds goes into the slot given there. When an id
     * occurs more than once, the first view in depth-first order wins. A slot whose id is not in
     * the layout stays null.
     *
     * @param includes ignored: no layout here includes another layout with a binding
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (viewsWithIds != null) {
            mapViews(root, bindings, viewsWithIds);
        }
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int id = view.getId();
        if (id != View.NO_ID) {
            int index = viewsWithIds.get(id, -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /**
     * Describes the layouts included with a binding of their own. None of this app's layouts has
     * one, so the Impl classes pass null and this carries nothing.
     */
    protected static final class IncludedLayouts {
        private IncludedLayouts() {
        }
    }
}
