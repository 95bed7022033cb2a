/*
 * Wraps the activity_live layout: a FrameLayout bar, an image, two further FrameLayouts and a
 * title TextView are held as public final fields. Static inflate overloads build the view tree,
 * and bind overloads attach to a tree that already exists. Overloads without a component always
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated variants, which alone call
 * ViewDataBinding.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisato.user.R;

@SuppressWarnings("unused")
public abstract class ActivityLiveBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout appBar;

  @NonNull
  public final ImageView ivBakLive;

  @NonNull
  public final FrameLayout llCombine;

  @NonNull
  public final FrameLayout llIndividual;

  @NonNull
  public final TextView txtHname;

  /**
   * A subclass supplies all five views; since the fields are final, they cannot be swapped once
   * the binding exists.
   */
  protected ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appBar, ImageView ivBakLive, FrameLayout llCombine, FrameLayout llIndividual,
      TextView txtHname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivBakLive = ivBakLive;
    this.llCombine = llCombine;
    this.llIndividual = llIndividual;
    this.txtHname = txtHname;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument form with the default component; attachToRoot decides whether
    // root adopts the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation of activity_live with a parent passes through here.
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root has no parent and no inherited
    // layout parameters.
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, null, false, component);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_live tree; bind picks the binding by that layout id
    // before the cast.
    return (ActivityLiveBinding)bind(component, view, R.layout.activity_live);
  }
}
