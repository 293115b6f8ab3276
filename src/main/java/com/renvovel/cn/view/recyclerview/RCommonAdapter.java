/*
 * Binds each element of a caller-owned list to one inflated item layout. onCreateViewHolder wraps
 * the layout in an RViewHolder, and onBindViewHolder passes the holder, the element and its
 * position to the subclass's convert.
 */
package com.renvovel.cn.view.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovel.cn.view.recyclerview.base.RViewHolder;

import java.util.List;

/**
 * Single-layout adapter over the caller's own list: the list is not copied, so a caller that
 * changes it and calls notifyDataSetChanged sees the change.
 */
public abstract class RCommonAdapter<T> extends RecyclerView.Adapter<RViewHolder> {
    private final Context mContext;
    private final int mLayoutId;
    private final List<T> mDatas;

    public RCommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    @NonNull
    @Override
    public RViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; parent only
        // supplies the layout params.
        View itemView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new RViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind call ever reads mDatas in that case.
        return mDatas == null ? 0 : mDatas.size();
    }

    protected abstract void convert(RViewHolder holder, T t, int position);
}
