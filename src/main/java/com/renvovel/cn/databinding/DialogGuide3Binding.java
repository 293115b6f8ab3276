/*
 * Holds typed references to the two id'd views of dialog_guide3, a ShapeRelativeLayout and a
 * ShapeTextView, under a RelativeLayout root. inflate builds the tree detached, adds it to the
 * parent only when asked, then calls bind. bind looks up tv_ok and then tv_upload and throws
 * naming whichever is missing first.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.renvovel.cn.R;

public final class DialogGuide3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeRelativeLayout tvOk;

  @NonNull
  public final ShapeTextView tvUpload;

  private DialogGuide3Binding(@NonNull RelativeLayout rootView, @NonNull ShapeRelativeLayout tvOk,
      @NonNull ShapeTextView tvUpload) {
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only shapes the root's layout params here. A true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_guide3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuide3Binding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, a break leaves it naming the view that came back
    // null.
    missingId: {
      id = R.id.tv_ok;
      ShapeRelativeLayout tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      ShapeTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new DialogGuide3Binding((RelativeLayout) rootView, tvOk, tvUpload);
    }
    // For instance, if only tv_upload is missing, tv_ok passes and the message carries tv_upload's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
