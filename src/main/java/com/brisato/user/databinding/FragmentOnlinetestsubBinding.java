/*
 * Gives typed access to the three views of the fragment_onlinetestsub layout through the data
 * binding library: an app bar container, an image and a RecyclerView. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding's bind with it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so these calls return a concrete
 * subclass chosen by the data binding runtime.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisato.user.R;

public abstract class FragmentOnlinetestsubBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appbarmain;

  @NonNull
  public final ImageView ivOnlinesubject;

  @NonNull
  public final RecyclerView quizesubject;

  protected FragmentOnlinetestsubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appbarmain, ImageView ivOnlinesubject, RecyclerView quizesubject) {
    // _localFieldCount goes straight to ViewDataBinding; this class keeps no count of its own, and
    // the three view fields are set only after the base constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarmain = appbarmain;
    this.ivOnlinesubject = ivOnlinesubject;
    this.quizesubject = quizesubject;
  }

  @NonNull
  public static FragmentOnlinetestsubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, attachToRoot decides whether the inflated layout is added to root at once;
    // when it is false, root still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnlinetestsubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlinetestsubBinding>inflateInternal(inflater, R.layout.fragment_onlinetestsub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnlinetestsubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnlinetestsubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentOnlinetestsubBinding>inflateInternal(inflater, R.layout.fragment_onlinetestsub, null, false, component);
  }

  public static FragmentOnlinetestsubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlinetestsubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_onlinetestsub layout, because the layout id passed
    // here selects which binding is built for it; the result is cast back to this type.
    return (FragmentOnlinetestsubBinding)bind(component, view, R.layout.fragment_onlinetestsub);
  }
}
