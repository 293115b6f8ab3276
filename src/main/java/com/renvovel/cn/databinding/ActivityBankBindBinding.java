/*
 * Gives typed access to the back image and the WebView of the bank-binding layout, plus the
 * inflate and bind entry points. Each overload funnels into ViewDataBinding with
 * R.layout.activity_bank_bind, and the shorter ones supply DataBindingUtil's default component.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovel.cn.R;

public abstract class ActivityBankBindBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final WebView webView;

    /**
     * Stores the two views that the subclass has already looked up; the view arguments follow the
     * base class's component, root and field count.
     */
    protected ActivityBankBindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.webView = webView;
    }
    @NonNull
    public static ActivityBankBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; with attachToRoot false, root
        // still supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBankBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBankBindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bank_bind, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBankBindBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBankBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBankBindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bank_bind, null, false, component);
    }
    @NonNull
    public static ActivityBankBindBinding bind(@NonNull View view) {
        // For a hierarchy already inflated from activity_bank_bind; nothing new is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBankBindBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBankBindBinding)bind(component, view, R.layout.activity_bank_bind);
    }
}
