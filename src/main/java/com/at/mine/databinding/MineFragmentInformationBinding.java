/*
 * Binds the personal information layout, rooted in a ScrollView, to twenty-four required views:
 * one DiversityImageView, twelve LinearLayout containers and eleven TextViews. inflate passes the
 * inflated root to bind, which searches each id in a fixed order. The image comes first, then the
 * containers, then the text views, each group alphabetical by id name. Only when all of them are
 * found does bind call the private constructor. The first missing id ends binding with a
 * NullPointerException naming it, and every field of a finished binding is non-null and never
 * reassigned.
 */
package com.at.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.mine.R;
import com.altemex.widget.DiversityImageView;

public final class MineFragmentInformationBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView, matching the cast in bind. A layout with a different root
   * type cannot be bound.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The only image view in the binding. It is looked up before any container, so a layout missing
   * it reports div_avatar first.
   */
  @NonNull
  public final DiversityImageView divAvatar;

  /**
   * One of twelve LinearLayout fields. All are required, so removing any of them from the layout
   * makes bind throw rather than leave a null field.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llArrivalAddress;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llCardId;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llSignature;

  @NonNull
  public final LinearLayout llUsername;

  /**
   * One of eleven TextView fields, bound under the same all-or-nothing rule as the containers.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArrivalAddress;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvUsername;

  /**
   * Takes twenty-five arguments: the root, the image, the twelve containers, then the eleven text
   * views. Many share a type, so swapping two LinearLayout or two TextView arguments would still
   * compile but would store the wrong view in a field. The call in bind must keep this order.
   */
  private MineFragmentInformationBinding(@NonNull ScrollView rootView,
      @NonNull DiversityImageView divAvatar, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llArrivalAddress, @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llCardId,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llNickname, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llPwd, @NonNull LinearLayout llSignature,
      @NonNull LinearLayout llUsername, @NonNull TextView tvAddress,
      @NonNull TextView tvArrivalAddress, @NonNull TextView tvBirthday,
      @NonNull TextView tvCardId, @NonNull TextView tvEmail, @NonNull TextView tvGender,
      @NonNull TextView tvNickname, @NonNull TextView tvPhone, @NonNull TextView tvPwd,
      @NonNull TextView tvSignature, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.divAvatar = divAvatar;
    this.llAddress = llAddress;
    this.llArrivalAddress = llArrivalAddress;
    this.llAvatar = llAvatar;
    this.llBirthday = llBirthday;
    this.llCardId = llCardId;
    this.llEmail = llEmail;
    this.llGender = llGender;
    this.llNickname = llNickname;
    this.llPhone = llPhone;
    this.llPwd = llPwd;
    this.llSignature = llSignature;
    this.llUsername = llUsername;
    this.tvAddress = tvAddress;
    this.tvArrivalAddress = tvArrivalAddress;
    this.tvBirthday = tvBirthday;
    this.tvCardId = tvCardId;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvPwd = tvPwd;
    this.tvSignature = tvSignature;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only supplies layout
    // parameters for the ScrollView root.
    View root = inflater.inflate(R.layout.mine_fragment_information, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent. Passing true with null fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Every step sets id before searching, which is what lets the code after the block report
      // the failing view by name.
      id = R.id.div_avatar;
      DiversityImageView divAvatar = ViewBindings.findChildViewById(rootView, id);
      if (divAvatar == null) {
        break missingId;
      }

      // The containers are checked in alphabetical order of id name, from ll_address through
      // ll_username.
      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_arrival_address;
      LinearLayout llArrivalAddress = ViewBindings.findChildViewById(rootView, id);
      if (llArrivalAddress == null) {
        // Example: a layout with ll_address but no ll_arrival_address passes the first two lookups
        // and sets id to R.id.ll_arrival_address, then breaks here. The message then ends in
        // id/ll_arrival_address, and ll_avatar and later ids are never searched.
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_card_id;
      LinearLayout llCardId = ViewBindings.findChildViewById(rootView, id);
      if (llCardId == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_signature;
      LinearLayout llSignature = ViewBindings.findChildViewById(rootView, id);
      if (llSignature == null) {
        break missingId;
      }

      id = R.id.ll_username;
      LinearLayout llUsername = ViewBindings.findChildViewById(rootView, id);
      if (llUsername == null) {
        break missingId;
      }

      // The text views follow, again alphabetical from tv_address to tv_username. There is no text
      // view for the avatar, which is why this group has one fewer entry than the containers.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_arrival_address;
      TextView tvArrivalAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalAddress == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_card_id;
      TextView tvCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        // A failure here, the last lookup, means all twenty-three earlier views were present.
        break missingId;
      }

      // Reached only after all twenty-four lookups returned non-null. The arguments follow the
      // constructor's order, and the cast requires the root to be a ScrollView.
      return new MineFragmentInformationBinding((ScrollView) rootView, divAvatar, llAddress,
          llArrivalAddress, llAvatar, llBirthday, llCardId, llEmail, llGender, llNickname, llPhone,
          llPwd, llSignature, llUsername, tvAddress, tvArrivalAddress, tvBirthday, tvCardId,
          tvEmail, tvGender, tvNickname, tvPhone, tvPwd, tvSignature, tvUsername);
    }
    // getResourceName turns the failing integer id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
