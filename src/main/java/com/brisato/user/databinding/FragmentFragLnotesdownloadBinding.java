/*
 * Declares the data-binding holder for fragment_frag_lnotesdownload. It exposes one RecyclerView
 * and one bindable Frag_NotesDownload variable. The variable lives in mNotspdf. getNotspdf reads
 * it here, while setNotspdf is abstract and written by the concrete subclass. Instances come from
 * the static inflate and bind overloads, which pass the layout id, and the default component when
 * none is given, to ViewDataBinding.
 */
package com.brisato.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisato.user.R;
import com.brisato.user.fragment.Frag_NotesDownload;

public abstract class FragmentFragLnotesdownloadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNotspdf;

  @Bindable
  protected Frag_NotesDownload mNotspdf;

  /**
   * Stores the single resolved RecyclerView. The other arguments go unchanged to ViewDataBinding.
   */
  protected FragmentFragLnotesdownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvNotspdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNotspdf = rvNotspdf;
  }

  /**
   * Left abstract, so every concrete subclass must implement how a new value is stored and
   * applied.
   */
  public abstract void setNotspdf(@Nullable Frag_NotesDownload notspdf);

  @Nullable
  public Frag_NotesDownload getNotspdf() {
    return mNotspdf;
  }

  @NonNull
  public static FragmentFragLnotesdownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFragLnotesdownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id together with the caller's root and attach flag to
    // ViewDataBinding.inflateInternal.
    return ViewDataBinding.<FragmentFragLnotesdownloadBinding>inflateInternal(inflater, R.layout.fragment_frag_lnotesdownload, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFragLnotesdownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFragLnotesdownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFragLnotesdownloadBinding>inflateInternal(inflater, R.layout.fragment_frag_lnotesdownload, null, false, component);
  }

  public static FragmentFragLnotesdownloadBinding bind(@NonNull View view) {
    // Uses the default component, then binds by layout id and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragLnotesdownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFragLnotesdownloadBinding)bind(component, view, R.layout.fragment_frag_lnotesdownload);
  }
}
