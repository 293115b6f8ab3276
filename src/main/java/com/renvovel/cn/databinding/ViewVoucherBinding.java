/*
 * Abstract data-binding base for the view_voucher layout. It exposes the light image, the root
 * RelativeLayout and the price text as public fields. The static inflate and bind overloads
 * without a component fetch DataBindingUtil's default component. They then forward to deprecated
 * overloads that call the library with R.layout.view_voucher and cast the result to this type.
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

public abstract class ViewVoucherBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLight;
    /**
     * The implementation fills this from slot 0 of its binding array, which is the layout's root
     * view, not a child.
     */
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final TextView tvPrice;

    protected ViewVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLight
        , RelativeLayout rlRoot
        , TextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLight = ivLight;
        this.rlRoot = rlRoot;
        this.tvPrice = tvPrice;
    }
    @NonNull
    public static ViewVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null container gives the new tree no container layout parameters; attachToRoot adds it
        // to the container only when true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewVoucherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_voucher, root, attachToRoot, component);
    }
    @NonNull
    public static ViewVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout with no container and no attach step, so the caller places the returned
        // tree.
        return (ViewVoucherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_voucher, null, false, component);
    }
    @NonNull
    public static ViewVoucherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewVoucherBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from view_voucher; a view from another layout gives a
        // binding of a different class.
        return (ViewVoucherBinding)bind(component, view, R.layout.view_voucher);
    }
}
