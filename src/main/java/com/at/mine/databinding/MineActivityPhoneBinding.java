/*
 * Binds the mine_activity_phone layout, turning two ClearEditText inputs, a ShapeFrameLayout, a
 * ShapeTextView, a TimerTextView and a TextView into final fields of one holder. inflate produces
 * the tree and forwards it to bind. bind checks the six ids one after another and builds the
 * holder only if every lookup returns a view. Callers reach the root through getRoot and the
 * children through the public fields.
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
import com.altemex.widget.ClearEditText;
import com.altemex.widget.TimerTextView;
import com.altemex.widget.shape.layout.ShapeFrameLayout;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MineActivityPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText cetTop;

  @NonNull
  public final ClearEditText cetVerify;

  @NonNull
  public final ShapeFrameLayout sflVerify;

  @NonNull
  public final ShapeTextView stvModify;

  @NonNull
  public final TimerTextView ttvVerify;

  @NonNull
  public final TextView tvTitle;

  private MineActivityPhoneBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText cetTop,
      @NonNull ClearEditText cetVerify, @NonNull ShapeFrameLayout sflVerify,
      @NonNull ShapeTextView stvModify, @NonNull TimerTextView ttvVerify,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cetTop = cetTop;
    this.cetVerify = cetVerify;
    this.sflVerify = sflVerify;
    this.stvModify = stvModify;
    this.ttvVerify = ttvVerify;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build LayoutParams from, so layout_ attributes on
    // the root are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_phone, parent, false);
    // Passing attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException, so a parent is required whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityPhoneBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still names the lookup
    // that came back null.
    int id;
    missingId: {
      id = R.id.cet_top;
      ClearEditText cetTop = ViewBindings.findChildViewById(rootView, id);
      if (cetTop == null) {
        break missingId;
      }

      id = R.id.cet_verify;
      ClearEditText cetVerify = ViewBindings.findChildViewById(rootView, id);
      if (cetVerify == null) {
        break missingId;
      }

      id = R.id.sfl_verify;
      ShapeFrameLayout sflVerify = ViewBindings.findChildViewById(rootView, id);
      if (sflVerify == null) {
        break missingId;
      }

      id = R.id.stv_modify;
      ShapeTextView stvModify = ViewBindings.findChildViewById(rootView, id);
      if (stvModify == null) {
        break missingId;
      }

      id = R.id.ttv_verify;
      TimerTextView ttvVerify = ViewBindings.findChildViewById(rootView, id);
      if (ttvVerify == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the inflated root to be a
      // LinearLayout.
      return new MineActivityPhoneBinding((LinearLayout) rootView, cetTop, cetVerify, sflVerify,
          stvModify, ttvVerify, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the resource name: if cet_top and cet_verify resolve but sfl_verify does
    // not, the message ends in id/sfl_verify and the last three ids are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
