package com.brisato.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the back view, the empty-list message and the list of activity_notification.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final View ivBacknoti;

  @NonNull
  public final View noNoti;

  @NonNull
  public final RecyclerView rvNoti;

  /**
   * Views arrive already found, in field order; this constructor only stores them.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivBacknoti, View noNoti, RecyclerView rvNoti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBacknoti = ivBacknoti;
    this.noNoti = noNoti;
    this.rvNoti = rvNoti;
  }
}
