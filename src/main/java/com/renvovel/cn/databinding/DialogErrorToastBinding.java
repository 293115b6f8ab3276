/*
 * Wraps the dialog_error_toast layout, whose RelativeLayout root holds a LinearLayout and a
 * TextView, in an object exposing both as typed fields. inflate builds the view tree and passes
 * its root to bind. bind resolves the two ids in order and throws on the first one it cannot find.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovel.cn.R;

public final class DialogErrorToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogLlBack;

  @NonNull
  public final TextView dialogTvContent;

  private DialogErrorToastBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogLlBack, @NonNull TextView dialogTvContent) {
    this.rootView = rootView;
    this.dialogLlBack = dialogLlBack;
    this.dialogTvContent = dialogTvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root itself, while parent still
    // supplies layout params. Attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_error_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorToastBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the error path below reports whichever view was missing
    // first; dialog_ll_back is checked before dialog_tv_content.
    missingId: {
      id = R.id.dialog_ll_back;
      LinearLayout dialogLlBack = ViewBindings.findChildViewById(rootView, id);
      if (dialogLlBack == null) {
        break missingId;
      }

      id = R.id.dialog_tv_content;
      TextView dialogTvContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvContent == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast throws ClassCastException when rootView
      // is not a RelativeLayout.
      return new DialogErrorToastBinding((RelativeLayout) rootView, dialogLlBack, dialogTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
