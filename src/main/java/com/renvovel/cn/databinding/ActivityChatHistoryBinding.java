/*
 * Gives typed access to seven views of the chat-history layout: three ImageViews, a
 * RelativeLayout, a RecyclerView, a NestedScrollView and a TextView. The inflate and bind
 * overloads all end in ViewDataBinding with R.layout.activity_chat_history, and the shorter ones
 * pass DataBindingUtil's default component. The subclass supplies each view to the constructor,
 * after the base class's component, root and local field count.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovel.cn.R;

public abstract class ActivityChatHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final RelativeLayout rlMorePeople;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvGet;

    /**
     * The view parameters are in alphabetical field order. Callers must pass views in exactly this
     * order: three of them are ImageViews, so a swap would not fail.
     */
    protected ActivityChatHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBack
        , ImageView ivMore
        , ImageView ivPic
        , RelativeLayout rlMorePeople
        , RecyclerView rvContent
        , NestedScrollView scrollView
        , TextView tvGet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.ivMore = ivMore;
        this.ivPic = ivPic;
        this.rlMorePeople = rlMorePeople;
        this.rvContent = rvContent;
        this.scrollView = scrollView;
        this.tvGet = tvGet;
    }
    @NonNull
    public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityChatHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_history, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent and no parent layout parameters.
        return (ActivityChatHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_history, null, false, component);
    }
    @NonNull
    public static ActivityChatHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChatHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a hierarchy already inflated from activity_chat_history rather than inflating a
        // new one.
        return (ActivityChatHistoryBinding)bind(component, view, R.layout.activity_chat_history);
    }
}
