/*
 * Shows a full-width bottom sheet with a three-column grid of the characters from Appconfig, and
 * highlights the one whose id matches the id passed in. The constructor builds and shows the
 * dialog right away. setListener still works afterwards because the listener is only read when a
 * cell is tapped. Tapping a cell moves the highlight and reports that character through OkListener
 * without closing the dialog. While Appconfig's guide flag is false, a GuideDialog5 is created;
 * its callback sets the flag, opens VipDialogActivity and then closes this dialog.
 */
package com.renvovel.cn.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renvovel.cn.R;
import com.renvovel.cn.entity.CharacterEntity;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.page.vip.VipDialogActivity;
import com.renvovel.cn.view.recyclerview.RCommonAdapter;
import com.renvovel.cn.view.recyclerview.base.RViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MorePeopleDialog extends Dialog {
    private Activity activity;
    private OkListener listener;
    private final int id;
    /**
     * Adapter index of the highlighted cell. It starts at 0, so if no character matches id, the
     * first cell is highlighted. Every tap rewrites it.
     */
    int selectPos;


    public MorePeopleDialog(Activity activity, int id) {
        super(activity);
        this.activity = activity;
        this.id = id;

        init();
    }

    /**
     * Runs before setContentView in init, because requestWindowFeature is rejected once content
     * has been set.
     */
    private void initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(wl);
    }

    public void setListener(OkListener listener) {
        this.listener = listener;
    }


    public interface OkListener {
        void onOK(CharacterEntity entity);
    }

    private void init() {
        initWindow();
        View view = View.inflate(activity, R.layout.dialog_more_people, null);

        RecyclerView recyclerView = view.findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        // The characters are copied into a new ArrayList, so the adapter holds its own list rather
        // than Appconfig's.
        List<CharacterEntity> list = new ArrayList<>(Appconfig.INSTANCE.getCharacterList());

        // There is no break, so with duplicate ids the last match wins. For ids [3, 7, 9] and id
        // 7, selectPos becomes 1.
        for (int i = 0; i < list.size(); i++) {
            if (id == list.get(i).id) {
                selectPos = i;
            }
        }
        recyclerView.setAdapter(new RCommonAdapter<CharacterEntity>(activity, R.layout.item_people, list) {
            @Override
            protected void convert(RViewHolder holder, CharacterEntity entity, int position) {
                RelativeLayout relativeLayout = holder.getView(R.id.rl_item);
                ImageView iv_select = holder.getView(R.id.iv_select);

                Glide.with(activity).load(entity.imageUrl).into((ImageView) holder.getView(R.id.iv_pic));

                // Every bind sets either the selected or the normal icon and background, so a
                // recycled holder never keeps a stale highlight.
                if (position == selectPos) {
                    iv_select.setImageResource(R.mipmap.ic_people_s);
                    relativeLayout.setBackgroundResource(R.drawable.bg_people_s);

                } else {
                    relativeLayout.setBackgroundResource(R.drawable.bg_people_n);
                    iv_select.setImageResource(R.mipmap.ic_people_n);
                }
                holder.setText(R.id.tv_name, entity.title);
                // position is the index at bind time. It stays correct because each tap rebinds
                // every cell.
                relativeLayout.setOnClickListener(v -> {
                    selectPos = position;
                    if (listener != null) {
                        listener.onOK(entity);
                    }
                    // A full rebind clears the old cell's highlight and paints the new one.
                    notifyDataSetChanged();
                });
            }
        });


        setContentView(view);
        show();

        if (!Appconfig.INSTANCE.isGuide()) {
            GuideDialog5 guideDialog5 = new GuideDialog5(activity);
            guideDialog5.setListener(() -> {
                Appconfig.INSTANCE.setGuide(true);
                activity.startActivity(new Intent(activity, VipDialogActivity.class));
                // Waits 500 ms before dismissing, posted on the current thread's looper.
                new Handler().postDelayed(this::dismiss, 500);
            });
        }

    }

}
