/*
 * Inflates or wraps the dialog_cancel_sign layout and returns an object holding typed references
 * to its six required child views plus the ConstraintLayout root. Both inflate overloads end in
 * bind. bind looks each view up by id and then either builds the holder or throws, naming the
 * first id it could not find. Callers therefore get either a complete set of non-null views or an
 * exception.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.renvovel.cn.R;

public final class DialogCancelSignBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it as the concrete
   * ConstraintLayout type rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ShapeTextView cancelBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeTextView okBtn;

  @NonNull
  public final TextView title;

  private DialogCancelSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull ShapeTextView cancelBtn,
      @NonNull TextView content, @NonNull View divider, @NonNull ShapeTextView okBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.cancelBtn = cancelBtn;
    this.content = content;
    this.divider = divider;
    this.okBtn = okBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent and is
    // left for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false stops the inflater from attaching, so the returned View is the layout root that bind
    // expects, not the parent. A true attachToParent with a null parent makes parent.addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cancel_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelSignBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break out of this labeled block therefore
    // leaves id holding the first missing view, checked in the order bottom_view, cancel_btn,
    // content, divider, ok_btn, title.
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      ShapeTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      ShapeTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the view passed in is not a
      // ConstraintLayout, even when every child was found.
      return new DialogCancelSignBinding((ConstraintLayout) rootView, bottomView, cancelBtn,
          content, divider, okBtn, title);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a layout
    // lacking ok_btn passes the first four lookups and then reports ok_btn's name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
