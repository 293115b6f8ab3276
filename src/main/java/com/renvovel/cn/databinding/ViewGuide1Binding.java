/*
 * Defines a typed binding for R.layout.view_guide1 that exposes a LinearLayout and a TextView as
 * final fields. A subclass constructor receives those two views already located and stores them
 * once. The static factories add DataBindingUtil.getDefaultComponent() where the caller leaves it
 * out and forward to deprecated overloads, which pass the layout id to ViewDataBinding and cast
 * the result.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovel.cn.R;

public abstract class ViewGuide1Binding extends ViewDataBinding {
    /**
     * Set only in the constructor, from the view that ViewGuide1BindingImpl reads at slot 1.
     */
    @NonNull
    public final LinearLayout llRoot;
    /**
     * Comes from slot 2 of the mapped array in ViewGuide1BindingImpl.
     */
    @NonNull
    public final TextView tvText;

    /**
     * The view arguments must arrive in this order, llRoot then tvText, because they are assigned
     * by position.
     */
    protected ViewGuide1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llRoot
        , TextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.tvText = tvText;
    }
    @NonNull
    public static ViewGuide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewGuide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_guide1 and casts the library's binding for it to this class.
        return (ViewGuide1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.view_guide1, root, attachToRoot, component);
    }
    @NonNull
    public static ViewGuide1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewGuide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is created without a parent and returned detached.
        return (ViewGuide1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.view_guide1, null, false, component);
    }
    @NonNull
    public static ViewGuide1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewGuide1Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from view_guide1 and fills llRoot and tvText from it.
        return (ViewGuide1Binding)bind(component, view, R.layout.view_guide1);
    }
}
