/*
 * Binds the alert_submit layout, a LinearLayout root holding a cancel text and a submit text, to
 * typed fields. bind finds both texts by ID after inflate builds the tree. The cancel text uses
 * the same txtx_canceltest ID that AlertPauseBinding looks up, so each binding resolves it only
 * inside its own root.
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

public final class AlertSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtxCanceltest;

  @NonNull
  public final TextView txtxYessubmit;

  private AlertSubmitBinding(@NonNull LinearLayout rootView, @NonNull TextView txtxCanceltest,
      @NonNull TextView txtxYessubmit) {
    this.rootView = rootView;
    this.txtxCanceltest = txtxCanceltest;
    this.txtxYessubmit = txtxYessubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root; when
    // attachToParent is true, addView below attaches it and fails on a null parent.
    View root = inflater.inflate(R.layout.alert_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSubmitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id naming the missing view.
    missingId: {
      id = R.id.txtx_canceltest;
      TextView txtxCanceltest = rootView.findViewById(id);
      if (txtxCanceltest == null) {
        break missingId;
      }

      id = R.id.txtx_yessubmit;
      TextView txtxYessubmit = rootView.findViewById(id);
      if (txtxYessubmit == null) {
        break missingId;
      }

      // Succeeds only for a LinearLayout root; other root types throw ClassCastException.
      return new AlertSubmitBinding((LinearLayout) rootView, txtxCanceltest, txtxYessubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
