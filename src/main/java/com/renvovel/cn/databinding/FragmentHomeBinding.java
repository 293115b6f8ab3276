/*
 * Holds the seven id-tagged views of the fragment_home layout as final fields: three images, a
 * linear layout, a RecyclerView and two text views. Static factories either inflate that layout or
 * bind a view already inflated from it. Each factory reaches ViewDataBinding with
 * R.layout.fragment_home, which builds the concrete binding whose constructor assigns the fields
 * once. Overloads without a component use DataBindingUtil's default one, and the deprecated
 * overloads take the component from the caller.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovel.cn.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFree;
    @NonNull
    public final ImageView ivMid;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final LinearLayout llMid;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView tvAuto;
    @NonNull
    public final TextView tvUpload;

    /**
     * Only subclasses call this, passing views already found. The views are kept as given, and the
     * local field count is handed to the parent. The three ImageView and two TextView parameters
     * share types, so a swapped argument still compiles but binds the wrong view.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFree
        , ImageView ivMid
        , ImageView ivVip
        , LinearLayout llMid
        , RecyclerView rvContent
        , TextView tvAuto
        , TextView tvUpload
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFree = ivFree;
        this.ivMid = ivMid;
        this.ivVip = ivVip;
        this.llMid = llMid;
        this.rvContent = rvContent;
        this.tvAuto = tvAuto;
        this.tvUpload = tvUpload;
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. If attachToRoot is false, root only supplies layout
        // parameters to the inflated tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding is built; the cast assumes that binding
        // extends this class.
        return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root without parent layout
        // parameters.
        return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_home, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the parent pick the concrete binding class for the view.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
