/*
 * Checks the launch path. The first launch shows the agreement and starts nothing until it is
 * accepted. It then plays the first video, whose end opens gender selection. A later launch goes
 * straight home. Refusing the agreement finishes the launcher and leaves AGREEMENT unset.
 */
package com.renvovel.cn.launch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.VideoView;

import com.renvovel.cn.R;
import com.renvovel.cn.Screens;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.page.chat.FirstVideoActivity;
import com.renvovel.cn.page.gender.GenderSelectActivity;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.page.launch.LauncherActivity;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.view.AgreementDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start-up through the agreement, the first video and onboarding; later launches go home. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Before
    public void setUp() { Screens.backend(); }

    /** Launches the app and lets the two 400 ms device-id ticks run; returns the launcher. */
    private static Activity launch() {
        Activity a = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // 900 ms covers both 400 ms ticks (800 ms) with 100 ms to spare.
        Screens.later(900);
        return a;
    }

    @Test
    public void firstLaunchAgreesThenVideoThenOnboardingAndLaterLaunchGoesHome() {
        Activity launcher = launch();
        Dialog agreement = Screens.latestDialog();
        assertTrue(agreement instanceof AgreementDialog);
        // While the agreement is open, no activity is started.
        assertNull(shadowOf(launcher).getNextStartedActivity());

        agreement.findViewById(R.id.tv_agree).performClick();
        // The same 900 ms wait as at launch passes before AGREEMENT and the next screen are
        // checked.
        Screens.later(900);
        assertTrue((Boolean) SharedPreferencesUtils.getParam("AGREEMENT", false));
        Intent next = Screens.next(FirstVideoActivity.class);
        assertTrue(launcher.isFinishing());

        // The first video: the "open" clip; back is ignored; its end opens onboarding.
        Activity video = Robolectric.buildActivity(FirstVideoActivity.class, next).setup().get();
        assertTrue(Appconfig.INSTANCE.isFirstVideo());
        ShadowVideoView player = shadowOf((VideoView) video.findViewById(R.id.video));
        // resourceAt turns the player's URI into a resource name, so the check does not depend on
        // the package part of the URI.
        assertEquals("raw/open", Screens.resourceAt(player.getVideoURIString()));
        video.onBackPressed();
        assertFalse(video.isFinishing());
        // The end of playback is simulated by calling the listener the activity registered, with
        // null for the player.
        player.getOnCompletionListener().onCompletion(null);
        Screens.next(GenderSelectActivity.class);
        assertTrue(video.isFinishing());

        // The second launch finds AGREEMENT stored, so no agreement dialog shows and HomeActivity
        // is started.
        Activity again = launch();
        assertFalse(Screens.latestDialog() instanceof AgreementDialog);
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingTheAgreementClosesTheAppAndAsksAgainNextTime() {
        Activity launcher = launch();
        Screens.latestDialog().findViewById(R.id.tv_refuse).performClick();
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse((Boolean) SharedPreferencesUtils.getParam("AGREEMENT", false));
    }
}
