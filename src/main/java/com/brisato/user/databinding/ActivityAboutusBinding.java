package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisato.user.R;

/**
 * Views of activity_aboutus, the about-us screen: a back icon and the text.
 */
@SuppressWarnings("unused")
public abstract class ActivityAboutusBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBackabout;

  @NonNull
  public final TextView txtAboutus;

  /**
   * Views are assigned by position: the subclass passes them from fixed slots, so parameter order
   * and field order must stay aligned.
   */
  protected ActivityAboutusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackabout, TextView txtAboutus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackabout = ivBackabout;
    this.txtAboutus = txtAboutus;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutusBinding>inflateInternal(inflater, R.layout.activity_aboutus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutusBinding>inflateInternal(inflater, R.layout.activity_aboutus, null, false, component);
  }

  @NonNull
  public static ActivityAboutusBinding bind(@NonNull View view) {
    // view must already be the inflated root of activity_aboutus.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityAboutusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutusBinding)bind(component, view, R.layout.activity_aboutus);
  }
}
