/*
 * Offers a typed binding for R.layout.view_guide3 with final llRoot and tvText fields, which a
 * subclass supplies after finding those views. Callers create it through static inflate and bind
 * factories. The forms without a component add DataBindingUtil.getDefaultComponent() and defer to
 * deprecated overloads, which pass the layout id to ViewDataBinding and cast the result.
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

public abstract class ViewGuide3Binding extends ViewDataBinding {
    /**
     * Assigned once, in the constructor, and declared non-null.
     */
    @NonNull
    public final LinearLayout llRoot;
    /**
     * Set in the same constructor as llRoot and never reassigned.
     */
    @NonNull
    public final TextView tvText;

    /**
     * The two views are taken in positional order, LinearLayout first and then TextView.
     */
    protected ViewGuide3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llRoot
        , TextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.tvText = tvText;
    }
    @NonNull
    public static ViewGuide3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewGuide3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_guide3 under root when one is given and casts the binding the library
        // returns.
        return (ViewGuide3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.view_guide3, root, attachToRoot, component);
    }
    @NonNull
    public static ViewGuide3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewGuide3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached tree because it has no parent and attachToRoot is false.
        return (ViewGuide3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.view_guide3, null, false, component);
    }
    @NonNull
    public static ViewGuide3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewGuide3Binding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an already inflated view_guide3 tree. The cast depends on the library's class for
        // this layout id.
        return (ViewGuide3Binding)bind(component, view, R.layout.view_guide3);
    }
}
