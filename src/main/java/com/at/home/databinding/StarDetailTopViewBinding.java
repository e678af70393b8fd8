/*
 * Inflates star_detail_top_view, or wraps an existing view of it. bind looks up div_img and then
 * mtv_intro and throws, naming the first one absent, so a returned binding always holds both views
 * and its LinearLayout root.
 */
package com.at.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altemex.widget.DiversityImageView;
import com.at.home.R;

/**
 * Binding for star_detail_top_view: a LinearLayout root holding the div_img picture and the mtv_intro text.
 */
public final class StarDetailTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiversityImageView divImg;

  @NonNull
  public final TextView mtvIntro;

  private StarDetailTopViewBinding(@NonNull LinearLayout rootView, @NonNull DiversityImageView divImg, @NonNull TextView mtvIntro) {
    this.rootView = rootView;
    this.divImg = divImg;
    this.mtvIntro = mtvIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.star_detail_top_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarDetailTopViewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up when a break happens, so the exception names the view that
    // was not found.
    missingId: {
      id = R.id.div_img;
      DiversityImageView divImg = ViewBindings.findChildViewById(rootView, id);
      if (divImg == null) {
        break missingId;
      }

      // Reached only when div_img was found; if both are missing, div_img is reported.
      id = R.id.mtv_intro;
      TextView mtvIntro = ViewBindings.findChildViewById(rootView, id);
      if (mtvIntro == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new StarDetailTopViewBinding((LinearLayout) rootView, divImg, mtvIntro);
    }
    // The numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
