/*
 * Binds R.layout.list_mydoubtssub, whose root is itself a TextView, so the binding holds that one
 * view twice, as rootView and as txtMydoubtsubj, and bind does no id lookup.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisato.user.R;

public final class ListMydoubtssubBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtMydoubtsubj;

  private ListMydoubtssubBinding(@NonNull TextView rootView, @NonNull TextView txtMydoubtsubj) {
    this.rootView = rootView;
    this.txtMydoubtsubj = txtMydoubtsubj;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMydoubtssubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMydoubtssubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_mydoubtssub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMydoubtssubBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so this check fails early with a
    // named exception instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same object, so text set through txtMydoubtsubj is set on getRoot()
    // as well; a non-TextView root throws ClassCastException here.
    return new ListMydoubtssubBinding((TextView) rootView, (TextView) rootView);
  }
}
