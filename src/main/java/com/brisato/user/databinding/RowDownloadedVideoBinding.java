/*
 * Binds the row_downloaded_video layout: a MaterialCardView root holding the
 * RoundRectCornerImageView imgDownloadBanner, the ImageView imgOverflow, the LinearLayout
 * llImageContainer and the TextView tvDownloadVidTitle. bind resolves these four IDs in order and
 * fills rlContainer by casting the root, so rlContainer and getRoot() return the same card. On the
 * first missing ID it breaks out of missingId and throws with that ID's resource name; otherwise
 * it returns a binding with all five public fields set.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.brisato.user.R;
import com.brisato.user.utils.RoundRectCornerImageView;

public final class RowDownloadedVideoBinding implements ViewBinding {
  @NonNull private final MaterialCardView rootView;

  @NonNull public final RoundRectCornerImageView imgDownloadBanner;

  @NonNull public final ImageView imgOverflow;

  @NonNull public final LinearLayout llImageContainer;

  /**
   * Same object as rootView, not a separate card found by ID.
   */
  @NonNull public final MaterialCardView rlContainer;

  @NonNull public final TextView tvDownloadVidTitle;

  private RowDownloadedVideoBinding(@NonNull MaterialCardView rootView,
      @NonNull RoundRectCornerImageView imgDownloadBanner, @NonNull ImageView imgOverflow,
      @NonNull LinearLayout llImageContainer, @NonNull MaterialCardView rlContainer,
      @NonNull TextView tvDownloadVidTitle) {
    this.rootView = rootView;
    this.imgDownloadBanner = imgDownloadBanner;
    this.imgOverflow = imgOverflow;
    this.llImageContainer = llImageContainer;
    this.rlContainer = rlContainer;
    this.tvDownloadVidTitle = tvDownloadVidTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDownloadedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDownloadedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so parent only supplies layout parameters. addView
    // below runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_downloaded_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDownloadedVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_download_banner;
      // The lookup is typed as RoundRectCornerImageView, so a view with this ID of any other class
      // throws ClassCastException instead of breaking out.
      RoundRectCornerImageView imgDownloadBanner = rootView.findViewById(id);
      if (imgDownloadBanner == null) {
        break missingId;
      }

      id = R.id.img_overflow;
      ImageView imgOverflow = rootView.findViewById(id);
      if (imgOverflow == null) {
        break missingId;
      }

      id = R.id.ll_image_container;
      LinearLayout llImageContainer = rootView.findViewById(id);
      if (llImageContainer == null) {
        break missingId;
      }

      // There is no lookup here, so id still holds the ll_image_container ID until it is
      // reassigned before the next possible break. The cast throws ClassCastException for a root
      // that is not a MaterialCardView.
      MaterialCardView rlContainer = (MaterialCardView) rootView;

      // Example: a layout lacking only tv_download_vid_title passes the first three lookups and
      // the root cast, then throws naming tv_download_vid_title.
      id = R.id.tv_download_vid_title;
      TextView tvDownloadVidTitle = rootView.findViewById(id);
      if (tvDownloadVidTitle == null) {
        break missingId;
      }

      return new RowDownloadedVideoBinding((MaterialCardView) rootView, imgDownloadBanner,
          imgOverflow, llImageContainer, rlContainer, tvDownloadVidTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
