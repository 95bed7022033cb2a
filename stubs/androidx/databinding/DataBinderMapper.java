/*
 * Stand-in for androidx.databinding.DataBinderMapper of the data-binding runtime, which no registry
 * reachable here serves. It has the members that com.brisato.user.DataBinderMapperImpl overrides.
 */
package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/**
 * Maps layout ids to the binding classes of one module. DataBindingUtil asks every mapper in turn.
 */
public abstract class DataBinderMapper {

    /**
     * Returns the binding for the root view of an inflated layout, or null if the layout is not
     * one of this mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /**
     * Returns the binding for a layout inflated into several root views, or null if the layout is
     * not one of this mapper's or has no such binding.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId);

    /**
     * Returns the layout id for a root tag such as "layout/activity_mobile_0", or 0 if unknown.
     */
    public abstract int getLayoutId(String tag);

    /**
     * Returns the name of a bindable id, or null if unknown.
     */
    public abstract String convertBrIdToString(int id);

    /**
     * Returns the mappers of the modules this one depends on. None by default.
     */
    @NonNull
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
