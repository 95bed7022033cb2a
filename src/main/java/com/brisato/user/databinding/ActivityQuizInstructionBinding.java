/*
 * Keeps the views of the quiz instruction screen as final public fields.
 * ActivityQuizInstructionBindingImpl finds them in its slot array and passes them to the
 * constructor once, and the fields never change after that.
 */
package com.brisato.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the quiz details, the two language choices and the start view of
 * activity_quiz_instruction.
 */
public abstract class ActivityQuizInstructionBinding extends ViewDataBinding {
  /**
   * The three clickable views and the image are typed as plain View, so a caller that needs Button
   * or ImageView methods must cast.
   */
  @NonNull
  public final View btnEnglish;

  @NonNull
  public final View btnHindi;

  @NonNull
  public final View btnStartquiz;

  @NonNull
  public final View ivInstruction;

  @NonNull
  public final TextView txtInstruction;

  @NonNull
  public final TextView txtMockname;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtSection;

  @NonNull
  public final TextView txtTime;

  /**
   * Views arrive already found, in field order; this constructor only stores them.
   */
  protected ActivityQuizInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btnEnglish, View btnHindi, View btnStartquiz, View ivInstruction,
      TextView txtInstruction, TextView txtMockname, TextView txtQuestion, TextView txtSection,
      TextView txtTime) {
    // Impl passes 0 as _localFieldCount because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnglish = btnEnglish;
    this.btnHindi = btnHindi;
    this.btnStartquiz = btnStartquiz;
    this.ivInstruction = ivInstruction;
    this.txtInstruction = txtInstruction;
    this.txtMockname = txtMockname;
    this.txtQuestion = txtQuestion;
    this.txtSection = txtSection;
    // Impl passes bindings[3] as the argument for txtTime; that is the slot it maps to
    // R.id.txt_time.
    this.txtTime = txtTime;
  }
}
