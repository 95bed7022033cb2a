package com.brisato.user.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the two input fields and the three clickable views of activity_actitivty__login.
 */
public abstract class ActivityActitivtyLoginBinding extends ViewDataBinding {
  @NonNull
  public final View btnSignup;

  @NonNull
  public final EditText etLgMobile;

  @NonNull
  public final EditText etLgPassword;

  @NonNull
  public final View submitLogin;

  @NonNull
  public final View txtForgotpass;

  /**
   * Views arrive already found, in field order; this constructor only stores them.
   */
  protected ActivityActitivtyLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btnSignup, EditText etLgMobile, EditText etLgPassword,
      View submitLogin, View txtForgotpass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignup = btnSignup;
    this.etLgMobile = etLgMobile;
    this.etLgPassword = etLgPassword;
    this.submitLogin = submitLogin;
    this.txtForgotpass = txtForgotpass;
  }
}
