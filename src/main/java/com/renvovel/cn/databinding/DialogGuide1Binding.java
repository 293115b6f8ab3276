/*
 * Turns the dialog_guide1 layout into an object with typed references to its RelativeLayout root,
 * a LinearLayout and two shape-library views. inflate creates the tree detached, optionally adds
 * it to a parent, then calls bind. bind looks up ll_mid, tv_ok and tv_upload in that order and
 * throws naming the first one absent, so a returned instance always has every field set.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.renvovel.cn.R;

public final class DialogGuide1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final ShapeRelativeLayout tvOk;

  @NonNull
  public final ShapeTextView tvUpload;

  private DialogGuide1Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llMid,
      @NonNull ShapeRelativeLayout tvOk, @NonNull ShapeTextView tvUpload) {
    this.rootView = rootView;
    this.llMid = llMid;
    this.tvOk = tvOk;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. With false it returns the layout root,
    // which bind can cast. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_guide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuide1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // naming the view that was missing.
    missingId: {
      id = R.id.ll_mid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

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

      // Runs only when all three lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new DialogGuide1Binding((RelativeLayout) rootView, llMid, tvOk, tvUpload);
    }
    // For example, if tv_upload is absent, the two earlier lookups succeed and the exception
    // message carries tv_upload's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
