/*
 * Holds the dismiss and get images and the two price text views of the dialog_open_vip layout. It
 * offers static factories that inflate the layout or bind a view already inflated from it. Every
 * factory passes R.layout.dialog_open_vip to ViewDataBinding, which builds the concrete binding,
 * and that binding's constructor assigns the four final fields once.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovel.cn.R;

public abstract class DialogOpenVipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDismiss;
    @NonNull
    public final ImageView ivGet;
    @NonNull
    public final TextView tvOriPrice;
    @NonNull
    public final TextView tvPrice;

    /**
     * Subclasses supply views already found in the tree, in this parameter order. Since tvOriPrice
     * and tvPrice share a type, swapping them compiles but shows each price in the other's view.
     */
    protected DialogOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDismiss
        , ImageView ivGet
        , TextView tvOriPrice
        , TextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDismiss = ivDismiss;
        this.ivGet = ivGet;
        this.tvOriPrice = tvOriPrice;
        this.tvPrice = tvPrice;
    }
    @NonNull
    public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. root only provides layout parameters unless attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which concrete binding is built; the cast assumes it extends this
        // class.
        return (DialogOpenVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_open_vip, root, attachToRoot, component);
    }
    @NonNull
    public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root still has to be added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached root without parent layout
        // parameters.
        return (DialogOpenVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_open_vip, null, false, component);
    }
    @NonNull
    public static DialogOpenVipBinding bind(@NonNull View view) {
        // Wraps an already inflated dialog_open_vip view using DataBindingUtil's default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the parent which concrete binding to create for the view.
        return (DialogOpenVipBinding)bind(component, view, R.layout.dialog_open_vip);
    }
}
