/*
 * Lets one list item kind supply its layout, claim matching items, and bind data to a holder.
 */
package com.renvovel.cn.view.recyclerview.base;

public interface ItemViewDelegate<T> {
    //item类型的布局
    int getItemViewLayoutId();

    //判断是不是当前类型
    boolean isForViewType(T item, int position);

    //绑定数据
    void convert(RViewHolder holder, T model, int position);
}
