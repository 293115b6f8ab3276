/*
 * Describes the activity_keyboard_try layout: a back button, a text field, a MessageList, a
 * RelativeLayout and an included layout. The included layout is exposed as its own
 * ViewInputBinding instead of a bare view. Instances come from inflate, which builds the views
 * from the layout, or from bind, which wraps an already inflated tree. Both paths call
 * ViewDataBinding and cast the result. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated variant.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jiguang.imui.messages.MessageList;
import com.renvovel.cn.R;

public abstract class ActivityKeyboardTryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final EditText etText;
    @NonNull
    public final ViewInputBinding layoutView;
    @NonNull
    public final MessageList msgList;
    @NonNull
    public final RelativeLayout rlClip1;

    /**
     * Parameters follow the alphabetical order of the field names, so subclasses must pass views
     * in that order, not in layout order.
     */
    protected ActivityKeyboardTryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack
        , EditText etText
        , ViewInputBinding layoutView
        , MessageList msgList
        , RelativeLayout rlClip1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.etText = etText;
        this.layoutView = layoutView;
        this.msgList = msgList;
        this.rlClip1 = rlClip1;
    }
    @NonNull
    public static ActivityKeyboardTryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated views are added to root. When it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityKeyboardTryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityKeyboardTryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_keyboard_try, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityKeyboardTryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller adds the returned root to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityKeyboardTryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityKeyboardTryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_keyboard_try, null, false, component);
    }
    @NonNull
    public static ActivityKeyboardTryBinding bind(@NonNull View view) {
        // The view should be the root of a tree inflated from activity_keyboard_try.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityKeyboardTryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding produced for this layout id extends this class.
        return (ActivityKeyboardTryBinding)bind(component, view, R.layout.activity_keyboard_try);
    }
}
