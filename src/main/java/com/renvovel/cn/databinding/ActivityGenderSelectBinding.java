/*
 * Exposes the nine views of the gender selection layout (two LinearLayouts, three RelativeLayouts
 * and four TextViews) as final fields set once in the constructor. Static factories inflate
 * R.layout.activity_gender_select or bind an existing view. The overloads without a component
 * supply DataBindingUtil's default component and delegate to the deprecated ones, which call the
 * shared ViewDataBinding helpers and cast the result to this type.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovel.cn.R;

public abstract class ActivityGenderSelectBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llFemale;
    @NonNull
    public final LinearLayout llMale;
    @NonNull
    public final RelativeLayout rlFemale;
    @NonNull
    public final RelativeLayout rlMale;
    @NonNull
    public final RelativeLayout rlTime;
    @NonNull
    public final TextView tvFemale;
    @NonNull
    public final TextView tvMale;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvTime;

    /**
     * Parameters arrive in the same alphabetical order as the fields, so a subclass must pass each
     * view in that position rather than in layout order.
     */
    protected ActivityGenderSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llFemale
        , LinearLayout llMale
        , RelativeLayout rlFemale
        , RelativeLayout rlMale
        , RelativeLayout rlTime
        , TextView tvFemale
        , TextView tvMale
        , TextView tvNext
        , TextView tvTime
    ) {
        // The base class receives the count of observable fields to watch; the subclass shown
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llFemale = llFemale;
        this.llMale = llMale;
        this.rlFemale = rlFemale;
        this.rlMale = rlMale;
        this.rlTime = rlTime;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
        this.tvNext = tvNext;
        this.tvTime = tvTime;
    }
    @NonNull
    public static ActivityGenderSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not pass one; the four-argument overload is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGenderSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityGenderSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gender_select, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGenderSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityGenderSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gender_select, null, false, component);
    }
    @NonNull
    public static ActivityGenderSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGenderSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding around an already inflated view instead of inflating a new tree.
        return (ActivityGenderSelectBinding)bind(component, view, R.layout.activity_gender_select);
    }
}
