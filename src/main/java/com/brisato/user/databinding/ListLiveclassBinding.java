/*
 * Binds the list_liveclass layout: a top LinearLayout, a RecyclerView for a nested list, and three
 * text views for buy, course name and a field with id txt_sellall, under a LinearLayout root.
 * inflate creates the layout and hands its root to bind. bind looks up each id in turn, creates
 * the holder when all five exist, and otherwise throws naming the first missing one. bind sets no
 * adapter on the RecyclerView; the code using this binding must attach one for it to show items.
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

public final class ListLiveclassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvSubvideoslist;

  @NonNull
  public final TextView txtBuynow;

  @NonNull
  public final TextView txtCoursename;

  @NonNull
  public final TextView txtSellall;

  private ListLiveclassBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvSubvideoslist, @NonNull TextView txtBuynow,
      @NonNull TextView txtCoursename, @NonNull TextView txtSellall) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.rvSubvideoslist = rvSubvideoslist;
    this.txtBuynow = txtBuynow;
    this.txtCoursename = txtCoursename;
    this.txtSellall = txtSellall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLiveclassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLiveclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the layout root; parent still provides layout
    // params when present.
    View root = inflater.inflate(R.layout.list_liveclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLiveclassBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // ll_top is checked first and txt_sellall last; a missing ll_top stops the search before the
      // RecyclerView is looked up.
      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_subvideoslist;
      // This requires the view with this id to be an androidx RecyclerView.
      RecyclerView rvSubvideoslist = rootView.findViewById(id);
      if (rvSubvideoslist == null) {
        break missingId;
      }

      id = R.id.txt_buynow;
      TextView txtBuynow = rootView.findViewById(id);
      if (txtBuynow == null) {
        break missingId;
      }

      id = R.id.txt_coursename;
      TextView txtCoursename = rootView.findViewById(id);
      if (txtCoursename == null) {
        break missingId;
      }

      id = R.id.txt_sellall;
      TextView txtSellall = rootView.findViewById(id);
      if (txtSellall == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all five lookups succeed.
      return new ListLiveclassBinding((LinearLayout) rootView, llTop, rvSubvideoslist, txtBuynow,
          txtCoursename, txtSellall);
    }
    // id holds the id of the view that caused the break, so the message names exactly one missing
    // view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
