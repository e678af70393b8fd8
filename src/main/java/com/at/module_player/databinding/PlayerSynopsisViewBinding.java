/*
 * Binds the player_synopsis_view layout, a LinearLayout root with seventeen named children: a
 * ClearEditText, a ConstraintLayout, an inner LinearLayout, a RecyclerView, two ShapeTextViews and
 * eleven TextViews. inflate builds the tree and passes it to bind, and bind can also take a tree
 * inflated elsewhere. bind looks the children up in alphabetical id order and builds the instance
 * only when every lookup succeeds. Otherwise it throws with the resource name of the first missing
 * id. Each field is final and set once, so a binding refers to one view tree for its whole
 * lifetime.
 */
package com.at.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.module_player.R;
import com.altemex.widget.ClearEditText;
import com.altemex.widget.shape.view.ShapeTextView;

public final class PlayerSynopsisViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText cetComment;

  /**
   * A nested ConstraintLayout found by csl_video_info. It is separate from the LinearLayout root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout cslVideoInfo;

  @NonNull
  public final LinearLayout flComment;

  @NonNull
  public final RecyclerView recyclerTag;

  @NonNull
  public final ShapeTextView stvComment;

  @NonNull
  public final ShapeTextView stvReport;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSynopsis;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which makes sure all seventeen arguments are
   * non-null before calling it.
   */
  private PlayerSynopsisViewBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetComment, @NonNull ConstraintLayout cslVideoInfo,
      @NonNull LinearLayout flComment, @NonNull RecyclerView recyclerTag,
      @NonNull ShapeTextView stvComment, @NonNull ShapeTextView stvReport,
      @NonNull TextView tvCollect, @NonNull TextView tvComment, @NonNull TextView tvDownload,
      @NonNull TextView tvFeedback, @NonNull TextView tvLike, @NonNull TextView tvPublishTime,
      @NonNull TextView tvReport, @NonNull TextView tvShare, @NonNull TextView tvSynopsis,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cetComment = cetComment;
    this.cslVideoInfo = cslVideoInfo;
    this.flComment = flComment;
    this.recyclerTag = recyclerTag;
    this.stvComment = stvComment;
    this.stvReport = stvReport;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvDownload = tvDownload;
    this.tvFeedback = tvFeedback;
    this.tvLike = tvLike;
    this.tvPublishTime = tvPublishTime;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
    this.tvSynopsis = tvSynopsis;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSynopsisViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view without parent layout parameters, for callers that add the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSynopsisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here because inflating with attach set to true returns the parent,
    // not the new root. Attaching, when asked for, is done by addView below, so bind always
    // receives the root itself.
    View root = inflater.inflate(R.layout.player_synopsis_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSynopsisViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and each break leaves it at the first missing view. For
    // example, if the first eight children are found and tv_download is not, the break leaves id
    // at tv_download and the eight later lookups are skipped.
    int id;
    missingId: {
      id = R.id.cet_comment;
      // The result of findChildViewById is cast to the variable's declared type. A view of another
      // class under cet_comment throws ClassCastException here instead of reaching the break, and
      // the same holds for each later lookup.
      ClearEditText cetComment = ViewBindings.findChildViewById(rootView, id);
      if (cetComment == null) {
        break missingId;
      }

      id = R.id.csl_video_info;
      ConstraintLayout cslVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (cslVideoInfo == null) {
        break missingId;
      }

      id = R.id.fl_comment;
      LinearLayout flComment = ViewBindings.findChildViewById(rootView, id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.recycler_tag;
      RecyclerView recyclerTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTag == null) {
        break missingId;
      }

      id = R.id.stv_comment;
      ShapeTextView stvComment = ViewBindings.findChildViewById(rootView, id);
      if (stvComment == null) {
        break missingId;
      }

      id = R.id.stv_report;
      ShapeTextView stvReport = ViewBindings.findChildViewById(rootView, id);
      if (stvReport == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_synopsis;
      TextView tvSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (tvSynopsis == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter list exactly. Many
      // parameters share the TextView type, so a swap would still compile and would wire the wrong
      // views to the fields.
      return new PlayerSynopsisViewBinding((LinearLayout) rootView, cetComment, cslVideoInfo,
          flComment, recyclerTag, stvComment, stvReport, tvCollect, tvComment, tvDownload,
          tvFeedback, tvLike, tvPublishTime, tvReport, tvShare, tvSynopsis, tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the package:type/entry string, so the message identifies the layout
    // child by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
