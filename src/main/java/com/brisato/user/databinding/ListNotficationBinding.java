/*
 * Connects the card-rooted layout R.layout.list_notfication to four typed views: one ImageView and
 * three TextViews. inflate creates the tree and delegates to bind, which resolves each id in
 * declaration order and builds the instance only after all succeed. The first failing lookup ends
 * in a NullPointerException naming that id. The instance keeps no other state, so calling bind
 * again on the same root yields an equivalent binding.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.brisato.user.R;

public final class ListNotficationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivKeyDown;

  @NonNull
  public final TextView tvNotiDate;

  @NonNull
  public final TextView tvNotiDescription;

  @NonNull
  public final TextView tvNotiTitle;

  private ListNotficationBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivKeyDown,
      @NonNull TextView tvNotiDate, @NonNull TextView tvNotiDescription,
      @NonNull TextView tvNotiTitle) {
    this.rootView = rootView;
    this.ivKeyDown = ivKeyDown;
    this.tvNotiDate = tvNotiDate;
    this.tvNotiDescription = tvNotiDescription;
    this.tvNotiTitle = tvNotiTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no container layout params, and nothing is
   * attached.
   */
  @NonNull
  public static ListNotficationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNotficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only shapes the root's layout params; the addView below does the
    // attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_notfication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNotficationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A layout missing iv_key_down fails on the first check, before any TextView is looked up.
    missingId: {
      id = R.id.iv_key_down;
      ImageView ivKeyDown = rootView.findViewById(id);
      if (ivKeyDown == null) {
        break missingId;
      }

      id = R.id.tv_noti_date;
      TextView tvNotiDate = rootView.findViewById(id);
      if (tvNotiDate == null) {
        break missingId;
      }

      id = R.id.tv_noti_description;
      TextView tvNotiDescription = rootView.findViewById(id);
      if (tvNotiDescription == null) {
        break missingId;
      }

      id = R.id.tv_noti_title;
      TextView tvNotiTitle = rootView.findViewById(id);
      if (tvNotiTitle == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root; any other root type throws ClassCastException.
      return new ListNotficationBinding((MaterialCardView) rootView, ivKeyDown, tvNotiDate,
          tvNotiDescription, tvNotiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
