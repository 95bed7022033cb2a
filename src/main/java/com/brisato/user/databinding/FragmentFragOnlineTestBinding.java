package com.brisato.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of fragment_frag_online_test, which Activity_onlineTest uses as its content: the
 * back view, the heading, the quiz list and the payment message with its buy view.
 */
public abstract class FragmentFragOnlineTestBinding extends ViewDataBinding {
  @NonNull
  public final View ivOnlinetest;

  @NonNull
  public final View llPaymnetmsg;

  @NonNull
  public final TextView nameheding;

  @NonNull
  public final RecyclerView quizelist;

  @NonNull
  public final View txtBunnow;

  @NonNull
  public final TextView txtPaymentmsg;

  /**
   * Views arrive already found, in field order; this constructor only stores them.
   */
  protected FragmentFragOnlineTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ivOnlinetest, View llPaymnetmsg, TextView nameheding,
      RecyclerView quizelist, View txtBunnow, TextView txtPaymentmsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOnlinetest = ivOnlinetest;
    this.llPaymnetmsg = llPaymnetmsg;
    this.nameheding = nameheding;
    this.quizelist = quizelist;
    this.txtBunnow = txtBunnow;
    this.txtPaymentmsg = txtPaymentmsg;
  }
}
