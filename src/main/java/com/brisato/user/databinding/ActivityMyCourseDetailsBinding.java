/*
 * Holds the seven views of the activity_my_course_details layout as public final fields: a bar, a
 * RadioGroup with two RadioButtons, a frame, an image and a title. Static inflate factories build
 * the tree from R.layout.activity_my_course_details, and bind factories attach to a tree that
 * already exists. The component-free overloads pass DataBindingUtil.getDefaultComponent() to
 * deprecated variants, which alone call into ViewDataBinding.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisato.user.R;

@SuppressWarnings("unused")
public abstract class ActivityMyCourseDetailsBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout appBar;

  /**
   * A RadioGroup, so checking one of radio0 and radio1 unchecks the other when both sit directly
   * inside it; read the choice with getCheckedRadioButtonId(), which returns -1 when nothing is
   * checked.
   */
  @NonNull
  public final RadioGroup dailyWeeklyButtonView;

  /**
   * A FrameLayout kept apart from the bar.
   */
  @NonNull
  public final FrameLayout frameAddMy;

  @NonNull
  public final ImageView ivBackMycoursed;

  /**
   * Two radio buttons; their order in the layout, not their field names, decides where they
   * appear.
   */
  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final TextView txtHname;

  /**
   * A subclass passes all seven views in alphabetical field order; because several share a type, a
   * swapped argument would still compile.
   */
  protected ActivityMyCourseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout appBar, RadioGroup dailyWeeklyButtonView,
      FrameLayout frameAddMy, ImageView ivBackMycoursed, RadioButton radio0, RadioButton radio1,
      TextView txtHname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.dailyWeeklyButtonView = dailyWeeklyButtonView;
    this.frameAddMy = frameAddMy;
    this.ivBackMycoursed = ivBackMycoursed;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.txtHname = txtHname;
  }

  @NonNull
  public static ActivityMyCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root adopts the inflated view only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityMyCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation of this layout with a parent passes through here.
    return ViewDataBinding.<ActivityMyCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_my_course_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityMyCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityMyCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_my_course_details, null, false, component);
  }

  @NonNull
  public static ActivityMyCourseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityMyCourseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding by layout id; the view must be the root of an
    // activity_my_course_details tree for the cast to succeed.
    return (ActivityMyCourseDetailsBinding)bind(component, view, R.layout.activity_my_course_details);
  }
}
