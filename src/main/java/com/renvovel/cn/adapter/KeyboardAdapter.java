package com.renvovel.cn.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSONObject;
import com.renvovel.cn.MyApplication;
import com.renvovel.cn.R;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.utils.AccountUtil;
import com.renvovel.cn.utils.ToastUtils;
import com.renvovel.common.adapter.CommonAdapter;
import com.renvovel.common.adapter.CommonViewHolder;

import pl.droidsonroids.gif.GifImageView;

/**
 * Only one request runs at a time. A tap hides the text, shows the loading gif and blocks further
 * taps until setResponse.
 */
public class KeyboardAdapter extends CommonAdapter<JSONObject> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private Context context;
    private boolean isClickable = true;
    private boolean isResponsed;
    /**
     * Position of the last row tapped, which waits for a reply until isResponsed; -1 before the
     * first tap.
     */
    private int requestIndex = -1;

    public KeyboardAdapter(Context context) {
        super(context, R.layout.item_keyboard);
        this.context = context;
    }

    @Override
    public void convert(CommonViewHolder holder, JSONObject data, int position) {
        ViewDataBinding bind = holder.getBinding();

        TextView tvText = bind.getRoot().findViewById(R.id.tv_text);
        GifImageView ivLoading = bind.getRoot().findViewById(R.id.iv_loading);
        ConstraintLayout clLayout = bind.getRoot().findViewById(R.id.layout);

        tvText.setText(data.getString("characterName"));
        tvText.setTag(data.getInteger("characterId"));
        // A recycled holder shows the loading state only at the position still waiting.
        boolean waiting = requestIndex == position && !isResponsed;
        tvText.setVisibility(waiting ? View.GONE : View.VISIBLE);
        ivLoading.setVisibility(waiting ? View.VISIBLE : View.GONE);

        clLayout.setOnClickListener(v -> {
            if (AccountUtil.isLogin()) {
                if (isClickable) {//是否可以点击
                    // Visible text means this row is not already showing the loading state.
                    if (tvText.getVisibility() == View.VISIBLE) {
                        tvText.setVisibility(View.GONE);
                        ivLoading.setVisibility(View.VISIBLE);
                        isClickable = false;
                        if (onItemClickListener != null) {
                            // The position is recorded only when a listener exists to start the
                            // request.
                            requestIndex = position;
                            isResponsed = false;
                            onItemClickListener.onItemClick((int) tvText.getTag());
                        }
                    }
                }
            } else {
                if (MyApplication.isAppForeground()) {//判断程序是否在前台运行
                    ToastUtils.showToast("请先登录");
                    if (onItemClickListener != null) {
                        onItemClickListener.onNotlogin();
                    }
                } else {
                    // Used when the app is in the background, where a toast would not be seen.
                    // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a context that
                    // may not be an Activity.
                    Intent intent = new Intent(context, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("index", 2);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * 是否已获取信息进行标记
     */
    public void setResponse() {
        // Marks that the reply arrived and allows taps again, even when the waiting row is off
        // screen; the full redraw rebinds the waiting row so it leaves the loading state.
        this.isResponsed = true;
        isClickable = true;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int data);

        void onNotlogin();
    }
}
