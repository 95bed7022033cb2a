/*
 * Inflates or wraps the list_promobannercommentsub layout, a FrameLayout root with four required
 * children, and holds them in final fields. inflate builds the tree and hands it to bind. bind
 * looks up every child by ID and throws naming the first absent one, and it constructs the
 * instance only when all four are found, so every field is non-null once an object exists.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisato.user.R;

public final class ListPromobannercommentsubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtCommentDate;

  @NonNull
  public final TextView txtCommentMessage;

  @NonNull
  public final TextView txtCommentUsername;

  private ListPromobannercommentsubBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView txtCommentDate,
      @NonNull TextView txtCommentMessage, @NonNull TextView txtCommentUsername) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.txtCommentDate = txtCommentDate;
    this.txtCommentMessage = txtCommentMessage;
    this.txtCommentUsername = txtCommentUsername;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPromobannercommentsubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPromobannercommentsubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent applies its LayoutParams to the root. attachToRoot false makes
    // inflate return the root itself rather than the parent.
    View root = inflater.inflate(R.layout.list_promobannercommentsub, parent, false);
    // addView runs before bind, so the new view is already in the parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPromobannercommentsubBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its ID can be reported.
    int id;
    // The checks run image_view, date, message, username. If only txt_comment_message is missing,
    // id holds that ID when the break fires, so its name appears in the exception.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txt_comment_date;
      TextView txtCommentDate = rootView.findViewById(id);
      if (txtCommentDate == null) {
        break missingId;
      }

      id = R.id.txt_comment_message;
      TextView txtCommentMessage = rootView.findViewById(id);
      if (txtCommentMessage == null) {
        break missingId;
      }

      id = R.id.txt_comment_username;
      TextView txtCommentUsername = rootView.findViewById(id);
      if (txtCommentUsername == null) {
        break missingId;
      }

      return new ListPromobannercommentsubBinding((FrameLayout) rootView, imageView, txtCommentDate,
          txtCommentMessage, txtCommentUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
