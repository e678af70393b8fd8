/*
 * Inflates the member_custom_attach_popup layout and binds its three TextViews to public fields.
 * Both inflate overloads end in bind. bind finds each child by ID and constructs an instance only
 * when all three are present, and throws otherwise, so no half-bound object ever exists.
 */
package com.at.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.member.R;

public final class MemberCustomAttachPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of another class
   * throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvQrcode;

  /**
   * Private, so bind is the only caller, and each field is known to be non-null whenever an
   * instance exists.
   */
  private MemberCustomAttachPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCopy, @NonNull TextView tvLink, @NonNull TextView tvQrcode) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvLink = tvLink;
    this.tvQrcode = tvQrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCustomAttachPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCustomAttachPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that matching layout params are built. Attaching is a separate
    // step, so attachToParent true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.member_custom_attach_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCustomAttachPopupBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing leaves the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      TextView tvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcode == null) {
        break missingId;
      }

      return new MemberCustomAttachPopupBinding((LinearLayout) rootView, tvCopy, tvLink, tvQrcode);
    }
    // Example: if tv_link is absent, id still holds R.id.tv_link, tv_qrcode is never searched, and
    // the message ends with a name of the form package:id/tv_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
