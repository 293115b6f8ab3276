/*
 * Binds character JSON objects into rows with an avatar, name, description and use count, plus an
 * add button whose state follows the optional isAdded flag. A tap on the button checks login
 * first. A logged-in user tapping a character not yet added triggers onItemClick with the
 * character id and row position, while a user who is not logged in triggers onNotlogin. The
 * adapter never changes isAdded itself, so a row keeps its state until the data changes and the
 * row is bound again.
 */
package com.renvovel.cn.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.renvovel.cn.R;
import com.renvovel.cn.utils.AccountUtil;
import com.renvovel.common.adapter.CommonAdapter;
import com.renvovel.common.adapter.CommonViewHolder;
import com.ruffian.library.widget.RImageView;

public class HomeCharacterAdapter extends CommonAdapter<JSONObject> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private Context context;

    public HomeCharacterAdapter(Context context) {
        super(context, R.layout.item_character);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, JSONObject data, int position) {
        ViewDataBinding bind = holder.getBinding();
        if (data == null) {
            return;
        }
        // A missing isAdded key counts as not added.
        boolean isAdd = data.containsKey("isAdded") ? data.getBoolean("isAdded") : false;

        //标题
        TextView tvTitle = bind.getRoot().findViewById(R.id.tv_title);
        //添加
        TextView tvAdd = bind.getRoot().findViewById(R.id.tv_add);
        LinearLayout llAdd = bind.getRoot().findViewById(R.id.ll_add);

        // Both branches set text, colour and clickability because holders are reused. Without the
        // else branch, a recycled row could keep the gray, non-clickable state of an added
        // character.
        if (isAdd) {
            tvAdd.setText("已添加");
            tvAdd.setTextColor(context.getColor(R.color.text_gray));
            llAdd.setClickable(false);
        } else {
            tvAdd.setText("添加");
            tvAdd.setTextColor(context.getColor(R.color.black));
            llAdd.setClickable(true);
        }
        TextView tvDes = bind.getRoot().findViewById(R.id.tv_description);
        TextView tvNum = bind.getRoot().findViewById(R.id.tv_use_num);
        RImageView ivHead = bind.getRoot().findViewById(R.id.iv_head);

        // A null or empty description becomes an empty string, so a reused row never keeps the
        // text of an earlier item.
        tvDes.setText(TextUtils.isEmpty(data.getString("description")) ? "" : data.getString("description"));
        tvNum.setText(data.getString("useNumStr"));


        Glide.with(context)
                .load(data.getString("avatar"))
                .into(ivHead);


        tvTitle.setText(data.getString("characterName"));
        // The character id is stored as a tag and read back in the click handler.
        tvTitle.setTag(data.getInteger("characterId"));


        llAdd.setOnClickListener(v -> {
            //是否登录
            if (AccountUtil.isRealLogin()) {
                // isAdd is the value captured at bind time, so tapping an already-added row does
                // nothing even though the button is clickable only when not added.
                if (onItemClickListener != null && !isAdd) {
                    onItemClickListener.onItemClick((int) tvTitle.getTag(), position);
                }
            } else {
                if (onItemClickListener != null) {
                    onItemClickListener.onNotlogin();
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int characterId, int position);

        void onNotlogin();
    }
}
