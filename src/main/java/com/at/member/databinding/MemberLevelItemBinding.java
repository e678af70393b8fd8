/*
 * Binds the member_level_item layout, whose root is itself a ShapeRelativeLayout exposed twice, as
 * the private root and as the public srlRoot field. bind takes the root directly for srlRoot and
 * looks up only the three children beneath it, failing with the missing id's name if one is
 * absent.
 */
package com.at.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.member.R;
import com.altemex.widget.shape.layout.ShapeRelativeLayout;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MemberLevelItemBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ShapeRelativeLayout srlRoot;

  @NonNull
  public final ShapeTextView stvRechargeNow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvValue;

  private MemberLevelItemBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeRelativeLayout srlRoot, @NonNull ShapeTextView stvRechargeNow,
      @NonNull TextView tvContent, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.srlRoot = srlRoot;
    this.stvRechargeNow = stvRechargeNow;
    this.tvContent = tvContent;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberLevelItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root cannot be found through findChildViewById, which searches only below rootView, so
      // it is cast directly; a root of another class throws ClassCastException before any child is
      // checked.
      ShapeRelativeLayout srlRoot = (ShapeRelativeLayout) rootView;

      // id is first assigned here, still before any break, so it always holds a real lookup id
      // when the error path runs.
      id = R.id.stv_recharge_now;
      ShapeTextView stvRechargeNow = ViewBindings.findChildViewById(rootView, id);
      if (stvRechargeNow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView is cast a second time here; both arguments refer to the same view.
      return new MemberLevelItemBinding((ShapeRelativeLayout) rootView, srlRoot, stvRechargeNow,
          tvContent, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
