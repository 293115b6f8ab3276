/*
 * Declares typed view fields for the dialog_get_vip layout on top of the data-binding runtime and
 * leaves change tracking to a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the dialog_get_vip layout id. bind goes through
 * ViewDataBinding.bind, so the runtime supplies the concrete binding for that layout and the five
 * view fields come from it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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

import com.renvovel.cn.R;

public abstract class DialogGetVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvPrice;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view references
   * are stored as given, so the subclass must pass them already resolved.
   */
  protected DialogGetVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivLight, ImageView ivVip, RelativeLayout llContent,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivLight = ivLight;
    this.ivVip = ivVip;
    this.llContent = llContent;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static DialogGetVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGetVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what selects the binding class the runtime builds.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_get_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGetVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGetVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the returned binding's root is detached and the caller must
    // add it.
    return ViewDataBinding.<DialogGetVipBinding>inflateInternal(inflater, R.layout.dialog_get_vip, null, false, component);
  }

  @NonNull
  public static DialogGetVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGetVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime's binding for dialog_get_vip being a DialogGetVipBinding.
    return (DialogGetVipBinding)bind(component, view, R.layout.dialog_get_vip);
  }
}
