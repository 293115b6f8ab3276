/*
 * Binds the dialog_guide5 layout into an object exposing views found under a RelativeLayout root:
 * a ShapeableImageView, an ImageView, a RelativeLayout, a TextView and a ShapeRelativeLayout. The
 * inflate pair builds the tree without letting the inflater attach it, adds it to the parent on
 * request, then delegates to bind. bind checks the five ids in order and either returns a fully
 * filled holder or throws for the earliest missing view.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.renvovel.cn.R;

public final class DialogGuide5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final ImageView ivSelect;

  /**
   * rlItem is a RelativeLayout found by id inside the root and is a separate view from rootView,
   * even though both share the type.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeRelativeLayout tvOk;

  private DialogGuide5Binding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivPic, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvName,
      @NonNull ShapeRelativeLayout tvOk) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.rlItem = rlItem;
    this.tvName = tvName;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuide5Binding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form: the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_guide5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuide5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order iv_pic, iv_select, rl_item, tv_name, tv_ok. When a break happens,
      // id names the one being searched.
      id = R.id.iv_pic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeRelativeLayout tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // All five references are non-null here; the root must itself be a RelativeLayout or the
      // cast throws.
      return new DialogGuide5Binding((RelativeLayout) rootView, ivPic, ivSelect, rlItem, tvName,
          tvOk);
    }
    // For example, a layout missing tv_name passes iv_pic, iv_select and rl_item, then fails with
    // tv_name's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
