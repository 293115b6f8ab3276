/*
 * Exposes the back button, text field and video view of the activity_keyboard_teach layout as
 * final fields. Callers get an instance in one of two ways: from inflate, which creates the views
 * from that layout, or from bind, which wraps a view tree already inflated from it. Both paths go
 * through ViewDataBinding and cast the result to this type. Overloads that take no component fill
 * it in from DataBindingUtil.getDefaultComponent() and then delegate to the deprecated overload
 * with the same shape.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovel.cn.R;

public abstract class ActivityKeyboardTeachBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final EditText etText;
    @NonNull
    public final VideoView vvGuide;

    /**
     * Subclasses pass views they have already found in the tree. The fields are set once here and
     * never reassigned.
     */
    protected ActivityKeyboardTeachBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack
        , EditText etText
        , VideoView vvGuide
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.etText = etText;
        this.vvGuide = vvGuide;
    }
    @NonNull
    public static ActivityKeyboardTeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot keeps the LayoutInflater meaning: the new views join root only when it is
        // true. Otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityKeyboardTeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityKeyboardTeachBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_keyboard_teach, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityKeyboardTeachBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller must add the returned root view to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityKeyboardTeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityKeyboardTeachBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_keyboard_teach, null, false, component);
    }
    @NonNull
    public static ActivityKeyboardTeachBinding bind(@NonNull View view) {
        // The view passed in must be the root of a tree inflated from activity_keyboard_teach,
        // because that is the layout id bind checks against.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityKeyboardTeachBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for this layout id being a subclass of this type.
        return (ActivityKeyboardTeachBinding)bind(component, view, R.layout.activity_keyboard_teach);
    }
}
