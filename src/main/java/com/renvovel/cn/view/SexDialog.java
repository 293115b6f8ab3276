/*
 * Lets the user edit gender and birth year. Both rows are filled from Appconfig, and each change
 * is written back to Appconfig. Tapping a row opens a focusable popup under that row's text. The
 * gender popup stores 1 for male or 2 for female and posts true on the "CHANGE_GENDER"
 * LiveEventBus channel. The date popup stores the chosen year together with an age. The dialog
 * shows itself from the constructor and is closed by its close icon.
 */
package com.renvovel.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvovel.cn.R;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.utils.TimeUtils;
import com.ycuwq.datepicker.date.DatePicker;

public class SexDialog extends Dialog {
    private Context activity;
    private TextView tvTime;
    private TextView tvSex;

    public SexDialog(Context activity) {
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
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(wl);
    }


    public interface OkListener {
        void onOK();
    }

    private void init() {
        initWindow();
        View view = View.inflate(activity, R.layout.dialog_sex, null);
        tvSex = view.findViewById(R.id.tv_sex);
        tvTime = view.findViewById(R.id.tv_time);
        // Any gender value other than 1, including an unset 0, shows the female label.
        tvSex.setText(Appconfig.INSTANCE.getGender() == 1 ? "男" : "女");
        tvTime.setText(Appconfig.INSTANCE.getBirth());
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
        view.findViewById(R.id.rl_sex).setOnClickListener(v -> {
            showSexPop();
        });

        view.findViewById(R.id.rl_time).setOnClickListener(v -> {
            showTimePop();
        });

        setContentView(view);
        show();
    }

    private void showTimePop() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_time, null, false);

        // The last argument, true, makes the popup focusable.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(tvTime);
        DatePicker timePicker = contentView.findViewById(R.id.timePicker);
        timePicker.setMaxDate(TimeUtils.getNowTimeLong());
        // This is the starting value before the user scrolls. setMaxDate above caps later choices
        // at TimeUtils.getNowTimeLong().
        timePicker.setDate(2000, 1, 1);
        timePicker.setOnDateSelectedListener((year, month, day) -> {
            popupWindow.dismiss();
            // Saved as year, separator, age and age suffix, where age is the current "yyyy" year
            // minus the picked year. Picking 1990 when the current year is Y stores
            // 1990年，(Y-1990)岁. The year is read from the picker, not from the callback's year
            // argument.
            Appconfig.INSTANCE.setBirth(timePicker.getYear() + "年，" + (Integer.parseInt(TimeUtils.getNowTimeStr("yyyy")) - timePicker.getYear()) + "岁");
            tvTime.setText(Appconfig.INSTANCE.getBirth());

        });
    }

    private void showSexPop() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_sex, null, false);

        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(tvSex);
        contentView.findViewById(R.id.tv_male).setOnClickListener(v -> {
            popupWindow.dismiss();
            Appconfig.INSTANCE.setGender(1);
            tvSex.setText("男");
            // Posted after Appconfig is updated, so observers that read Appconfig see the new
            // gender.
            LiveEventBus.get("CHANGE_GENDER").post(true);
        });
        contentView.findViewById(R.id.tv_female).setOnClickListener(v -> {
            popupWindow.dismiss();
            Appconfig.INSTANCE.setGender(2);
            tvSex.setText("女");
            LiveEventBus.get("CHANGE_GENDER").post(true);
        });
    }

}
