/*
 * Binds the player_activity layout: a RelativeLayout root holding a StyledPlayerView, the
 * FrameLayout youtubePlayerView, a ProgressBar, a RecyclerView, an EditText with an
 * AppCompatButton, and several download-named views. bind looks up eleven views by ID in a fixed
 * order inside the missingId block. The first lookup that returns null breaks out with id still
 * set to that ID, so the method throws instead of returning a partly filled binding. The field
 * root is not looked up; it is the root view itself.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.brisato.user.R;

public final class PlayerActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; after bind has run, this is the same object as the public root field.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final EditText etSendmesg;

  @NonNull public final AppCompatButton ivBtnsend;

  @NonNull public final ImageView ivDownloadicon;

  @NonNull public final LinearLayout llDownloadContainer;

  @NonNull public final LinearLayout llDownloadVideo;

  @NonNull public final StyledPlayerView playerView;

  @NonNull public final ProgressBar progressBarPlayer;

  /**
   * Not an inner view: bind fills this by casting the layout root, so root and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull public final RelativeLayout root;

  @NonNull public final RecyclerView rvChatlist;

  @NonNull public final LinearLayout topviewMy;

  @NonNull public final TextView txtDownlaod;

  @NonNull public final FrameLayout youtubePlayerView;

  private PlayerActivityBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSendmesg,
      @NonNull AppCompatButton ivBtnsend, @NonNull ImageView ivDownloadicon,
      @NonNull LinearLayout llDownloadContainer, @NonNull LinearLayout llDownloadVideo,
      @NonNull StyledPlayerView playerView, @NonNull ProgressBar progressBarPlayer,
      @NonNull RelativeLayout root, @NonNull RecyclerView rvChatlist,
      @NonNull LinearLayout topviewMy, @NonNull TextView txtDownlaod,
      @NonNull FrameLayout youtubePlayerView) {
    this.rootView = rootView;
    this.etSendmesg = etSendmesg;
    this.ivBtnsend = ivBtnsend;
    this.ivDownloadicon = ivDownloadicon;
    this.llDownloadContainer = llDownloadContainer;
    this.llDownloadVideo = llDownloadVideo;
    this.playerView = playerView;
    this.progressBarPlayer = progressBarPlayer;
    this.root = root;
    this.rvChatlist = rvChatlist;
    this.topviewMy = topviewMy;
    this.txtDownlaod = txtDownlaod;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets inflation use the parent's layout parameters for the
    // root, while the add itself happens below only on request. Attaching requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.player_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first gap. For example, if both et_sendmesg and
      // rv_chatlist are missing, only et_sendmesg is reported.
      id = R.id.et_sendmesg;
      EditText etSendmesg = rootView.findViewById(id);
      if (etSendmesg == null) {
        break missingId;
      }

      id = R.id.iv_btnsend;
      AppCompatButton ivBtnsend = rootView.findViewById(id);
      if (ivBtnsend == null) {
        break missingId;
      }

      id = R.id.iv_downloadicon;
      ImageView ivDownloadicon = rootView.findViewById(id);
      if (ivDownloadicon == null) {
        break missingId;
      }

      id = R.id.ll_download_container;
      LinearLayout llDownloadContainer = rootView.findViewById(id);
      if (llDownloadContainer == null) {
        break missingId;
      }

      id = R.id.ll_download_video;
      LinearLayout llDownloadVideo = rootView.findViewById(id);
      if (llDownloadVideo == null) {
        break missingId;
      }

      id = R.id.player_view;
      // findViewById is generic, so the result is assigned to StyledPlayerView directly. A view
      // with this ID of another type throws ClassCastException here rather than yielding null.
      StyledPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar_player;
      ProgressBar progressBarPlayer = rootView.findViewById(id);
      if (progressBarPlayer == null) {
        break missingId;
      }

      // This cast needs no lookup, so it cannot break out; it throws ClassCastException if the
      // root is not a RelativeLayout. id keeps the previous ID here, which does no harm because id
      // is reassigned before the next possible break.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rv_chatlist;
      RecyclerView rvChatlist = rootView.findViewById(id);
      if (rvChatlist == null) {
        break missingId;
      }

      id = R.id.topview_my;
      LinearLayout topviewMy = rootView.findViewById(id);
      if (topviewMy == null) {
        break missingId;
      }

      id = R.id.txt_downlaod;
      TextView txtDownlaod = rootView.findViewById(id);
      if (txtDownlaod == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      FrameLayout youtubePlayerView = rootView.findViewById(id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view, so every field of the new binding is
      // non-null.
      return new PlayerActivityBinding((RelativeLayout) rootView, etSendmesg, ivBtnsend,
          ivDownloadicon, llDownloadContainer, llDownloadVideo, playerView, progressBarPlayer, root,
          rvChatlist, topviewMy, txtDownlaod, youtubePlayerView);
    }
    // Only reached via break. The message carries the full resource name in package:id/name form,
    // e.g. "com.brisato.user:id/et_sendmesg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
