/*
 * Binds one dimension_item layout, a LinearLayout root holding a TextView for the resolution, to
 * typed fields. inflate creates the views and bind finds the text by ID. If it is absent, bind
 * throws NullPointerException with the ID's resource name instead of returning a partial binding.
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

public final class DimensionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView resolution;

  private DimensionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView resolution) {
    this.rootView = rootView;
    this.resolution = resolution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DimensionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DimensionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root; addView attaches it only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dimension_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DimensionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required lookup, so a failure always reports the resolution ID.
      id = R.id.resolution;
      TextView resolution = rootView.findViewById(id);
      if (resolution == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DimensionItemBinding((LinearLayout) rootView, resolution);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
