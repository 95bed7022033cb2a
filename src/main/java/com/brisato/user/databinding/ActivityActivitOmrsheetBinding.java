package com.brisato.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_activit_omrsheet. Its screen finds its views with findViewById, so no view
 * is kept here.
 */
public abstract class ActivityActivitOmrsheetBinding extends ViewDataBinding {
  protected ActivityActivitOmrsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
