/*
 * Builds a centred, full-width guide popup that shows itself at construction and fills a picture
 * and a name from the second entry of the shared character list in Appconfig. The constructor runs
 * init, which sets up the window, inflates the layout, binds the character data and the OK button,
 * sets the content and finally calls show. Tapping OK is the only way out: it dismisses first and
 * then calls onOK.
 */
package com.renvovel.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvovel.cn.R;
import com.renvovel.cn.entity.CharacterEntity;
import com.renvovel.cn.kotlin.Appconfig;

public class GuideDialog5 extends Dialog {


    private Context activity;
    private OkListener listener;

    public GuideDialog5(Context activity) {
        super(activity);
        this.activity = activity;
        init();
    }

    /**
     * requestWindowFeature has to run before setContentView, which init calls later, because
     * Android rejects it once content has been added. The touch-outside flag set here is
     * overridden to false by init.
     */
    private void initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is the full display width in pixels, so the dialog spans edge to edge; the height
        // stays whatever the layout asks for.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
    }

    public void setListener(OkListener listener) {
        this.listener = listener;
    }

    private void init() {

        initWindow();
        // Neither back press nor an outside touch closes this dialog, so the tv_ok button is the
        // only exit.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        View contentView = View.inflate(activity, R.layout.dialog_guide5, null);

        ImageView ivPhoto = contentView.findViewById(R.id.iv_pic);
        TextView txName = contentView.findViewById(R.id.tv_name);

        // Index 1 is the second character, so the guard needs at least two entries. With one entry
        // or none, the image and name keep their layout defaults.
        if (Appconfig.INSTANCE.getCharacterList().size() > 1) {
            CharacterEntity characterEntity = Appconfig.INSTANCE.getCharacterList().get(1);
            Glide.with(activity).load(characterEntity.imageUrl).into(ivPhoto);
            txName.setText(characterEntity.title);
        }

        //tv_ok
        View tvOk = contentView.findViewById(R.id.tv_ok);
        // The constructor has already shown the dialog, so setListener runs afterwards. The
        // listener is read only at click time.
        tvOk.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onOK();
            }
        });

        setContentView(contentView);
        show();
    }

    public interface OkListener {
        void onOK();
    }

}
