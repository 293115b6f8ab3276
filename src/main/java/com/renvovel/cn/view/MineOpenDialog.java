/*
 * Centred, full-width popup, shown at construction, that loops a bundled raw video above an OK
 * button and a decline button. init sets up the window, starts the video, wires both buttons, sets
 * the content and calls show. Only declining writes the mine-open flag to Appconfig. OK, back
 * press and outside touch all close the dialog without setting it, and OK first calls the
 * listener.
 */
package com.renvovel.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.VideoView;

import com.renvovel.cn.R;
import com.renvovel.cn.kotlin.Appconfig;

public class MineOpenDialog extends Dialog {


    private Context activity;
    private OkListener listener;

    public MineOpenDialog(Context activity) {
        super(activity);
        this.activity = activity;
        init();
    }

    private void initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
    }

    public void setListener(OkListener listener) {
        this.listener = listener;
    }

    private void init() {

        initWindow();
        View contentView = View.inflate(activity, R.layout.dialog_mine_open, null);

        VideoView video = contentView.findViewById(R.id.video);
        //设置视频源文件的路径
        video.setVideoURI(Uri.parse("android.resource://" + activity.getPackageName() + "/" + R.raw.video));
        // start is called before the media is prepared. The prepared callback below then turns
        // looping on and starts playback again, so the video repeats.
        video.start();//开始播放
        video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });

        //tv_ok
        View tvOk = contentView.findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOK();
            }
            dismiss();
        });

        contentView.findViewById(R.id.tv_no).setOnClickListener(v -> {
            // The flag is set before dismiss and only on decline, so OK or any other way of
            // closing leaves it as it was.
            Appconfig.INSTANCE.setMineOpen(true);
            dismiss();
        });

        setContentView(contentView);
        show();
    }

    public interface OkListener {
        void onOK();
    }


}
