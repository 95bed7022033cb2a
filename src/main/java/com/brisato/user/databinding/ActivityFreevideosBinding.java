package com.brisato.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_freevideos. No screen reads a view of this layout, so none is kept here.
 */
public abstract class ActivityFreevideosBinding extends ViewDataBinding {
  protected ActivityFreevideosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
