/*
 * Binds the custom options-picker layout, whose root is a ShapeLinearLayout holding three
 * WheelViews, a LinearLayout and two TextViews. inflate builds the tree and passes it to bind;
 * bind finds each child in declaration order and returns a holder only when all six are present,
 * otherwise it throws with the name of the first absent id. The holder has no mutable state, and
 * getRoot returns the view that bind received. Anything configuring the wheels or handling the two
 * text views works through these fields after bind succeeds.
 */
package com.at.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.mine.R;
import com.contrarywind.view.WheelView;
import com.altemex.widget.shape.layout.ShapeLinearLayout;

public final class MinePickerviewCustomOptionsBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout rather than a plain View, so getRoot callers can use that widget's
   * API without casting.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private MinePickerviewCustomOptionsBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; attaching happens below
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.mine_pickerview_custom_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePickerviewCustomOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks to the throw after this block; only a complete set
    // reaches the return.
    missingId: {
      // id always holds the id currently being searched: with options1 and options2 found and
      // options3 missing, the break leaves id at R.id.options3, and the later checks never run.
      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, or this cast throws ClassCastException.
      return new MinePickerviewCustomOptionsBinding((ShapeLinearLayout) rootView, options1, options2,
          options3, optionspicker, tvCancel, tvSave);
    }
    // The resource name of the id left by the failed step goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
