package com.brisato.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_frag_mycourse_video. Its fragment uses only the root and finds the list and
 * the time text with findViewById, so no view is kept here.
 */
public abstract class FragmentFragMycourseVideoBinding extends ViewDataBinding {
  protected FragmentFragMycourseVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
