/*
 * Exposes three views of the activity_individual layout, a FrameLayout bar, an image and a
 * RecyclerView, as public final fields. Each public factory comes in a plain form and a deprecated
 * form that takes a component. The plain forms fill in DataBindingUtil.getDefaultComponent(), so
 * every path ends in inflateInternal or bind with R.layout.activity_individual.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisato.user.R;

@SuppressWarnings("unused")
public abstract class ActivityIndividualBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout appBar;

  @NonNull
  public final ImageView ivBakIndividual;

  @NonNull
  public final RecyclerView rvLiveclass;

  /**
   * Only subclasses construct this; they pass the views already located in the tree, and the
   * fields stay fixed afterwards.
   */
  protected ActivityIndividualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appBar, ImageView ivBakIndividual, RecyclerView rvLiveclass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivBakIndividual = ivBakIndividual;
    this.rvLiveclass = rvLiveclass;
  }

  @NonNull
  public static ActivityIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root receives the new view only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIndividualBinding>inflateInternal(inflater, R.layout.activity_individual, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndividualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityIndividualBinding>inflateInternal(inflater, R.layout.activity_individual, null, false, component);
  }

  @NonNull
  public static ActivityIndividualBinding bind(@NonNull View view) {
    // Use this on a view inflated elsewhere, for example by setContentView, to get its typed
    // fields without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityIndividualBinding bind(@NonNull View view, @Nullable Object component) {
    // bind selects the binding by layout id, so the view must come from activity_individual for
    // the cast to succeed.
    return (ActivityIndividualBinding)bind(component, view, R.layout.activity_individual);
  }
}
