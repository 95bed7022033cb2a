/*
 * Binds the list_videos layout, a LinearLayout root with a FrameLayout, two ImageViews and a
 * TextView, each required. inflate builds the tree and hands it to bind. bind resolves the four
 * children by ID in order and constructs the instance only when all exist, so the final fields are
 * never null.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisato.user.R;

public final class ListVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires a FrameLayout here. A view with this ID of another type fails at the local
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final FrameLayout flOverlay;

  @NonNull
  public final ImageView ivPlaythumb;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView txtVideotitle;

  private ListVideosBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flOverlay,
      @NonNull ImageView ivPlaythumb, @NonNull ImageView ivThumb,
      @NonNull TextView txtVideotitle) {
    this.rootView = rootView;
    this.flOverlay = flOverlay;
    this.ivPlaythumb = ivPlaythumb;
    this.ivThumb = ivThumb;
    this.txtVideotitle = txtVideotitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes LayoutParams only. attachToRoot false keeps the return value as the
    // layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.list_videos, parent, false);
    // The parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVideosBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its ID can be reported.
    int id;
    // If iv_thumb and txt_videotitle are both missing, the break fires at iv_thumb and the message
    // names it; txt_videotitle is never searched.
    missingId: {
      id = R.id.fl_overlay;
      FrameLayout flOverlay = rootView.findViewById(id);
      if (flOverlay == null) {
        break missingId;
      }

      id = R.id.iv_playthumb;
      ImageView ivPlaythumb = rootView.findViewById(id);
      if (ivPlaythumb == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.txt_videotitle;
      TextView txtVideotitle = rootView.findViewById(id);
      if (txtVideotitle == null) {
        break missingId;
      }

      return new ListVideosBinding((LinearLayout) rootView, flOverlay, ivPlaythumb, ivThumb,
          txtVideotitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
