/*
 * Gives typed access to the dismiss image and the enable text of the dialog_open_keyboard layout.
 * It also offers static factories that either inflate that layout or bind a view already inflated
 * from it. Each factory goes through ViewDataBinding with the layout id, and the concrete binding
 * it creates fills both final fields in its constructor.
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

public abstract class DialogOpenKeyboardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDismiss;
    @NonNull
    public final TextView tvEnable;

    /**
     * Called only by subclasses, with views already found in the inflated tree. The views are
     * stored as given, and the local field count is passed to the parent unchanged.
     */
    protected DialogOpenKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDismiss
        , TextView tvEnable
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDismiss = ivDismiss;
        this.tvEnable = tvEnable;
    }
    @NonNull
    public static DialogOpenKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. If attachToRoot is false, root only
        // lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogOpenKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks the concrete binding; the cast assumes it extends this class.
        return (DialogOpenKeyboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_open_keyboard, root, attachToRoot, component);
    }
    @NonNull
    public static DialogOpenKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root to a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogOpenKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached root with no parent layout
        // parameters.
        return (DialogOpenKeyboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_open_keyboard, null, false, component);
    }
    @NonNull
    public static DialogOpenKeyboardBinding bind(@NonNull View view) {
        // Wraps an existing dialog_open_keyboard view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogOpenKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the parent choose the concrete binding class for the view.
        return (DialogOpenKeyboardBinding)bind(component, view, R.layout.dialog_open_keyboard);
    }
}
