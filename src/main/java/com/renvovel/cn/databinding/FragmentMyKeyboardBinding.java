/*
 * Declares the binding type for R.layout.fragment_my_keyboard: a back ImageView, a RecyclerView
 * and a TextView exposed as public final fields. Each overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin passes the
 * layout id to ViewDataBinding.inflateInternal, or to the library's bind, and casts the result to
 * this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renvovel.cn.R;

public abstract class FragmentMyKeyboardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView tvGoHome;

    /**
     * Only subclasses call this. They pass views already found in the inflated layout, and the
     * fields never change afterwards.
     */
    protected FragmentMyKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , RecyclerView rvContent
        , TextView tvGoHome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvContent = rvContent;
        this.tvGoHome = tvGoHome;
    }
    @NonNull
    public static FragmentMyKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library returning a binding built for fragment_my_keyboard, the
        // layout id passed here.
        return (FragmentMyKeyboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_keyboard, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and attachToRoot false, so the returned root is detached and the caller
        // must add it to a hierarchy.
        return (FragmentMyKeyboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_keyboard, null, false, component);
    }
    @NonNull
    public static FragmentMyKeyboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a fragment_my_keyboard layout; the cast relies on
        // the binding for that layout id.
        return (FragmentMyKeyboardBinding)bind(component, view, R.layout.fragment_my_keyboard);
    }
}
