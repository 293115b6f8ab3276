/*
 * Lists the user's keyboard characters by name, each with a delete icon. For a logged-in user, a
 * tap on the icon removes the item from the adapter's own list, reports the character id to the
 * listener, then redraws. Otherwise onNotLogin is called and the list is left unchanged.
 */
package com.renvovel.cn.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSONObject;
import com.renvovel.cn.R;
import com.renvovel.cn.utils.AccountUtil;
import com.renvovel.common.adapter.CommonAdapter;
import com.renvovel.common.adapter.CommonViewHolder;

public class MyKeyboardCharacterAdapter extends CommonAdapter<JSONObject> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public MyKeyboardCharacterAdapter(Context context) {
        super(context, R.layout.item_my_keyboard_character);
    }

    @Override
    public void convert(CommonViewHolder holder, JSONObject data, int position) {
        ViewDataBinding bind = holder.getBinding();
        if (data == null) {
            return;
        }
        TextView tvText = bind.getRoot().findViewById(R.id.tv_text);
        tvText.setText(data.getString("characterName"));
        tvText.setTag(data.getInteger("characterId"));

        ImageView ivDel = bind.getRoot().findViewById(R.id.iv_del);

        ivDel.setOnClickListener(v -> {
            if (AccountUtil.isLogin()) {
                // The row is removed locally before the listener hears of it, using the position
                // captured at bind time. The full redraw afterwards rebinds every row so positions
                // and tags match the shortened list.
                getmTList().remove(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick((int) tvText.getTag());
                }
                notifyDataSetChanged();
            } else {
                if (onItemClickListener != null) {
                    onItemClickListener.onNotLogin();
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int data);

        void onNotLogin();
    }
}
