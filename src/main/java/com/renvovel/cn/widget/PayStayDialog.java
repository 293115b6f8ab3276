/*
 * A promotional payment dialog that builds its layout, fills in the prices and credit text, and
 * shows itself from the constructor, so creating it is enough to display it. The cancel button
 * reports onDismiss and closes; the submit button reports onConfirm only after the agreement box
 * is ticked. If the box is not ticked, the confirm is routed through an OrderTipDialog listener
 * that ticks the box first. The agreement sentence carries two clickable spans that open
 * WebViewActivity with a title and url extra. Nothing is reported unless a listener was set with
 * setOnClick.
 */
package com.renvovel.cn.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import com.renvovel.cn.R;
import com.renvovel.cn.view.OrderTipDialog;
import com.renvovel.cn.web.WebViewActivity;

public class PayStayDialog extends Dialog {
    /**
     * Kept for inflating the layout and starting WebViewActivity from the agreement links.
     */
    private Context mContext;
    private View mContentView;
    private String payPrice;
    private int vipFreeDay;
    private String firstPayPrice;
    private int credit;
    private int markPrice;
    private int credit2;
    private String vipCycleStr;
    /**
     * Set after construction, so it may still be null when the already-shown dialog is clicked;
     * both buttons check for this.
     */
    private PayStayDialog.onClick onClick;

    public PayStayDialog(Context context, int vipFreeDay, String firstPayPrice,
                         String payPrice, int credit, int credit2,int markPrice, String vipCycle) {
        super(context);
        mContext = context;
        this.vipFreeDay = vipFreeDay;
        this.firstPayPrice = firstPayPrice;
        this.credit = credit;
        this.credit2 = credit2;
        this.payPrice = payPrice;
        this.markPrice = markPrice;
        this.vipCycleStr = vipCycle;
        // initView ends with show(), so the dialog is visible as soon as it is constructed.
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_pay_stay, null, false);
        window.setBackgroundDrawableResource(R.color.trans_color);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, lp);
        // Touching outside or pressing back cancels the dialog without calling onDismiss; only the
        // cancel button reports it.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        TextView dialogTvFirstPayPrice = mContentView.findViewById(R.id.dialog_tv_firstPayPrice);
        TextView dialogTvPrice = mContentView.findViewById(R.id.dialog_tv_price);
        TextView dialogTvFirstPayPrice2 = mContentView.findViewById(R.id.dialog_tv_firstPayPrice_2);
        TextView dialogTvCredit = mContentView.findViewById(R.id.dialog_tv_credit);
        CheckBox agreementCheck = mContentView.findViewById(R.id.dialog_agreement_check);
        TextView read = mContentView.findViewById(R.id.dialog_tv_read);

        //取消
        mContentView.findViewById(R.id.cancel).setOnClickListener(v -> {
           if(onClick != null){
               onClick.onDismiss();
           }
           dismiss();
        });

        //提交
        mContentView.findViewById(R.id.dialog_tv_submit).setOnClickListener(v -> {
            if(onClick != null){
                if(!agreementCheck.isChecked()){
                    OrderTipDialog dialog = new OrderTipDialog(mContext);
                    // The box is ticked before onConfirm, so a later submit skips this path.
                    dialog.setListener(() -> {
                        agreementCheck.setChecked(true);
                        onClick.onConfirm();
                    });
                }else{
                    onClick.onConfirm();
                }
            }
        });

        dialogTvFirstPayPrice.setText("仅"+firstPayPrice+"元");
        dialogTvPrice.setText("原价 ¥"+markPrice);
        //原价加删除线
        TextView mDialogTvPrice = findViewById(R.id.dialog_tv_price);
        mDialogTvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //设置抗锯齿效果
        mDialogTvPrice.getPaint().setAntiAlias(true);
        dialogTvFirstPayPrice2.setText(""+firstPayPrice);
        dialogTvCredit.setText("试用赠送"+credit2+"特效币,续费后每月送"+credit+"特效币");

        // The span offsets below are fixed character positions in this string, so any change to
        // the text before or inside the two titles must update them.
        String source = "已阅读并同意《会员协议》和《自动续费协议》到期按￥"+payPrice+"/"+vipCycleStr+"自动续费，可随时取消";
        SpannableString agreementText = new SpannableString(source);
        //会员协议
        agreementText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("title", "会员协议")
                        .putExtra("url", "http://docs.example/doc/lianaihyxy.html"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 6, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        agreementText.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //自动续费协议
        agreementText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("title", "自动续费协议")
                        .putExtra("url", "http://docs.example/doc/lianaixfhy.html"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 13, 21, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        agreementText.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 13, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        read.setText(agreementText);
        // Without LinkMovementMethod, the ClickableSpans would draw but never receive taps.
        read.setMovementMethod(LinkMovementMethod.getInstance());
        show();
    }

    /**
     * Drops a trailing .0 from the double's text, so 12.0 is shown as "12".
     */
    private String getPriceString(double b) {
        return String.valueOf(b).replace(".0","");
    }

    public void setOnClick(onClick onclick) {
        this.onClick = onclick;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Receives the two button outcomes; onDismiss comes from the cancel button and onConfirm from
     * submit.
     */
    public interface onClick {
        void onDismiss();

        void onConfirm();
    }

}
