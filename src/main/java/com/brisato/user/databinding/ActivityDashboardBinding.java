/*
 * Declares the typed handles that the dashboard screen uses for its views, each final and assigned
 * once from the subclass constructor. The subclass finds each view by id and passes it here in
 * alphabetical field order. The root DrawerLayout itself also arrives, as drawerLayout. Beyond
 * ViewDataBinding, the class adds only these fields and their storing constructor.
 */
package com.brisato.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Holds the views of activity_dashboard: the bottom tabs with their icons, and the navigation
 * drawer with the user header and its entries. The root is the DrawerLayout.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so callers can set its text directly; it is filled from slot 7.
   */
  @NonNull
  public final TextView cartBadge;

  /**
   * Receives slot 0, which is the binding's root, so this field and getRoot() refer to the same
   * view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivLiveclass;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivUserprofile;

  /**
   * llHome, llLive, llNoti and llProfile are typed as plain View, so only View methods such as
   * click listeners are available without a cast.
   */
  @NonNull
  public final View llHome;

  @NonNull
  public final View llLive;

  @NonNull
  public final View llNoti;

  @NonNull
  public final View llProfile;

  @NonNull
  public final View purchaseCourse;

  /**
   * The drawer entries from here through txtNavTerms are also typed as plain View, so setting text
   * on them requires a cast.
   */
  @NonNull
  public final View txtNavAboutus;

  @NonNull
  public final View txtNavContactus;

  @NonNull
  public final View txtNavDownload;

  @NonNull
  public final View txtNavDownloadpdf;

  @NonNull
  public final View txtNavLogout;

  @NonNull
  public final View txtNavNotification;

  @NonNull
  public final View txtNavPrivacy;

  @NonNull
  public final View txtNavProfile;

  @NonNull
  public final View txtNavShare;

  @NonNull
  public final View txtNavTerms;

  /**
   * txtUsermobile and txtUsername are TextView, filled from slots 12 and 11.
   */
  @NonNull
  public final TextView txtUsermobile;

  @NonNull
  public final TextView txtUsername;

  /**
   * Views arrive already found, in field order; this constructor only stores them.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cartBadge, DrawerLayout drawerLayout, ImageView ivHome, ImageView ivLiveclass,
      ImageView ivNotification, ImageView ivProfile, ImageView ivUserprofile, View llHome,
      View llLive, View llNoti, View llProfile, View purchaseCourse, View txtNavAboutus,
      View txtNavContactus, View txtNavDownload, View txtNavDownloadpdf, View txtNavLogout,
      View txtNavNotification, View txtNavPrivacy, View txtNavProfile, View txtNavShare,
      View txtNavTerms, TextView txtUsermobile, TextView txtUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is stored in the field of the same name. Many parameters share the type View,
    // so a caller that swaps two of them still compiles but binds the wrong views.
    this.cartBadge = cartBadge;
    this.drawerLayout = drawerLayout;
    this.ivHome = ivHome;
    this.ivLiveclass = ivLiveclass;
    this.ivNotification = ivNotification;
    this.ivProfile = ivProfile;
    this.ivUserprofile = ivUserprofile;
    this.llHome = llHome;
    this.llLive = llLive;
    this.llNoti = llNoti;
    this.llProfile = llProfile;
    this.purchaseCourse = purchaseCourse;
    this.txtNavAboutus = txtNavAboutus;
    this.txtNavContactus = txtNavContactus;
    this.txtNavDownload = txtNavDownload;
    this.txtNavDownloadpdf = txtNavDownloadpdf;
    this.txtNavLogout = txtNavLogout;
    this.txtNavNotification = txtNavNotification;
    this.txtNavPrivacy = txtNavPrivacy;
    this.txtNavProfile = txtNavProfile;
    this.txtNavShare = txtNavShare;
    this.txtNavTerms = txtNavTerms;
    this.txtUsermobile = txtUsermobile;
    this.txtUsername = txtUsername;
  }
}
