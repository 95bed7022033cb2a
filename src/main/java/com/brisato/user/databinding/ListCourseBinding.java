/*
 * Binds the list_course layout, a MaterialCardView root holding an image and a course name text.
 * inflate produces the card and hands it to bind. bind looks up fram_lay and then txt_coursename,
 * builds the holder when both exist, and otherwise throws naming the missing id. getRoot returns
 * the card itself, typed as MaterialCardView.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.brisato.user.R;

public final class ListCourseBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView framLay;

  @NonNull
  public final TextView txtCoursename;

  private ListCourseBinding(@NonNull MaterialCardView rootView, @NonNull ImageView framLay,
      @NonNull TextView txtCoursename) {
    this.rootView = rootView;
    this.framLay = framLay;
    this.txtCoursename = txtCoursename;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the card root rather than parent; the card is
    // added to parent separately when attachToParent is true.
    View root = inflater.inflate(R.layout.list_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCourseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.fram_lay;
      // This requires the view with id fram_lay to be an ImageView.
      ImageView framLay = rootView.findViewById(id);
      if (framLay == null) {
        break missingId;
      }

      // Reached only when fram_lay was found; if txt_coursename is missing, the message names it.
      id = R.id.txt_coursename;
      TextView txtCoursename = rootView.findViewById(id);
      if (txtCoursename == null) {
        break missingId;
      }

      // The cast needs the card to be the layout root; a root of any other class throws
      // ClassCastException here.
      return new ListCourseBinding((MaterialCardView) rootView, framLay, txtCoursename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
