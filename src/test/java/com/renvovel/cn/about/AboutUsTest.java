/*
 * Opens the about screen against the backend. It checks the version text, that tapping the filing
 * line starts a VIEW intent for the filing site, and that the back button finishes the activity.
 */
package com.renvovel.cn.about;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.renvovel.cn.R;
import com.renvovel.cn.Screens;
import com.renvovel.cn.page.about.AboutUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The about screen shows the version and opens the filing site. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {
    @Test
    public void versionFilingLinkAndBack() {
        Screens.backend();
        Activity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("当前版本 v1.9.1", ((TextView) a.findViewById(R.id.txtVersion)).getText().toString());
        a.findViewById(R.id.txtBeiAn).performClick();
        // Robolectric records started activities instead of launching them, so the intent can be
        // checked here.
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://beian.miit.gov.cn", view.getDataString());
        a.findViewById(R.id.imgBack).performClick();
        // isFinishing turns true as soon as finish is called, without waiting for destruction.
        assertTrue(a.isFinishing());
    }
}
