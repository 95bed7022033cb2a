/*
 * Binds the item_message_sent layout, whose fields match those of the received message item but
 * use the _my ids and a LinearLayout root. inflate produces the layout and hands its root to bind.
 * bind fetches the profile image and then the body, name and time text views by id in that order.
 * It builds the holder when all four exist and otherwise throws, naming the first missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMessageSentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot hands callers a LinearLayout directly without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageMessageProfileMy;

  @NonNull
  public final TextView textMessageBodyMy;

  @NonNull
  public final TextView textMessageNameMy;

  @NonNull
  public final TextView textMessageTimeMy;

  private ItemMessageSentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageMessageProfileMy, @NonNull TextView textMessageBodyMy,
      @NonNull TextView textMessageNameMy, @NonNull TextView textMessageTimeMy) {
    this.rootView = rootView;
    this.imageMessageProfileMy = imageMessageProfileMy;
    this.textMessageBodyMy = textMessageBodyMy;
    this.textMessageNameMy = textMessageNameMy;
    this.textMessageTimeMy = textMessageTimeMy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout root; when attachToParent is true, the
    // root is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_message_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.image_message_profile_my;
      // This fails if the view with this id is not a CircleImageView.
      CircleImageView imageMessageProfileMy = rootView.findViewById(id);
      if (imageMessageProfileMy == null) {
        break missingId;
      }

      id = R.id.text_message_body_my;
      TextView textMessageBodyMy = rootView.findViewById(id);
      if (textMessageBodyMy == null) {
        break missingId;
      }

      id = R.id.text_message_name_my;
      TextView textMessageNameMy = rootView.findViewById(id);
      if (textMessageNameMy == null) {
        break missingId;
      }

      id = R.id.text_message_time_my;
      TextView textMessageTimeMy = rootView.findViewById(id);
      if (textMessageTimeMy == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point; the only failure left is the cast, which
      // requires a LinearLayout root.
      return new ItemMessageSentBinding((LinearLayout) rootView, imageMessageProfileMy,
          textMessageBodyMy, textMessageNameMy, textMessageTimeMy);
    }
    // For example, if text_message_name_my is absent, the body view has already been found, id now
    // holds R.id.text_message_name_my, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
