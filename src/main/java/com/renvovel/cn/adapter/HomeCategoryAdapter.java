/*
 * Binds category JSON objects into a single-select list, showing each name and highlighting the
 * row whose position equals selectIndex. A tap stores the new position, redraws the whole list so
 * the old highlight clears, then passes the category id, kept as the text view's tag, to the
 * listener.
 */
package com.renvovel.cn.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSONObject;
import com.renvovel.cn.R;
import com.renvovel.common.adapter.CommonAdapter;
import com.renvovel.common.adapter.CommonViewHolder;

public class HomeCategoryAdapter extends CommonAdapter<JSONObject> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private Context context;
    /**
     * Position of the highlighted row; it starts at 0, so the first category shows as selected
     * before any tap. setSelectIndex does not redraw, so a caller must call notifyDataSetChanged
     * for the change to show.
     */
    private int selectIndex = 0;

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public HomeCategoryAdapter(Context context) {
        super(context, R.layout.item_category);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, JSONObject data, int position) {
        ViewDataBinding bind = holder.getBinding();
        if(data ==null){
            return;
        }
        LinearLayout llRoot = bind.getRoot().findViewById(R.id.ll_root);

        if (getSelectIndex() == position) {
            llRoot.setBackground(context.getDrawable(R.drawable.bg_category_red_ffff9c90_r17));
        } else {
            llRoot.setBackground(context.getDrawable(R.drawable.bg_category_white_r17));
        }

        TextView tvName = bind.getRoot().findViewById(R.id.tv_text);

        tvName.setText(data.getString("categoryName"));
        tvName.setTag(data.getInteger("categoryId"));

        // The id is read back from the tag, not from data. Position is the value captured when
        // this row was bound, and the full redraw is what moves the red background.
        llRoot.setOnClickListener(v -> {
            selectIndex = position;
            notifyDataSetChanged();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick((int) tvName.getTag());
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int data);
    }
}
