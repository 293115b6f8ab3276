/*
 * Centred, full-width consent prompt, shown at construction, that asks the user to accept the user
 * agreement and privacy policy. init sets up the window, wires cancel, decline and OK, and turns
 * the two titles in the sub-title into links that open WebViewActivity. It then sets the content
 * and calls show. Only OK calls the listener, and it does so before dismissing; cancel and decline
 * just dismiss. LoginDialog constructs one and attaches the listener right after, which works
 * because the listener is read only when OK is tapped.
 */
package com.renvovel.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvovel.cn.R;
import com.renvovel.cn.web.WebViewActivity;

public class LoginTipDialog extends Dialog {


    private Context activity;
    private OkListener listener;

    public LoginTipDialog(Context activity) {
        super(activity);
        this.activity = activity;
        init();
    }

    private void initWindow() {
        // This must run before setContentView, which init calls at the end.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
    }

    public void setListener(OkListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the sub-title that carries the two agreement links; it is assigned in init.
     */
    TextView titleV;
    private void init() {

        initWindow();
        View contentView = View.inflate(activity, R.layout.dialog_login_tip, null);

        titleV = contentView.findViewById(R.id.tv_sub_title);

        //iv_cancel
        contentView.findViewById(R.id.iv_cancel).setOnClickListener(v -> {
            dismiss();
        });
        //tv_ok
        View tvOk = contentView.findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOK();
            }
            dismiss();
        });

        contentView.findViewById(R.id.tv_no).setOnClickListener(v -> {
            dismiss();
        });

        // Span offsets count characters. 8 to 14 covers the first bracketed title including both
        // brackets, and 15 to 21 covers the second, stopping before the full-width comma at index
        // 21.
        String agreementText = "请充分阅读并理解《用户协议》和《隐私协议》，点击同意按钮代表您已知悉并同意签署协议。";
        // 创建 SpannableString
        SpannableString spannableString = new SpannableString(agreementText);

        // 给指定范围的文本设置可点击属性
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                activity.startActivity(new Intent(activity, WebViewActivity.class)
                        .putExtra("title", "用户协议")
                        .putExtra("url", "http://www.site-two.example/doc/ysgsyhxy.html"));
            }
        },8,14, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF16B4EF")), 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                activity.startActivity(new Intent(activity, WebViewActivity.class)
                        .putExtra("title", "隐私协议")
                        .putExtra("url", "http://www.site-two.example/doc/yagsyszc.html"));
            }
        }, 15, 21, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF16B4EF")), 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

// 将 SpannableString 设置给 TextView
        titleV.setText(spannableString);
        // Without this movement method the ClickableSpans would not react to taps.
        titleV.setMovementMethod(LinkMovementMethod.getInstance());  // 设置点击事件生效

        setContentView(contentView);
        show();
    }

    public interface OkListener {
        void onOK();
    }


}
