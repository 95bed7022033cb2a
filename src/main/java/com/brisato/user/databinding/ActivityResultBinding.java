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

import com.brisato.user.R;

/**
 * Views of activity_result: a back icon, the test name, the result text and the two buttons that
 * open the grade card and the OMR sheet.
 */
@SuppressWarnings("unused")
public abstract class ActivityResultBinding extends ViewDataBinding {

  @NonNull
  public final Button btnGradecard;

  @NonNull
  public final Button btnOmrsheet;

  @NonNull
  public final ImageView ivBackresult;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtResultname;

  /**
   * Views are assigned by position: the subclass passes them from fixed slots, so parameter order
   * and field order must stay aligned.
   */
  protected ActivityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGradecard, Button btnOmrsheet, ImageView ivBackresult, TextView txtResult,
      TextView txtResultname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGradecard = btnGradecard;
    this.btnOmrsheet = btnOmrsheet;
    this.ivBackresult = ivBackresult;
    this.txtResult = txtResult;
    this.txtResultname = txtResultname;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, R.layout.activity_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, R.layout.activity_result, null, false, component);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View view) {
    // view must already be the inflated root of activity_result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResultBinding)bind(component, view, R.layout.activity_result);
  }
}
