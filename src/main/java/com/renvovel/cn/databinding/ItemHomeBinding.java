/*
 * Declares the binding type for R.layout.item_home, exposing three ImageViews and a RelativeLayout
 * as public final fields set once by the constructor. Each overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin passes the
 * layout id to ViewDataBinding.inflateInternal, or to the library's bind, and casts the result to
 * this type.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovel.cn.R;

public abstract class ItemHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final RelativeLayout rlItem;

    /**
     * Only subclasses call this. They pass the four views already found in the inflated layout,
     * and the fields never change afterwards.
     */
    protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBg
        , ImageView ivDel
        , ImageView ivPic
        , RelativeLayout rlItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivDel = ivDel;
        this.ivPic = ivPic;
        this.rlItem = rlItem;
    }
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library building a binding for item_home, the layout id passed
        // here.
        return (ItemHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false give a detached root that the caller must attach, as
        // when the binding is created for a list item.
        return (ItemHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home, null, false, component);
    }
    @NonNull
    public static ItemHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an item_home layout; otherwise the binding found
        // for it may not be of this type.
        return (ItemHomeBinding)bind(component, view, R.layout.item_home);
    }
}
