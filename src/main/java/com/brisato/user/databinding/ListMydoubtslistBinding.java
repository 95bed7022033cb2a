/*
 * Connects the CardView-rooted item layout R.layout.list_mydoubtslist to six typed views. inflate
 * builds the tree and passes its root to bind, which resolves the six ids one by one and
 * constructs the binding only once all of them are found. If any lookup fails, bind turns the
 * numeric id into its resource name and throws, so callers get either a complete binding or an
 * exception, never partial state.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brisato.user.R;

public final class ListMydoubtslistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtDoubtDate;

  @NonNull
  public final TextView txtDoubtcommentcount;

  /**
   * Held as ImageView: bind assigns the txt_doubtquesimg lookup to an ImageView, so any other view
   * class under that id fails with ClassCastException inside bind.
   */
  @NonNull
  public final ImageView txtDoubtquesimg;

  @NonNull
  public final TextView txtDoubtquesno;

  @NonNull
  public final TextView txtDoubtqusmsg;

  @NonNull
  public final TextView txtDoubtusername;

  private ListMydoubtslistBinding(@NonNull CardView rootView, @NonNull TextView txtDoubtDate,
      @NonNull TextView txtDoubtcommentcount, @NonNull ImageView txtDoubtquesimg,
      @NonNull TextView txtDoubtquesno, @NonNull TextView txtDoubtqusmsg,
      @NonNull TextView txtDoubtusername) {
    this.rootView = rootView;
    this.txtDoubtDate = txtDoubtDate;
    this.txtDoubtcommentcount = txtDoubtcommentcount;
    this.txtDoubtquesimg = txtDoubtquesimg;
    this.txtDoubtquesno = txtDoubtquesno;
    this.txtDoubtqusmsg = txtDoubtqusmsg;
    this.txtDoubtusername = txtDoubtusername;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMydoubtslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMydoubtslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached solely by the addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_mydoubtslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMydoubtslistBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // With six lookups, a layout lacking only txt_doubtusername still runs all five earlier
    // findViewById calls before leaving the block at the last check.
    missingId: {
      id = R.id.txt_doubt_date;
      TextView txtDoubtDate = rootView.findViewById(id);
      if (txtDoubtDate == null) {
        break missingId;
      }

      id = R.id.txt_doubtcommentcount;
      TextView txtDoubtcommentcount = rootView.findViewById(id);
      if (txtDoubtcommentcount == null) {
        break missingId;
      }

      id = R.id.txt_doubtquesimg;
      ImageView txtDoubtquesimg = rootView.findViewById(id);
      if (txtDoubtquesimg == null) {
        break missingId;
      }

      id = R.id.txt_doubtquesno;
      TextView txtDoubtquesno = rootView.findViewById(id);
      if (txtDoubtquesno == null) {
        break missingId;
      }

      id = R.id.txt_doubtqusmsg;
      TextView txtDoubtqusmsg = rootView.findViewById(id);
      if (txtDoubtqusmsg == null) {
        break missingId;
      }

      id = R.id.txt_doubtusername;
      TextView txtDoubtusername = rootView.findViewById(id);
      if (txtDoubtusername == null) {
        break missingId;
      }

      return new ListMydoubtslistBinding((CardView) rootView, txtDoubtDate, txtDoubtcommentcount,
          txtDoubtquesimg, txtDoubtquesno, txtDoubtqusmsg, txtDoubtusername);
    }
    // getResourceName yields the package:type/name form of the id, so the message shows a readable
    // name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
