package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisato.user.R;

/**
 * Views of activity_terms: a back icon, the title and the terms or privacy text.
 */
@SuppressWarnings("unused")
public abstract class ActivityTermsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBackterms;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final TextView txtTermstitle;

  /**
   * Views are assigned by position: the subclass passes them from fixed slots, so parameter order
   * and field order must stay aligned.
   */
  protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackterms, TextView txtTerms, TextView txtTermstitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackterms = ivBackterms;
    this.txtTerms = txtTerms;
    this.txtTermstitle = txtTermstitle;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, null, false, component);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View view) {
    // view must already be the inflated root of activity_terms.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.getDefaultComponent();
   */
  @Deprecated
  @NonNull
  public static ActivityTermsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTermsBinding)bind(component, view, R.layout.activity_terms);
  }
}
