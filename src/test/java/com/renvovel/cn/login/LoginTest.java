/*
 * Opens HomeActivity on its mine tab (index 2) before each test and exercises the login sheet that
 * tvLogin opens. Login state is read from the stored 'token' and 'LoginInfo' preferences and from
 * the mine tab's binding. One test logs in by phone with the code that SignIn.requestCode returns,
 * and another checks that the resend countdown ignores a second tap. A third rejects a bad number
 * and a wrong code. The last shows that a device-id account is turned away where a real login is
 * needed, while a SignIn.wechat login is not.
 */
package com.renvovel.cn.login;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.renvovel.cn.R;
import com.renvovel.cn.Screens;
import com.renvovel.cn.SignIn;
import com.renvovel.cn.databinding.FragmentMineBinding;
import com.renvovel.cn.page.feedback.FeedbackActivity;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.view.LoginDialog;
import com.renvovel.cn.view.LoginTipDialog;
import com.renvovel.cn.viewmodel.PublicApiViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login sheet opened from the mine tab (phone + SMS code, WeChat), and the checks it rests on. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Kept so a test can pause and resume the home screen.
     */
    private ActivityController<HomeActivity> controller;
    /**
     * The mine tab's binding, looked up by SignIn.mineTab once the activity is set up.
     */
    private FragmentMineBinding mine;

    @Before
    public void setUp() {
        Screens.backend();
        controller = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("index", 2)).setup();
        mine = SignIn.mineTab(controller.get());
    }

    private Dialog openLoginSheet() {
        mine.tvLogin.performClick();
        Dialog d = Screens.latestDialog();
        assertTrue(d instanceof LoginDialog);
        return d;
    }

    /**
     * An empty string when no token is stored, which these tests treat as logged out.
     */
    private static String token() { return (String) SharedPreferencesUtils.getParam("token", ""); }

    @Test
    public void phoneLoginWithCountdownAndAgreementPromptFillsTheProfileCard() {
        assertEquals("点击头像登录", mine.tvLogin.getText().toString());
        Dialog sheet = openLoginSheet();
        String phone = SignIn.freshPhone();
        ((EditText) sheet.findViewById(R.id.et_code)).setText(SignIn.requestCode(sheet, phone));
        TextView button = sheet.findViewById(R.id.tv_code);   // the countdown starts on the reply, after the code is printed
        // The countdown starts at 60 seconds, so this label means the code request was answered.
        assertTrue(Screens.await(() -> "60秒后重发".equals(button.getText().toString())));

        sheet.findViewById(R.id.tv_login).performClick();      // box not ticked: the agreement prompt asks first
        Dialog tip = Screens.latestDialog();
        assertTrue(tip instanceof LoginTipDialog);
        tip.findViewById(R.id.tv_ok).performClick();
        // Confirming the prompt ticks the box and the login carries on without a second tap on
        // tv_login.
        assertTrue(((CheckBox) sheet.findViewById(R.id.checkbox)).isChecked());

        assertTrue(Screens.await(() -> !sheet.isShowing() && mine.tvLogin.getText().toString().startsWith("用户")));
        // The card shows 用户 followed by the number from index 7 on. For 11 digits such as
        // 13800001234, that is "1234".
        assertEquals("用户" + phone.substring(7), mine.tvLogin.getText().toString());
        assertTrue(!token().isEmpty());
        // rlUnlogin is visible after a phone login, unlike after the device-id login in the last
        // test.
        assertEquals(View.VISIBLE, mine.rlUnlogin.getVisibility());
    }

    /** During the resend countdown a second tap asks for no code: the countdown runs on as it was. */
    @Test
    public void theCodeButtonWaitsForItsCountdown() throws InterruptedException {
        Dialog sheet = openLoginSheet();
        SignIn.requestCode(sheet, SignIn.freshPhone());
        TextView button = sheet.findViewById(R.id.tv_code);
        assertTrue(Screens.await(() -> "60秒后重发".equals(button.getText().toString())));
        // Five seconds of the countdown pass, so the label captured next is partway through the
        // countdown.
        Screens.later(5000);
        String counting = button.getText().toString();
        button.performClick();
        Thread.sleep(1000);      // time for a second code's reply, had one been asked for
        Screens.idle();
        assertEquals(counting, button.getText().toString());
    }

    @Test
    public void badNumberSendsNoCodeAndWrongCodeKeepsTheSheetWithoutToken() {
        Dialog sheet = openLoginSheet();
        sheet.findViewById(R.id.iv_phone).performClick();
        ((EditText) sheet.findViewById(R.id.et_phone)).setText("12812345678");
        sheet.findViewById(R.id.tv_code).performClick();
        // 12812345678 is refused on the device: a toast shows and the code button keeps its label,
        // so no countdown began.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals("获取验证码", ((TextView) sheet.findViewById(R.id.tv_code)).getText().toString());

        // The wrong code is the real one plus one, wrapped to six digits: 123456 becomes 123457
        // and 999999 becomes 000000, so it never equals the real code.
        String code = SignIn.requestCode(sheet, SignIn.freshPhone());
        ((EditText) sheet.findViewById(R.id.et_code)).setText(String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000));
        ((CheckBox) sheet.findViewById(R.id.checkbox)).setChecked(true);
        sheet.findViewById(R.id.tv_login).performClick();
        // The refused code shows as this toast, while the sheet stays open and no token is stored.
        assertTrue(Screens.await(() -> "登录异常".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(sheet.isShowing());
        assertEquals("", token());
    }

    @Test
    public void deviceIdAccountIsNotARealLoginButWechatIs() {
        HomeActivity home = controller.get();
        // loginByDeviceId is called directly on the activity's PublicApiViewModel. It stores a
        // token even though the account does not count as a real login.
        new ViewModelProvider(home).get(PublicApiViewModel.class).loginByDeviceId();
        assertTrue(Screens.await(() -> !token().isEmpty()));
        controller.pause().resume();      // the mine tab fetches the user info on resume
        // The user info must be stored before the mine tab can judge which kind of account this
        // is.
        assertTrue(Screens.await(() -> !"".equals(SharedPreferencesUtils.getParam("LoginInfo", ""))));

        // checkRealLogin (accountSourceType 99): feedback is refused and the login sheet shows instead.
        mine.rlIdea.performClick();
        Dialog sheet = Screens.latestDialog();
        assertTrue(sheet instanceof LoginDialog);
        // No activity is started, and rlUnlogin stays hidden for this account.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(View.GONE, mine.rlUnlogin.getVisibility());

        SignIn.wechat(null);
        // SignIn.wechat closes the open sheet and the card gets the 微信用户 prefix. After that, the
        // same tap opens feedback.
        assertTrue(Screens.await(() -> !sheet.isShowing() && mine.tvLogin.getText().toString().startsWith("微信用户")));
        mine.rlIdea.performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
