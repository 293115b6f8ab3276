/*
 * Runs LoveInputService as the input method of an EditText in a blank host Activity, set up
 * through KeyboardKit.Ime, and checks what the keys write into that field. A key sends the pasted
 * text to the backend and writes back a reply. In reply mode (tv_response) the reply comes from
 * the character's answers templates; in initiate mode (tv_speak) it comes from the rewrites
 * templates. The tests also cover the delete and clear keys, a logged-out tap, a failed request
 * and the trial running out.
 */
package com.renvovel.cn.keyboard;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.renvovel.cn.R;
import com.renvovel.cn.Screens;
import com.renvovel.cn.SignIn;
import com.renvovel.cn.page.keyboard.KeyboardTryActivity;
import com.renvovel.cn.page.vip.VipActivity;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.view.LoginDialog;
import com.renvovel.common.net.http.ViseHttp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static com.renvovel.cn.Screens.await;
import static com.renvovel.cn.keyboard.KeyboardKit.copy;
import static com.renvovel.cn.keyboard.KeyboardKit.keyWaiting;
import static com.renvovel.cn.keyboard.KeyboardKit.replies;
import static com.renvovel.cn.keyboard.KeyboardKit.tapKey;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** LoveInputService as the input method of a real text field. */
@RunWith(RobolectricTestRunner.class)
public class LoveInputServiceTest {
    /**
     * A plain Activity built fresh for each test. Ime sets an EditText as its content and focuses
     * it.
     */
    private Activity host;

    @Before
    public void setUp() {
        Screens.backend();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void pastedMessageGetsAReplyWrittenIntoTheField() throws Exception {
        // Signing in happens before the keyboard is built, so the first key tap can reach the
        // backend.
        SignIn.wechat(null);
        KeyboardKit.Ime ime = new KeyboardKit.Ime(host);
        copy("在干嘛呢");
        ime.click(R.id.tv_paste);
        // tv_paste moves the clipboard text into tv_be_pasted, the text a key replies to.
        assertEquals("在干嘛呢", ((TextView) ime.root.findViewById(R.id.tv_be_pasted)).getText().toString());

        tapKey(ime.root, "高冷");
        assertTrue(await(() -> ime.field.length() > 0));
        String reply = ime.field.getText().toString();
        // The reply itself is the failure message, so a mismatch shows what arrived.
        assertTrue(reply, replies("高冷", "answers", "在干嘛呢").contains(reply));
        assertFalse(keyWaiting(ime.root, "高冷"));

        ime.click(R.id.ib_del);
        // ib_del removes the last character, so a reply of n characters leaves its first n − 1.
        assertEquals(reply.substring(0, reply.length() - 1), ime.field.getText().toString());
        ime.click(R.id.tv_clean);
        assertEquals("", ime.field.getText().toString());
    }

    @Test
    public void keyWhenNotLoggedInAsksTheAppForLogin() throws Exception {
        // The try screen is kept running so that part of the app is there to answer the keyboard's
        // login request. The Ime is then built over the plain host.
        Robolectric.buildActivity(KeyboardTryActivity.class, new Intent(host, KeyboardTryActivity.class).putExtra("isGuide", false)).setup();
        KeyboardKit.Ime ime = new KeyboardKit.Ime(host);
        tapKey(ime.root, "高冷");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.latestDialog() instanceof LoginDialog); // KeyboardTryActivity answered CLIP
        assertFalse(keyWaiting(ime.root, "高冷"));
    }

    @Test
    public void initiateModeRewritesTheTextAndAFailedRequestFreesTheKey() throws Exception {
        SignIn.wechat(null);
        KeyboardKit.Ime ime = new KeyboardKit.Ime(host);
        copy("明天一起吃饭");
        ime.click(R.id.tv_speak);
        // Initiate mode has its own paste button, tv_paste2.
        ime.click(R.id.tv_paste2);
        tapKey(ime.root, "高冷");
        assertTrue(await(() -> ime.field.length() > 0));
        assertTrue(replies("高冷", "rewrites", "明天一起吃饭").contains(ime.field.getText().toString()));

        // The backend cannot be reached: the key leaves its waiting state and can ask again.
        ime.click(R.id.tv_clean);
        // Nothing is expected to listen on port 1 of the loopback address, so the request fails.
        // The key must leave its waiting state with the field still empty.
        ViseHttp.init("http://127.0.0.1:1/");
        tapKey(ime.root, "高冷");
        assertTrue(await(() -> !keyWaiting(ime.root, "高冷")));
        assertEquals(0, ime.field.length());
        // Restoring BackendServer.BASE_URL shows the same key can ask again after the failure.
        ViseHttp.init(BackendServer.BASE_URL);
        tapKey(ime.root, "高冷");
        assertTrue(await(() -> ime.field.length() > 0));

        // Back in reply mode the same key answers the message.
        ime.click(R.id.tv_clean);
        // tv_response returns to reply mode. The pasted text stays, so the same input now gives an
        // answers template.
        ime.click(R.id.tv_response);
        tapKey(ime.root, "高冷");
        assertTrue(await(() -> ime.field.length() > 0));
        assertTrue(replies("高冷", "answers", "明天一起吃饭").contains(ime.field.getText().toString()));
    }

    @Test
    public void keyNeedsPastedTextAndTheUsedUpTrialOpensVip() throws Exception {
        SignIn.wechat(null);
        KeyboardKit.Ime ime = new KeyboardKit.Ime(host);
        tapKey(ime.root, "暖心");
        assertEquals("请先粘贴要回复的文字", ShadowToast.getTextOfLatestToast());
        assertFalse(keyWaiting(ime.root, "暖心"));
        copy("好累");
        ime.click(R.id.tv_paste);
        for (int i = 0; i < 3; i++) { // the stand-in's free answers
            ime.click(R.id.tv_clean);
            tapKey(ime.root, "暖心");
            assertTrue(await(() -> ime.field.length() > 0));
        }
        // After three replies the trial is not yet marked used. The fourth tap marks it, opens
        // VipActivity and frees the key.
        assertFalse((Boolean) SharedPreferencesUtils.getParam("TRY_COUNT_USED", false));
        tapKey(ime.root, "暖心");
        assertTrue(await(() -> (Boolean) SharedPreferencesUtils.getParam("TRY_COUNT_USED", false)));
        Screens.next(VipActivity.class);
        assertFalse(keyWaiting(ime.root, "暖心"));
    }
}
