package com.brisato.user.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the back view, the e-mail, state and city fields and the update view of
 * activity_profile_update.
 */
public abstract class ActivityProfileUpdateBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCityupdate;

  @NonNull
  public final EditText editEmailidupdate;

  @NonNull
  public final EditText editStateTxtupdate;

  @NonNull
  public final View ivBackupdate;

  @NonNull
  public final View updateProfile;

  /**
   * Views arrive already found, in field order; this constructor only stores them.
   */
  protected ActivityProfileUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCityupdate, EditText editEmailidupdate, EditText editStateTxtupdate,
      View ivBackupdate, View updateProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCityupdate = editCityupdate;
    this.editEmailidupdate = editEmailidupdate;
    this.editStateTxtupdate = editStateTxtupdate;
    this.ivBackupdate = ivBackupdate;
    this.updateProfile = updateProfile;
  }
}
