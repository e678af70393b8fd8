/*
 * Binds the message_tab_item layout, a ConstraintLayout root holding a DiversityImageView and a
 * TextView, to typed fields. bind must succeed at every lookup before any binding object exists,
 * so a returned instance has both children non-null.
 */
package com.at.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.mine.R;
import com.altemex.widget.DiversityImageView;

public final class MessageTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DiversityImageView divCircle;

  @NonNull
  public final TextView tvTitle;

  private MessageTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiversityImageView divCircle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divCircle = divCircle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it shape the root's layout params while leaving
    // the add to the branch below.
    View root = inflater.inflate(R.layout.message_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTabItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding that view's ID, so a missing tv_title is reported even though div_circle was found.
    missingId: {
      id = R.id.div_circle;
      DiversityImageView divCircle = ViewBindings.findChildViewById(rootView, id);
      if (divCircle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MessageTabItemBinding((ConstraintLayout) rootView, divCircle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
