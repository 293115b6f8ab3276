/*
 * Asks the user to confirm leaving the beginner guide and colors key phrases in the title and body
 * text. The constructor builds and shows the dialog right away. The continue and exit buttons only
 * forward to the OnClick callbacks onConfirm and onRefuse, and leave any dismissal to the caller.
 * Back and outside taps do not close the dialog, so those two buttons are the only way out.
 */
package com.renvovel.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.renvovel.cn.R;

public class GuideDialog extends Dialog {

    private Context mContext;
    private View mContentView;
    private OnClick onClick;

    public GuideDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }


    private void initView() {
        getWindow().setGravity(Gravity.CENTER); //设置dialog在页面中的位置
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_guide, null, false);
        mContentView.findViewById(R.id.tv_continue).setOnClickListener(v -> {
            if (onClick != null) {
                onClick.onConfirm();
            }
        });
        mContentView.findViewById(R.id.tv_exit).setOnClickListener(v -> {
            if (onClick != null) {
                onClick.onRefuse();
            }
        });
        TextView title = mContentView.findViewById(R.id.tv_title);
        TextView content = mContentView.findViewById(R.id.tv_content);
        title.setText(getTitleText());
        title.setMovementMethod(LinkMovementMethod.getInstance());
        content.setText(getContentText());
        content.setMovementMethod(LinkMovementMethod.getInstance());
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The no-title feature must be requested before setContentView on the next line, because
        // Android throws once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, layout);
        setCanceledOnTouchOutside(true);
        // Turning cancelable off overrides the outside-touch setting above, since outside taps
        // only cancel a cancelable dialog. It also makes the dialog ignore the back key.
        setCancelable(false);
        show();
    }


    private SpannableString getTitleText() {
        SpannableString text = new SpannableString(
                "确定退出引导吗？");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getColor(R.color.text_guide_exit));
        // Indices 2 to 6, with the end exclusive, cover the four characters 退出引导 in the
        // eight-character title.
        text.setSpan(colorSpan, 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置点击字体的颜色
        return text;
    }

    private SpannableString getContentText() {
        SpannableString text = new SpannableString(
                "完成新手引导可获得新手专属\n大额优惠券，是否要退出引导？");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getColor(R.color.text_guide_voucher));
        // Indices 9 to 19 cover 新手专属, the newline at index 13 and 大额优惠券, ten characters in all.
        // The span only changes their color.
        text.setSpan(colorSpan, 9, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置点击字体的颜色
        return text;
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

        void onRefuse();
    }
}
