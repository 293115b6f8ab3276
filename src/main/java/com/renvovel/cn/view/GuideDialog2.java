/*
 * Shows a guide step with three tappable regions, each behind a blurred panel, and reports which
 * region was tapped as a number from 1 to 3. The constructor sets up the window, blocks closing by
 * back key or outside tap, inflates the layout, gives the three blur views the same settings and
 * shows the dialog. A tap does not dismiss the dialog. The listener receives the index and decides
 * what follows.
 */
package com.renvovel.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.renvovel.cn.R;
import com.luck.picture.lib.utils.DensityUtil;

import net.center.blurview.ShapeBlurView;

public class GuideDialog2 extends Dialog {
    private Context activity;
    private OkListener listener;

    public GuideDialog2(Context context) {
        super(context);
        this.activity = context;
        init();

    }
    /**
     * 初始化窗口参数
     */
    private void initWindow() {
        // 隐藏标题，去掉自带边框
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog takes the full display width in pixels.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
    }

    public void setListener(OkListener listener){
        this.listener = listener;
    }

    private void init(){
        initWindow();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        View contentView = View.inflate(activity, R.layout.dialog_guide2,null);

        ShapeBlurView blurview1 = contentView.findViewById(R.id.blurview1);
        ShapeBlurView blurview2 = contentView.findViewById(R.id.blurview2);
        ShapeBlurView blurview3 = contentView.findViewById(R.id.blurview3);

        // All three panels get the same blur: mode 0, a 3dp blur radius, and a 10dp radius on the
        // last two of the four corner arguments, with the first two left square. Each size is
        // converted from dp to pixels for the device.
        blurview1.refreshView(ShapeBlurView.build(activity).setBlurMode(0)
            .setCornerRadius(0, 0, DensityUtil.dip2px(activity, 10), DensityUtil.dip2px(activity, 10))
            .setBlurRadius(DensityUtil.dip2px(activity, 3))
            .setOverlayColor(R.color.black));
        blurview2.refreshView(ShapeBlurView.build(activity).setBlurMode(0)
            .setCornerRadius(0, 0, DensityUtil.dip2px(activity, 10), DensityUtil.dip2px(activity, 10))
            .setBlurRadius(DensityUtil.dip2px(activity, 3))
            .setOverlayColor(R.color.black));
        blurview3.refreshView(ShapeBlurView.build(activity).setBlurMode(0)
            .setCornerRadius(0, 0, DensityUtil.dip2px(activity, 10), DensityUtil.dip2px(activity, 10))
            .setBlurRadius(DensityUtil.dip2px(activity, 3))
            .setOverlayColor(R.color.black));
        // The indices are 1-based and fixed to the layout: rl1 gives 1, rl2 gives 2 and rl3 gives
        // 3. With no listener, the tap is ignored.
        contentView.findViewById(R.id.rl1).setOnClickListener(v->{
            if(listener!=null)listener.onOK(1);
        });
        contentView.findViewById(R.id.rl2).setOnClickListener(v->{
            if(listener!=null)listener.onOK(2);
        });
        contentView.findViewById(R.id.rl3).setOnClickListener(v->{
            if(listener!=null)listener.onOK(3);
        });
        setContentView(contentView);
        show();
    }

    public interface OkListener{
        void onOK(int index);
    }
}
