/*
 * Abstract binding for the activity_video_introduce layout that holds typed references to its back
 * image and its VideoView, and offers static ways to get one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout resource. The two bind overloads wrap a view
 * tree that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the two views through the
 * protected constructor.
 */
package com.renvovel.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvovel.cn.R;

@SuppressWarnings("unchecked")
public abstract class ActivityVideoIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final VideoView video;

  /**
   * Each view reference is final and set once here. _localFieldCount goes to ViewDataBinding,
   * which uses it to size its tracking of observed fields.
   */
  protected ActivityVideoIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, VideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.video = video;
  }

  @NonNull
  public static ActivityVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityVideoIntroduceBinding>inflateInternal(inflater, R.layout.activity_video_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches the default component here, then defers to the overload that inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityVideoIntroduceBinding>inflateInternal(inflater, R.layout.activity_video_introduce, null, false, component);
  }

  public static ActivityVideoIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing tree as activity_video_introduce instead of inflating one, then casts the
    // result to this type.
    return (ActivityVideoIntroduceBinding)bind(component, view, R.layout.activity_video_introduce);
  }
}
