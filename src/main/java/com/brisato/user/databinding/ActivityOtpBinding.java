package com.brisato.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the four one-digit code fields, the countdown text, and the resend and submit views of
 * activity__otp.
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {
  @NonNull
  public final View buttBT;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final View resendOtp;

  @NonNull
  public final TextView timers;

  /**
   * Views arrive already found, in field order; this constructor only stores them.
   */
  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View buttBT, EditText editText1, EditText editText2, EditText editText3, EditText editText4,
      View resendOtp, TextView timers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttBT = buttBT;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.resendOtp = resendOtp;
    this.timers = timers;
  }
}
