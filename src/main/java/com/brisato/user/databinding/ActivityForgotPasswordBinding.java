package com.brisato.user.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the mobile number field and the submit view of activity__forgot_password.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final View btnForgot;

  @NonNull
  public final EditText etForgotmobile;

  /**
   * Views arrive already found, in field order; this constructor only stores them.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btnForgot, EditText etForgotmobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgot = btnForgot;
    this.etForgotmobile = etForgotmobile;
  }
}
