/*
 * Binds the dialog_guide2 layout, turning its views into public fields of an object whose root is
 * a RelativeLayout. Those views are three blur views, three shapeable image views, a shape linear
 * layout and three shape relative layouts. The inflate overloads create the view tree and always
 * end in bind. bind resolves the ten ids one after another and either constructs the holder with
 * all of them or throws for the first that fails. Fields are final and set once in the private
 * constructor, so a holder never changes which views it points to.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.renvovel.cn.R;

import net.center.blurview.ShapeBlurView;

public final class DialogGuide2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeBlurView blurview1;

  @NonNull
  public final ShapeBlurView blurview2;

  @NonNull
  public final ShapeBlurView blurview3;

  @NonNull
  public final ShapeableImageView ivExample1;

  @NonNull
  public final ShapeableImageView ivExample2;

  @NonNull
  public final ShapeableImageView ivExample3;

  @NonNull
  public final ShapeLinearLayout llExample;

  @NonNull
  public final ShapeRelativeLayout rl1;

  @NonNull
  public final ShapeRelativeLayout rl2;

  @NonNull
  public final ShapeRelativeLayout rl3;

  private DialogGuide2Binding(@NonNull RelativeLayout rootView, @NonNull ShapeBlurView blurview1,
      @NonNull ShapeBlurView blurview2, @NonNull ShapeBlurView blurview3,
      @NonNull ShapeableImageView ivExample1, @NonNull ShapeableImageView ivExample2,
      @NonNull ShapeableImageView ivExample3, @NonNull ShapeLinearLayout llExample,
      @NonNull ShapeRelativeLayout rl1, @NonNull ShapeRelativeLayout rl2,
      @NonNull ShapeRelativeLayout rl3) {
    this.rootView = rootView;
    this.blurview1 = blurview1;
    this.blurview2 = blurview2;
    this.blurview3 = blurview3;
    this.ivExample1 = ivExample1;
    this.ivExample2 = ivExample2;
    this.ivExample3 = ivExample3;
    this.llExample = llExample;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root's layout params are left to
    // whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which is what
    // bind casts. Attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_guide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuide2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order blurview1, blurview2, blurview3, iv_example1 to iv_example3,
    // ll_example, rl1, rl2, rl3. id is overwritten just before each search, so the error path
    // reports the earliest missing one.
    missingId: {
      id = R.id.blurview1;
      ShapeBlurView blurview1 = ViewBindings.findChildViewById(rootView, id);
      if (blurview1 == null) {
        break missingId;
      }

      id = R.id.blurview2;
      ShapeBlurView blurview2 = ViewBindings.findChildViewById(rootView, id);
      if (blurview2 == null) {
        break missingId;
      }

      id = R.id.blurview3;
      ShapeBlurView blurview3 = ViewBindings.findChildViewById(rootView, id);
      if (blurview3 == null) {
        break missingId;
      }

      id = R.id.iv_example1;
      // The lookup's result is assigned to a ShapeableImageView variable. A view with this id of
      // another class would therefore throw ClassCastException here instead of reaching the
      // constructor.
      ShapeableImageView ivExample1 = ViewBindings.findChildViewById(rootView, id);
      if (ivExample1 == null) {
        break missingId;
      }

      id = R.id.iv_example2;
      ShapeableImageView ivExample2 = ViewBindings.findChildViewById(rootView, id);
      if (ivExample2 == null) {
        break missingId;
      }

      id = R.id.iv_example3;
      ShapeableImageView ivExample3 = ViewBindings.findChildViewById(rootView, id);
      if (ivExample3 == null) {
        break missingId;
      }

      id = R.id.ll_example;
      ShapeLinearLayout llExample = ViewBindings.findChildViewById(rootView, id);
      if (llExample == null) {
        break missingId;
      }

      id = R.id.rl1;
      ShapeRelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      ShapeRelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      ShapeRelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null. The root itself must be a
      // RelativeLayout for this cast to pass.
      return new DialogGuide2Binding((RelativeLayout) rootView, blurview1, blurview2, blurview3,
          ivExample1, ivExample2, ivExample3, llExample, rl1, rl2, rl3);
    }
    // Example: if rl2 is missing, the first eight lookups pass and id holds rl2's id.
    // getResourceName then turns it into the name carried by the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
