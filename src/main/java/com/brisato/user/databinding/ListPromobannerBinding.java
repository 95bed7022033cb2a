/*
 * Connects the CardView-rooted layout R.layout.list_promobanner to three typed views, one of them
 * a LollipopFixedWebView. inflate builds the tree and passes its root to bind. bind resolves
 * fl_share, txt_commentcount and webview in that order and constructs the binding only when all
 * three are found; otherwise it throws with the first missing id's resource name.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brisato.user.LollipopFixedWebView;
import com.brisato.user.R;

public final class ListPromobannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final TextView txtCommentcount;

  /**
   * bind assigns the webview lookup to this type, so the view under that id must be a
   * LollipopFixedWebView or a subclass, or ClassCastException is thrown.
   */
  @NonNull
  public final LollipopFixedWebView webview;

  private ListPromobannerBinding(@NonNull CardView rootView, @NonNull FrameLayout flShare,
      @NonNull TextView txtCommentcount, @NonNull LollipopFixedWebView webview) {
    this.rootView = rootView;
    this.flShare = flShare;
    this.txtCommentcount = txtCommentcount;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPromobannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPromobannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; the addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_promobanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPromobannerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_share;
      FrameLayout flShare = rootView.findViewById(id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.txt_commentcount;
      TextView txtCommentcount = rootView.findViewById(id);
      if (txtCommentcount == null) {
        break missingId;
      }

      id = R.id.webview;
      LollipopFixedWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other root type throws ClassCastException.
      return new ListPromobannerBinding((CardView) rootView, flShare, txtCommentcount, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
