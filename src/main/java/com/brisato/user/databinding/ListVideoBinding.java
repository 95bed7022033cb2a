/*
 * Binds the list_video layout, a RelativeLayout root with one required AppCompatButton exposed as
 * btnVideo. inflate creates the tree and calls bind, which throws if btn_video is absent.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brisato.user.R;

public final class ListVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnVideo;

  private ListVideoBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnVideo) {
    this.rootView = rootView;
    this.btnVideo = btnVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching keeps the inflater's return value as the layout root,
    // while LayoutParams still come from the parent.
    View root = inflater.inflate(R.layout.list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVideoBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so when the break fires id can only be R.id.btn_video, and that is
    // the only ID the message can name.
    missingId: {
      id = R.id.btn_video;
      AppCompatButton btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      return new ListVideoBinding((RelativeLayout) rootView, btnVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
