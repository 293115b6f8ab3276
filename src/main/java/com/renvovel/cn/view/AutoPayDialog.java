/*
 * Confirmation dialog for automatic renewal that shows itself on construction. Its consent line
 * contains two agreement titles, and each one opens WebViewActivity. init() sets up the window
 * first, then inflates the layout, wires the close icon and the OK button, builds the spanned
 * consent text, and finally sets the content and shows the dialog. The OK button notifies an
 * optional OkListener before dismissing, while the close icon only dismisses.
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

import java.text.SimpleDateFormat;

public class AutoPayDialog extends Dialog {
    private Context activity = null;
    /**
     * Optional listener set through setListener after construction. When it is null, OK just
     * closes the dialog.
     */
    private OkListener listener;
    TextView titleV;

    public interface OkListener {
        void onOK();
    }

    private SimpleDateFormat format = new SimpleDateFormat("MM-dd HH-mm-ss");

    private void initWindow() {
        //去除标题,与setContentView()的顺序不能颠倒
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //点击区域外取消
        setCanceledOnTouchOutside(true);

        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.setBackgroundDrawableResource(R.drawable.bg_dialog);
        dialogWindow.setGravity(Gravity.CENTER);
        android.view.WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The width is eight ninths of the screen width in whole pixels, for example 1080 * 8 / 9
        // = 960. Multiplying before dividing keeps integer precision.
        p.width = activity.getResources().getDisplayMetrics().widthPixels * 8 / 9;
        dialogWindow.setAttributes(p);
    }

    public void setListener(OkListener listener) {
        this.listener = listener;
    }

    public AutoPayDialog(Context context) {
        super(context);
        activity = context;
        init();
    }

    private void init() {
        initWindow();
        View v = View.inflate(activity, R.layout.dialog_auto_pay, null);
        titleV = v.findViewById(R.id.tv_sub_title);
        // Closes the dialog without telling the listener.
        v.findViewById(R.id.iv_cancel).setOnClickListener(v1 -> {
            dismiss();
        });

        // The listener runs before dismiss, so the dialog is still showing when onOK is called.
        v.findViewById(R.id.tv_ok).setOnClickListener(view -> {
            if (listener != null) {
                listener.onOK();
            }
            dismiss();
        });
        // The spans index this sentence by character with exclusive ends. [7,13) covers the first
        // bracketed title including its brackets, index 13 is the connecting word, and [14,22)
        // covers the second title, which leaves the closing full stop plain.
        String text = "我已阅读并同意《会员协议》和《自动续费协议》。";
        SpannableString spannableString = new SpannableString(text);
        // The clickable spans use inclusive flags and the colour spans use exclusive ones. The
        // flags only differ for text inserted at a span edge, and the text of a SpannableString is
        // fixed, so the mix changes nothing here.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("title", "会员协议").putExtra("url", "http://www.member-site.example/doc/ysgshyxy.html"));
            }
        }, 7, 13, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF16B4EF")), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("title", "自动续费协议").putExtra("url", "http://www.member-site.example/doc/ysgsxfhyxy.html"));
            }
        }, 14, 22, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF16B4EF")), 14, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleV.setText(spannableString);
        // Needed so that taps on the ClickableSpans reach their onClick.
        titleV.setMovementMethod(LinkMovementMethod.getInstance());
        setContentView(v);
        show();
    }
}
