/*
 * Binds the list_gradecard layout: five text views for course name, rank, score, a field with id
 * txt_sn, and user name, under a LinearLayout root. inflate creates the layout and passes its root
 * to bind. bind looks up the five ids in the order coursename, rank, score, sn, username. It
 * constructs the holder only when all are found and otherwise throws an exception naming the first
 * one not found.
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

public final class ListGradecardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCoursename;

  @NonNull
  public final TextView txtRank;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtSn;

  @NonNull
  public final TextView txtUsername;

  private ListGradecardBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCoursename,
      @NonNull TextView txtRank, @NonNull TextView txtScore, @NonNull TextView txtSn,
      @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.txtCoursename = txtCoursename;
    this.txtRank = txtRank;
    this.txtScore = txtScore;
    this.txtSn = txtSn;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGradecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGradecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root; the parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.list_gradecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGradecardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The five ids are checked in sequence. For example, with txt_rank and txt_username both
      // missing, the break at txt_rank comes first, so txt_username is never looked up and only
      // txt_rank is reported.
      id = R.id.txt_coursename;
      TextView txtCoursename = rootView.findViewById(id);
      if (txtCoursename == null) {
        break missingId;
      }

      id = R.id.txt_rank;
      TextView txtRank = rootView.findViewById(id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = rootView.findViewById(id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_sn;
      TextView txtSn = rootView.findViewById(id);
      if (txtSn == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = rootView.findViewById(id);
      if (txtUsername == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check and runs only after all five text views are found.
      return new ListGradecardBinding((LinearLayout) rootView, txtCoursename, txtRank, txtScore,
          txtSn, txtUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
