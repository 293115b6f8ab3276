/*
 * Wraps the window_float layout: a LinearLayout root holding one ShapeableImageView found by id.
 * Both inflate overloads end in bind, which builds the binding or throws NullPointerException
 * naming the missing id.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvovel.cn.R;

public final class WindowFloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView tvDrag;

  private WindowFloatBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView tvDrag) {
    this.rootView = rootView;
    this.tvDrag = tvDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters without attaching; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.window_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowFloatBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still set
    // to tv_drag.
    missingId: {
      id = R.id.tv_drag;
      ShapeableImageView tvDrag = ViewBindings.findChildViewById(rootView, id);
      if (tvDrag == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WindowFloatBinding((LinearLayout) rootView, tvDrag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
