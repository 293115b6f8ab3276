/*
 * Provides typed fields for the chat-scan layout's two images and its description text, with
 * inflate and bind entry points. All overloads pass R.layout.activity_chat_scan to
 * ViewDataBinding, and the versions without a component use DataBindingUtil's default. A subclass
 * looks the views up and passes them to the constructor, which stores them.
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

public abstract class ActivityChatScanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final TextView tvDes;

    /**
     * ivPic and ivScan are both ImageViews, so the caller must pass them in this order or the
     * fields are swapped silently.
     */
    protected ActivityChatScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPic
        , ImageView ivScan
        , TextView tvDes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.ivScan = ivScan;
        this.tvDes = tvDes;
    }
    @NonNull
    public static ActivityChatScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated layout
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChatScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityChatScanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_scan, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChatScanBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is detached and carries no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChatScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityChatScanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_scan, null, false, component);
    }
    @NonNull
    public static ActivityChatScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChatScanBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing activity_chat_scan hierarchy instead of inflating a new one.
        return (ActivityChatScanBinding)bind(component, view, R.layout.activity_chat_scan);
    }
}
