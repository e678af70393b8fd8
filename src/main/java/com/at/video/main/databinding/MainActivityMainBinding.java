/*
 * Binds the views of the main_activity_main layout to typed fields. inflate builds the view tree
 * and passes its root to bind. bind looks up each required child by id, then either returns a
 * binding holding all of them or throws a NullPointerException naming the first id it could not
 * find. The root LinearLayout is held twice, as the value of getRoot and as flRootContent. The
 * public final fields are set once in the private constructor and never change afterwards.
 */
package com.at.video.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.video.main.R;

public final class MainActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot; bind passes the same object as
   * flRootContent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 底部菜单的布局
   */
  @NonNull
  public final FrameLayout flBottomFunction;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Not looked up by id: bind casts the root view itself to LinearLayout and stores it here.
   */
  @NonNull
  public final LinearLayout flRootContent;

  @NonNull
  public final RadioButton rbFound;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbSpecial;

  @NonNull
  public final RadioButton rbStar;

  @NonNull
  public final RadioGroup rgBottom;

  @NonNull
  public final FrameLayout tabTag1;

  @NonNull
  public final FrameLayout tabTag2;

  @NonNull
  public final FrameLayout tabTag3;

  @NonNull
  public final FrameLayout tabTag4;

  @NonNull
  public final FrameLayout tabTag5;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * null.
   */
  private MainActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBottomFunction, @NonNull FrameLayout flContent,
      @NonNull LinearLayout flRootContent, @NonNull RadioButton rbFound,
      @NonNull RadioButton rbHome, @NonNull RadioButton rbMine, @NonNull RadioButton rbSpecial,
      @NonNull RadioButton rbStar, @NonNull RadioGroup rgBottom, @NonNull FrameLayout tabTag1,
      @NonNull FrameLayout tabTag2, @NonNull FrameLayout tabTag3, @NonNull FrameLayout tabTag4,
      @NonNull FrameLayout tabTag5) {
    this.rootView = rootView;
    this.flBottomFunction = flBottomFunction;
    this.flContent = flContent;
    this.flRootContent = flRootContent;
    this.rbFound = rbFound;
    this.rbHome = rbHome;
    this.rbMine = rbMine;
    this.rbSpecial = rbSpecial;
    this.rbStar = rbStar;
    this.rgBottom = rgBottom;
    this.tabTag1 = tabTag1;
    this.tabTag2 = tabTag2;
    this.tabTag3 = tabTag3;
    this.tabTag4 = tabTag4;
    this.tabTag5 = tabTag5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build the root's layout params from
    // parent without adding it; addView then attaches it only on request. With attachToParent
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.main_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. The first null result breaks out of the labelled block with id
   * still holding the id that failed, for example R.id.rb_home when the home button is absent, and
   * the code after the block reports that id.
   */
  @NonNull
  public static MainActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // findChildViewById searches the children of rootView but not rootView itself, which is why
    // the root is cast directly rather than looked up.
    missingId: {
      id = R.id.fl_bottom_function;
      FrameLayout flBottomFunction = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBottomFunction == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; any other type fails here with a
      // ClassCastException rather than the missing-id error.
      LinearLayout flRootContent = (LinearLayout) rootView;

      id = R.id.rb_found;
      RadioButton rbFound = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbFound == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_special;
      RadioButton rbSpecial = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSpecial == null) {
        break missingId;
      }

      id = R.id.rb_star;
      RadioButton rbStar = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbStar == null) {
        break missingId;
      }

      id = R.id.rg_bottom;
      RadioGroup rgBottom = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgBottom == null) {
        break missingId;
      }

      id = R.id.tab_tag1;
      FrameLayout tabTag1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabTag1 == null) {
        break missingId;
      }

      id = R.id.tab_tag2;
      FrameLayout tabTag2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabTag2 == null) {
        break missingId;
      }

      id = R.id.tab_tag3;
      FrameLayout tabTag3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabTag3 == null) {
        break missingId;
      }

      id = R.id.tab_tag4;
      FrameLayout tabTag4 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabTag4 == null) {
        break missingId;
      }

      id = R.id.tab_tag5;
      FrameLayout tabTag5 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabTag5 == null) {
        break missingId;
      }

      return new MainActivityMainBinding((LinearLayout) rootView, flBottomFunction, flContent,
          flRootContent, rbFound, rbHome, rbMine, rbSpecial, rbStar, rgBottom, tabTag1, tabTag2,
          tabTag3, tabTag4, tabTag5);
    }
    // Reached only through a break. getResourceName turns the stored id into a package:type/entry
    // string, so the message ends with, for example, id/rb_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
