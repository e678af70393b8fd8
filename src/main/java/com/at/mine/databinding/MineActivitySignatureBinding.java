/*
 * Binds the three views of mine_activity_signature, an EditText, an ImageView and a ShapeTextView,
 * to final fields beside the LinearLayout root. inflate turns the layout into views and calls
 * bind. bind checks the three ids in turn before building the holder, and throws with the resource
 * name of the first id that has no matching view.
 */
package com.at.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.mine.R;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MineActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cetSignature;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ShapeTextView stvModify;

  private MineActivitySignatureBinding(@NonNull LinearLayout rootView,
      @NonNull EditText cetSignature, @NonNull ImageView ivClear,
      @NonNull ShapeTextView stvModify) {
    this.rootView = rootView;
    this.cetSignature = cetSignature;
    this.ivClear = ivClear;
    this.stvModify = stvModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for detached inflation, with a null parent and no attachment.
   */
  @NonNull
  public static MineActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_signature, parent, false);
    // Adds the root only when asked, and needs a non-null parent to do so.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivitySignatureBinding bind(@NonNull View rootView) {
    // Holds the id under test; the throw after the block reads it to name the missing view.
    int id;
    missingId: {
      id = R.id.cet_signature;
      EditText cetSignature = ViewBindings.findChildViewById(rootView, id);
      if (cetSignature == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.stv_modify;
      ShapeTextView stvModify = ViewBindings.findChildViewById(rootView, id);
      if (stvModify == null) {
        break missingId;
      }

      // Every lookup has returned non-null by this point, so the constructor receives no nulls; a
      // root that is not a LinearLayout fails the cast with ClassCastException.
      return new MineActivitySignatureBinding((LinearLayout) rootView, cetSignature, ivClear,
          stvModify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
