/*
 * Binds the item_message_received layout: a circular profile image from the hdodenhof
 * CircleImageView library and three text views for body, name and time, under a ConstraintLayout
 * root. Inflation and binding are separate steps: bind also accepts a root view inflated
 * elsewhere, and both inflate overloads end in it. bind needs all four ids present and stops with
 * an exception naming the first absent one. The four lookups and the root cast must all succeed
 * before a binding exists.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisato.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMessageReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CircleImageView, so the view under image_message_profile must be that class or a
   * subclass of it.
   */
  @NonNull
  public final CircleImageView imageMessageProfile;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageName;

  @NonNull
  public final TextView textMessageTime;

  private ItemMessageReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageMessageProfile, @NonNull TextView textMessageBody,
      @NonNull TextView textMessageName, @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.imageMessageProfile = imageMessageProfile;
    this.textMessageBody = textMessageBody;
    this.textMessageName = textMessageName;
    this.textMessageTime = textMessageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the return value is the layout root. When attachToParent is true,
    // the root is added to parent only after inflation, as its last child.
    View root = inflater.inflate(R.layout.item_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReceivedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in the order image, body, name, time. If both body and time are missing, the
      // message names text_message_body because it is checked first.
      id = R.id.image_message_profile;
      CircleImageView imageMessageProfile = rootView.findViewById(id);
      if (imageMessageProfile == null) {
        break missingId;
      }

      id = R.id.text_message_body;
      TextView textMessageBody = rootView.findViewById(id);
      if (textMessageBody == null) {
        break missingId;
      }

      id = R.id.text_message_name;
      TextView textMessageName = rootView.findViewById(id);
      if (textMessageName == null) {
        break missingId;
      }

      id = R.id.text_message_time;
      TextView textMessageTime = rootView.findViewById(id);
      if (textMessageTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new ItemMessageReceivedBinding((ConstraintLayout) rootView, imageMessageProfile,
          textMessageBody, textMessageName, textMessageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
