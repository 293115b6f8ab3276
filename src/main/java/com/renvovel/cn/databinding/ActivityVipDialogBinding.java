/*
 * Abstract binding for the activity_vip_dialog layout, holding nineteen final view references. Its
 * fields match the activity_vip binding, except that an ivClose image takes the place of btnBack
 * and ivTop. The inflate overloads pass the layout resource to ViewDataBinding.inflateInternal.
 * bind maps a tree already built from that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies every view through the protected
 * constructor, in the fixed parameter order.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.renvovel.cn.R;
import com.renvovel.cn.view.VoucherView;

@SuppressWarnings("unchecked")
public abstract class ActivityVipDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxFee;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Unlike the activity_vip binding, this one has no btnBack; ivClose is the only image field
   * without a counterpart there.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final LinearLayout llAuto;

  /**
   * Typed as ShapeRelativeLayout, so it exposes that class rather than a LinearLayout like its
   * neighbours.
   */
  @NonNull
  public final ShapeRelativeLayout llPay;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llRights;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout rlAgreementCheck;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBuyVip;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvFeeTip;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final VoucherView voucher;

  /**
   * Parameters follow the fields' alphabetical order. Several share a type: four LinearLayouts,
   * two RecyclerViews and six TextViews. A subclass that swaps any of them still compiles but
   * binds the wrong view.
   */
  protected ActivityVipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxFee, ImageView ivArrow, ImageView ivClose, ImageView ivPay,
      LinearLayout llAuto, ShapeRelativeLayout llPay, LinearLayout llPayType,
      LinearLayout llRights, RecyclerView recycleView, LinearLayout rlAgreementCheck,
      RelativeLayout rlBuy, RecyclerView rvComments, TextView tvAgreement, TextView tvBuyVip,
      TextView tvCountDown, TextView tvFeeTip, TextView tvPay, TextView tvRead,
      VoucherView voucher) {
    // The superclass is built before the nineteen fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxFee = checkboxFee;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivPay = ivPay;
    this.llAuto = llAuto;
    this.llPay = llPay;
    this.llPayType = llPayType;
    this.llRights = llRights;
    this.recycleView = recycleView;
    this.rlAgreementCheck = rlAgreementCheck;
    this.rlBuy = rlBuy;
    this.rvComments = rvComments;
    this.tvAgreement = tvAgreement;
    this.tvBuyVip = tvBuyVip;
    this.tvCountDown = tvCountDown;
    this.tvFeeTip = tvFeeTip;
    this.tvPay = tvPay;
    this.tvRead = tvRead;
    this.voucher = voucher;
  }

  @NonNull
  public static ActivityVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false, root only gives layout
    // parameters.
    return ViewDataBinding.<ActivityVipDialogBinding>inflateInternal(inflater, R.layout.activity_vip_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches the default component, then defers to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached root with no parent layout parameters.
    return ViewDataBinding.<ActivityVipDialogBinding>inflateInternal(inflater, R.layout.activity_vip_dialog, null, false, component);
  }

  public static ActivityVipDialogBinding bind(@NonNull View view) {
    // Uses the default component, then maps the given tree through the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing activity_vip_dialog tree instead of inflating one, and casts the result to
    // this type.
    return (ActivityVipDialogBinding)bind(component, view, R.layout.activity_vip_dialog);
  }
}
