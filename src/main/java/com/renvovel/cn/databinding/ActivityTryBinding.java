/*
 * Declares a binding for the activity_try layout that exposes no view fields, only the root. The
 * factory methods without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads inflate or bind by layout id and cast the result to this
 * type.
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

public abstract class ActivityTryBinding extends ViewDataBinding {

    protected ActivityTryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is the number of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityTryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the two-argument form, this lets a caller choose both a parent for layout
        // parameters and whether to attach to it.
        return (ActivityTryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_try, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_try, null, false, component);
    }
    @NonNull
    public static ActivityTryBinding bind(@NonNull View view) {
        // Works only on a view inflated from activity_try; the cast below expects a binding for
        // that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTryBinding)bind(component, view, R.layout.activity_try);
    }
}
