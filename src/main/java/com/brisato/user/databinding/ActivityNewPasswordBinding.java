package com.brisato.user.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the new password, its confirmation and the update view of activity__new_password.
 */
public abstract class ActivityNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText newPassConform;

  @NonNull
  public final View newPassUpdate;

  @NonNull
  public final EditText rtNewPass;

  /**
   * Views arrive already found, in field order; this constructor only stores them.
   */
  protected ActivityNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText newPassConform, View newPassUpdate, EditText rtNewPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newPassConform = newPassConform;
    this.newPassUpdate = newPassUpdate;
    this.rtNewPass = rtNewPass;
  }
}
