/*
 * Exposes the splash container and the half-size splash layout of the activity_launcher layout as
 * final fields. inflate creates those views from the layout, and bind wraps a tree already
 * inflated from it. Both delegate to ViewDataBinding and cast the result to this type. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovel.cn.R;

public abstract class ActivityLauncherBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout splashContainer;
    @NonNull
    public final LinearLayout splashHalfSizeLayout;

    /**
     * Subclasses supply the two views already located in the tree. After this constructor they are
     * fixed.
     */
    protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout splashContainer
        , LinearLayout splashHalfSizeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashContainer = splashContainer;
        this.splashHalfSizeLayout = splashHalfSizeLayout;
    }
    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when it is true the views are added to root, and
        // when it is false root only shapes their layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLauncherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_launcher, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller places the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLauncherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_launcher, null, false, component);
    }
    @NonNull
    public static ActivityLauncherBinding bind(@NonNull View view) {
        // Expects the root view of a tree inflated from activity_launcher.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLauncherBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast because the binding made for this layout id extends this class.
        return (ActivityLauncherBinding)bind(component, view, R.layout.activity_launcher);
    }
}
