/*
 * Tests KeyboardTryActivity, the in-app practice screen holding the keyboard panel (layoutView)
 * above a message list. The first test walks the ten steps of the guided tour with tapOn, touching
 * view centres through whatever mask the tour lays on top. The other tests pass isGuide false and
 * tap the panel directly. They cover the login requirement, the need for pasted text, the trial
 * running out and the back button on a first visit. The fixed qualifiers give the window a size,
 * so views get real positions and sizes for tapOn to aim at.
 */
package com.renvovel.cn.keyboard;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvovel.cn.R;
import com.renvovel.cn.Screens;
import com.renvovel.cn.SignIn;
import com.renvovel.cn.databinding.ActivityKeyboardTryBinding;
import com.renvovel.cn.databinding.ViewInputBinding;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.page.keyboard.KeyboardTryActivity;
import com.renvovel.cn.page.vip.VipActivity;
import com.renvovel.cn.utils.ClipboardUtil;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.view.LoginDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.renvovel.cn.Screens.await;
import static com.renvovel.cn.Screens.later;
import static com.renvovel.cn.keyboard.KeyboardKit.copy;
import static com.renvovel.cn.keyboard.KeyboardKit.keyWaiting;
import static com.renvovel.cn.keyboard.KeyboardKit.replies;
import static com.renvovel.cn.keyboard.KeyboardKit.tapKey;
import static com.renvovel.cn.keyboard.KeyboardKit.tapOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** KeyboardTryActivity, its guided tour and the keyboard panel inside the app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class KeyboardTryTest {
    @Before
    public void setUp() { Screens.backend(); }

    /**
     * setClass aims an Intent that carries only extras at KeyboardTryActivity. The activity is
     * brought to resumed before it is returned.
     */
    private static KeyboardTryActivity open(Intent extras) {
        return Robolectric.buildActivity(KeyboardTryActivity.class, extras.setClass(RuntimeEnvironment.getApplication(), KeyboardTryActivity.class)).setup().get();
    }

    /**
     * Waits until the key grid holds at least one key, since the keys appear after setup, and only
     * then returns the panel binding.
     */
    private static ViewInputBinding panel(KeyboardTryActivity a) {
        assertTrue(await(() -> KeyboardKit.keyCount(a.getBinding().layoutView.getRoot()) > 0));
        return a.getBinding().layoutView;
    }

    /**
     * Reads the clipboard through the same utility the app writes it with.
     */
    private static String clip() { return ClipboardUtil.INSTANCE.getClipboardText(RuntimeEnvironment.getApplication()); }

    @Test
    public void tourCopiesPastesRepliesAndSendsTwice() {
        KeyboardTryActivity a = open(new Intent());
        ActivityKeyboardTryBinding b = a.getBinding();
        ViewInputBinding panel = b.layoutView;
        RecyclerView list = b.msgList;
        // The tour starts with exactly one message. The idle call lets it lay out, so child 0
        // exists before its text is read.
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        Screens.idle();
        String question = ((TextView) list.getChildAt(0).findViewById(R.id.tv_first_msg)).getText().toString();

        tapOn(a, b.rlClip1);                  // 1: copy the first question
        assertEquals(question, clip());
        tapOn(a, panel.tvBePasted);           // 2: paste it
        assertEquals(question, panel.tvBePasted.getText().toString());
        tapOn(a, panel.viewKey);              // 3: a key; 4: the reply types itself
        // later(1600) lets the typing of the reply run to its end. The expected text is fixed, not
        // drawn from the backend's templates.
        later(1600);
        assertEquals("我在等喜欢的人跟我说'在干嘛'", b.etText.getText().toString());
        tapOn(a, panel.tvSend);               // 5: send; the other side answers
        // Sending empties the field at once. The answer comes later, taking the list from 1 item
        // to 3: the sent message plus the answer.
        assertEquals(0, b.etText.length());
        later(1600);
        assertEquals(3, list.getAdapter().getItemCount());
        tapOn(a, list.findViewHolderForAdapterPosition(0).itemView); // 6: copy the answer
        assertEquals("那你等到了吗？", clip());
        tapOn(a, panel.tvBePasted);           // 7: paste
        assertEquals("那你等到了吗？", panel.tvBePasted.getText().toString());
        tapOn(a, panel.viewKey);              // 8, 9
        later(1100);
        assertEquals("哈哈，你说呢？", b.etText.getText().toString());
        // FINISH_GUIDE is still false after step 9, so only the final send stores it.
        assertFalse((Boolean) SharedPreferencesUtils.getParam("FINISH_GUIDE", false));
        tapOn(a, panel.tvSend);               // 10: send; the tour is finished
        assertTrue((Boolean) SharedPreferencesUtils.getParam("FINISH_GUIDE", false));
        later(1100);
        // The second send and its answer add two more items, making 5.
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(Screens.visibleTexts(list).contains("我觉得我就是那个你喜欢的人"));
    }

    @Test
    public void panelAsksForLoginAndWorksOnceSignedInThroughTheDialog() throws Exception {
        // isGuide false skips the tour, so the panel is used directly.
        KeyboardTryActivity a = open(new Intent().putExtra("isGuide", false));
        ViewInputBinding panel = panel(a);
        panel.tvSpeak.performClick();
        assertTrue(Screens.latestDialog() instanceof LoginDialog);
        assertNull(panel.tvSpeak.getBackground()); // still in reply mode
        Screens.latestDialog().dismiss();
        tapKey(panel.getRoot(), "高冷");
        // A key tapped while logged out shows this toast instead of sending a request.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        LoginDialog login = Screens.shown(LoginDialog.class);
        // SignIn.wechat is given no controller here. The sheet that was showing must close by
        // itself once the login lands.
        SignIn.wechat(null);
        assertFalse(login.isShowing());

        copy("周末有空吗");
        panel.tvPaste.performClick();
        tapKey(panel.getRoot(), "幽默");
        assertTrue(await(() -> a.getBinding().etText.length() > 0));
        // The reply must be one of the 幽默 character's answers templates with the pasted text
        // filled in. KeyboardKit.replies reads these from the backend's data file.
        assertTrue(replies("幽默", "answers", "周末有空吗").contains(a.getBinding().etText.getText().toString()));
    }

    @Test
    public void keyNeedsPastedTextAndTheUsedUpTrialOpensVip() {
        // Signed in before the screen is built, so the first tap fails only for lack of pasted
        // text.
        SignIn.wechat(null);
        ActivityController<KeyboardTryActivity> c = Robolectric.buildActivity(KeyboardTryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KeyboardTryActivity.class).putExtra("isGuide", false)).setup();
        KeyboardTryActivity a = c.get();
        ViewInputBinding panel = panel(a);
        tapKey(panel.getRoot(), "暖心");
        assertEquals("请先粘贴要回复的文字", ShadowToast.getTextOfLatestToast());
        // A tap refused for missing text does not put the key into its waiting state.
        assertFalse(keyWaiting(panel.getRoot(), "暖心"));

        copy("今天加班好累");
        panel.tvPaste.performClick();
        // Three replies are given while the trial lasts. tvClean empties the field first, so each
        // await sees a new reply arrive.
        for (int i = 0; i < 3; i++) {
            panel.tvClean.performClick();
            tapKey(panel.getRoot(), "暖心");
            assertTrue(await(() -> a.getBinding().etText.length() > 0));
        }
        c.recreate();         // a rotation: the view models stay, the old screen goes
        panel = panel(c.get());
        // The new panel needs the text pasted again. The fourth tap then uses up the trial:
        // TRY_COUNT_USED is stored and VipActivity is started once, since nothing else is queued
        // after it.
        panel.tvPaste.performClick();
        tapKey(panel.getRoot(), "暖心");
        assertTrue(await(() -> (Boolean) SharedPreferencesUtils.getParam("TRY_COUNT_USED", false)));
        Screens.next(VipActivity.class);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void firstTimeBackOffersVipOnceThenGoesHome() {
        KeyboardTryActivity a = open(new Intent().putExtra("isGuide", false).putExtra("isFirstTime", true));
        // On a first visit the first back opens VipActivity and keeps the screen; the second back
        // goes home and finishes it.
        a.getBinding().btnBack.performClick();
        Screens.next(VipActivity.class);
        assertFalse(a.isFinishing());
        a.getBinding().btnBack.performClick();
        Screens.next(HomeActivity.class);
        assertTrue(a.isFinishing());
    }
}
