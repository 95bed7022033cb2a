/*
 * Declares the data-binding holder for fragment_frag_liveclass. It exposes a RecyclerView, a
 * FrameLayout, two LinearLayout containers and three TextViews as final fields. The abstract class
 * only stores views. The static inflate and bind overloads hand R.layout.fragment_frag_liveclass
 * to the ViewDataBinding helpers, which build the concrete subclass, and they use the default
 * component when none is passed.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisato.user.R;

public abstract class FragmentFragLiveclassBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frmaeBelow;

  @NonNull
  public final LinearLayout llPaymnetmsg;

  @NonNull
  public final RecyclerView rvVideoclass;

  @NonNull
  public final LinearLayout topview;

  @NonNull
  public final TextView txtBunnow;

  @NonNull
  public final TextView txtLiveclasstime;

  @NonNull
  public final TextView txtPaymentmsg;

  /**
   * The argument order must match what the subclass passes. frmaeBelow comes first and
   * txtPaymentmsg last, and two TextView or LinearLayout arguments could be swapped without a
   * compile error.
   */
  protected FragmentFragLiveclassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frmaeBelow, LinearLayout llPaymnetmsg, RecyclerView rvVideoclass,
      LinearLayout topview, TextView txtBunnow, TextView txtLiveclasstime, TextView txtPaymentmsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frmaeBelow = frmaeBelow;
    this.llPaymnetmsg = llPaymnetmsg;
    this.rvVideoclass = rvVideoclass;
    this.topview = topview;
    this.txtBunnow = txtBunnow;
    this.txtLiveclasstime = txtLiveclasstime;
    this.txtPaymentmsg = txtPaymentmsg;
  }

  @NonNull
  public static FragmentFragLiveclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers pass only the inflater, container and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFragLiveclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFragLiveclassBinding>inflateInternal(inflater, R.layout.fragment_frag_liveclass, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFragLiveclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFragLiveclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentFragLiveclassBinding>inflateInternal(inflater, R.layout.fragment_frag_liveclass, null, false, component);
  }

  public static FragmentFragLiveclassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragLiveclassBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by this layout id and casts the result to this type.
    return (FragmentFragLiveclassBinding)bind(component, view, R.layout.fragment_frag_liveclass);
  }
}
