/*
 * Two-button dialog that shows a caller-supplied title and message as soon as it is constructed.
 * The cancel button reports onOK to an optional deleteListener and then dismisses, while the ok
 * button only dismisses. As a result, the listener fires only through the cancel button. Window
 * setup runs before inflation because the no-title request must come before setContentView.
 */
package com.renvovel.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renvovel.cn.R;
import com.renvovel.cn.utils.ScreenUtils;

public class CancelSignDialog extends Dialog {
    private final Context activity;

    private deleteListener listener;

    public void setListener(deleteListener listener) {
        this.listener = listener;
    }

    public interface deleteListener {
        void onOK();
    }

    public CancelSignDialog(Context context, String title, String content) {
        super(context);
        activity = context;
        init(title, content);
    }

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
        // The width is five sixths of the screen width in whole pixels, for example 1080 * 5 / 6 =
        // 900.
        p.width = ScreenUtils.getScreenWidth(activity) * 5 / 6;
        dialogWindow.setAttributes(p);
    }

    private void init(String title, String content) {
        initWindow();
        View view = View.inflate(activity, R.layout.dialog_cancel_sign, null);
        TextView titleV = view.findViewById(R.id.title);
        TextView contentV = view.findViewById(R.id.content);

        //取消
        view.findViewById(R.id.cancel_btn).setOnClickListener(view1 -> {
            // This button carries the confirming action, and the listener runs before dismiss.
            if (listener != null) {
                listener.onOK();
            }
            dismiss();
        });

        //我再想想
        view.findViewById(R.id.ok_btn).setOnClickListener(view1 -> dismiss());

        setContentView(view);

        // The text is filled in after setContentView and before show, so the dialog already
        // displays it when it appears. A null argument leaves the TextView empty.
        titleV.setText(title);
        contentV.setText(content);
        show();
    }


}
