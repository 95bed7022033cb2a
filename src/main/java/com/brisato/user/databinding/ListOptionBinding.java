/*
 * Connects R.layout.list_option to typed views. llAnswere is not looked up but is the LinearLayout
 * root itself, so getRoot() and llAnswere return the same object. bind casts the root, then
 * resolves txt_answer and txt_conunts, throwing with the resource name of the first one missing.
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

public final class ListOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAnswere;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtConunts;

  private ListOptionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAnswere,
      @NonNull TextView txtAnswer, @NonNull TextView txtConunts) {
    this.rootView = rootView;
    this.llAnswere = llAnswere;
    this.txtAnswer = txtAnswer;
    this.txtConunts = txtConunts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // No lookup for llAnswere: the root is cast directly, so a non-LinearLayout root throws
      // ClassCastException before any id is checked.
      LinearLayout llAnswere = (LinearLayout) rootView;

      // If txt_answer is absent, the block exits here with id still R.id.txt_answer, and
      // txt_conunts is never looked up.
      id = R.id.txt_answer;
      TextView txtAnswer = rootView.findViewById(id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txt_conunts;
      TextView txtConunts = rootView.findViewById(id);
      if (txtConunts == null) {
        break missingId;
      }

      return new ListOptionBinding((LinearLayout) rootView, llAnswere, txtAnswer, txtConunts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
