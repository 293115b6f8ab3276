/*
 * Abstract binding for the activity_vip layout. It holds final references, marked non-null, to
 * twenty of the layout's views: two RecyclerViews, a CheckBox, a VoucherView and a
 * ShapeRelativeLayout among them. Callers get an instance from an inflate overload, which hands
 * the layout resource to ViewDataBinding.inflateInternal, or from bind on a tree already built
 * from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Views arrive through the protected constructor, so the
 * subclass decides which inflated view fills each field.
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
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CheckBox checkboxFee;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llAuto;

  /**
   * Typed as ShapeRelativeLayout, so callers get that class rather than a plain RelativeLayout.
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
   * Parameters follow the fields' alphabetical order, not their order in the layout, so a subclass
   * must pass views in exactly this sequence. Swapping two views of the same type, such as
   * recycleView and rvComments or any two TextViews, still compiles but puts the wrong view in the
   * field.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, CheckBox checkboxFee, ImageView ivArrow, ImageView ivPay, ImageView ivTop,
      LinearLayout llAuto, ShapeRelativeLayout llPay, LinearLayout llPayType, LinearLayout llRights,
      RecyclerView recycleView, LinearLayout rlAgreementCheck, RelativeLayout rlBuy,
      RecyclerView rvComments, TextView tvAgreement, TextView tvBuyVip, TextView tvCountDown,
      TextView tvFeeTip, TextView tvPay, TextView tvRead, VoucherView voucher) {
    // The superclass is set up before any field is assigned, so the fields are never read half-set
    // through this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.checkboxFee = checkboxFee;
    this.ivArrow = ivArrow;
    this.ivPay = ivPay;
    this.ivTop = ivTop;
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
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches the default component, then defers to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached hierarchy with no parent layout parameters.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing activity_vip tree instead of inflating one; the result is cast to this
    // type.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
