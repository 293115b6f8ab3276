/*
 * Exposes ten views of the activity_order_details layout as final fields: a CheckBox, a back image
 * and eight text views. inflate creates them from that layout, and bind wraps a tree already
 * inflated from it. Both paths call ViewDataBinding and cast the result to this type. Every
 * overload without a component looks up DataBindingUtil.getDefaultComponent() and hands off to the
 * deprecated form with the same arguments.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovel.cn.R;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
    /**
     * CheckBox paired in the layout with the tvAgreement text view.
     */
    @NonNull
    public final CheckBox agreementCheck;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvCancelTime;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvOrderNo;
    /**
     * tvPrice and tvPrice2 are separate views from different ids, tv_price and tv_price2. Setting
     * one does not update the other.
     */
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPrice2;
    @NonNull
    public final TextView tvProductDesc;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Parameters are in alphabetical order of the field names, from agreementCheck to tvSubmit.
     * Subclasses must pass views in this order, which is not the order the views appear in the
     * layout.
     */
    protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox agreementCheck
        , ImageView ivBack
        , TextView tvAgreement
        , TextView tvCancelTime
        , TextView tvCreateTime
        , TextView tvOrderNo
        , TextView tvPrice
        , TextView tvPrice2
        , TextView tvProductDesc
        , TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementCheck = agreementCheck;
        this.ivBack = ivBack;
        this.tvAgreement = tvAgreement;
        this.tvCancelTime = tvCancelTime;
        this.tvCreateTime = tvCreateTime;
        this.tvOrderNo = tvOrderNo;
        this.tvPrice = tvPrice;
        this.tvPrice2 = tvPrice2;
        this.tvProductDesc = tvProductDesc;
        this.tvSubmit = tvSubmit;
    }
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot keeps the LayoutInflater meaning: when it is true the views are added to
        // root, and when it is false root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOrderDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityOrderDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
    }
    @NonNull
    public static ActivityOrderDetailsBinding bind(@NonNull View view) {
        // The view is expected to be the root of a tree inflated from activity_order_details.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding produced for this layout id extends this class.
        return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
    }
}
