/*
 * Binds the listcall layout, a LinearLayout root holding one ImageView and two LinearLayouts, all
 * required, and keeps them in final fields. inflate creates the tree and passes it to bind. bind
 * looks up iv_close, ll_call and ll_whatapp in that order and builds the instance only when none
 * is null.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisato.user.R;

public final class ListcallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * llCall and llWhatapp are plain containers, and this class attaches no listeners to any field.
   */
  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llWhatapp;

  private ListcallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llWhatapp) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llCall = llCall;
    this.llWhatapp = llWhatapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListcallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListcallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for LayoutParams but never attaches there, so the returned view is
    // the layout root.
    View root = inflater.inflate(R.layout.listcall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListcallBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its ID can be reported.
    int id;
    // id tracks the current lookup. A layout missing only ll_call reports ll_call, since iv_close
    // passed and the break fires before ll_whatapp is searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = rootView.findViewById(id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_whatapp;
      LinearLayout llWhatapp = rootView.findViewById(id);
      if (llWhatapp == null) {
        break missingId;
      }

      return new ListcallBinding((LinearLayout) rootView, ivClose, llCall, llWhatapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
