/*
 * Declares the binding type for R.layout.frgment_home_list, exposing one RecyclerView as a public
 * final field set by the constructor. Each overload without a component uses
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin hands the
 * layout id to ViewDataBinding.inflateInternal, or to the library's bind, and casts the result to
 * this type.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovel.cn.R;

public abstract class FrgmentHomeListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvContent;

    /**
     * Only subclasses call this. They supply the RecyclerView found in the layout, and the field
     * never changes afterwards.
     */
    protected FrgmentHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
    }
    @NonNull
    public static FrgmentHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FrgmentHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library building a binding for frgment_home_list, the layout id
        // passed here.
        return (FrgmentHomeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frgment_home_list, root, attachToRoot, component);
    }
    @NonNull
    public static FrgmentHomeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FrgmentHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false give a detached root that the caller must attach
        // itself.
        return (FrgmentHomeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frgment_home_list, null, false, component);
    }
    @NonNull
    public static FrgmentHomeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FrgmentHomeListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a frgment_home_list layout for the cast to hold.
        return (FrgmentHomeListBinding)bind(component, view, R.layout.frgment_home_list);
    }
}
