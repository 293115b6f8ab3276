/*
 * Walks GenderSelectActivity's onboarding. Next stays disabled until a gender and a birth date are
 * chosen. The picked date shows in tv_time, and its year with the computed age goes into
 * Appconfig. Next then stores the gender, sets the first-video flag, opens HomeActivity and
 * finishes.
 */
package com.renvovel.cn.gender;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.renvovel.cn.R;
import com.renvovel.cn.Screens;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.page.gender.GenderSelectActivity;
import com.renvovel.cn.page.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Onboarding picks a gender and a birth date, then Next opens home. */
@RunWith(RobolectricTestRunner.class)
public class GenderSelectTest {
    @Before
    public void setUp() { Screens.backend(); }

    @Test
    public void femaleAndBirthDateThenNextOpensHome() {
        Activity a = Robolectric.buildActivity(GenderSelectActivity.class).setup().get();
        TextView next = a.findViewById(R.id.tv_next);
        // Disabled until both a gender and a date are chosen.
        assertFalse(next.isEnabled());

        a.findViewById(R.id.ll_female).performClick();
        a.findViewById(R.id.rl_time).performClick();
        // rl_time opens a DatePickerDialog; the test sets a date on it and presses the positive
        // button as a user would.
        DatePickerDialog picker = (DatePickerDialog) Screens.latestDialog();
        // DatePicker months are zero-based, so 0 is January, shown as 01 below.
        picker.updateDate(2000, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals("2000年01月15日", ((TextView) a.findViewById(R.id.tv_time)).getText().toString());
        // The age is this calendar year minus the birth year ("yyyy", not the week-year "YYYY").
        int age = Calendar.getInstance().get(Calendar.YEAR) - 2000;
        assertEquals("2000年，" + age + "岁", Appconfig.INSTANCE.getBirth());
        assertTrue(next.isEnabled());

        next.performClick();
        // Gender 2 is what the ll_female choice stores.
        assertEquals(2, Appconfig.INSTANCE.getGender());
        // The first-video flag is set as Next is pressed.
        assertTrue(Appconfig.INSTANCE.isFirstVideo());
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
