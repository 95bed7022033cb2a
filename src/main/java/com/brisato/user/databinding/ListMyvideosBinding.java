/*
 * Connects the LinearLayout-rooted item layout R.layout.list_myvideos to four typed views. inflate
 * builds the tree and passes its root to bind, which looks up fl_overlay, iv_playthumb, iv_thumb
 * and txt_videotitle in that order. bind returns a complete binding only when all four exist;
 * otherwise it throws a NullPointerException carrying the resource name of the first missing id.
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

public final class ListMyvideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOverlay;

  /**
   * iv_playthumb and iv_thumb are separate ids, and bind needs both present as ImageViews.
   */
  @NonNull
  public final ImageView ivPlaythumb;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView txtVideotitle;

  private ListMyvideosBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flOverlay,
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
  public static ListMyvideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMyvideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_myvideos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMyvideosBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If the layout has every id but txt_videotitle, the first three lookups succeed, id ends as
    // R.id.txt_videotitle, and the message names that id.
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

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ListMyvideosBinding((LinearLayout) rootView, flOverlay, ivPlaythumb, ivThumb,
          txtVideotitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
