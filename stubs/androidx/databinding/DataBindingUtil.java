/*
 * Stand-in for androidx.databinding.DataBindingUtil of the data-binding runtime, which no registry
 * reachable here serves. Written from what this app calls: setContentView(Activity, int) in the
 * activities, inflate(LayoutInflater, int, ViewGroup, boolean) in the fragments, and
 * getDefaultComponent() in the abstract binding classes; plus getBinding(View), which the binding
 * classes' comments refer to.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates data-binding layouts and returns their bindings. The binding for a layout comes from
 * the app's mapper, com.brisato.user.DataBinderMapperImpl, or from the mappers it names in
 * collectDependencies (and theirs, in turn); the first that knows the layout answers.
 */
public class DataBindingUtil {

    /**
     * The app module's mapper. The real runtime reaches it through a class its build generates
     * for each app; this stand-in names it and loads it by reflection, so that it compiles
     * without the app.
     */
    private static final String APP_MAPPER = "com.brisato.user.DataBinderMapperImpl";

    private static List<DataBinderMapper> sMappers;

    private DataBindingUtil() {
    }

    /**
     * The component used when a caller gives none. Nothing in this app sets one, so it is null.
     */
    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /**
     * Sets layoutId as the content of activity and returns the binding of the inflated layout,
     * or null if no mapper knows layoutId.
     */
    public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity,
            int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(getDefaultComponent(), content, 0, layoutId);
    }

    /**
     * Inflates layoutId like LayoutInflater.inflate(layoutId, parent, attachToParent) and returns
     * its binding, or null if no mapper knows layoutId.
     */
    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable DataBindingComponent bindingComponent) {
        boolean attached = parent != null && attachToParent;
        int childrenBefore = attached ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attached) {
            // inflate returned parent; the layout's roots are the children it appended.
            return bindToAddedViews(bindingComponent, parent, childrenBefore, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /**
     * The binding that was made for root, or null if root is not the root of a binding.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(@NonNull View root) {
        return (T) ViewDataBinding.getBinding(root);
    }

    /**
     * Binds the children of parent from index start on, which one inflation of layoutId added.
     */
    private static <T extends ViewDataBinding> T bindToAddedViews(
            DataBindingComponent bindingComponent, ViewGroup parent, int start, int layoutId) {
        int added = parent.getChildCount() - start;
        if (added == 1) {
            return bind(bindingComponent, parent.getChildAt(start), layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(start + i);
        }
        return bind(bindingComponent, roots, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent,
            View[] roots, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, roots, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    /**
     * The app's mapper followed by its dependencies, each mapper class once, loaded on first use.
     */
    private static synchronized List<DataBinderMapper> mappers() {
        if (sMappers == null) {
            DataBinderMapper appMapper;
            try {
                appMapper = (DataBinderMapper) Class.forName(APP_MAPPER)
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + APP_MAPPER, e);
            }
            List<DataBinderMapper> mappers = new ArrayList<>();
            addMapper(mappers, appMapper);
            sMappers = mappers;
        }
        return sMappers;
    }

    private static void addMapper(List<DataBinderMapper> mappers, DataBinderMapper mapper) {
        for (DataBinderMapper known : mappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(mappers, dependency);
        }
    }
}
