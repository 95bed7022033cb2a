package com.brisato.user.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the three password fields and the submit view of activity__changepassword.
 */
public abstract class ActivityChangepasswordBinding extends ViewDataBinding {
  @NonNull
  public final View btnNewpass;

  @NonNull
  public final EditText etOldNewpassword;

  @NonNull
  public final EditText etOldNewpasswordc;

  @NonNull
  public final EditText etOldPassword;

  /**
   * Views arrive already found, in field order; this constructor only stores them.
   */
  protected ActivityChangepasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btnNewpass, EditText etOldNewpassword, EditText etOldNewpasswordc,
      EditText etOldPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewpass = btnNewpass;
    this.etOldNewpassword = etOldNewpassword;
    this.etOldNewpasswordc = etOldNewpasswordc;
    this.etOldPassword = etOldPassword;
  }
}
