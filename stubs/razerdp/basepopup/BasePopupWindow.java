// Stand-in for the BasePopup library (not served): a centred popup with a dimmed background, shown as a Dialog.
package razerdp.basepopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Shows the popup in a Dialog, whereas the BasePopup library builds it on a PopupWindow. The four
 * setters only store flags, and showPopupWindow applies them to the Dialog just before showing it,
 * so set them first. setContentView sizes the window from the content root's layout params, using
 * wrap_content when the view has none.
 */
public class BasePopupWindow {

    private final Context context;
    private final Dialog dialog;
    private View contentView;
    private boolean outSideDismiss = true;
    private boolean outSideTouchable;
    private boolean backPressEnable = true;
    private boolean keyboardAdaptive;

    public BasePopupWindow(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Inflates the layout keeping its root's layout_width/layout_height.
     */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public void setContentView(View view) {
        contentView = view;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setContentView(view, params);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(params.width, params.height);
            window.setGravity(Gravity.CENTER);
        }
    }

    public View getContentView() {
        return contentView;
    }

    /** A tap outside the content dismisses the popup. */
    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
        return this;
    }

    /** Touches outside the content also reach the screen below. */
    public BasePopupWindow setOutSideTouchable(boolean outSideTouchable) {
        this.outSideTouchable = outSideTouchable;
        return this;
    }

    /** The back key dismisses the popup. */
    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        this.backPressEnable = backPressEnable;
        return this;
    }

    /** The window resizes above the soft keyboard. */
    public BasePopupWindow setKeyboardAdaptive(boolean keyboardAdaptive) {
        this.keyboardAdaptive = keyboardAdaptive;
        return this;
    }

    public void showPopupWindow() {
        dialog.setCancelable(backPressEnable);
        dialog.setCanceledOnTouchOutside(outSideDismiss);
        Window window = dialog.getWindow();
        if (window != null) {
            if (outSideTouchable) {
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
            }
            window.setSoftInputMode(keyboardAdaptive
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
