/*
 * Inflates or wraps the list_promobannercomment layout and exposes its CardView root and ten
 * required child views as final fields, so callers skip repeated lookups. Both inflate overloads
 * funnel into bind, which resolves every child by ID first and calls the private constructor only
 * afterwards, so no instance exists with a missing view. Callers either inflate a new view tree or
 * bind one they already hold, then read the fields or getRoot.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisato.user.R;

public final class ListPromobannercommentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCommentsendSub;

  @NonNull
  public final EditText etCommentboxSub;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llAddComment;

  @NonNull
  public final LinearLayout llReplyclick;

  @NonNull
  public final RecyclerView rvCommentNested;

  @NonNull
  public final TextView txtCommentDate;

  @NonNull
  public final TextView txtCommentMessage;

  @NonNull
  public final TextView txtCommentUsername;

  @NonNull
  public final TextView txtRplycomnt;

  private ListPromobannercommentBinding(@NonNull CardView rootView,
      @NonNull Button btnCommentsendSub, @NonNull EditText etCommentboxSub,
      @NonNull ImageView imageView, @NonNull LinearLayout llAddComment,
      @NonNull LinearLayout llReplyclick, @NonNull RecyclerView rvCommentNested,
      @NonNull TextView txtCommentDate, @NonNull TextView txtCommentMessage,
      @NonNull TextView txtCommentUsername, @NonNull TextView txtRplycomnt) {
    this.rootView = rootView;
    this.btnCommentsendSub = btnCommentsendSub;
    this.etCommentboxSub = etCommentboxSub;
    this.imageView = imageView;
    this.llAddComment = llAddComment;
    this.llReplyclick = llReplyclick;
    this.rvCommentNested = rvCommentNested;
    this.txtCommentDate = txtCommentDate;
    this.txtCommentMessage = txtCommentMessage;
    this.txtCommentUsername = txtCommentUsername;
    this.txtRplycomnt = txtRplycomnt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPromobannercommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams until
    // the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPromobannercommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from it. attachToRoot stays
    // false because with true the inflater returns the parent, while bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.list_promobannercomment, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPromobannercommentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in a fixed order and id always holds the last ID tried, so only the first
    // missing view is named. If both et_commentbox_sub and txt_rplycomnt are absent, the message
    // names et_commentbox_sub.
    missingId: {
      id = R.id.btn_commentsend_sub;
      Button btnCommentsendSub = rootView.findViewById(id);
      if (btnCommentsendSub == null) {
        break missingId;
      }

      id = R.id.et_commentbox_sub;
      EditText etCommentboxSub = rootView.findViewById(id);
      if (etCommentboxSub == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_add_comment;
      LinearLayout llAddComment = rootView.findViewById(id);
      if (llAddComment == null) {
        break missingId;
      }

      id = R.id.ll_replyclick;
      LinearLayout llReplyclick = rootView.findViewById(id);
      if (llReplyclick == null) {
        break missingId;
      }

      id = R.id.rv_comment_nested;
      RecyclerView rvCommentNested = rootView.findViewById(id);
      if (rvCommentNested == null) {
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

      id = R.id.txt_rplycomnt;
      TextView txtRplycomnt = rootView.findViewById(id);
      if (txtRplycomnt == null) {
        break missingId;
      }

      return new ListPromobannercommentBinding((CardView) rootView, btnCommentsendSub,
          etCommentboxSub, imageView, llAddComment, llReplyclick, rvCommentNested, txtCommentDate,
          txtCommentMessage, txtCommentUsername, txtRplycomnt);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
