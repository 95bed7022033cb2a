/*
 * Binds the custom_exo_controller_view layout to typed fields for a player control bar: play,
 * pause, rewind and fast-forward buttons, position and duration texts, an ExoPlayer
 * DefaultTimeBar, and frames for fullscreen, quality, speed and a live marker. inflate builds the
 * tree and passes the root to bind. bind resolves each ID in field order and only then calls the
 * private constructor. If any view is absent, bind throws before an instance exists, so a binding
 * always holds every one of these views.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.brisato.user.R;

public final class CustomExoControllerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwdmy;

  @NonNull
  public final FrameLayout exoFullscreenButton;

  @NonNull
  public final ImageView exoFullscreenIcon;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * Typed as ExoPlayer's DefaultTimeBar, so the layout must declare that widget or a subclass; any
   * other view type under this ID fails the implicit cast in bind.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final FrameLayout exoQualityBtn;

  @NonNull
  public final ImageView exoQualityIcon;

  @NonNull
  public final ImageButton exoRewmy;

  @NonNull
  public final FrameLayout exoSpeedo;

  @NonNull
  public final FrameLayout liveKey;

  private CustomExoControllerViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageButton exoFfwdmy,
      @NonNull FrameLayout exoFullscreenButton, @NonNull ImageView exoFullscreenIcon,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull FrameLayout exoQualityBtn,
      @NonNull ImageView exoQualityIcon, @NonNull ImageButton exoRewmy,
      @NonNull FrameLayout exoSpeedo, @NonNull FrameLayout liveKey) {
    // Values arrive from bind already non-null, and the fields are final, so each holds one view
    // for the binding's lifetime.
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFfwdmy = exoFfwdmy;
    this.exoFullscreenButton = exoFullscreenButton;
    this.exoFullscreenIcon = exoFullscreenIcon;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoQualityBtn = exoQualityBtn;
    this.exoQualityIcon = exoQualityIcon;
    this.exoRewmy = exoRewmy;
    this.exoSpeedo = exoSpeedo;
    this.liveKey = liveKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExoControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExoControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the controller root instead of parent,
    // while parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.custom_exo_controller_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExoControllerViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order; if both exo_play and exo_pause are missing, the error names
    // exo_pause, the earlier one.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwdmy;
      ImageButton exoFfwdmy = rootView.findViewById(id);
      if (exoFfwdmy == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_button;
      FrameLayout exoFullscreenButton = rootView.findViewById(id);
      if (exoFullscreenButton == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_icon;
      ImageView exoFullscreenIcon = rootView.findViewById(id);
      if (exoFullscreenIcon == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // findViewById is generic here, so a view of another class under exo_progress throws
      // ClassCastException at this assignment rather than returning null.
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_quality_btn;
      FrameLayout exoQualityBtn = rootView.findViewById(id);
      if (exoQualityBtn == null) {
        break missingId;
      }

      id = R.id.exo_quality_icon;
      ImageView exoQualityIcon = rootView.findViewById(id);
      if (exoQualityIcon == null) {
        break missingId;
      }

      id = R.id.exo_rewmy;
      ImageButton exoRewmy = rootView.findViewById(id);
      if (exoRewmy == null) {
        break missingId;
      }

      id = R.id.exo_speedo;
      FrameLayout exoSpeedo = rootView.findViewById(id);
      if (exoSpeedo == null) {
        break missingId;
      }

      id = R.id.live_key;
      FrameLayout liveKey = rootView.findViewById(id);
      if (liveKey == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // after every child was found.
      return new CustomExoControllerViewBinding((LinearLayout) rootView, exoDuration, exoFfwdmy,
          exoFullscreenButton, exoFullscreenIcon, exoPause, exoPlay, exoPosition, exoProgress,
          exoQualityBtn, exoQualityIcon, exoRewmy, exoSpeedo, liveKey);
    }
    // getResourceName gives package:type/name form, so a missing live_key produces a message
    // ending in id/live_key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
