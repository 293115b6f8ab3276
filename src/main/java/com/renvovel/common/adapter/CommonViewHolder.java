/*
 * Wraps a data-binding object as a RecyclerView holder: the binding's root view becomes itemView,
 * and getBinding returns the binding so a subclass's convert can fill it.
 */
package com.renvovel.common.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CommonViewHolder extends RecyclerView.ViewHolder {
    ViewDataBinding mDataBinding;
    private Context mContext;

    public CommonViewHolder(ViewDataBinding dataBinding) {
        super(dataBinding.getRoot());
        mDataBinding = dataBinding;
    }

    public ViewDataBinding getBinding() {
        return mDataBinding;
    }
}
