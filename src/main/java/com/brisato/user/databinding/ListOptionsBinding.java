/*
 * Connects R.layout.list_options to typed views. Its root LinearLayout doubles as llAnswere, and
 * bind makes a single id lookup, for txt_one, throwing with that id's resource name when it is
 * absent.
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

public final class ListOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAnswere;

  @NonNull
  public final TextView txtOne;

  private ListOptionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAnswere,
      @NonNull TextView txtOne) {
    this.rootView = rootView;
    this.llAnswere = llAnswere;
    this.txtOne = txtOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides only layout params; attaching is done by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOptionsBinding bind(@NonNull View rootView) {
    // llAnswere is the root cast directly, so it and getRoot() refer to the same LinearLayout; a
    // different root type fails with ClassCastException.
    LinearLayout llAnswere = (LinearLayout) rootView;

    int id = R.id.txt_one;
    TextView txtOne = rootView.findViewById(id);
    // With only one required child, the check throws in place instead of breaking out of a labeled
    // block.
    if (txtOne == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListOptionsBinding((LinearLayout) rootView, llAnswere, txtOne);
  }
}
