/*
 * Wraps the first-video layout, exposing its single VideoView as a final field, and provides
 * static factories that inflate that layout or bind to an existing view. Each overload without a
 * component fills in DataBindingUtil's default component and delegates to a deprecated overload,
 * which casts the shared helper's result to this type.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovel.cn.R;

public abstract class ActivityFirstVideoBinding extends ViewDataBinding {
    @NonNull
    public final VideoView video;

    protected ActivityFirstVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VideoView video
    ) {
        // Hands the root and field count to the base class before the video view is stored, since
        // Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.video = video;
    }
    @NonNull
    public static ActivityFirstVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFirstVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFirstVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_first_video, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFirstVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFirstVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view group itself.
        return (ActivityFirstVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_first_video, null, false, component);
    }
    @NonNull
    public static ActivityFirstVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFirstVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFirstVideoBinding)bind(component, view, R.layout.activity_first_video);
    }
}
