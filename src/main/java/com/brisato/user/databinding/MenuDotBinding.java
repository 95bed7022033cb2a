/*
 * Wraps the menu_dot layout, whose LinearLayout root has no child views to look up, so bind only
 * checks the root and casts it.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisato.user.R;

public final class MenuDotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MenuDotBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.menu_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDotBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView instead of yielding a
    // binding without a root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails this cast with ClassCastException.
    return new MenuDotBinding((LinearLayout) rootView);
  }
}
