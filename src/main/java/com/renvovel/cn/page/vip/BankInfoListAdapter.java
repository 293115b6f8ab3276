/*
 * RecyclerView adapter that binds each bank in the list to a row showing its logo and name, and
 * reports taps on the row's go button by position to a listener the host sets.
 */
package com.renvovel.cn.page.vip;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvovel.cn.R;
import com.renvovel.cn.entity.BankInfoBean;
import com.renvovel.cn.view.recyclerview.RCommonAdapter;
import com.renvovel.cn.view.recyclerview.base.RViewHolder;

import java.util.ArrayList;

public class BankInfoListAdapter extends RCommonAdapter<BankInfoBean> {
    private Context context;
    private OnItemClickListener onItemClickListener;

    /**
     * Rows use item_order_bank_info_list_view; the context is kept for Glide image loading.
     */
    public BankInfoListAdapter(Context context, ArrayList<BankInfoBean> bankList) {
        super(context, R.layout.item_order_bank_info_list_view, bankList);
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(RViewHolder holder, BankInfoBean bankInfoBean, int position) {
        ImageView imageView = holder.getView(R.id.item_iv_logo);
        TextView nameView = holder.getView(R.id.item_tv_name);
        TextView goView = holder.getView(R.id.item_tv_go);
        // The launcher icon shows while the logo loads.
        Glide.with(context).asBitmap().load(bankInfoBean.getBankIcon()).placeholder(R.mipmap.ic_launcher).into(imageView);
        nameView.setText(bankInfoBean.getBankName());
        //选择
        goView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before a listener is set are ignored; the position captured when the row
                // was bound is the one reported.
                if (onItemClickListener != null)
                    onItemClickListener.onSelect(position);
            }
        });
    }

    public interface OnItemClickListener {
        void onSelect(int position);
    }
}
