/*
 * Binds the list_questionn layout, a LinearLayout root holding a RecyclerView and two TextViews,
 * all required. inflate produces the view tree and delegates to bind. bind finds each child by ID
 * and stops at the first null with a NullPointerException naming it; otherwise it returns an
 * instance whose fields are fixed for its lifetime.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisato.user.R;

public final class ListQuestionnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtQuestioncount;

  private ListQuestionnBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSelect,
      @NonNull TextView txtQuestion, @NonNull TextView txtQuestioncount) {
    this.rootView = rootView;
    this.rvSelect = rvSelect;
    this.txtQuestion = txtQuestion;
    this.txtQuestioncount = txtQuestioncount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListQuestionnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQuestionnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view stays the layout root. The parent, when given,
    // only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.list_questionn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQuestionnBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its ID can be reported.
    int id;
    // The order is rv_select, txt_question, txt_questioncount. A layout lacking both TextViews
    // reports txt_question, because the first break leaves id at that value.
    missingId: {
      id = R.id.rv_select;
      RecyclerView rvSelect = rootView.findViewById(id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = rootView.findViewById(id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txt_questioncount;
      TextView txtQuestioncount = rootView.findViewById(id);
      if (txtQuestioncount == null) {
        break missingId;
      }

      return new ListQuestionnBinding((LinearLayout) rootView, rvSelect, txtQuestion,
          txtQuestioncount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
