/*
 * Shows a full-width banner at the top of the screen with a title and body given by the caller,
 * built and shown in the constructor. No click handlers are set, so it closes by a tap outside or
 * when the caller dismisses it.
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

public class PermissionTipDialog extends Dialog {
    private final Context activity;
    private final String title;
    private final String content;

    public PermissionTipDialog(Context activity, String title, String content) {
        super(activity);
        this.activity = activity;
        this.title = title;
        this.content = content;
        init();
    }

    /**
     * Runs first, because requestWindowFeature fails once content has been set.
     */
    private void initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.TOP);
        // Setting the width to the screen width in pixels makes the top banner span edge to edge.
        wl.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(wl);
    }


    private void init() {
        initWindow();
        View view = View.inflate(activity, R.layout.dialog_tip, null);
        TextView titleV = view.findViewById(R.id.title);
        TextView contentV = view.findViewById(R.id.tv_content);
        // The two text views are already looked up, so filling them after setContentView works the
        // same as before it.
        setContentView(view);

        titleV.setText(title);
        contentV.setText(content);
        show();
    }

}
