/*
 * Confirmation dialog that shows itself on construction with a confirm button and a cancel button.
 * Confirm calls the optional listener's onConfirm and then dismisses, while cancel only dismisses.
 * The click handlers are attached right after show() within the same constructor call.
 */
package com.renvovel.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.renvovel.cn.R;

public class CancelAccountDialog extends Dialog {
    private Context mContext;//上下文环境
    private View mContentView;
    private TextView txtCancel;
    private TextView txtConfirm;
    /**
     * Optional listener; when it is null, the confirm button only dismisses.
     */
    private onClick onClick;


    public CancelAccountDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_cancel_account, null, false);
        txtConfirm = mContentView.findViewById(R.id.tv_ok);
        txtCancel = mContentView.findViewById(R.id.tv_no);

        window.setBackgroundDrawableResource(R.color.transparent);

        // The content fills the window width, and its height wraps the inflated layout.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, layoutParams);
        setCanceledOnTouchOutside(true);
        // Both back presses and taps outside cancel the dialog, which closes it without calling
        // the listener.
        setCancelable(true);
        show();

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick != null) {
                    onClick.onConfirm();
                }
                dismiss();
            }
        });
    }


    public void setOnClick(onClick onClick) {
        this.onClick = onClick;
    }

    public interface onClick {
        void onConfirm();
    }


    @Override
    public void dismiss() {
        super.dismiss();

    }


}
