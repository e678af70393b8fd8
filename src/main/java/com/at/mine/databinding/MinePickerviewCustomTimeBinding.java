/*
 * Binds the custom time-picker layout: six WheelViews for the date and time parts, a LinearLayout
 * and two TextViews under a ShapeLinearLayout root. Both inflate overloads end in bind, which
 * checks the nine children one after another and returns a holder only when all are found. When
 * one is missing, bind throws a NullPointerException naming that id. References never change after
 * construction, and getRoot returns the root passed to bind.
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

/**
 * Implementing ViewBinding lets the root be obtained through getRoot by code that handles bindings
 * generically.
 */
public final class MinePickerviewCustomTimeBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final WheelView year;

  /**
   * Only bind constructs this, so each parameter has already been checked for null; note that year
   * is passed last, matching its place in the lookup order.
   */
  private MinePickerviewCustomTimeBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull TextView tvCancel, @NonNull TextView tvSave, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.year = year;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root instead of parent; when
    // attachToParent is true, parent has to be non-null for the addView below.
    View root = inflater.inflate(R.layout.mine_pickerview_custom_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePickerviewCustomTimeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the throw; falling out of this block happens only
    // on a missing view.
    missingId: {
      // Checks run day, hour, min, month, second, timepicker, tv_cancel, tv_save, year, and id is
      // updated before each one; if month and year are both missing, the exception names month,
      // because it is checked first.
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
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

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Casting to ShapeLinearLayout throws ClassCastException if the root view is some other
      // type.
      return new MinePickerviewCustomTimeBinding((ShapeLinearLayout) rootView, day, hour, min,
          month, second, timepicker, tvCancel, tvSave, year);
    }
    // The id kept from the failed step is turned into its resource name so the message identifies
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
