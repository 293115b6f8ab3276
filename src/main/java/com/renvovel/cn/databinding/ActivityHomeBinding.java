/*
 * Exposes the home layout's ViewPager2 and BottomNavigationView as final fields and provides
 * static factories that inflate R.layout.activity_home or bind to an existing view. The overloads
 * without a component use DataBindingUtil's default component and delegate to deprecated overloads
 * that cast the shared helper's result to this type.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renvovel.cn.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 fragmentHome;
    @NonNull
    public final BottomNavigationView mainBottomNavigationView;

    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager2 fragmentHome
        , BottomNavigationView mainBottomNavigationView
    ) {
        // Passes the root and observable field count up before storing the two views; the subclass
        // shown passes a count of 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentHome = fragmentHome;
        this.mainBottomNavigationView = mainBottomNavigationView;
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot to the inflater unchanged, so the caller decides whether
        // the tree is added to a parent.
        return (ActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        // Builds the binding over an already inflated view rather than creating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
    }
}
