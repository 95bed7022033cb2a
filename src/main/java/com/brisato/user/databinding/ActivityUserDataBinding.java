package com.brisato.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_user_data. No screen reads a view of this layout, so none is kept here.
 */
public abstract class ActivityUserDataBinding extends ViewDataBinding {
  protected ActivityUserDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
