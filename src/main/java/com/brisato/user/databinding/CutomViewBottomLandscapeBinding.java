/*
 * Binds the cutom_view_bottom_landscape layout, whose root is a ConstraintLayout, to a single
 * ImageView field. inflate builds the views and bind looks up the imageView ID inside them. It
 * uses the same imageView ID as the other single-image bindings; lookups stay within the root
 * passed in.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisato.user.R;

public final class CutomViewBottomLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  private CutomViewBottomLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CutomViewBottomLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutomViewBottomLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; parent only supplies
    // layout params until addView runs.
    View root = inflater.inflate(R.layout.cutom_view_bottom_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutomViewBottomLandscapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings, this cast requires a ConstraintLayout root, or it throws
      // ClassCastException.
      return new CutomViewBottomLandscapeBinding((ConstraintLayout) rootView, imageView);
    }
    // Reached only after the imageView lookup fails; id still holds that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
