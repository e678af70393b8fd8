/*
 * Holds typed references to the nine child views of the order_record_item layout, whose root is a
 * CardView, so an order row can be filled without repeated id lookups. Both inflate overloads
 * build the view tree from that layout and pass it to bind. bind resolves each child in turn,
 * throws on the first one that is absent, and only then calls the private constructor. Every field
 * is final and set once, so a binding stays tied to the single view tree it was made from.
 */
package com.at.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.member.R;
import com.altemex.widget.shape.layout.ShapeLinearLayout;

public final class OrderRecordItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeLinearLayout sllTop;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEffectiveTime;

  @NonNull
  public final TextView tvFaceBack;

  @NonNull
  public final TextView tvFaceBackTitle;

  @NonNull
  public final TextView tvMemberLevel;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvPayTime;

  private OrderRecordItemBinding(@NonNull CardView rootView, @NonNull ShapeLinearLayout sllTop,
      @NonNull TextView tvAmount, @NonNull TextView tvEffectiveTime,
      @NonNull TextView tvFaceBack, @NonNull TextView tvFaceBackTitle,
      @NonNull TextView tvMemberLevel, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPayMethod, @NonNull TextView tvPayTime) {
    this.rootView = rootView;
    this.sllTop = sllTop;
    this.tvAmount = tvAmount;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvFaceBack = tvFaceBack;
    this.tvFaceBackTitle = tvFaceBackTitle;
    this.tvMemberLevel = tvMemberLevel;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayMethod = tvPayMethod;
    this.tvPayTime = tvPayTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout_*
    // attributes are not applied; callers placing the row in a container use the three-argument
    // form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, while false
    // stops it from attaching. The attach happens below instead, so attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.order_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRecordItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.sll_top;
      ShapeLinearLayout sllTop = ViewBindings.findChildViewById(rootView, id);
      if (sllTop == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_effective_time;
      TextView tvEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveTime == null) {
        break missingId;
      }

      id = R.id.tv_face_back;
      TextView tvFaceBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceBack == null) {
        break missingId;
      }

      id = R.id.tv_face_back_title;
      TextView tvFaceBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceBackTitle == null) {
        break missingId;
      }

      id = R.id.tv_member_level;
      TextView tvMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLevel == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      TextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      // All nine lookups have passed by this point. The cast still requires the root to be a
      // CardView and throws ClassCastException for any other root type.
      return new OrderRecordItemBinding((CardView) rootView, sllTop, tvAmount, tvEffectiveTime,
          tvFaceBack, tvFaceBackTitle, tvMemberLevel, tvOrderNumber, tvPayMethod, tvPayTime);
    }
    // id still holds the value set just before the failed lookup. So if both tv_amount and
    // tv_pay_time are absent, the message names tv_amount because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
