/*
 * Base RecyclerView adapter that keeps its items in one list and leaves binding to subclasses.
 * onCreateViewHolder inflates the layout given as layoutId through data binding and wraps it in a
 * CommonViewHolder, and onBindViewHolder hands the item at that position to the abstract convert.
 * The list methods change mTList and then send the matching notify call so the view redraws.
 */
package com.renvovel.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: RecyclerView Adapter base class
 */

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
  private List<T> mTList;                         //RecyclerView 中的item view 的数据源
  private int layoutId;                           //item view 中的layout 资源文件
  public  Context  context;                           //上下文
  /**
   * Only stored by the base class, which never calls it; subclasses invoke it from convert.
   */
  public OnItemClickListener<T> mOnItemClickListener = null;

    /**
     * @param context 页面context
     * @param layoutId  item view 中的layout 资源文件
     *
     */


  public CommonAdapter(Context context, int layoutId) {
    this.context = context;
    this.layoutId = layoutId;
    this.mTList = new ArrayList<>();
  }

    /**
     *  当item view 布局多样化
   * @param context
     */

  public CommonAdapter(Context context) {
    this.context = context;
    this.mTList = new ArrayList<>();
  }

  @NonNull
  @Override
  public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
    return new CommonViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
    convert(holder, mTList.get(position),position);
  }



  /**
   * 抽象绑定方法
   * @param viewHolder
   */
  public abstract void convert(CommonViewHolder viewHolder, T item,int position);



  @Override
  public int getItemViewType(int position) {
    // Gives every position its own view type, so RecyclerView reuses a holder only for the same
    // position; onCreateViewHolder ignores viewType.
    return position;
  }

  @Override
  public int getItemCount() {
    return mTList.size();
  }


  /**
   *   加载更多数据
   * @param mList
   */

  public void onLoadMoreData(List <T> mList){
    if (mTList == null) {
      mTList = new ArrayList<>();
    }
     mTList.addAll(mList);
     notifyDataSetChanged();
  }


  public void setListAll(List <T> mList){
      if (mTList == null) {
    mTList = new ArrayList<>();
     }
     // mList must be a different list from mTList: clear runs first, so passing getmTList() would
     // leave the adapter empty.
     mTList.clear();
     mTList.addAll(mList);
     notifyDataSetChanged();
  }


  public void addData(T item) {
    if (mTList == null) {
      mTList = new ArrayList<>();
    }
    //在末尾添加数据
    mTList.add(item);
    //刷新新加入的位置
    notifyItemInserted(mTList.size() - 1);
  }

  public void remove(final T item) {
    if (mTList != null) {
      // List.remove(Object) drops only the first element equal to item; when none matches the list
      // is unchanged, but a full refresh still runs.
      mTList.remove(item);
    }
    notifyDataSetChanged();
  }

  public void remove(final int position) {
    if (mTList != null) {
      mTList.remove(position);
    }
    notifyItemRemoved(position);
    // Rebinds the items that shifted up so convert sees their new positions: with 5 items,
    // removing index 1 leaves 4 and notifies positions 1 to 3.
    notifyItemRangeChanged(position, mTList.size() - position);
  }

    public void clearAll() {
      if (mTList != null) {
          mTList.clear();
          notifyDataSetChanged();
            }
        }

  /**
   * Returns the live list, not a copy; changes made through it need a notify call to show.
   */
  public List<T> getmTList() {
    return mTList;
  }

  public void setOnItemClickListener(OnItemClickListener<T> listener) {
    mOnItemClickListener = listener;
  }

  public interface OnItemClickListener<T> {
    void onItemClick(int position, T item);
  }


}
