/*
 * Maps the mine_activity_username layout onto a holder with a ClearEditText, a ShapeTextView and a
 * TextView plus the LinearLayout root. Building goes through inflate, then bind, then the private
 * constructor. bind can also be called on a tree that already exists, and either path yields a
 * holder only when all three ids resolve.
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
import com.altemex.widget.shape.view.ShapeTextView;

public final class MineActivityUsernameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText cetUsername;

  @NonNull
  public final ShapeTextView stvModify;

  @NonNull
  public final TextView tvTip;

  private MineActivityUsernameBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetUsername, @NonNull ShapeTextView stvModify,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cetUsername = cetUsername;
    this.stvModify = stvModify;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object the holder was bound from; no new view is made here.
    return rootView;
  }

  @NonNull
  public static MineActivityUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent so that the root's layout_ attributes become LayoutParams
    // of the parent's type, even when the root is not attached.
    View root = inflater.inflate(R.layout.mine_activity_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityUsernameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with one break
    // instead of repeating the throw.
    missingId: {
      id = R.id.cet_username;
      ClearEditText cetUsername = ViewBindings.findChildViewById(rootView, id);
      if (cetUsername == null) {
        break missingId;
      }

      id = R.id.stv_modify;
      ShapeTextView stvModify = ViewBindings.findChildViewById(rootView, id);
      if (stvModify == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new MineActivityUsernameBinding((LinearLayout) rootView, cetUsername, stvModify,
          tvTip);
    }
    // For example, a tree with cet_username and stv_modify but no tv_tip passes two checks and
    // throws with a name ending in id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
