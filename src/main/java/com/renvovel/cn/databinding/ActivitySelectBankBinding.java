/*
 * Declares typed view handles for the bank-selection layout, a back image and a list, plus static
 * factories that create or attach a binding for activity_select_bank. Each inflate or bind
 * overload without a component argument fetches the default component from DataBindingUtil. It
 * then forwards to its deprecated twin, which hands the layout id to the ViewDataBinding helpers.
 * The concrete subclass fills the two fields through the protected constructor.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovel.cn.R;

public abstract class ActivitySelectBankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView selectBankListRcvView;

    protected ActivitySelectBankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , RecyclerView selectBankListRcvView
    ) {
        // The fields are final and set once here; the subclass passes in views already found by
        // the layout walk.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.selectBankListRcvView = selectBankListRcvView;
    }
    @NonNull
    public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned binding's
        // view is not added to it.
        return (ActivitySelectBankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_bank, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is unattached and gets no parent
        // layout parameters.
        return (ActivitySelectBankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_bank, null, false, component);
    }
    @NonNull
    public static ActivitySelectBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectBankBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_select_bank; the cast assumes the helper returns a
        // binding for that layout.
        return (ActivitySelectBankBinding)bind(component, view, R.layout.activity_select_bank);
    }
}
