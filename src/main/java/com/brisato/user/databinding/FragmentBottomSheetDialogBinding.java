/*
 * Holds the views of a bottom sheet layout, a title text and four action rows, as typed final
 * fields. Callers either use inflate, which inflates the layout and passes its root to bind, or
 * call bind on a view they have already inflated. bind finds the five children by id and either
 * builds the binding or throws NullPointerException naming the first missing id.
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

public final class FragmentBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDeleteDownload;

  @NonNull
  public final LinearLayout llPauseDownload;

  @NonNull
  public final LinearLayout llResumeDownload;

  @NonNull
  public final LinearLayout llStartDownload;

  @NonNull
  public final TextView tvVideoTitle;

  private FragmentBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeleteDownload, @NonNull LinearLayout llPauseDownload,
      @NonNull LinearLayout llResumeDownload, @NonNull LinearLayout llStartDownload,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.llDeleteDownload = llDeleteDownload;
    this.llPauseDownload = llPauseDownload;
    this.llResumeDownload = llResumeDownload;
    this.llStartDownload = llStartDownload;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is this layout's LinearLayout, not the parent.
    // Attaching is done by addView when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding bind(@NonNull View rootView) {
    // id holds the first view that was not found, for the error message.
    int id;
    // Lookup order decides which id is reported. If both ll_pause_download and tv_video_title are
    // absent, the block breaks at ll_pause_download, and the exception names only that id.
    missingId: {
      id = R.id.ll_delete_download;
      LinearLayout llDeleteDownload = rootView.findViewById(R.id.ll_delete_download);
      if (llDeleteDownload == null) {
        break missingId;
      }

      id = R.id.ll_pause_download;
      LinearLayout llPauseDownload = rootView.findViewById(R.id.ll_pause_download);
      if (llPauseDownload == null) {
        break missingId;
      }

      id = R.id.ll_resume_download;
      LinearLayout llResumeDownload = rootView.findViewById(R.id.ll_resume_download);
      if (llResumeDownload == null) {
        break missingId;
      }

      id = R.id.ll_start_download;
      LinearLayout llStartDownload = rootView.findViewById(R.id.ll_start_download);
      if (llStartDownload == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(R.id.tv_video_title);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout. Otherwise this cast throws
      // ClassCastException even when every child was found.
      return new FragmentBottomSheetDialogBinding((LinearLayout) rootView, llDeleteDownload,
          llPauseDownload, llResumeDownload, llStartDownload, tvVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
