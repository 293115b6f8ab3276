/*
 * Checks the mine tab of HomeActivity for a signed-in user, with Robolectric and the Screens test
 * backend. setUp builds the activity on tab index 2 and signs in through the avatar, so every test
 * starts signed in with the controller, activity and tab binding in fields. The tests then drive
 * the tab's views and check the stored "LoginInfo" and "token" values, the tab's views, dialogs
 * and started activities. Replies arrive asynchronously, so results are polled with Screens.await.
 */
package com.renvovel.cn.mine;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.renvovel.cn.R;
import com.renvovel.cn.Screens;
import com.renvovel.cn.SignIn;
import com.renvovel.cn.databinding.FragmentMineBinding;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.page.about.AboutUsActivity;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.page.vip.VIPCenterActivity;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.view.CancelAccountDialog;
import com.renvovel.cn.view.SexDialog;
import com.renvovel.cn.web.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab's card, id copy, gender, rows, logout and account cancel, for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Kept so a test can pause and resume the activity, which makes the tab fetch the user info
     * again.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;
    private FragmentMineBinding mine;

    @Before
    public void setUp() {
        // The backend is started before the activity is built, so the requests made while it is
        // set up reach it.
        Screens.backend();
        controller = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("index", 2)).setup();
        home = controller.get();
        // The binding of the mine fragment in the built activity, used to click its views and read
        // them directly.
        mine = SignIn.mineTab(home);
        signInByTheAvatar();
    }

    /**
     * Tapping the avatar while logged out starts the login, SignIn.wechat finishes it, and a
     * visible tvId marks the signed-in card. The VIP test also calls this to sign back in after
     * logging out.
     */
    private void signInByTheAvatar() {
        mine.ivHead.performClick();
        SignIn.wechat(null);
        assertTrue(Screens.await(() -> mine.tvId.getVisibility() == View.VISIBLE));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call gives the activity
     * started after the previous one.
     */
    private String next() { return shadowOf(home).getNextStartedActivity().getComponent().getClassName(); }

    /** Stored user info without accountSourceType counts as a real account: the avatar asks for no login. */
    @Test
    public void avatarWithUserInfoLackingTheSourceTypeAsksForNoLogin() {
        // The replaced info has no accountSourceType and no userId. The latest dialog is taken
        // before the click, so assertSame shows that the click opened no new dialog.
        SharedPreferencesUtils.setParam("LoginInfo", "{\"nickname\":\"用户\"}");
        Dialog shown = Screens.latestDialog();
        mine.ivHead.performClick();
        assertSame(shown, Screens.latestDialog());
    }

    @Test
    public void cardCopyGenderAndRows() {
        // The id comes from the stored user info. The card shows it as "ID:" plus the id, but the
        // click copies only the id, e.g. "ID:42" puts "42" on the clipboard.
        String id = JSONObject.parseObject((String) SharedPreferencesUtils.getParam("LoginInfo", "")).getString("userId");
        assertEquals("ID:" + id, mine.tvId.getText().toString());
        mine.tvId.performClick();
        ClipboardManager clip = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(id, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // The mine buttons, SexDialog and the sex icon share Appconfig.gender.
        mine.tvFemale.performClick();
        // The female button stores gender 2. The icon changes after the click, so it is polled,
        // and getCreatedFromResId matches the drawable to its mipmap.
        assertEquals(2, Appconfig.INSTANCE.getGender());
        assertTrue(Screens.await(() -> shadowOf(mine.ivSex.getDrawable()).getCreatedFromResId() == R.mipmap.ic_mine_female));
        // The dialog opened from rlBase reads the same gender, so its label shows "女".
        mine.rlBase.performClick();
        Dialog sex = Screens.latestDialog();
        assertTrue(sex instanceof SexDialog);
        assertEquals("女", ((TextView) sex.findViewById(R.id.tv_sex)).getText().toString());
        sex.dismiss();

        mine.rlAgreement.performClick();
        // The agreement row is checked through its full intent, because its "title" extra tells it
        // apart. The later rows only need the class name from next().
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户协议", web.getStringExtra("title"));
        mine.rlAbout.performClick();
        assertEquals(AboutUsActivity.class.getName(), next());
        mine.rlCenter.performClick();
        assertEquals(VIPCenterActivity.class.getName(), next());
    }

    /** The member card of a forever VIP bought in the app; logout shows the plain card, and this device's WeChat account signs in to the same VIP. */
    @Test
    public void foreverVipCardLogoutAndTheSameWechatAccount() {
        // Before the purchase the subtext is hidden. The id is saved so the re-sign-in can be
        // shown to return the same account.
        assertEquals(View.GONE, mine.tvVipSubtext.getVisibility());
        String id = mine.tvId.getText().toString();
        SignIn.buyVip();
        controller.pause().resume();      // the tab fetches the user info on resume
        // The refetch is asynchronous, so the hidden open button is awaited before the subtext is
        // read.
        assertTrue(Screens.await(() -> mine.tvVipOpen.getVisibility() == View.GONE));
        assertEquals("享受所有会员特权", mine.tvVipSubtext.getText().toString());

        // Logout clears the token asynchronously. The card then falls back to the login prompt,
        // hides the logout row and shows the open-VIP button again.
        mine.rlUnlogin.performClick();
        assertTrue(Screens.await(() -> "".equals(SharedPreferencesUtils.getParam("token", ""))));
        assertEquals("点击头像登录", mine.tvLogin.getText().toString());
        assertEquals(View.GONE, mine.rlUnlogin.getVisibility());
        assertEquals(View.VISIBLE, mine.tvVipOpen.getVisibility());

        // Signing in with the same account gives back the same id, and the VIP card returns once
        // the user info has loaded.
        signInByTheAvatar();
        assertEquals(id, mine.tvId.getText().toString());
        assertTrue(Screens.await(() -> mine.tvVipOpen.getVisibility() == View.GONE));
    }

    @Test
    public void cancellingTheAccountClearsTheLogin() {
        // The cancel row opens CancelAccountDialog, and its tv_ok confirms. Both the token and
        // LoginInfo end as empty strings.
        mine.rlSignout.performClick();
        Dialog confirm = Screens.latestDialog();
        assertTrue(confirm instanceof CancelAccountDialog);
        confirm.findViewById(R.id.tv_ok).performClick();
        assertTrue(Screens.await(() -> "".equals(SharedPreferencesUtils.getParam("token", ""))));
        assertEquals("", SharedPreferencesUtils.getParam("LoginInfo", ""));
        assertEquals("点击头像登录", mine.tvLogin.getText().toString());
    }
}
