/*
 * Exposes the two text views and the video view of the dialog_mine_open layout as final fields,
 * together with static factories that inflate the layout or bind an existing view. Every factory
 * ends in ViewDataBinding, which builds the concrete binding for that layout id. The concrete
 * class's constructor is what fills the fields, once.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovel.cn.R;

public abstract class DialogMineOpenBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final VideoView video;

    /**
     * Subclasses pass views they have already located. The views are kept as given, and the local
     * field count goes to the parent unchanged.
     */
    protected DialogMineOpenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvNo
        , TextView tvOk
        , VideoView video
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNo = tvNo;
        this.tvOk = tvOk;
        this.video = video;
    }
    @NonNull
    public static DialogMineOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. attachToRoot decides whether the inflated root
        // is added to root or only takes layout parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogMineOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogMineOpenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mine_open, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMineOpenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container, so the caller must place the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogMineOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned detached and without
        // parent layout parameters.
        return (DialogMineOpenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mine_open, null, false, component);
    }
    @NonNull
    public static DialogMineOpenBinding bind(@NonNull View view) {
        // Binds a view that already exists rather than inflating one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogMineOpenBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the parent which concrete binding to create for a view inflated from
        // dialog_mine_open.
        return (DialogMineOpenBinding)bind(component, view, R.layout.dialog_mine_open);
    }
}
