/*
 * A popup form that collects a name and an ID card number. Submitting checks that both fields are
 * non-empty and shows a toast for the first empty one. It then closes the keyboard and passes both
 * strings to the onConfirm listener. The popup itself stays open, and with no listener a valid
 * submit does nothing. Two bracketed titles at the start of the agreement text are tappable spans
 * that open WebViewActivity with a title and a page URL. The close icon, a touch outside or the
 * back key dismiss it.
 */
package com.renvovel.cn.widget;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.renvovel.cn.R;
import com.renvovel.cn.utils.ToastUtils;
import com.renvovel.cn.web.WebViewActivity;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.KeyboardUtils;

public class InputAuthDialog extends BasePopupWindow {
    private Context mContext;
    private onClick onClick;
    public InputAuthDialog(Context context) {
        super(context);
        // mContext is set before initView because the span colors are read from it there, and the
        // span clicks start activities with it.
        this.mContext = context;
        initView();
    }

    private void initView() {
        View contentView = createPopupById(R.layout.dialog_input_auth_view);
        setContentView(contentView);
        ImageView imgClose = getContentView().findViewById(R.id.input_iv_close);
        EditText editName = getContentView().findViewById(R.id.input_edit_name);
        EditText editIdCard = getContentView().findViewById(R.id.input_edit_id_card);
        TextView txtConfirm = getContentView().findViewById(R.id.input_tv_submit);
        TextView txtAgreement = getContentView().findViewById(R.id.input_tv_agreement);
        setOutSideDismiss(true);
        setOutSideTouchable(true);
        setBackPressEnable(true);
        imgClose.setOnClickListener(view->dismiss());
        txtConfirm.setOnClickListener(view->{
            String name = editName.getText().toString();
            String idCard = editIdCard.getText().toString();
            // Name is checked before ID card, so with both empty only the name prompt appears;
            // whitespace-only input passes, since isEmpty tests only length.
            if(TextUtils.isEmpty(name)){
                ToastUtils.showToast("请输入您的姓名");
                return;
            }
            if(TextUtils.isEmpty(idCard)){
                ToastUtils.showToast("请输入您的身份证号");
                return;
            }
            if(onClick!=null){
                // The keyboard is closed only when a listener will receive the values.
                KeyboardUtils.close(txtConfirm);
                onClick.onConfirm(name,idCard);
            }
        });
        // Span offsets depend on this string. Each bracketed title is 8 characters (two brackets
        // plus six), so 0 to 8 covers the first title and 8 to 16 the second. Changing either
        // title's length needs matching offsets.
        String agreementText = "《会员服务协议》"+"《自动续费协议》"+"为了保障您的权益，请您在点击按钮之前，务必审慎阅读、充分理解各协议内容。";
        SpannableString spannableString = new SpannableString(agreementText);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                mContext.startActivity(new Intent(mContext,WebViewActivity.class).putExtra("title","会员协议").putExtra("url","http://docs.example/doc/lianaihyxy.html"));
            }

            // Draws the link in the same color as the text around it, with no underline.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(mContext, R.color.ps_color_66));
                ds.setUnderlineText(false);
            }
        },0,8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same color is also set as a foreground span over the link range.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.ps_color_66)),0,8,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                mContext.startActivity(new Intent(mContext,WebViewActivity.class).putExtra("title","自动续费协议").putExtra("url","http://docs.example/doc/lianaixfhy.html"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(mContext, R.color.ps_color_66));
                ds.setUnderlineText(false);
            }
        },8,16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.ps_color_66)),8,16,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtAgreement.setText(spannableString);
        // LinkMovementMethod lets the TextView pass taps to the ClickableSpans; without it the
        // titles would not respond.
        txtAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setOnClick(InputAuthDialog.onClick onClick) {
        this.onClick = onClick;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface onClick{
        void onConfirm(String name,String idCard);
    }
}
