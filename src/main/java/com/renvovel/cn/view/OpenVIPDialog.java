/*
 * Shows a price offer dialog as soon as it is constructed. The price passed in is printed without
 * a trailing ".0", next to a struck-through original price. The close icon calls onDismiss and
 * then closes the dialog. The get button calls only onConfirm and leaves the dialog open for the
 * caller to close. Both callbacks are skipped while no onClick has been set.
 */
package com.renvovel.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovel.cn.R;
import com.renvovel.cn.utils.SystemUtils;

public class OpenVIPDialog extends Dialog {
    private Context mContext;
    private View mContentView;
    private EditText edtAddress;
    private onClick onClick;
    private double payPrice;

    public OpenVIPDialog(Context context, double price) {
        super(context);
        this.mContext = context;
        this.payPrice = price;
        initView();
    }

    private void initView() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The x offset comes from dp2px of 65 and y is pinned to 0. CENTER_VERTICAL centres the
        // window from top to bottom.
        lp.x = SystemUtils.dp2px(mContext, 65f);
        lp.y = 0;
        window.setAttributes(lp);
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        mContentView = mInflater.inflate(R.layout.dialog_open_vip, null, false);
        mContentView.findViewById(R.id.iv_dismiss).setOnClickListener(view -> {
            if (onClick != null) {
                onClick.onDismiss();
            }
            dismiss();

        });
        mContentView.findViewById(R.id.iv_get).setOnClickListener(view -> {
            if (onClick != null) {
                onClick.onConfirm();
            }
        });
        TextView tv_price = mContentView.findViewById(R.id.tv_price);
        TextView tv_ori_price = mContentView.findViewById(R.id.tv_ori_price);
        // Removes the ".0" that String.valueOf gives a whole double: 68.0 becomes "68", while 68.5
        // stays "68.5".
        String price = String.valueOf(payPrice).replace(".0", "");
        tv_price.setText(price);
        // The <s> tag renders the fixed original price with a strike-through.
        tv_ori_price.setText(Html.fromHtml("<s>" + "198" + "</s>"));
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        ViewGroup.LayoutParams contentLayoutParams = new ViewGroup.LayoutParams(SystemUtils.dp2px(mContext, 300f), ViewGroup.LayoutParams.WRAP_CONTENT);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, contentLayoutParams);
        setCanceledOnTouchOutside(true);
        // This comes after setCanceledOnTouchOutside, so the final state is non-cancelable.
        setCancelable(false);
        show();
    }

    public void setOnClick(OpenVIPDialog.onClick onClick) {
        this.onClick = onClick;
    }

    public interface onClick {
        void onConfirm();

        void onDismiss();
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }
}
