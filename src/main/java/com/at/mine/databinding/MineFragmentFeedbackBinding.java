/*
 * Binds the feedback layout, whose root is a LinearLayout, to three ShapeTextView children held as
 * tvAll, tvProcessed and tvProcessing. inflate hands the root to bind, which checks the three ids
 * in turn and throws a NullPointerException naming the first one absent.
 */
package com.at.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.mine.R;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MineFragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvAll;

  @NonNull
  public final ShapeTextView tvProcessed;

  @NonNull
  public final ShapeTextView tvProcessing;

  private MineFragmentFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvAll, @NonNull ShapeTextView tvProcessed,
      @NonNull ShapeTextView tvProcessing) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvProcessed = tvProcessed;
    this.tvProcessing = tvProcessing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attachment happens only through the addView call below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.tv_all;
      ShapeTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_processed;
      ShapeTextView tvProcessed = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessed == null) {
        break missingId;
      }

      // tvProcessing is looked up under tv_Processing. Resource ids are case-sensitive, so the
      // layout's id must keep that exact spelling, including the capital P.
      id = R.id.tv_Processing;
      ShapeTextView tvProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessing == null) {
        break missingId;
      }

      // All three views were found. The cast fails with ClassCastException if the layout root is
      // not a LinearLayout.
      return new MineFragmentFeedbackBinding((LinearLayout) rootView, tvAll, tvProcessed,
          tvProcessing);
    }
    // The exception names whichever of the three ids was being searched when a lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
