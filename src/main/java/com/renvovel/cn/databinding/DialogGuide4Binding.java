/*
 * Wraps the dialog_guide4 layout, a RelativeLayout root with two ShapeRelativeLayout children
 * found by id, in a holder with a field for each. Every path to an instance goes through bind.
 * bind finds rl_more_people and then tv_ok, and throws a NullPointerException with the resource
 * name of the first one not found.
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
import com.renvovel.cn.R;

public final class DialogGuide4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeRelativeLayout rlMorePeople;

  @NonNull
  public final ShapeRelativeLayout tvOk;

  private DialogGuide4Binding(@NonNull RelativeLayout rootView,
      @NonNull ShapeRelativeLayout rlMorePeople, @NonNull ShapeRelativeLayout tvOk) {
    this.rootView = rootView;
    this.rlMorePeople = rlMorePeople;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuide4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View the layout root; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_guide4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuide4Binding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each search, breaking out leaves it at the id whose lookup
    // returned null.
    missingId: {
      id = R.id.rl_more_people;
      ShapeRelativeLayout rlMorePeople = ViewBindings.findChildViewById(rootView, id);
      if (rlMorePeople == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeRelativeLayout tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Both children are non-null at this point; the cast requires the root to be a
      // RelativeLayout.
      return new DialogGuide4Binding((RelativeLayout) rootView, rlMorePeople, tvOk);
    }
    // Example: if rl_more_people is found but tv_ok is not, the message is the fixed prefix
    // followed by tv_ok's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
