/*
 * Binds R.layout.item_order_product through static factory methods. The inflate overloads create
 * the view tree, with or without a parent, and bind adopts an existing tree. Every shorter
 * overload supplies DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload
 * makes the single call into ViewDataBinding with the layout id and casts the result to this
 * class.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovel.cn.R;

public abstract class ItemOrderProductBinding extends ViewDataBinding {

    /**
     * Subclasses pass the component, the root view, and how many observable fields they track.
     * ItemOrderProductBindingImpl passes 0.
     */
    protected ItemOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding built for it. The cast
        // assumes that binding extends this class.
        return (ItemOrderProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_product, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is not attached anywhere and needs to be added
        // by the caller.
        return (ItemOrderProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_product, null, false, component);
    }
    @NonNull
    public static ItemOrderProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOrderProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view inflated from item_order_product without inflating it again.
        return (ItemOrderProductBinding)bind(component, view, R.layout.item_order_product);
    }
}
