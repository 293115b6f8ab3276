/*
 * Binds user comment beans into rows showing a name, the comment text and an avatar that Glide
 * loads as a bitmap with all four corners rounded.
 */
package com.renvovel.cn.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvovel.cn.R;
import com.renvovel.cn.entity.UserCommentBean;
import com.renvovel.cn.utils.SystemUtils;
import com.renvovel.common.adapter.CommonAdapter;
import com.renvovel.common.adapter.CommonViewHolder;
import com.renvovel.common.widget.CornerTransform;

public class UserCommentAdapter extends CommonAdapter<UserCommentBean> {
    private Context context;

    public UserCommentAdapter(Context context) {
        super(context, R.layout.item_comment);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, UserCommentBean data, int position) {
        ViewDataBinding bind = holder.getBinding();
        TextView tvName = bind.getRoot().findViewById(R.id.tv_name);
        ImageView ivHead = bind.getRoot().findViewById(R.id.iv_head);
        TextView tvComment = bind.getRoot().findViewById(R.id.tv_comment);

        // The corner radius is 35 dp converted to pixels. A new transform and new RequestOptions
        // are built on every bind.
        CornerTransform transformation = new CornerTransform(context, SystemUtils.dp2px(context, 35));
        transformation.setNeedCorner(true, true, true, true);
        RequestOptions requestOptions = new RequestOptions()
                .transform(transformation);
        Glide.with(context)
                .asBitmap()
                .load(data.getImgId())
                .apply(requestOptions)
                .into(ivHead);

        // Name and comment are set on every bind, so a reused row always shows the current bean's
        // text.
        tvName.setText(data.getUserName());
        tvComment.setText(data.getComment());
    }
}
