/*
 * Asks the user to accept the membership agreement and the auto-renewal agreement before opening
 * membership. It reuses the dialog_login_tip layout with its own title and button text. The
 * subtitle holds two tappable titles, and each opens WebViewActivity with a page title and URL.
 * The confirm button calls OkListener.onOK and then dismisses, while the close icon and the
 * decline button only dismiss. The dialog is shown from the constructor.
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

import com.renvovel.cn.R;
import com.renvovel.cn.web.WebViewActivity;

public class OrderTipDialog extends Dialog {
    private Context activity;
    private OkListener listener;
    TextView titleV;

    public OrderTipDialog(Context activity) {
        super(activity);
        this.activity = activity;

        init();
    }

    /**
     * Runs before any content is set, since requestWindowFeature must come before setContentView.
     */
    private void initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(wl);
    }

    public void setListener(OkListener listener) {
        this.listener = listener;
    }


    public interface OkListener {
        void onOK();
    }

    private void init() {
        initWindow();
        View view = View.inflate(activity, R.layout.dialog_login_tip, null);
        titleV = view.findViewById(R.id.tv_sub_title);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        tv_title.setText("会员协议与续费协议");
        tv_ok.setText("同意并开通");
        view.findViewById(R.id.iv_cancel).setOnClickListener(v -> {
            dismiss();
        });
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            if (listener != null) {
                listener.onOK();
            }
            dismiss();
        });
        view.findViewById(R.id.tv_no).setOnClickListener(v -> {
            dismiss();
        });
        // The span indexes below count characters of this string: the first bracketed title covers
        // 6 to 13 and the second covers 15 to 22.
        SpannableString agreementText = new SpannableString("请阅读并同意《会员购买协议》和《自动续费协议》");
        // The end index 14 is exclusive, so this span covers characters 6 through 13, which is the
        // first bracketed title including its brackets.
        agreementText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("title", "会员协议").putExtra("url", "http://docs.example/doc/lianaihyxy.html"));
            }
        }, 6, 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Colours the same 6 to 14 range grey, so the tappable title is marked apart from the
        // plain text.
        agreementText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF676767")), 6, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This second span, 15 to 23, covers the other bracketed title. Index 14 is the joining
        // character between the two titles and stays plain.
        agreementText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("title", "自动续费协议").putExtra("url", "http://docs.example/doc/lianaixfhy.html"));
            }
        }, 15, 23, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        agreementText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF676767")), 15, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleV.setText(agreementText);
        // Without LinkMovementMethod, the ClickableSpans would not receive taps on the text.
        titleV.setMovementMethod(LinkMovementMethod.getInstance());
        setContentView(view);
        show();
    }

}
