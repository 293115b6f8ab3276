/*
 * Exposes four views of the activity_oepn_auto_reply layout as final fields: a back image, a
 * RelativeLayout, a text view and a video view. Instances come from inflate, which creates the
 * views, or from bind, which wraps an existing tree of that layout. Both delegate to
 * ViewDataBinding and cast the result. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and call the deprecated variants.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovel.cn.R;

public abstract class ActivityOepnAutoReplyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RelativeLayout rlOpen;
    @NonNull
    public final TextView tvOpen;
    @NonNull
    public final VideoView video;

    /**
     * Parameters are in the alphabetical order of the field names: imgBack, rlOpen, tvOpen, video.
     * Subclasses must follow that order.
     */
    protected ActivityOepnAutoReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBack
        , RelativeLayout rlOpen
        , TextView tvOpen
        , VideoView video
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.rlOpen = rlOpen;
        this.tvOpen = tvOpen;
        this.video = video;
    }
    @NonNull
    public static ActivityOepnAutoReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the views join root. With false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOepnAutoReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOepnAutoReplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_oepn_auto_reply, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOepnAutoReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent, so the caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOepnAutoReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityOepnAutoReplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_oepn_auto_reply, null, false, component);
    }
    @NonNull
    public static ActivityOepnAutoReplyBinding bind(@NonNull View view) {
        // The view is expected to be the root of a tree inflated from activity_oepn_auto_reply.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOepnAutoReplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding for this layout id extending this class.
        return (ActivityOepnAutoReplyBinding)bind(component, view, R.layout.activity_oepn_auto_reply);
    }
}
