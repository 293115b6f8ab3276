/*
 * Drives the keyboard setup screens under Robolectric after setUp calls Screens.backend. It fakes
 * the two system states the screens check: enableKeyboard puts this app's LoveInputService in the
 * shadow InputMethodManager's enabled list, and chooseKeyboard writes it as the default input
 * method in the secure settings. Robolectric only records started activities and does not launch
 * them, so each test builds the next screen itself from the Intent the previous one started. It
 * then checks where that screen sends the user. Overlay permission is faked with
 * ShadowSettings.setCanDrawOverlays.
 */
package com.renvovel.cn.keyboard;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.renvovel.cn.LoveInputService;
import com.renvovel.cn.R;
import com.renvovel.cn.Screens;
import com.renvovel.cn.page.floatwindow.KeyboardPickerActivity;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.page.keyboard.KeyboardEnableActivity;
import com.renvovel.cn.page.keyboard.KeyboardGuideActivity;
import com.renvovel.cn.page.keyboard.KeyboardTeachActivity;
import com.renvovel.cn.page.keyboard.KeyboardTryActivity;
import com.renvovel.cn.page.vip.VipActivity;
import com.renvovel.cn.service.FloatService;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.view.GuideDialog;
import com.renvovel.cn.view.OpenKeyBoardDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.Collections;

