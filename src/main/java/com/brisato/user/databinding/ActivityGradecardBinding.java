/*
 * Holds typed references to four views of the activity_gradecard layout: a text view, a header
 * row, an image and a RecyclerView. Static factories either inflate that layout or wrap a view
 * that is already inflated. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, and only those counterparts
 * call into ViewDataBinding, so the layout id is named in exactly three calls.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisato.user.R;

@SuppressWarnings("unused")
public abstract class ActivityGradecardBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnDownloadreport;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ivGradeback;

  @NonNull
  public final RecyclerView rvGradecard;

  /**
   * Only a concrete subclass can call this, passing views it has already found in the inflated
   * tree; the fields are final, so they point at the same views for the binding's whole life.
   */
  protected ActivityGradecardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDownloadreport, LinearLayout header, ImageView ivGradeback,
      RecyclerView rvGradecard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownloadreport = btnDownloadreport;
    this.header = header;
    this.ivGradeback = ivGradeback;
    this.rvGradecard = rvGradecard;
  }

  @NonNull
  public static ActivityGradecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component; the inflated root is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityGradecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_gradecard and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<ActivityGradecardBinding>inflateInternal(inflater, R.layout.activity_gradecard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGradecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityGradecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout detached, so no parent supplies layout
    // parameters for its root.
    return ViewDataBinding.<ActivityGradecardBinding>inflateInternal(inflater, R.layout.activity_gradecard, null, false, component);
  }

  @NonNull
  public static ActivityGradecardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityGradecardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a tree inflated from activity_gradecard,
    // because bind looks up the binding by that layout id.
    return (ActivityGradecardBinding)bind(component, view, R.layout.activity_gradecard);
  }
}
