/*
 * Exposes the views of the question screen as public final fields, so callers reach them without
 * lookups. The abstract class only stores views; ActivityQBindingImpl finds them through its
 * id-to-slot table and passes them in parameter order, then tags the root and requests a rebind.
 * Several fields are typed as plain View, so callers needing a narrower widget must cast.
 */
package com.brisato.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds the views of the question screen activity__q. The root is the DrawerLayout whose end drawer
 * lists the questions.
 */
public abstract class ActivityQBinding extends ViewDataBinding {
  /**
   * Also the root view itself: the concrete binding passes slot 0 here rather than a child of the
   * root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final View ivClose;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final View lfetNav;

  @NonNull
  public final RecyclerView rvQuestionleft;

  /**
   * Typed only as View, so just generic View methods such as click listeners are available without
   * a cast.
   */
  @NonNull
  public final View saveAndnext;

  @NonNull
  public final TextView txtAnswerdTotal;

  @NonNull
  public final TextView txtCoursename;

  @NonNull
  public final TextView txtMockname;

  @NonNull
  public final TextView txtPapeetimers;

  @NonNull
  public final TextView txtQuestionTotal;

  @NonNull
  public final TextView txtSkipedTotal;

  @NonNull
  public final View txtSubminttest;

  @NonNull
  public final TextView txtTotalquestion;

  @NonNull
  public final ViewPager viewpagers;

  /**
   * Views arrive already found, in field order; this constructor only stores them.
   */
  protected ActivityQBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, View ivClose, ImageView ivLanguage, View lfetNav,
      RecyclerView rvQuestionleft, View saveAndnext, TextView txtAnswerdTotal,
      TextView txtCoursename, TextView txtMockname, TextView txtPapeetimers,
      TextView txtQuestionTotal, TextView txtSkipedTotal, View txtSubminttest,
      TextView txtTotalquestion, ViewPager viewpagers) {
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final, so each must be assigned exactly once here; a swapped argument order
    // would compile silently for same-typed views.
    this.drawerLayout = drawerLayout;
    this.ivClose = ivClose;
    this.ivLanguage = ivLanguage;
    this.lfetNav = lfetNav;
    this.rvQuestionleft = rvQuestionleft;
    this.saveAndnext = saveAndnext;
    this.txtAnswerdTotal = txtAnswerdTotal;
    this.txtCoursename = txtCoursename;
    this.txtMockname = txtMockname;
    this.txtPapeetimers = txtPapeetimers;
    this.txtQuestionTotal = txtQuestionTotal;
    this.txtSkipedTotal = txtSkipedTotal;
    this.txtSubminttest = txtSubminttest;
    this.txtTotalquestion = txtTotalquestion;
    this.viewpagers = viewpagers;
  }
}
