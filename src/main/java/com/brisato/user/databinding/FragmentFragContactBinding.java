/*
 * Declares the data-binding view holder for the fragment_frag_contact layout: an image, a top
 * RelativeLayout and six LinearLayout rows, exposed as final fields. The class is abstract and
 * holds no binding logic itself. Its static inflate and bind methods pass
 * R.layout.fragment_frag_contact to the ViewDataBinding helpers, which return the concrete
 * instance. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisato.user.R;

public abstract class FragmentFragContactBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appbarmain;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final LinearLayout llFive;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * The views arrive already resolved, so the constructor only stores them. _bindingComponent,
   * _root and _localFieldCount are passed unchanged to ViewDataBinding.
   */
  protected FragmentFragContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appbarmain, ImageView ivContact, LinearLayout llFive, LinearLayout llFour,
      LinearLayout llMail, LinearLayout llOne, LinearLayout llThree, LinearLayout llTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarmain = appbarmain;
    this.ivContact = ivContact;
    this.llFive = llFive;
    this.llFour = llFour;
    this.llMail = llMail;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
  }

  @NonNull
  public static FragmentFragContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. root and attachToRoot go
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFragContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFragContactBinding>inflateInternal(inflater, R.layout.fragment_frag_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFragContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFragContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFragContactBinding>inflateInternal(inflater, R.layout.fragment_frag_contact, null, false, component);
  }

  public static FragmentFragContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds the view by this layout id, and the result is cast to this type.
    return (FragmentFragContactBinding)bind(component, view, R.layout.fragment_frag_contact);
  }
}
