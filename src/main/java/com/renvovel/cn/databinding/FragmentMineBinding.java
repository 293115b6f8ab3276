/*
 * Holds twenty-one views of the fragment_mine layout as final fields: two images, thirteen
 * relative layouts and six text views. It also provides static factories that inflate the layout
 * or bind a view already inflated from it. Every factory ends in ViewDataBinding with
 * R.layout.fragment_mine, which builds the concrete binding, and that binding's constructor fills
 * each field exactly once. Overloads without a component argument use DataBindingUtil's default
 * one, and the deprecated overloads accept one from the caller.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovel.cn.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final RelativeLayout rlAbout;
    @NonNull
    public final RelativeLayout rlAgreement;
    @NonNull
    public final RelativeLayout rlBase;
    @NonNull
    public final RelativeLayout rlCenter;
    @NonNull
    public final RelativeLayout rlIdea;
    @NonNull
    public final RelativeLayout rlNotVip;
    @NonNull
    public final RelativeLayout rlPrivacy;
    @NonNull
    public final RelativeLayout rlQuick;
    @NonNull
    public final RelativeLayout rlService;
    @NonNull
    public final RelativeLayout rlShare;
    @NonNull
    public final RelativeLayout rlSignout;
    @NonNull
    public final RelativeLayout rlUnlogin;
    @NonNull
    public final RelativeLayout rlVideo;
    @NonNull
    public final TextView tvFemale;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvMale;
    @NonNull
    public final TextView tvVipOpen;
    @NonNull
    public final TextView tvVipSubtext;

    /**
     * Subclasses pass views they have already found, in exactly this parameter order. Thirteen
     * arguments are RelativeLayouts and six are TextViews, so swapping two of the same type, such
     * as rlPrivacy and rlAgreement, still compiles but attaches each field to the other row's
     * view.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivHead
        , ImageView ivSex
        , RelativeLayout rlAbout
        , RelativeLayout rlAgreement
        , RelativeLayout rlBase
        , RelativeLayout rlCenter
        , RelativeLayout rlIdea
        , RelativeLayout rlNotVip
        , RelativeLayout rlPrivacy
        , RelativeLayout rlQuick
        , RelativeLayout rlService
        , RelativeLayout rlShare
        , RelativeLayout rlSignout
        , RelativeLayout rlUnlogin
        , RelativeLayout rlVideo
        , TextView tvFemale
        , TextView tvId
        , TextView tvLogin
        , TextView tvMale
        , TextView tvVipOpen
        , TextView tvVipSubtext
    ) {
        // The parent is set up first with the root and the count of locally observed fields. Then
        // every argument is stored unchanged, with no null check, so the fields are exactly what
        // the subclass found.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivSex = ivSex;
        this.rlAbout = rlAbout;
        this.rlAgreement = rlAgreement;
        this.rlBase = rlBase;
        this.rlCenter = rlCenter;
        this.rlIdea = rlIdea;
        this.rlNotVip = rlNotVip;
        this.rlPrivacy = rlPrivacy;
        this.rlQuick = rlQuick;
        this.rlService = rlService;
        this.rlShare = rlShare;
        this.rlSignout = rlSignout;
        this.rlUnlogin = rlUnlogin;
        this.rlVideo = rlVideo;
        this.tvFemale = tvFemale;
        this.tvId = tvId;
        this.tvLogin = tvLogin;
        this.tvMale = tvMale;
        this.tvVipOpen = tvVipOpen;
        this.tvVipSubtext = tvVipSubtext;
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. root only lends layout parameters unless attachToRoot is
        // true, in which case the inflated tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which concrete binding the parent builds; the cast assumes it
        // extends this class.
        return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root must still be placed in a container by
        // the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached root that carries no parent layout
        // parameters.
        return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from fragment_mine, using DataBindingUtil's
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the parent create the concrete binding for this view, and the
        // cast returns it as this type.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
