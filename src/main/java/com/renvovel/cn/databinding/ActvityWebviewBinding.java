/*
 * Declares handles for the web page screen, a back image, a title text and a WebView, together
 * with static factories for the actvity_webview layout. Overloads without a component argument
 * look up DataBindingUtil's default component and delegate to their deprecated twins. Those twins
 * call the ViewDataBinding inflate or bind helper with the layout id and cast the result. The
 * three fields are final and filled once by the subclass constructor.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovel.cn.R;

public abstract class ActvityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final WebView webView;

    protected ActvityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBack
        , TextView txtTitle
        , WebView webView
    ) {
        // The parent receives the root and the observed-field count before the view fields are
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.txtTitle = txtTitle;
        this.webView = webView;
    }
    @NonNull
    public static ActvityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActvityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; when it is false, root
        // only shapes the view's layout parameters.
        return (ActvityWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.actvity_webview, root, attachToRoot, component);
    }
    @NonNull
    public static ActvityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActvityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the returned view stands alone until the caller adds it.
        return (ActvityWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.actvity_webview, null, false, component);
    }
    @NonNull
    public static ActvityWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActvityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from actvity_webview; the cast assumes the helper returned this
        // layout's binding.
        return (ActvityWebviewBinding)bind(component, view, R.layout.actvity_webview);
    }
}
