/*
 * Binds the player_popup_sysnopsis layout, a LinearLayout root with a close ImageView, a
 * RecyclerView, a ScaleRatingBar, five TextViews and a divider View, into one object of final
 * typed fields. inflate creates the tree and hands it to bind, and bind may also be called on a
 * tree created elsewhere. bind resolves the nine children one by one and either returns a fully
 * populated instance or throws, so callers never see a partly filled binding.
 */
package com.at.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.module_player.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class PlayerPopupSysnopsisBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a LinearLayout instead of
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScaleRatingBar srbScore;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvHeat;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private PlayerPopupSysnopsisBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull ScaleRatingBar srbScore,
      @NonNull TextView tvArea, @NonNull TextView tvHeat, @NonNull TextView tvInfo,
      @NonNull TextView tvScore, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.srbScore = srbScore;
    this.tvArea = tvArea;
    this.tvHeat = tvHeat;
    this.tvInfo = tvInfo;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerPopupSysnopsisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root element are dropped and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerPopupSysnopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_popup_sysnopsis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerPopupSysnopsisBinding bind(@NonNull View rootView) {
    // Lookups run in the order iv_close, recycler_view, srb_score, tv_area, tv_heat, tv_info,
    // tv_score, tv_title, v_line. id is reassigned before each one, so if, say, tv_area and
    // tv_heat are both absent, the break happens at tv_area and only that name reaches the
    // message.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srb_score;
      ScaleRatingBar srbScore = ViewBindings.findChildViewById(rootView, id);
      if (srbScore == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_heat;
      TextView tvHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvHeat == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // All nine references are non-null here, which matches the @NonNull fields. The root cast
      // needs the layout's top element to be a LinearLayout.
      return new PlayerPopupSysnopsisBinding((LinearLayout) rootView, ivClose, recyclerView,
          srbScore, tvArea, tvHeat, tvInfo, tvScore, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a layout edited without one
    // of these ids fails at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
