/*
 * Shows a centred prompt as soon as it is constructed. The close icon just dismisses it. The
 * enable button only forwards to OnClick.onConfirm and leaves the dialog open, so the caller
 * decides when to close it. setOnClick can be called after construction because the callback is
 * read at tap time.
 */
package com.renvovel.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.renvovel.cn.R;
import com.renvovel.cn.utils.SystemUtils;

public class OpenKeyBoardDialog extends Dialog {
    private Context mContext;
    private View mContentView;
    private OnClick onClick;

    public OpenKeyBoardDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    private void initView() {
        getWindow().setGravity(Gravity.CENTER);
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        mContentView = mInflater.inflate(R.layout.dialog_open_keyboard, null, false);

        mContentView.findViewById(R.id.iv_dismiss).setOnClickListener(view -> {

            dismiss();
        });
        mContentView.findViewById(R.id.tv_enable).setOnClickListener(view -> {
            if (onClick != null) {
                onClick.onConfirm();
            }
        });
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        // The width comes from dp2px of 300, and the height wraps the content.
        ViewGroup.LayoutParams contentLayoutParams = new ViewGroup.LayoutParams(SystemUtils.dp2px(mContext, 300f), ViewGroup.LayoutParams.WRAP_CONTENT);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, contentLayoutParams);
        setCanceledOnTouchOutside(true);
        // This runs after setCanceledOnTouchOutside, so the dialog's final state is
        // non-cancelable.
        setCancelable(false);
        show();
    }


    @Override
    public void show() {
        super.show();
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnClick {
        void onConfirm();
    }

}
