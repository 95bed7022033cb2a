/*
 * Stand-in for androidx.viewbinding.ViewBinding (artifact androidx.databinding:viewbinding), which
 * no registry reachable here serves. It has only what this app's binding classes use: getRoot().
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A class that holds the views of one inflated layout.
 */
public interface ViewBinding {

    /**
     * Returns the root view of the layout this binding holds.
     */
    @NonNull
    View getRoot();
}
