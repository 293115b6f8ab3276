/*
 * Holds typed references to the twenty-six child views of the view_input layout plus its
 * LinearLayout root. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order. It constructs the binding only when every lookup succeeds and otherwise throws
 * NullPointerException naming the first missing id. Fields are final and set once by the private
 * constructor, so a binding always refers to the tree it was built from.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovel.cn.R;
import com.renvovel.cn.view.FlipLayout;

public final class ViewInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlipLayout flPaste;

  @NonNull
  public final FlipLayout flPasted;

  @NonNull
  public final ImageButton ibDel;

  @NonNull
  public final LinearLayout llBePasted;

  @NonNull
  public final LinearLayout llChangeKey;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llHi;

  @NonNull
  public final LinearLayout llKeyboard;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvKeyboard;

  @NonNull
  public final TextView tvBePasted;

  @NonNull
  public final TextView tvBePasted2;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvPaste2;

  @NonNull
  public final TextView tvResponse;

  @NonNull
  public final TextView tvScroll;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSpeak;

  /**
   * These three fields are typed as plain View, so any widget class the layout uses for these ids
   * is accepted.
   */
  @NonNull
  public final View viewKey;

  @NonNull
  public final View viewKey1;

  @NonNull
  public final View viewKey3;

  /**
   * Only bind calls this, and only after confirming each view exists, so no field is null.
   */
  private ViewInputBinding(@NonNull LinearLayout rootView, @NonNull FlipLayout flPaste,
      @NonNull FlipLayout flPasted, @NonNull ImageButton ibDel, @NonNull LinearLayout llBePasted,
      @NonNull LinearLayout llChangeKey, @NonNull LinearLayout llContent1,
      @NonNull LinearLayout llDown, @NonNull LinearLayout llFirst, @NonNull LinearLayout llHi,
      @NonNull LinearLayout llKeyboard, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llSetting, @NonNull RelativeLayout rlRoot,
      @NonNull RecyclerView rvKeyboard, @NonNull TextView tvBePasted, @NonNull TextView tvBePasted2,
      @NonNull TextView tvClean, @NonNull TextView tvPaste, @NonNull TextView tvPaste2,
      @NonNull TextView tvResponse, @NonNull TextView tvScroll, @NonNull TextView tvSend,
      @NonNull TextView tvSpeak, @NonNull View viewKey, @NonNull View viewKey1,
      @NonNull View viewKey3) {
    this.rootView = rootView;
    this.flPaste = flPaste;
    this.flPasted = flPasted;
    this.ibDel = ibDel;
    this.llBePasted = llBePasted;
    this.llChangeKey = llChangeKey;
    this.llContent1 = llContent1;
    this.llDown = llDown;
    this.llFirst = llFirst;
    this.llHi = llHi;
    this.llKeyboard = llKeyboard;
    this.llLoading = llLoading;
    this.llSetting = llSetting;
    this.rlRoot = rlRoot;
    this.rvKeyboard = rvKeyboard;
    this.tvBePasted = tvBePasted;
    this.tvBePasted2 = tvBePasted2;
    this.tvClean = tvClean;
    this.tvPaste = tvPaste;
    this.tvPaste2 = tvPaste2;
    this.tvResponse = tvResponse;
    this.tvScroll = tvScroll;
    this.tvSend = tvSend;
    this.tvSpeak = tvSpeak;
    this.viewKey = viewKey;
    this.viewKey1 = viewKey1;
    this.viewKey3 = viewKey3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view passed to bind, already cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ViewInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the parent supply layout parameters for the
    // root; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_input, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only when all twenty-six lookups succeed, and stops at the first view it
   * cannot find. For example, if fl_paste exists but fl_pasted does not, id still holds
   * R.id.fl_pasted when the block is left, so the exception names that view and the later ids are
   * never searched.
   */
  @NonNull
  public static ViewInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw; the only
    // way out without an exception is the return at its end.
    missingId: {
      id = R.id.fl_paste;
      // The result type is inferred from the variable, so a view of a different class carrying
      // this id fails with ClassCastException at this assignment.
      FlipLayout flPaste = ViewBindings.findChildViewById(rootView, id);
      if (flPaste == null) {
        break missingId;
      }

      id = R.id.fl_pasted;
      FlipLayout flPasted = ViewBindings.findChildViewById(rootView, id);
      if (flPasted == null) {
        break missingId;
      }

      id = R.id.ib_del;
      ImageButton ibDel = ViewBindings.findChildViewById(rootView, id);
      if (ibDel == null) {
        break missingId;
      }

      id = R.id.ll_be_pasted;
      LinearLayout llBePasted = ViewBindings.findChildViewById(rootView, id);
      if (llBePasted == null) {
        break missingId;
      }

      id = R.id.ll_change_key;
      LinearLayout llChangeKey = ViewBindings.findChildViewById(rootView, id);
      if (llChangeKey == null) {
        break missingId;
      }

      id = R.id.ll_content1;
      LinearLayout llContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.ll_down;
      LinearLayout llDown = ViewBindings.findChildViewById(rootView, id);
      if (llDown == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_hi;
      LinearLayout llHi = ViewBindings.findChildViewById(rootView, id);
      if (llHi == null) {
        break missingId;
      }

      id = R.id.ll_keyboard;
      LinearLayout llKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboard == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rv_keyboard;
      // Only the reference is taken here; no adapter or layout manager is set on the list.
      RecyclerView rvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_be_pasted;
      TextView tvBePasted = ViewBindings.findChildViewById(rootView, id);
      if (tvBePasted == null) {
        break missingId;
      }

      id = R.id.tv_be_pasted2;
      TextView tvBePasted2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBePasted2 == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_paste;
      TextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tv_paste2;
      TextView tvPaste2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste2 == null) {
        break missingId;
      }

      id = R.id.tv_response;
      TextView tvResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse == null) {
        break missingId;
      }

      id = R.id.tv_scroll;
      TextView tvScroll = ViewBindings.findChildViewById(rootView, id);
      if (tvScroll == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_speak;
      TextView tvSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeak == null) {
        break missingId;
      }

      id = R.id.view_key;
      View viewKey = ViewBindings.findChildViewById(rootView, id);
      if (viewKey == null) {
        break missingId;
      }

      id = R.id.view_key1;
      View viewKey1 = ViewBindings.findChildViewById(rootView, id);
      if (viewKey1 == null) {
        break missingId;
      }

      id = R.id.view_key3;
      View viewKey3 = ViewBindings.findChildViewById(rootView, id);
      if (viewKey3 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root class throws ClassCastException
      // even when every child was found.
      return new ViewInputBinding((LinearLayout) rootView, flPaste, flPasted, ibDel, llBePasted,
          llChangeKey, llContent1, llDown, llFirst, llHi, llKeyboard, llLoading, llSetting, rlRoot,
          rvKeyboard, tvBePasted, tvBePasted2, tvClean, tvPaste, tvPaste2, tvResponse, tvScroll,
          tvSend, tvSpeak, viewKey, viewKey1, viewKey3);
    }
    // getResourceName turns the recorded numeric id into its full resource name, so the message
    // identifies the view rather than just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
