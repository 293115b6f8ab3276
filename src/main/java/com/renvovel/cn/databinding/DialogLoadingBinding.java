/*
 * Declares the loading dialog's handles, a progress image and a toast text, plus static factories
 * for the dialog_loading layout. Overloads without a component look up DataBindingUtil's default
 * component and forward to the deprecated versions. Those versions inflate or bind by layout id
 * through ViewDataBinding and cast the result. A subclass provides the two views once through the
 * protected constructor.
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

public abstract class DialogLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView progress;
    @NonNull
    public final TextView txtToast;

    protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView progress
        , TextView txtToast
    ) {
        // The parent gets the root and the observed-field count first; the two view fields are
        // then fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.txtToast = txtToast;
    }
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through the shared helper, so the concrete binding registered for
        // dialog_loading is created.
        return (DialogLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
    }
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached, so the caller must add the view.
        return (DialogLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
    }
    @NonNull
    public static DialogLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from dialog_loading for the cast to hold.
        return (DialogLoadingBinding)bind(component, view, R.layout.dialog_loading);
    }
}
