/*
 * Binds layout mine_dialog_botton_head to three TextView fields under a ShapeLinearLayout root.
 * inflate always produces the layout root and passes it to bind. bind checks tv_album, tv_cancel
 * and tv_taking_pictures in that order and builds the instance only when all three are present.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.at.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.mine.R;
import com.altemex.widget.shape.layout.ShapeLinearLayout;

public final class MineDialogBottonHeadBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTakingPictures;

  private MineDialogBottonHeadBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvAlbum, @NonNull TextView tvCancel, @NonNull TextView tvTakingPictures) {
    this.rootView = rootView;
    this.tvAlbum = tvAlbum;
    this.tvCancel = tvCancel;
    this.tvTakingPictures = tvTakingPictures;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogBottonHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogBottonHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and the view is added to it separately
    // below. This keeps bind receiving the layout root rather than the parent.
    View root = inflater.inflate(R.layout.mine_dialog_botton_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogBottonHeadBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Example: if tv_album is found and tv_cancel is not, id is left as R.id.tv_cancel and the
      // message below reports that id's resource name.
      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_taking_pictures;
      TextView tvTakingPictures = ViewBindings.findChildViewById(rootView, id);
      if (tvTakingPictures == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ShapeLinearLayout. Any other root
      // class throws a ClassCastException here.
      return new MineDialogBottonHeadBinding((ShapeLinearLayout) rootView, tvAlbum, tvCancel,
          tvTakingPictures);
    }
    // The resource name is looked up only on failure, so a successful bind does no name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
