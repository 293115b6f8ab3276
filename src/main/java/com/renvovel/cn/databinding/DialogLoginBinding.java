/*
 * Holds typed references to the thirteen views of the login dialog layout, and offers static
 * factories that inflate that layout or wrap an already inflated one. Every factory ends in
 * ViewDataBinding, which creates the concrete binding for R.layout.dialog_login. That binding's
 * constructor is what fills these final fields, once. The overloads without a component argument
 * pass DataBindingUtil's default component, while the deprecated ones take a component from the
 * caller.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovel.cn.R;

public abstract class DialogLoginBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final FrameLayout frCode;
    @NonNull
    public final ImageView imgCancel;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final ImageView ivPhoneTip;
    @NonNull
    public final ImageView ivWxTip;
    @NonNull
    public final LinearLayout llPhoneLogin;
    @NonNull
    public final LinearLayout llWechat;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView txtPrivacy;

    /**
     * Only subclasses call this, passing views they have already found in the inflated tree. The
     * views are stored exactly as given, and the count of locally observed fields goes to the
     * parent unchanged.
     */
    protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkbox
        , EditText etCode
        , EditText etPhone
        , FrameLayout frCode
        , ImageView imgCancel
        , ImageView ivPhone
        , ImageView ivPhoneTip
        , ImageView ivWxTip
        , LinearLayout llPhoneLogin
        , LinearLayout llWechat
        , TextView tvCode
        , TextView tvLogin
        , TextView txtPrivacy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.frCode = frCode;
        this.imgCancel = imgCancel;
        this.ivPhone = ivPhone;
        this.ivPhoneTip = ivPhoneTip;
        this.ivWxTip = ivWxTip;
        this.llPhoneLogin = llPhoneLogin;
        this.llWechat = llWechat;
        this.tvCode = tvCode;
        this.tvLogin = tvLogin;
        this.txtPrivacy = txtPrivacy;
    }
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. If attachToRoot is false, root only supplies layout
        // parameters and the returned binding's root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which concrete binding the parent builds; the cast assumes that
        // binding extends this class.
        return (DialogLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
    }
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the inflated root gets no layout parameters
        // from a parent.
        return (DialogLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_login, null, false, component);
    }
    @NonNull
    public static DialogLoginBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from dialog_login, instead of inflating a new
        // tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the parent pick the concrete binding class for this view.
        return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
    }
}
