/*
 * Abstract binding for the activity_vip_center layout. It exposes seven views: ivBack, tvTitle,
 * the rlSign RelativeLayout, tvVipName, tvVipEndTime, and two ShapeTextViews, tvVipPayType and
 * tvCancel. The inflate overloads hand the layout resource to ViewDataBinding.inflateInternal, and
 * bind maps a tree that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass fills the fields through the protected
 * constructor.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.renvovel.cn.R;

@SuppressWarnings("unchecked")
public abstract class ActivityVipCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipEndTime;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final ShapeTextView tvVipPayType;

  /**
   * Views come in alphabetical field order. The two ShapeTextViews share a type, as do the two
   * TextViews, so a swapped argument still compiles but binds the wrong view.
   */
  protected ActivityVipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlSign, ShapeTextView tvCancel, TextView tvTitle,
      TextView tvVipEndTime, TextView tvVipName, ShapeTextView tvVipPayType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlSign = rlSign;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.tvVipEndTime = tvVipEndTime;
    this.tvVipName = tvVipName;
    this.tvVipPayType = tvVipPayType;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityVipCenterBinding>inflateInternal(inflater, R.layout.activity_vip_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches the default component, then defers to the overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root view.
    return ViewDataBinding.<ActivityVipCenterBinding>inflateInternal(inflater, R.layout.activity_vip_center, null, false, component);
  }

  public static ActivityVipCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing activity_vip_center tree and casts the result to this type.
    return (ActivityVipCenterBinding)bind(component, view, R.layout.activity_vip_center);
  }
}
