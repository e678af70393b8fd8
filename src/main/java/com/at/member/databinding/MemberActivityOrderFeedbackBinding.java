/*
 * Binds the member_activity_order_feedback layout, a LinearLayout root with a ShapeEditText and a
 * ShapeTextView, to two non-null fields. inflate creates the tree without attaching it through the
 * inflater and passes it to bind. bind fails with a NullPointerException naming the first id it
 * cannot find.
 */
package com.at.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.member.R;
import com.altemex.widget.shape.view.ShapeEditText;
import com.altemex.widget.shape.view.ShapeTextView;

public final class MemberActivityOrderFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ShapeEditText found under R.id.set_feedback. bind checks it before stv_submit, so if both are
   * missing only set_feedback is reported.
   */
  @NonNull
  public final ShapeEditText setFeedback;

  @NonNull
  public final ShapeTextView stvSubmit;

  private MemberActivityOrderFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText setFeedback, @NonNull ShapeTextView stvSubmit) {
    this.rootView = rootView;
    this.setFeedback = setFeedback;
    this.stvSubmit = stvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberActivityOrderFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActivityOrderFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so root is the layout's own root. A non-null parent only
    // provides its layout params.
    View root = inflater.inflate(R.layout.member_activity_order_feedback, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberActivityOrderFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.set_feedback;
      ShapeEditText setFeedback = ViewBindings.findChildViewById(rootView, id);
      if (setFeedback == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      ShapeTextView stvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (stvSubmit == null) {
        break missingId;
      }

      // Built only after both lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new MemberActivityOrderFeedbackBinding((LinearLayout) rootView, setFeedback,
          stvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
