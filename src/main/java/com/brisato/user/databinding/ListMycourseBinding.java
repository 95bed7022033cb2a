/*
 * Connects the card-rooted item layout R.layout.list_mycourse to six typed view fields. inflate
 * creates the tree and hands its root to bind. bind resolves each id in a fixed order and either
 * returns a fully populated instance or throws on the first absent view, so no caller ever holds a
 * binding with a null field. A caller that already has an inflated root can call bind directly and
 * skip inflation.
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

import com.google.android.material.card.MaterialCardView;
import com.brisato.user.R;

public final class ListMycourseBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ciTeacherprofilemyc;

  @NonNull
  public final FrameLayout flMylive;

  /**
   * Typed as plain View, so bind accepts any view class under live_circle, and callers get only
   * View methods on it.
   */
  @NonNull
  public final View liveCircle;

  @NonNull
  public final TextView txtLivetech;

  @NonNull
  public final TextView txtSubjectmyc;

  @NonNull
  public final TextView txtTeachernamemyc;

  private ListMycourseBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ciTeacherprofilemyc, @NonNull FrameLayout flMylive,
      @NonNull View liveCircle, @NonNull TextView txtLivetech, @NonNull TextView txtSubjectmyc,
      @NonNull TextView txtTeachernamemyc) {
    this.rootView = rootView;
    this.ciTeacherprofilemyc = ciTeacherprofilemyc;
    this.flMylive = flMylive;
    this.liveCircle = liveCircle;
    this.txtLivetech = txtLivetech;
    this.txtSubjectmyc = txtSubjectmyc;
    this.txtTeachernamemyc = txtTeachernamemyc;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMycourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMycourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params derived from parent; the real
    // attach is the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_mycourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMycourseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Check order fixes which id the error names: if fl_mylive and txt_livetech are both absent,
    // the exception names fl_mylive because it is looked up first.
    missingId: {
      id = R.id.ci_teacherprofilemyc;
      ImageView ciTeacherprofilemyc = rootView.findViewById(id);
      if (ciTeacherprofilemyc == null) {
        break missingId;
      }

      id = R.id.fl_mylive;
      FrameLayout flMylive = rootView.findViewById(id);
      if (flMylive == null) {
        break missingId;
      }

      id = R.id.live_circle;
      View liveCircle = rootView.findViewById(id);
      if (liveCircle == null) {
        break missingId;
      }

      id = R.id.txt_livetech;
      TextView txtLivetech = rootView.findViewById(id);
      if (txtLivetech == null) {
        break missingId;
      }

      id = R.id.txt_subjectmyc;
      TextView txtSubjectmyc = rootView.findViewById(id);
      if (txtSubjectmyc == null) {
        break missingId;
      }

      id = R.id.txt_teachernamemyc;
      TextView txtTeachernamemyc = rootView.findViewById(id);
      if (txtTeachernamemyc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException.
      return new ListMycourseBinding((MaterialCardView) rootView, ciTeacherprofilemyc, flMylive,
          liveCircle, txtLivetech, txtSubjectmyc, txtTeachernamemyc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
