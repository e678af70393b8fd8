/*
 * Binds the views of layout mine_dialog_bottom_gender to typed, non-null fields so callers need no
 * findViewById lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up six children by id in a fixed order and calls the private constructor only after every
 * lookup succeeds, so an instance always holds all six views. A missing child ends bind with a
 * NullPointerException naming that id, and a root that is not a ShapeLinearLayout fails the cast
 * with a ClassCastException.
 */
package com.at.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.mine.R;
import com.altemex.widget.shape.layout.ShapeLinearLayout;

public final class MineDialogBottomGenderBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private, so callers reach it through getRoot, which returns
   * it as a ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RadioButton rbCancel;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private MineDialogBottomGenderBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RadioButton rbCancel, @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman,
      @NonNull RadioGroup rgSex, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rbCancel = rbCancel;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgSex = rgSex;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogBottomGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params, so
    // whoever adds this view to a container must give it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogBottomGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root, not the parent,
    // and the parent only supplies layout params. Passing attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.mine_dialog_bottom_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogBottomGenderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, if rb_cancel is found and rb_man is not, the message names rb_man.
      id = R.id.rb_cancel;
      RadioButton rbCancel = ViewBindings.findChildViewById(rootView, id);
      if (rbCancel == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      RadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new MineDialogBottomGenderBinding((ShapeLinearLayout) rootView, rbCancel, rbMan,
          rbWoman, rgSex, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
