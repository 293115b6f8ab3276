/*
 * Declares handles for the agreement dialog, a dismiss image and three text views for agree, the
 * agreement text and refuse, plus static factories for the dialog_agreement layout. Factories
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads inflate or bind by layout id through ViewDataBinding and cast the
 * result. The concrete subclass supplies the four views through the protected constructor, which
 * stores them in final fields.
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

public abstract class DialogAgreementBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDismiss;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvRefuse;

    /**
     * Three parameters share the TextView type, so a subclass must pass each view to the matching
     * name; a swapped pair would compile but wire the wrong view.
     */
    protected DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDismiss
        , TextView tvAgree
        , TextView tvAgreement
        , TextView tvRefuse
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDismiss = ivDismiss;
        this.tvAgree = tvAgree;
        this.tvAgreement = tvAgreement;
        this.tvRefuse = tvRefuse;
    }
    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, and root may be null.
        return (DialogAgreementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_agreement, root, attachToRoot, component);
    }
    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return (DialogAgreementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_agreement, null, false, component);
    }
    @NonNull
    public static DialogAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from dialog_agreement.
        return (DialogAgreementBinding)bind(component, view, R.layout.dialog_agreement);
    }
}
