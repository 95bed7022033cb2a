/*
 * Wraps one inflated download row and exposes its child views as typed final fields, so callers
 * skip repeated lookups. The inflate overloads inflate the row layout, attach it to a parent if
 * asked, and pass the root to bind. bind finds each required child by id and builds the instance
 * through the private constructor. It either returns a binding with every field set or throws.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar;
import com.brisato.user.R;

public final class DownloadListItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. When built through bind it is the same RelativeLayout
   * object that mainContainer holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnAction;

  @NonNull
  public final RelativeLayout btnDelete;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final IndeterminateRoundCornerProgressBar loading;

  /**
   * Not looked up by id. bind fills it with the root view itself, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final RoundCornerProgressBar progressbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSpeed;

  private DownloadListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnAction, @NonNull RelativeLayout btnDelete,
      @NonNull ImageView ivDelete, @NonNull ImageView ivImage,
      @NonNull IndeterminateRoundCornerProgressBar loading,
      @NonNull RelativeLayout mainContainer, @NonNull RoundCornerProgressBar progressbar,
      @NonNull TextView tvName, @NonNull TextView tvPercent, @NonNull TextView tvSize,
      @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnDelete = btnDelete;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.loading = loading;
    this.mainContainer = mainContainer;
    this.progressbar = progressbar;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvSize = tvSize;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflater has no container to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. That way inflate returns the layout's own root
    // instead of the parent, and bind gets the row view. Attaching, if asked, is done by addView
    // below.
    View root = inflater.inflate(R.layout.download_list_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadListItemBinding bind(@NonNull View rootView) {
    // id holds the first view that was not found, for the error message.
    int id;
    // Each lookup stores its id in id before checking the result. Any null breaks to the throw
    // below, so the first missing view in this order is the one reported.
    missingId: {
      id = R.id.btn_action;
      RelativeLayout btnAction = rootView.findViewById(R.id.btn_action);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      RelativeLayout btnDelete = rootView.findViewById(R.id.btn_delete);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.loading;
      IndeterminateRoundCornerProgressBar loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      // The root itself is used as mainContainer. rootView must therefore be a RelativeLayout, or
      // this cast throws ClassCastException.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.progressbar;
      RoundCornerProgressBar progressbar = rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(R.id.tv_percent);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(R.id.tv_size);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(R.id.tv_speed);
      if (tvSpeed == null) {
        break missingId;
      }

      return new DownloadListItemBinding((RelativeLayout) rootView, btnAction, btnDelete, ivDelete,
          ivImage, loading, mainContainer, progressbar, tvName, tvPercent, tvSize, tvSpeed);
    }
    // Example: if tv_size is absent, id still holds R.id.tv_size, and the message ends with that
    // id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
