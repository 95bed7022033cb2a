/*
 * Presents the views of the activity_liveclass_details layout as seventeen public final fields.
 * Apart from a bar, an image, a title and a frame, they form four numbered sets, each of a
 * LinearLayout, a TextView and a plain View, arranged in a LinearLayout row. Static inflate and
 * bind factories create or attach the binding. The overloads without a component hand
 * DataBindingUtil.getDefaultComponent() to deprecated variants that carry the layout id.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisato.user.R;

@SuppressWarnings("unused")
public abstract class ActivityLiveclassDetailsBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout appBar;

  /**
   * Holds the four numbered LinearLayouts shown below.
   */
  @NonNull
  public final LinearLayout dailyWeeklyButtonView;

  /**
   * A FrameLayout separate from the bar.
   */
  @NonNull
  public final FrameLayout frameAdd;

  @NonNull
  public final ImageView ivBacllived;

  /**
   * The numbered sets share a suffix: llOne, txtOne and viewOne belong together, and so on up to
   * Four.
   */
  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * Text views of the four numbered sets, listed in alphabetical rather than numeric order like
   * the other groups.
   */
  @NonNull
  public final TextView txtFour;

  @NonNull
  public final TextView txtHname;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final TextView txtThree;

  @NonNull
  public final TextView txtTwo;

  /**
   * Plain Views, one per numbered set, typed only as View.
   */
  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass each view in this order
   * and not in layout order; swapping two of the same type would compile but bind the wrong views.
   */
  protected ActivityLiveclassDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout appBar, LinearLayout dailyWeeklyButtonView,
      FrameLayout frameAdd, ImageView ivBacllived, LinearLayout llFour, LinearLayout llOne,
      LinearLayout llThree, LinearLayout llTwo, TextView txtFour, TextView txtHname, TextView txtOne,
      TextView txtThree, TextView txtTwo, View viewFour, View viewOne, View viewThree,
      View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.dailyWeeklyButtonView = dailyWeeklyButtonView;
    this.frameAdd = frameAdd;
    this.ivBacllived = ivBacllived;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.txtFour = txtFour;
    this.txtHname = txtHname;
    this.txtOne = txtOne;
    this.txtThree = txtThree;
    this.txtTwo = txtTwo;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @NonNull
  public static ActivityLiveclassDetailsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityLiveclassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation of activity_liveclass_details with a parent goes through this call.
    return ViewDataBinding.<ActivityLiveclassDetailsBinding>inflateInternal(inflater, R.layout.activity_liveclass_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveclassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityLiveclassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attach, so the caller adds the root to a
    // hierarchy.
    return ViewDataBinding.<ActivityLiveclassDetailsBinding>inflateInternal(inflater, R.layout.activity_liveclass_details, null, false, component);
  }

  @NonNull
  public static ActivityLiveclassDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityLiveclassDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding by layout id; the view must be the root of an
    // activity_liveclass_details tree for the cast to hold.
    return (ActivityLiveclassDetailsBinding)bind(component, view, R.layout.activity_liveclass_details);
  }
}
