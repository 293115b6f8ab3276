/*
 * Shows an onboarding screen where the user chooses a gender and a birth date, then continues to
 * the home screen. Tapping a gender swaps the highlight between the two options and records the
 * choice in isMale. Picking a date from the time picker shows the date, stores a birth year and
 * age string in Appconfig, and enables the next button. The next button saves the gender code,
 * sets the first-video flag, opens HomeActivity and finishes. Activation is reported when the view
 * is set up, and back presses are ignored.
 */
package com.renvovel.cn.page.gender;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.renvovel.cn.R;
import com.renvovel.cn.base.BaseActivity;
import com.renvovel.cn.databinding.ActivityGenderSelectBinding;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.utils.TimeUtils;
import com.renvovel.cn.viewmodel.PublicApiViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;

public class GenderSelectActivity extends BaseActivity<ActivityGenderSelectBinding> {
    /**
     * Starts as true, so continuing without tapping either option stores the male code.
     */
    private boolean isMale = true;
    private PublicApiViewModel publicApiViewModel;

    @Override
    public CoroutineScope getLife() {
        return null;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gender_select;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        publicApiViewModel = new ViewModelProvider(this).get(PublicApiViewModel.class);
        // Reports activation each time this screen's view is set up.
        publicApiViewModel.reportActivate();

        binding.tvNext.setOnClickListener(v -> {
            // Gender is stored as 1 for male and 2 for female.
            Appconfig.INSTANCE.setGender(isMale ? 1 : 2);
            Appconfig.INSTANCE.setFirstVideo(true);
            startActivity(new Intent(this, HomeActivity.class));
            // Finishing removes this screen from the back stack, so back from HomeActivity does
            // not return here.
            finish();
        });
        binding.llMale.setOnClickListener(v -> {
            // Gives the male option the rounded highlight and dark text and gives the female
            // option a transparent background and grey text; the female listener below does the
            // reverse.
            binding.tvFemale.setTextColor(Color.parseColor("#FFB8B8B8"));
            binding.rlMale.setBackgroundResource(R.drawable.bg_color_313131_radius_32);
            binding.rlFemale.setBackgroundResource(R.color.transparent);
            binding.tvMale.setTextColor(Color.parseColor("#FF1E1E1E"));
            isMale = true;
        });
        binding.llFemale.setOnClickListener(v -> {
            binding.rlFemale.setBackgroundResource(R.drawable.bg_color_313131_radius_32);
            binding.rlMale.setBackgroundResource(R.color.transparent);
            binding.tvMale.setTextColor(Color.parseColor("#FFB8B8B8"));
            binding.tvFemale.setTextColor(Color.parseColor("#FF1E1E1E"));
            isMale = false;

        });
        binding.rlTime.setOnClickListener(v -> {
            Calendar startDate = Calendar.getInstance();
            // Sets the earliest date the picker will offer.
            startDate.set(1900, 1, 1);
            // The current time serves as both the initial selection and the upper bound, so future
            // birth dates cannot be picked.
            Calendar endDate = Calendar.getInstance();
            TimePickerView timePicker = new TimePickerBuilder(this, (date, v1) -> {
                binding.tvTime.setText(getTime(date));
                // Age is the current year minus the birth year, with no month or day check. For
                // example, a birth year 30 years before the current year stores that year followed
                // by "年，30岁", even if the birthday has not come yet this year.
                Appconfig.INSTANCE.setBirth(getYearTime(date) + "年，" + (Integer.parseInt(TimeUtils.getNowTimeStr("yyyy")) - Integer.parseInt(getYearTime(date))) + "岁");
                // The next button is enabled only here, after a date has been chosen.
                binding.tvNext.setEnabled(true);
                binding.tvNext.setBackgroundResource(R.drawable.bg_black_r28);
            }).setDate(endDate).setRangDate(startDate, endDate).build();
            timePicker.show();
        });

        vm();
    }

    /**
     * Returns only the four-digit year of the date, used above both for display and for the age
     * arithmetic.
     */
    private String getYearTime(Date date) { //可根据需要自行截取数据
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        SimpleDateFormat format = new SimpleDateFormat("yyyy", Locale.CHINA);
        return format.format(calendar.getTime());
    }

    /**
     * Formats the full date with zero-padded month and day, in the year/month/day pattern with
     * Chinese unit characters.
     */
    private String getTime(Date date) { //可根据需要自行截取数据
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        return format.format(calendar.getTime());
    }

    private void vm() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRequestFailed(int code, String msg) {

    }

    @Override
    public boolean isDestroy() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
