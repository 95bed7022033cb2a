/*
 * Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl, the mapper of the
 * data-binding "baseAdapters" artifact, which no registry reachable here serves.
 * com.brisato.user.DataBinderMapperImpl names it as its dependency. That artifact has no layouts
 * of its own, so this mapper knows none.
 */
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A mapper with no layouts and no bindable ids: every lookup misses.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
