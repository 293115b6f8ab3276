/*
 * Consent dialog that shows itself as soon as it is constructed. Its sentence contains two
 * agreement titles, and each title is a tappable link that opens WebViewActivity with a title and
 * a page address. The constructor inflates the layout, wires three buttons to an optional OnClick
 * listener and configures the window before it calls show(), so callers attach the listener
 * afterwards through setOnClick. The close icon dismisses the dialog itself, while the agree and
 * refuse buttons leave it open for the listener to handle.
 */
package com.renvovel.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvovel.cn.R;
import com.renvovel.cn.utils.SystemUtils;
import com.renvovel.cn.web.WebViewActivity;

public class AgreementDialog extends Dialog {
    private View mContentView;
    private Context mContext;
    /**
     * Optional listener that every click handler checks for null. With no listener set, only the
     * close icon has any effect, and it just closes the dialog.
     */
    private OnClick onClick;

    public AgreementDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_agreement, null, false);

        // Dismisses first and then reports a refusal, so the listener receives the same onRefuse
        // call that the refuse button sends.
        mContentView.findViewById(R.id.iv_dismiss).setOnClickListener(v -> {
            dismiss();
            if(onClick !=null){
                onClick.onRefuse();
            }
        });

        // Confirming does not dismiss the dialog, so the listener decides whether to close it.
        mContentView.findViewById(R.id.tv_agree).setOnClickListener(v -> {
            if(onClick !=null){
                onClick.onConfirm();
            }
        });

        mContentView.findViewById(R.id.tv_refuse).setOnClickListener(v -> {
            if(onClick !=null){
                onClick.onRefuse();
            }
        });



        TextView tvAgreement = mContentView.findViewById(R.id.tv_agreement);
        tvAgreement.setText(getClickableSpan());
        // The ClickableSpans only receive taps with LinkMovementMethod set; without it the links
        // are drawn but do nothing.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());


        window.getDecorView().setPadding(0, 0, 0, 0);
        // The window spans the full screen width and has a transparent background, so the visible
        // card is whatever the inflated layout draws. For example, on a 1080 px wide screen the
        // window is 1080 px wide.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        android.view.WindowManager.LayoutParams p = window.getAttributes();
        p.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(p);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(SystemUtils.dp2px(mContext, 300), ViewGroup.LayoutParams.WRAP_CONTENT);

        // This must run before setContentView, because the window rejects feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView);
        setCanceledOnTouchOutside(true);
        // This call comes after setCanceledOnTouchOutside(true), which also switches cancelable
        // on. Switching it back off here means neither back nor an outside tap cancels the dialog,
        // so the user has to use a button.
        setCancelable(false);
        show();

    }

    /**
     * Builds the consent sentence with two coloured, clickable ranges whose offsets are character
     * indices with exclusive ends. [4,10) covers the first bracketed title including both
     * brackets, index 10 is the connecting word, and [11,17) covers the second bracketed title.
     * Rewording the sentence moves these indices, so they must be recounted.
     */
    private SpannableString getClickableSpan() {
        String agreementStr = "如您同意《用户协议》和《隐私协议》，请点击“同意”开始使用我们的产品和服务。";
        SpannableString spannableString = new SpannableString(agreementStr);

        UnderlineSpan underlineSpan = new UnderlineSpan();
        // Only the first title gets an explicit UnderlineSpan.
        spannableString.setSpan(underlineSpan, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Each link starts the activity from the dialog's context and passes the page
                // title and address as the "title" and "url" extras.
                mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", "用户协议").putExtra("url", "http://www.agreement-site.example/doc/lianaiyhxy.html"));
            }
        };
        spannableString.setSpan(clickableSpan, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.text_agreement)), 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", "隐私协议").putExtra("url", "http://www.agreement-site.example/doc/lianaiyszc.html"));
            }
        }, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.text_agreement)), 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }


    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void onConfirm();

        void onRefuse();
    }


    @Override
    public void dismiss() {
        super.dismiss();

    }


}