import static com.renvovel.cn.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The keyboard setup screens, from the keyboard tab to the try screen. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardSetupTest {
    /**
     * The application of the current Robolectric environment, fetched in each setUp. The shadows
     * below are taken of it and of its system services.
     */
    private Application app;

    @Before
    public void setUp() {
        // Runs before any activity of a test is built, so the screens' first requests already meet
        // the backend.
        Screens.backend();
        app = RuntimeEnvironment.getApplication();
    }

    /** The user switches the keyboard on in the system settings. */
    private void enableKeyboard() {
        // The InputMethodInfo is built by hand from the package and the service class name. The
        // label is only display text, and null leaves the entry without a settings activity.
        InputMethodInfo ours = new InputMethodInfo(app.getPackageName(), LoveInputService.class.getName(), "keyboard", null);
        // Replaces the whole enabled list with this one entry, so an enabled check sees the
        // keyboard. Nothing here makes it the default; chooseKeyboard does that.
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(Collections.singletonList(ours));
    }

    private void chooseKeyboard() {
        // DEFAULT_INPUT_METHOD holds a flattened component name, in short form the package
        // followed by the class name relative to it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                new ComponentName(app, LoveInputService.class).flattenToShortString());
    }


    @Test
    public void keyboardTabLeadsThroughEnablingToTheTryScreen() {
        // index 1 opens the keyboard tab. With no keyboard enabled, the offer dialog is shown once
        // the queued work has run.
        Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class).putExtra("index", 1)).setup();
        Screens.idle();
        Dialog offer = Screens.shown(OpenKeyBoardDialog.class);
        // Tapping enable must both dismiss the offer and start KeyboardEnableActivity, whose
        // Intent is then used to build that screen.
        offer.findViewById(R.id.tv_enable).performClick();
        assertFalse(offer.isShowing());
        Intent start = Screens.next(KeyboardEnableActivity.class);

        ActivityController<KeyboardEnableActivity> enable = Robolectric.buildActivity(KeyboardEnableActivity.class, start).setup();
        TextView button = enable.get().findViewById(R.id.btn_step_1);
        button.performClick();                                  // step 1: the system's keyboard list
        // The settings page is picked by the ':settings:show_fragment' extra, so the test checks
        // which fragment the step asked for.
        assertEquals("com.android.settings.inputmethod.AvailableVirtualKeyboardFragment", shadowOf(app).getNextStartedActivity().getStringExtra(":settings:show_fragment"));
        enableKeyboard();
        // Pause then resume makes the screen check its state again, as on coming back from the
        // settings. The button label has then moved to step 2.
        enable.pause().resume();
        assertEquals(app.getString(R.string.open_keyboard_step_btn_2), button.getText().toString());
        button.performClick();                                  // step 2: the overlay permission page
        assertEquals("com.android.settings.applications.appinfo.DrawOverlayDetails", shadowOf(app).getNextStartedActivity().getStringExtra(":settings:show_fragment"));
        ShadowSettings.setCanDrawOverlays(true);
        // With overlays now allowed, this resume finds both steps done: it starts FloatService,
        // opens the teach screen and finishes itself.
        enable.pause().resume();
        assertEquals(FloatService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Intent teachIntent = Screens.next(KeyboardTeachActivity.class);
        assertTrue(enable.get().isFinishing());

        KeyboardTeachActivity teach = Robolectric.buildActivity(KeyboardTeachActivity.class, teachIntent).setup().get();
        chooseKeyboard();
        // Setting the default alone is not noticed; the teach screen reacts to the
        // ACTION_INPUT_METHOD_CHANGED broadcast. It then opens the try screen flagged as a first
        // visit and finishes.
        app.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        Screens.idle();
        Intent tryIntent = Screens.next(KeyboardTryActivity.class);
        assertTrue(tryIntent.getBooleanExtra("isFirstTime", false));
        assertTrue(teach.isFinishing());
    }

    @Test
    public void setupScreensLeaveWhenDoneOrClosed() {
        KeyboardEnableActivity enable = Robolectric.buildActivity(KeyboardEnableActivity.class).setup().get();
        enable.findViewById(R.id.btn_close).performClick();
        // Closing the enable screen leads home.
        Screens.next(HomeActivity.class);

        KeyboardTeachActivity teach = Robolectric.buildActivity(KeyboardTeachActivity.class).setup().get();
        teach.findViewById(R.id.btn_back).performClick();      // not a VIP
        Screens.next(VipActivity.class);

        enableKeyboard();
        chooseKeyboard();
        ShadowSettings.setCanDrawOverlays(true);
        enable = Robolectric.buildActivity(KeyboardEnableActivity.class).setup().get();
        // With the keyboard enabled and chosen and overlays allowed beforehand, the enable screen
        // goes straight home on its first resume and finishes.
        Screens.next(HomeActivity.class);      // nothing left to set up
        assertTrue(enable.isFinishing());
    }

    @Test
    public void enabledKeyboardWithoutFinishedTourOpensTheGuide() {
        // Enabled but not chosen, with the tour not finished: home shows no offer dialog and opens
        // the guide instead.
        enableKeyboard();
        Robolectric.buildActivity(HomeActivity.class).setup();
        Screens.idle();
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof OpenKeyBoardDialog));
        Screens.next(KeyboardGuideActivity.class);

        KeyboardGuideActivity guide = Robolectric.buildActivity(KeyboardGuideActivity.class).setup().get();
        guide.findViewById(R.id.tv_jump).performClick();       // skipping asks first
        // Confirming the exit in the guide's dialog goes home and finishes the guide. A fresh
        // guide is built next because this one is finishing.
        Screens.shown(GuideDialog.class).findViewById(R.id.tv_exit).performClick();
        Screens.next(HomeActivity.class);
        assertTrue(guide.isFinishing());
        guide = Robolectric.buildActivity(KeyboardGuideActivity.class).setup().get();
        guide.findViewById(R.id.btn_guide).performClick();
        Screens.next(KeyboardTryActivity.class);

        // With FINISH_GUIDE stored, a new home screen with the keyboard still enabled starts
        // nothing. The guide is therefore only offered until the tour completes once.
        SharedPreferencesUtils.setParam("FINISH_GUIDE", true);  // the tour was finished once
        Robolectric.buildActivity(HomeActivity.class).setup();
        Screens.idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void keyboardPickerClosesWhenFocusComesBack() {
        KeyboardPickerActivity picker = Robolectric.buildActivity(KeyboardPickerActivity.class).setup().get();
        // The picker is shown from a worker 200 ms after resume; the focus it took back ends the screen.
        Screens.later(250);
        // Focus coming back is simulated by calling onWindowFocusChanged(true) on each poll. await
        // repeats this until the picker reports finishing, which also covers polls made before the
        // delayed picker has shown.
        assertTrue(await(() -> { picker.onWindowFocusChanged(true); return picker.isFinishing(); }));
    }
}
