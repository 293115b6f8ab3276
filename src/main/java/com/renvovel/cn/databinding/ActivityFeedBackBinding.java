/*
 * Exposes the six views of the feedback layout as final fields and offers static factories that
 * either inflate that layout or attach to an already inflated view. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones. Those call the shared
 * ViewDataBinding helpers with R.layout.activity_feed_back and cast the result to this type. A
 * subclass finds the views in the tree and supplies them through the protected constructor in
 * field order.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovel.cn.R;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
    @NonNull
    public final EditText editContact;
    @NonNull
    public final EditText editTextContent;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RelativeLayout rlType;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView txtSubmit;

    protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editContact
        , EditText editTextContent
        , ImageView imgBack
        , RelativeLayout rlType
        , TextView tvType
        , TextView txtSubmit
    ) {
        // The local field count tells the base class how many observable fields to track; the
        // subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.editContact = editContact;
        this.editTextContent = editTextContent;
        this.imgBack = imgBack;
        this.rlType = rlType;
        this.tvType = tvType;
        this.txtSubmit = txtSubmit;
    }
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFeedBackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the returned root is not added to any
        // view group and the caller must place it.
        return (ActivityFeedBackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
    }
    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses the layout id so the helper builds the binding for this layout around the given
        // view rather than inflating a new one.
        return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
    }
}
