/*
 * Binds the activity_mobile layout, exposing a LinearLayout, a material TextInputEditText and an
 * AppCompatButton as public final fields. Static inflate overloads create the tree from
 * R.layout.activity_mobile, and bind overloads attach to one that already exists. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to deprecated
 * variants, which are the only ones that call ViewDataBinding.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.brisato.user.R;

@SuppressWarnings("unused")
public abstract class ActivityMobileBinding extends ViewDataBinding {

  /**
   * A LinearLayout despite its name, so it has no button-specific API.
   */
  @NonNull
  public final LinearLayout btnSignin;

  /**
   * Input field; read its text through getText(), which may be null.
   */
  @NonNull
  public final TextInputEditText etLgMobileotp;

  @NonNull
  public final AppCompatButton submitSubmitotp;

  /**
   * A subclass supplies the three views in alphabetical field order; the final fields keep them
   * fixed afterwards.
   */
  protected ActivityMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnSignin, TextInputEditText etLgMobileotp, AppCompatButton submitSubmitotp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignin = btnSignin;
    this.etLgMobileotp = etLgMobileotp;
    this.submitSubmitotp = submitSubmitotp;
  }

  @NonNull
  public static ActivityMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component; root takes the inflated view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation of activity_mobile with a parent passes through here.
    return ViewDataBinding.<ActivityMobileBinding>inflateInternal(inflater, R.layout.activity_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is returned detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityMobileBinding>inflateInternal(inflater, R.layout.activity_mobile, null, false, component);
  }

  @NonNull
  public static ActivityMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // bind chooses the binding by layout id, so the view must be the root of an activity_mobile
    // tree for the cast to hold.
    return (ActivityMobileBinding)bind(component, view, R.layout.activity_mobile);
  }
}
