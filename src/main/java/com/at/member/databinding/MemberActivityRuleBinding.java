/*
 * Binds the member_activity_rule layout: a RecyclerView and a SupportTextView, both required, held
 * under a LinearLayout root. inflate creates the layout, and bind fetches the two views by id.
 * bind checks rv_list before stv_franchise_method_content and throws with the resource name of
 * whichever is missing first.
 */
package com.at.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.member.R;
import com.altemex.widget.SupportTextView;

public final class MemberActivityRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SupportTextView stvFranchiseMethodContent;

  /**
   * Private; bind supplies both child views only after confirming neither is null.
   */
  private MemberActivityRuleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull SupportTextView stvFranchiseMethodContent) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.stvFranchiseMethodContent = stvFranchiseMethodContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberActivityRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberActivityRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root stays the layout itself. Attachment, if requested,
    // follows on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.member_activity_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberActivityRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If rv_list is absent, the block exits at once and stv_franchise_method_content is never
    // looked up.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.stv_franchise_method_content;
      SupportTextView stvFranchiseMethodContent = ViewBindings.findChildViewById(rootView, id);
      if (stvFranchiseMethodContent == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException for any root type other than LinearLayout.
      return new MemberActivityRuleBinding((LinearLayout) rootView, rvList,
          stvFranchiseMethodContent);
    }
    // id holds whichever of the two ids failed, and getResourceName resolves it for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
