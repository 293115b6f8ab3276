/*
 * Exposes the keyboard guide layout's two TextViews and its LinearLayout as final fields and
 * offers static factories that inflate R.layout.activity_keyboard_guide or bind an existing view.
 * Overloads without a component add DataBindingUtil's default component and delegate to deprecated
 * ones, which call the shared ViewDataBinding helpers and cast the result to this type.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovel.cn.R;

public abstract class ActivityKeyboardGuideBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnGuide;
    @NonNull
    public final LinearLayout llTexts;
    @NonNull
    public final TextView tvJump;

    /**
     * A subclass supplies the three views in field order, after finding them in the inflated tree.
     */
    protected ActivityKeyboardGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnGuide
        , LinearLayout llTexts
        , TextView tvJump
    ) {
        // The base class takes the root and the number of observable fields to watch before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGuide = btnGuide;
        this.llTexts = llTexts;
        this.tvJump = tvJump;
    }
    @NonNull
    public static ActivityKeyboardGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityKeyboardGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityKeyboardGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_keyboard_guide, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityKeyboardGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityKeyboardGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attaching, leaving the caller to add the returned root to
        // a view group.
        return (ActivityKeyboardGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_keyboard_guide, null, false, component);
    }
    @NonNull
    public static ActivityKeyboardGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityKeyboardGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over an existing view using this layout's id, without inflating a new
        // tree.
        return (ActivityKeyboardGuideBinding)bind(component, view, R.layout.activity_keyboard_guide);
    }
}
