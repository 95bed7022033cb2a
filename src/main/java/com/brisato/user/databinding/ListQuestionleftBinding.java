/*
 * Wraps the list_questionleft layout, whose LinearLayout root doubles as the llAnswere field,
 * together with one required TextView. inflate creates the tree and passes it to bind, which
 * checks the single child lookup before building the instance.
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

public final class ListQuestionleftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so changes made through llAnswere and through getRoot
   * affect one view.
   */
  @NonNull
  public final LinearLayout llAnswere;

  @NonNull
  public final TextView txtQuestion;

  private ListQuestionleftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAnswere, @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.llAnswere = llAnswere;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListQuestionleftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQuestionleftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching stays manual so the inflater returns the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.list_questionleft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQuestionleftBinding bind(@NonNull View rootView) {
    // The root view itself is the llAnswere layout.
    LinearLayout llAnswere = (LinearLayout) rootView;

    int id;
    // The root has already been cast before this block runs. A root that is not a LinearLayout
    // therefore fails with ClassCastException before any missing-ID error can arise.
    missingId: {
      id = R.id.txt_question;
      TextView txtQuestion = rootView.findViewById(id);
      if (txtQuestion == null) {
        break missingId;
      }

      return new ListQuestionleftBinding((LinearLayout) rootView, llAnswere, txtQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
