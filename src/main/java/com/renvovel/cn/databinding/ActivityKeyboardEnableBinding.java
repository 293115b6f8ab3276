/*
 * Exposes six views of the keyboard enabling layout (an ImageView, a TextView, two LinearLayouts,
 * a RelativeLayout and a VideoView) as final fields. Static factories inflate
 * R.layout.activity_keyboard_enable or bind an existing view. The component-free overloads supply
 * DataBindingUtil's default component and delegate to deprecated overloads, which call the shared
 * ViewDataBinding helpers and cast the result to this type.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovel.cn.R;

public abstract class ActivityKeyboardEnableBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView btnStep1;
    @NonNull
    public final LinearLayout llStep1;
    @NonNull
    public final LinearLayout llStep2;
    @NonNull
    public final RelativeLayout rlSwitch;
    @NonNull
    public final VideoView vvGuide;

    /**
     * Parameters come in field order, which a subclass must follow whatever slots the views occupy
     * in its own table.
     */
    protected ActivityKeyboardEnableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnClose
        , TextView btnStep1
        , LinearLayout llStep1
        , LinearLayout llStep2
        , RelativeLayout rlSwitch
        , VideoView vvGuide
    ) {
        // The base constructor must run first; the field count it receives sets how many
        // observable fields it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnStep1 = btnStep1;
        this.llStep1 = llStep1;
        this.llStep2 = llStep2;
        this.rlSwitch = rlSwitch;
        this.vvGuide = vvGuide;
    }
    @NonNull
    public static ActivityKeyboardEnableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityKeyboardEnableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityKeyboardEnableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_keyboard_enable, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityKeyboardEnableBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityKeyboardEnableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityKeyboardEnableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_keyboard_enable, null, false, component);
    }
    @NonNull
    public static ActivityKeyboardEnableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityKeyboardEnableBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view with this layout's binding; the cast yields this type for
        // the caller.
        return (ActivityKeyboardEnableBinding)bind(component, view, R.layout.activity_keyboard_enable);
    }
}
