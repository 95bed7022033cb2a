/*
 * Keeps the views of the registration screen as final public fields.
 * ActivityRegistrationBindingImpl pulls them from its slot array, casts each to the type declared
 * here and hands them over once, and the fields never change after that.
 */
package com.brisato.user.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the sign-up fields, the terms check box and the two clickable views of
 * activity_registration.
 */
public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  /**
   * Both clickable views, btnRgSignin and submitRegistration, are typed as plain View.
   */
  @NonNull
  public final View btnRgSignin;

  /**
   * Impl casts slot 8 to CheckBox, so if the check_box view in the layout were another class,
   * construction would throw ClassCastException.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etRgCity;

  @NonNull
  public final EditText etRgConfpassword;

  @NonNull
  public final EditText etRgEmail;

  @NonNull
  public final EditText etRgMobile;

  @NonNull
  public final EditText etRgName;

  @NonNull
  public final EditText etRgPassword;

  @NonNull
  public final EditText etRgState;

  @NonNull
  public final View submitRegistration;

  /**
   * Views arrive already found, in field order; this constructor only stores them.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnRgSignin, CheckBox checkBox, EditText etRgCity, EditText etRgConfpassword,
      EditText etRgEmail, EditText etRgMobile, EditText etRgName, EditText etRgPassword,
      EditText etRgState, View submitRegistration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRgSignin = btnRgSignin;
    this.checkBox = checkBox;
    this.etRgCity = etRgCity;
    this.etRgConfpassword = etRgConfpassword;
    this.etRgEmail = etRgEmail;
    this.etRgMobile = etRgMobile;
    this.etRgName = etRgName;
    this.etRgPassword = etRgPassword;
    this.etRgState = etRgState;
    // Arguments are positional: etRgCity gets bindings[5] and etRgState gets bindings[4]. Swapping
    // two EditText parameters would still compile but would bind the wrong fields.
    this.submitRegistration = submitRegistration;
  }
}
