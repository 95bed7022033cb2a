/*
 * Holds the views of the indicator_holder layout: a plain View, an ImageView and a CardView under
 * a RelativeLayout root. inflate creates the layout and passes its root to bind, which looks up
 * each child by id in the order activeImage, imageIndicator, indicatorCard and throws naming the
 * first one that is absent. The fields are final and set once in the private constructor, so a
 * binding always refers to the views of one inflated layout.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brisato.user.R;

public final class IndicatorHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so the layout may use any view class for this id without making bind fail.
   */
  @NonNull
  public final View activeImage;

  @NonNull
  public final ImageView imageIndicator;

  @NonNull
  public final CardView indicatorCard;

  private IndicatorHolderBinding(@NonNull RelativeLayout rootView, @NonNull View activeImage,
      @NonNull ImageView imageIndicator, @NonNull CardView indicatorCard) {
    this.rootView = rootView;
    this.activeImage = activeImage;
    this.imageIndicator = imageIndicator;
    this.indicatorCard = indicatorCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; with a
    // parent, the root still takes its layout params from it.
    View root = inflater.inflate(R.layout.indicator_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorHolderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.activeImage;
      // findViewById searches rootView and all its descendants, and a match on the root itself
      // also counts.
      View activeImage = rootView.findViewById(id);
      if (activeImage == null) {
        break missingId;
      }

      id = R.id.imageIndicator;
      ImageView imageIndicator = rootView.findViewById(id);
      if (imageIndicator == null) {
        break missingId;
      }

      id = R.id.indicatorCard;
      CardView indicatorCard = rootView.findViewById(id);
      if (indicatorCard == null) {
        break missingId;
      }

      // The RelativeLayout cast holds only if that is the layout's root type.
      return new IndicatorHolderBinding((RelativeLayout) rootView, activeImage, imageIndicator,
          indicatorCard);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
