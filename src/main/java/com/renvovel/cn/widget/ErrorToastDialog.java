/*
 * Shows a fixed-width message dialog as soon as it is constructed. It inflates its layout at 300dp
 * wide on a transparent window background, optionally replaces the message text, and turns off
 * back-key and outside-touch cancellation, so the back area is the only way out. Tapping that area
 * runs the onConfirm listener, if one is set, then dismisses.
 */
package com.renvovel.cn.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvovel.cn.R;
import com.renvovel.cn.widget.guide.DimenUtil;

public class ErrorToastDialog extends Dialog {
    private Context mContext;
    private View mContentView;
    private String txt;
    private onClick onClick;
    public ErrorToastDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public ErrorToastDialog(@NonNull Context context, String content) {
        super(context);
        this.mContext = context;
        // txt must be assigned before initView, which reads it; the one-argument constructor
        // leaves it null, so the layout's default message stays.
        this.txt=content;
        initView();
    }

    private void initView(){
        getWindow().setGravity(Gravity.CENTER);
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_error_toast, null, false);
        getWindow().setBackgroundDrawableResource(R.color.dialog_bg_trans);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DimenUtil.dp2px(mContext,300.0F),ViewGroup.LayoutParams.WRAP_CONTENT);
        // Android requires requestWindowFeature before setContentView, so the no-title flag is set
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, params);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        TextView txtMsg = mContentView.findViewById(R.id.dialog_tv_content);
        LinearLayout llBack = mContentView.findViewById(R.id.dialog_ll_back);
        if(!TextUtils.isEmpty(txt)){
            txtMsg.setText(txt);
        }
        show();
        // The listener is read at tap time, so setOnClick still works when called after the
        // constructor has already shown the dialog.
        llBack.setOnClickListener(view->{
            if(onClick!=null){
                onClick.onConfirm();
            }
            dismiss();
        });
    }

    public void setOnClick(ErrorToastDialog.onClick onClick) {
        this.onClick = onClick;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface onClick{
        void onConfirm();
    }
}
