/*
 * Wraps the list_quize layout, a RelativeLayout root with three required TextViews, and exposes
 * them as final fields. Instances come only from bind, called directly or through either inflate
 * overload, and bind builds one only when every child lookup succeeds.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisato.user.R;

public final class ListQuizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final TextView txtQuizename;

  @NonNull
  public final TextView txtTotalquiz;

  private ListQuizeBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyNow,
      @NonNull TextView txtQuizename, @NonNull TextView txtTotalquiz) {
    this.rootView = rootView;
    this.buyNow = buyNow;
    this.txtQuizename = txtQuizename;
    this.txtTotalquiz = txtTotalquiz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListQuizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQuizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_quize, parent, false);
    // The parent must be non-null when this is true. The view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQuizeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its ID can be reported.
    int id;
    // The three lookups run in declaration order. If buy_now is missing, the later two are never
    // searched and the message names buy_now.
    missingId: {
      id = R.id.buy_now;
      TextView buyNow = rootView.findViewById(id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.txt_quizename;
      TextView txtQuizename = rootView.findViewById(id);
      if (txtQuizename == null) {
        break missingId;
      }

      id = R.id.txt_totalquiz;
      TextView txtTotalquiz = rootView.findViewById(id);
      if (txtTotalquiz == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all three children are found, so a wrong
      // root type surfaces as ClassCastException, not as the missing-ID error.
      return new ListQuizeBinding((RelativeLayout) rootView, buyNow, txtQuizename, txtTotalquiz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
