/*
 * Declares the data-binding holder for fragment_frag_home. It exposes a CarouselView, a user name
 * text, two images and five LinearLayout entries as final fields. As an abstract ViewDataBinding
 * it holds no binding logic. Its static inflate and bind overloads pass
 * R.layout.fragment_frag_home, plus the default component where none is given, to the
 * ViewDataBinding helpers, which create the concrete instance.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jama.carouselview.CarouselView;
import com.brisato.user.R;

public abstract class FragmentFragHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout animlay;

  @NonNull
  public final LinearLayout btnAboutus;

  @NonNull
  public final LinearLayout btnLiveclass;

  @NonNull
  public final LinearLayout btnOurcourse;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final ImageView ivNavclick;

  @NonNull
  public final LinearLayout onlineTest;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Fields are filled only from the arguments, in the order a subclass passes them. Swapping two
   * LinearLayout arguments would still compile but would wire the wrong views to btnAboutus,
   * btnLiveclass and the other entries.
   */
  protected FragmentFragHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout animlay, LinearLayout btnAboutus, LinearLayout btnLiveclass,
      LinearLayout btnOurcourse, CarouselView carouselView, ImageView ivNavclick,
      LinearLayout onlineTest, ImageView userImage, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animlay = animlay;
    this.btnAboutus = btnAboutus;
    this.btnLiveclass = btnLiveclass;
    this.btnOurcourse = btnOurcourse;
    this.carouselView = carouselView;
    this.ivNavclick = ivNavclick;
    this.onlineTest = onlineTest;
    this.userImage = userImage;
    this.userName = userName;
  }

  @NonNull
  public static FragmentFragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For callers that have a container: attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFragHomeBinding>inflateInternal(inflater, R.layout.fragment_frag_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent, whatever the caller later does with the view.
    return ViewDataBinding.<FragmentFragHomeBinding>inflateInternal(inflater, R.layout.fragment_frag_home, null, false, component);
  }

  public static FragmentFragHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns what the library binds for this layout id, cast to this type.
    return (FragmentFragHomeBinding)bind(component, view, R.layout.fragment_frag_home);
  }
}
