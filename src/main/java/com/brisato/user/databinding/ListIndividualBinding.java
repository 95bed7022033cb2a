/*
 * Binds the list_individual layout: a MaterialCardView root with a rounded-corner thumbnail, a
 * plain view with id live_circle_user, four text views, and a LinearLayout with id user_liveclass.
 * inflate creates the card and passes it to bind, which fetches the seven children by id in a
 * fixed order and throws with the name of the first missing one. The thumbnail is typed as
 * RoundRectCornerImageView from the app's utils package, so that id must resolve to that class or
 * a subclass. All fields are final, so one binding stays tied to one inflated card.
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

import com.google.android.material.card.MaterialCardView;
import com.brisato.user.R;
import com.brisato.user.utils.RoundRectCornerImageView;

public final class ListIndividualBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RoundRectCornerImageView ivThumb;

  /**
   * Typed only as View, so bind accepts any view class under live_circle_user.
   */
  @NonNull
  public final View liveCircleUser;

  @NonNull
  public final TextView txtLivetech;

  @NonNull
  public final TextView txtVideodate;

  @NonNull
  public final TextView txtVideodescription;

  @NonNull
  public final TextView txtVideotitle;

  /**
   * Exposed as LinearLayout, so callers can add or arrange children in it without casting.
   */
  @NonNull
  public final LinearLayout userLiveclass;

  private ListIndividualBinding(@NonNull MaterialCardView rootView,
      @NonNull RoundRectCornerImageView ivThumb, @NonNull View liveCircleUser,
      @NonNull TextView txtLivetech, @NonNull TextView txtVideodate,
      @NonNull TextView txtVideodescription, @NonNull TextView txtVideotitle,
      @NonNull LinearLayout userLiveclass) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.liveCircleUser = liveCircleUser;
    this.txtLivetech = txtLivetech;
    this.txtVideodate = txtVideodate;
    this.txtVideodescription = txtVideodescription;
    this.txtVideotitle = txtVideotitle;
    this.userLiveclass = userLiveclass;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListIndividualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the card root; when attachToParent is true, the card
    // is added to parent afterwards.
    View root = inflater.inflate(R.layout.list_individual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListIndividualBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Seven lookups follow, in the order the constructor takes them. The first null breaks out
      // with id naming that view, and the later ids are not checked.
      id = R.id.iv_thumb;
      RoundRectCornerImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.live_circle_user;
      // Assigned to a View, so only presence is checked here, not class.
      View liveCircleUser = rootView.findViewById(id);
      if (liveCircleUser == null) {
        break missingId;
      }

      id = R.id.txt_livetech;
      TextView txtLivetech = rootView.findViewById(id);
      if (txtLivetech == null) {
        break missingId;
      }

      id = R.id.txt_videodate;
      TextView txtVideodate = rootView.findViewById(id);
      if (txtVideodate == null) {
        break missingId;
      }

      id = R.id.txt_videodescription;
      TextView txtVideodescription = rootView.findViewById(id);
      if (txtVideodescription == null) {
        break missingId;
      }

      id = R.id.txt_videotitle;
      TextView txtVideotitle = rootView.findViewById(id);
      if (txtVideotitle == null) {
        break missingId;
      }

      id = R.id.user_liveclass;
      // This requires user_liveclass to be a LinearLayout.
      LinearLayout userLiveclass = rootView.findViewById(id);
      if (userLiveclass == null) {
        break missingId;
      }

      // The card must be the layout root; the MaterialCardView cast fails for any other root
      // class.
      return new ListIndividualBinding((MaterialCardView) rootView, ivThumb, liveCircleUser,
          txtLivetech, txtVideodate, txtVideodescription, txtVideotitle, userLiveclass);
    }
    // For example, if txt_videodate is missing, ivThumb, liveCircleUser and txtLivetech have been
    // found, id is R.id.txt_videodate, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
