/*
 * Confirmation dialog for clearing chat history together with screenshots, shown on construction.
 * It uses the dialog_login_tip layout and sets the title and button labels in code. The delete
 * button notifies an optional OkListener and then dismisses, while the cancel button and the close
 * icon only dismiss. The window is configured before setContentView because of the no-title
 * request.
 */
package com.renvovel.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renvovel.cn.R;

public class DeleteAllDialog extends Dialog {
    private Context activity = null;
    private OkListener listener;
    TextView titleV;

    public interface OkListener {
        void onOK();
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
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.setGravity(Gravity.CENTER);
        android.view.WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The window takes the full screen width and has a transparent background, so the layout's
        // own drawing forms the visible panel.
        p.width = getContext().getResources().getDisplayMetrics().widthPixels;
        dialogWindow.setAttributes(p);
    }

    public void setListener(OkListener listener) {
        this.listener = listener;
    }

    public DeleteAllDialog(Context context) {
        super(context);
        activity = context;
        init();
    }

    private void init() {
        initWindow();
        View v = View.inflate(activity, R.layout.dialog_login_tip, null);
        titleV = v.findViewById(R.id.tv_sub_title);
        TextView title = v.findViewById(R.id.tv_title);
        TextView ok = v.findViewById(R.id.tv_ok);
        TextView no = v.findViewById(R.id.tv_no);
        no.setText("取消");
        ok.setText("删除");
        // This title is identical to the one in ClearChatDialog; only the subtitle sentence
        // differs.
        title.setText("确定清除对话记录?");

        v.findViewById(R.id.iv_cancel).setOnClickListener(v1 -> {
            dismiss();
        });

        // The listener is called before dismiss, so it runs while the dialog is still showing.
        v.findViewById(R.id.tv_ok).setOnClickListener(view -> {
            if (listener != null) {
                listener.onOK();
            }
            dismiss();
        });
        v.findViewById(R.id.tv_no).setOnClickListener(view -> {
            dismiss();
        });
        // Besides the chat records, this sentence says screenshots are also cleared but that the
        // copies in the photo album remain. The highlight covers [12,16), the same four-character
        // phrase that ClearChatDialog marks at [9,13), shifted by the three characters inserted
        // before it.
        String text = "清除后，对话记录和截图将不可恢复，但不会删除您相册中的截图。";
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF4A4A")), 12, 16,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        titleV.setText(spannableString);
        titleV.setMovementMethod(LinkMovementMethod.getInstance());
        setContentView(v);
        show();
    }
}
