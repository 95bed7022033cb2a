/*
 * Wraps the view_exam layout, a scrolling root holding an image, a list and four text views, in a
 * holder with one final field per child. inflate creates the tree and calls bind. bind checks the
 * six children in declaration order and returns the holder only if all of them exist. Otherwise it
 * throws, naming the first absent ID.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisato.user.R;

public final class ViewExamBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivUnmark;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final TextView txtNmark;

  @NonNull
  public final TextView txtPmark;

  @NonNull
  public final TextView txtQcount;

  @NonNull
  public final TextView txtTitle;

  private ViewExamBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivUnmark,
      @NonNull RecyclerView rvAnswer, @NonNull TextView txtNmark, @NonNull TextView txtPmark,
      @NonNull TextView txtQcount, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivUnmark = ivUnmark;
    this.rvAnswer = rvAnswer;
    this.txtNmark = txtNmark;
    this.txtPmark = txtPmark;
    this.txtQcount = txtQcount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container. The returned root is detached and lacks layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root suitable layout params,
    // whether or not it is added next.
    View root = inflater.inflate(R.layout.view_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Six lookups follow in fixed order, and each overwrites id. For example, if txt_pmark and
      // txt_title are both missing, the break happens at txt_pmark and only that ID is reported.
      id = R.id.iv_unmark;
      ImageView ivUnmark = rootView.findViewById(id);
      if (ivUnmark == null) {
        break missingId;
      }

      id = R.id.rv_answer;
      RecyclerView rvAnswer = rootView.findViewById(id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.txt_nmark;
      TextView txtNmark = rootView.findViewById(id);
      if (txtNmark == null) {
        break missingId;
      }

      id = R.id.txt_pmark;
      TextView txtPmark = rootView.findViewById(id);
      if (txtPmark == null) {
        break missingId;
      }

      id = R.id.txt_qcount;
      TextView txtQcount = rootView.findViewById(id);
      if (txtQcount == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView. Passing bind any other root type throws
      // ClassCastException after the child lookups succeed.
      return new ViewExamBinding((NestedScrollView) rootView, ivUnmark, rvAnswer, txtNmark,
          txtPmark, txtQcount, txtTitle);
    }
    // getResourceName converts the leftover numeric id into a readable package:type/entry name. It
    // is called only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
