/*
 * Exposes five views of the activity_search layout as final fields: a search EditText, back and
 * delete images, a RecyclerView and a text view. Callers use inflate to create those views from
 * the layout, or bind to wrap a tree already inflated from it. Both go through ViewDataBinding and
 * cast the result. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * to its deprecated twin.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovel.cn.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText editSearch;
    @NonNull
    public final ImageView imgSearchBack;
    @NonNull
    public final ImageView imgSearchDelete;
    /**
     * The binding only holds the RecyclerView. Its adapter and layout manager must be set by the
     * caller.
     */
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView txtSearch;

    /**
     * Arguments follow the alphabetical order of the field names: editSearch, imgSearchBack,
     * imgSearchDelete, rvContent, txtSearch. A subclass must pass its views in exactly this order.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editSearch
        , ImageView imgSearchBack
        , ImageView imgSearchDelete
        , RecyclerView rvContent
        , TextView txtSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.imgSearchBack = imgSearchBack;
        this.imgSearchDelete = imgSearchDelete;
        this.rvContent = rvContent;
        this.txtSearch = txtSearch;
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot keeps the LayoutInflater meaning: when it is true the views are added to
        // root, and when it is false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add the returned root to
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        // The view is expected to be the root of a tree inflated from activity_search.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the binding created for this layout id extending this class.
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
