/*
 * Binds the popup_dilog layout: a RelativeLayout root with the ImageView ivCloasepoup, the
 * LinearLayout llDuration, the Button makePaymnet and six TextViews (txtActua, txtActualprice,
 * txtDsubjectname, txtDuration, txtFinalprice, txtTimebatch). bind resolves the nine views in
 * declaration order inside the missingId block, leaving id on whichever lookup first comes back
 * null, and then throws with that ID's resource name. Callers get either a binding with all nine
 * views set or an exception, never a partial binding.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisato.user.R;

public final class PopupDilogBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView ivCloasepoup;

  @NonNull public final LinearLayout llDuration;

  @NonNull public final Button makePaymnet;

  @NonNull public final TextView txtActua;

  @NonNull public final TextView txtActualprice;

  @NonNull public final TextView txtDsubjectname;

  @NonNull public final TextView txtDuration;

  @NonNull public final TextView txtFinalprice;

  @NonNull public final TextView txtTimebatch;

  private PopupDilogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCloasepoup,
      @NonNull LinearLayout llDuration, @NonNull Button makePaymnet, @NonNull TextView txtActua,
      @NonNull TextView txtActualprice, @NonNull TextView txtDsubjectname,
      @NonNull TextView txtDuration, @NonNull TextView txtFinalprice,
      @NonNull TextView txtTimebatch) {
    this.rootView = rootView;
    this.ivCloasepoup = ivCloasepoup;
    this.llDuration = llDuration;
    this.makePaymnet = makePaymnet;
    this.txtActua = txtActua;
    this.txtActualprice = txtActualprice;
    this.txtDsubjectname = txtDsubjectname;
    this.txtDuration = txtDuration;
    this.txtFinalprice = txtFinalprice;
    this.txtTimebatch = txtTimebatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only when attachToParent is true. With a null
    // parent, the root's layout parameters from the layout file are not applied.
    View root = inflater.inflate(R.layout.popup_dilog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDilogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step overwrites id before searching, so on a break id always refers to the lookup
      // that failed. For example, if txt_finalprice is absent, the seven earlier lookups succeed
      // and the message names txt_finalprice.
      id = R.id.iv_cloasepoup;
      ImageView ivCloasepoup = rootView.findViewById(id);
      if (ivCloasepoup == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      LinearLayout llDuration = rootView.findViewById(id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.make_paymnet;
      // A view with this ID that is not a Button fails the implicit cast with ClassCastException
      // instead of causing a break.
      Button makePaymnet = rootView.findViewById(id);
      if (makePaymnet == null) {
        break missingId;
      }

      id = R.id.txt_actua;
      TextView txtActua = rootView.findViewById(id);
      if (txtActua == null) {
        break missingId;
      }

      id = R.id.txt_actualprice;
      TextView txtActualprice = rootView.findViewById(id);
      if (txtActualprice == null) {
        break missingId;
      }

      id = R.id.txt_dsubjectname;
      TextView txtDsubjectname = rootView.findViewById(id);
      if (txtDsubjectname == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = rootView.findViewById(id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_finalprice;
      TextView txtFinalprice = rootView.findViewById(id);
      if (txtFinalprice == null) {
        break missingId;
      }

      id = R.id.txt_timebatch;
      TextView txtTimebatch = rootView.findViewById(id);
      if (txtTimebatch == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded. The root cast throws ClassCastException if
      // the popup_dilog root is not a RelativeLayout.
      return new PopupDilogBinding((RelativeLayout) rootView, ivCloasepoup, llDuration, makePaymnet,
          txtActua, txtActualprice, txtDsubjectname, txtDuration, txtFinalprice, txtTimebatch);
    }
    // The failing ID is turned into its resource name only on this path, so a successful bind does
    // no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
