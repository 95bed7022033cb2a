/*
 * Inflates or wraps the row_item layout and hands back its arrow image, image container, root
 * container and two text views as typed fields, so callers skip repeated lookups. Both inflate
 * overloads create the view tree and pass it to bind. bind checks each required child in a fixed
 * order and builds the holder, and it also works on a tree inflated elsewhere. A missing child
 * stops construction with an exception that names that view's ID.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisato.user.R;

public final class RowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final LinearLayout llImageContainer;

  /**
   * This is the same object as the root: bind casts the root view itself instead of searching for
   * a child, so rlContainer and getRoot() always return one view.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvVideoUrl;

  private RowItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrowRight,
      @NonNull LinearLayout llImageContainer, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvVideoTitle, @NonNull TextView tvVideoUrl) {
    this.rootView = rootView;
    this.imgArrowRight = imgArrowRight;
    this.llImageContainer = llImageContainer;
    this.rlContainer = rlContainer;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoUrl = tvVideoUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build matching layout params without
    // attaching. Attaching happens below only on request. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before every lookup, so after a break it still holds the ID of the first
      // view not found.
      id = R.id.img_arrow_right;
      ImageView imgArrowRight = rootView.findViewById(id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.ll_image_container;
      LinearLayout llImageContainer = rootView.findViewById(id);
      if (llImageContainer == null) {
        break missingId;
      }

      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_url;
      TextView tvVideoUrl = rootView.findViewById(id);
      if (tvVideoUrl == null) {
        break missingId;
      }

      return new RowItemBinding((RelativeLayout) rootView, imgArrowRight, llImageContainer,
          rlContainer, tvVideoTitle, tvVideoUrl);
    }
    // For example, if tv_video_title is absent, id equals R.id.tv_video_title here and the message
    // ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
