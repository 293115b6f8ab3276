/*
 * Declares the guide dialog's four text views, content, continue, exit and title, and the static
 * factories for the dialog_guide layout. Overloads without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated ones. Those inflate or bind by layout id via
 * ViewDataBinding and cast the result to this type. A subclass fills the final fields once through
 * the protected constructor.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovel.cn.R;

public abstract class DialogGuideBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvContinue;
    @NonNull
    public final TextView tvExit;
    @NonNull
    public final TextView tvTitle;

    /**
     * All four parameters are TextViews, so only their order tells them apart; a wrong order still
     * compiles.
     */
    protected DialogGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvContent
        , TextView tvContinue
        , TextView tvExit
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvContinue = tvContinue;
        this.tvExit = tvExit;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root lends layout parameters only.
        return (DialogGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_guide, root, attachToRoot, component);
    }
    @NonNull
    public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and not attached, so the caller must place the view.
        return (DialogGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_guide, null, false, component);
    }
    @NonNull
    public static DialogGuideBinding bind(@NonNull View view) {
        // Only valid on a view inflated from dialog_guide.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogGuideBinding)bind(component, view, R.layout.dialog_guide);
    }
}
