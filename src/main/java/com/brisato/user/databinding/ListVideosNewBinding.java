/*
 * Binds the list_videos_new layout, whose LinearLayout root contains a FrameLayout, two ImageViews
 * and a TextView, all required, into final fields. Either inflate overload creates the view tree
 * and bind validates it. Each child is fetched by ID in a fixed order, and the first absent one
 * ends the block with a NullPointerException carrying its resource name. Construction happens only
 * after all four are found.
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

public final class ListVideosNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOverlay;

  @NonNull
  public final ImageView ivPlaythumb;

  /**
   * ivThumb and ivPlaythumb share a type and are told apart only by the IDs in bind. Swapping
   * iv_thumb and iv_playthumb there would swap the fields with no error.
   */
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView txtVideotitle;

  private ListVideosNewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flOverlay,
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
  public static ListVideosNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are built for the root, so they come from whatever container
    // the caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVideosNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_videos_new, parent, false);
    // The parent must be non-null here. It is attached before bind validates the children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVideosNewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its ID can be reported.
    int id;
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

      // This is the last of the four checks, reached only once fl_overlay, iv_playthumb and
      // iv_thumb were all found.
      id = R.id.txt_videotitle;
      TextView txtVideotitle = rootView.findViewById(id);
      if (txtVideotitle == null) {
        break missingId;
      }

      return new ListVideosNewBinding((LinearLayout) rootView, flOverlay, ivPlaythumb, ivThumb,
          txtVideotitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
