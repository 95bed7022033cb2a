/*
 * Binds the alert_pause layout, a LinearLayout root with two TextViews, to typed fields. inflate
 * creates the views and passes the root to bind, which finds both texts by ID and stores them with
 * the root. If a text is missing, bind throws NullPointerException naming the first absent ID.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisato.user.R;

public final class AlertPauseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtxCanceltest;

  @NonNull
  public final TextView txtxYespauese;

  private AlertPauseBinding(@NonNull LinearLayout rootView, @NonNull TextView txtxCanceltest,
      @NonNull TextView txtxYespauese) {
    this.rootView = rootView;
    this.txtxCanceltest = txtxCanceltest;
    this.txtxYespauese = txtxYespauese;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root; attaching is left to
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPauseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID is checked first, so when both texts are missing the error names txtx_canceltest.
      id = R.id.txtx_canceltest;
      TextView txtxCanceltest = rootView.findViewById(id);
      if (txtxCanceltest == null) {
        break missingId;
      }

      id = R.id.txtx_yespauese;
      TextView txtxYespauese = rootView.findViewById(id);
      if (txtxYespauese == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new AlertPauseBinding((LinearLayout) rootView, txtxCanceltest, txtxYespauese);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
