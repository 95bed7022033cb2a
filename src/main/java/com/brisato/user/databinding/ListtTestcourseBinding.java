/*
 * Wraps the listt_testcourse layout, a MaterialCardView root with one required TextView. inflate
 * creates the tree and delegates to bind. bind fails with a NullPointerException naming
 * txt_subjectmyc if that child is absent, and otherwise returns an instance holding both views.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.brisato.user.R;

public final class ListtTestcourseBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView txtSubjectmyc;

  private ListtTestcourseBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView txtSubjectmyc) {
    this.rootView = rootView;
    this.txtSubjectmyc = txtSubjectmyc;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListtTestcourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListtTestcourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the returned view is the card itself and not
    // the parent.
    View root = inflater.inflate(R.layout.listt_testcourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListtTestcourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so its ID is the only one the error can name.
      id = R.id.txt_subjectmyc;
      TextView txtSubjectmyc = rootView.findViewById(id);
      if (txtSubjectmyc == null) {
        break missingId;
      }

      return new ListtTestcourseBinding((MaterialCardView) rootView, txtSubjectmyc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
