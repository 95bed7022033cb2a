package com.brisato.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the back view and the list of fragment_frag_purchased.
 */
public abstract class FragmentFragPurchasedBinding extends ViewDataBinding {
  @NonNull
  public final View ivPurchaseback;

  @NonNull
  public final RecyclerView rvPurchaseback;

  /**
   * Views arrive already found, in field order; this constructor only stores them.
   */
  protected FragmentFragPurchasedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivPurchaseback, RecyclerView rvPurchaseback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPurchaseback = ivPurchaseback;
    this.rvPurchaseback = rvPurchaseback;
  }
}
