package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.brisato.user.R;

/**
 * Views of activity_activty_profile, the profile screen: a back icon, the photo, the profile texts
 * and the edit-profile and change-password buttons.
 */
@SuppressWarnings("unused")
public abstract class ActivityActivtyProfileBinding extends ViewDataBinding {

  @NonNull
  public final Button btnChangepassword;

  @NonNull
  public final Button btnEditprofile;

  @NonNull
  public final ImageView ivBackprofile;

  @NonNull
  public final CircleImageView ivProfileimage;

  @NonNull
  public final TextView txtProfilecity;

  @NonNull
  public final TextView txtProfileemail;

  @NonNull
  public final TextView txtProfilemobile;

  @NonNull
  public final TextView txtProfilename;

  @NonNull
  public final TextView txtProfilestate;

  /**
   * Views are assigned by position: the subclass passes them from fixed slots, so parameter order
   * and field order must stay aligned.
   */
  protected ActivityActivtyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangepassword, Button btnEditprofile, ImageView ivBackprofile,
      CircleImageView ivProfileimage, TextView txtProfilecity, TextView txtProfileemail,
      TextView txtProfilemobile, TextView txtProfilename, TextView txtProfilestate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangepassword = btnChangepassword;
    this.btnEditprofile = btnEditprofile;
    this.ivBackprofile = ivBackprofile;
    this.ivProfileimage = ivProfileimage;
    this.txtProfilecity = txtProfilecity;
    this.txtProfileemail = txtProfileemail;
    this.txtProfilemobile = txtProfilemobile;
    this.txtProfilename = txtProfilename;
    this.txtProfilestate = txtProfilestate;
  }

  @NonNull
  public static ActivityActivtyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityActivtyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivtyProfileBinding>inflateInternal(inflater, R.layout.activity_activty_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivtyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityActivtyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActivtyProfileBinding>inflateInternal(inflater, R.layout.activity_activty_profile, null, false, component);
  }

  @NonNull
  public static ActivityActivtyProfileBinding bind(@NonNull View view) {
    // view must already be the inflated root of activity_activty_profile.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityActivtyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActivtyProfileBinding)bind(component, view, R.layout.activity_activty_profile);
  }
}
