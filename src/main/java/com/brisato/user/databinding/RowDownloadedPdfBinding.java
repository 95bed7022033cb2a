/*
 * Binds the row_downloaded_pdf layout, a MaterialCardView root with the ImageView icDelete and the
 * TextView tvDownloadVidTitle. bind looks up ic_delete first and tv_download_vid_title second, and
 * the first one missing is the ID named in the thrown NullPointerException. The public fields are
 * final and set once in the private constructor, so inflate and bind are the only ways to get an
 * instance.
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

public final class RowDownloadedPdfBinding implements ViewBinding {
  @NonNull private final MaterialCardView rootView;

  @NonNull public final ImageView icDelete;

  @NonNull public final TextView tvDownloadVidTitle;

  private RowDownloadedPdfBinding(
      @NonNull MaterialCardView rootView,
      @NonNull ImageView icDelete,
      @NonNull TextView tvDownloadVidTitle) {
    this.rootView = rootView;
    this.icDelete = icDelete;
    this.tvDownloadVidTitle = tvDownloadVidTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDownloadedPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDownloadedPdfBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached. When attachToParent is true it is added to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.row_downloaded_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDownloadedPdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_delete;
      ImageView icDelete = rootView.findViewById(id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.tv_download_vid_title;
      TextView tvDownloadVidTitle = rootView.findViewById(id);
      if (tvDownloadVidTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a MaterialCardView.
      return new RowDownloadedPdfBinding((MaterialCardView) rootView, icDelete, tvDownloadVidTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
