package com.renvovel.cn;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.renvovel.cn.databinding.FragmentMineBinding;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.page.mine.MineFragment;
import com.renvovel.cn.page.vip.VipActivity;
import com.renvovel.cn.utils.AccountUtil;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.utils.social.IShareCallBack;
import com.renvovel.cn.utils.social.WechatUtils;
import com.renvovel.cn.view.LoginDialog;
import com.renvovel.cn.viewmodel.LoginViewModel;
import com.renvovel.cn.viewmodel.PublicApiViewModel;
import com.renvovel.cn.wxapi.WXEntryActivity;
import com.renvovel.cn.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Random;

import backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing in as the app does (the login sheet, WeChat's answer through WXEntryActivity, the SMS code), and buying VIP. */
public final class SignIn {
    private static final Random RANDOM = new Random();

    /** A phone number no earlier test used (the stand-in keeps its users per JVM). */
    public static String freshPhone() {
        return "139" + String.format("%08d", RANDOM.nextInt(100_000_000));
    }

    /** The mine tab of a HomeActivity opened on it (index 2). */
    public static FragmentMineBinding mineTab(HomeActivity home) {
        Screens.idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return ((MineFragment) f).binding;
        }
        return null;
    }

    /** Types the number on the sheet's phone panel, taps "get code"; returns the code the stand-in printed, or null. */
    public static String requestCode(Dialog sheet, String phone) {
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        System.setOut(new PrintStream(new OutputStream() {
            @Override public void write(int b) { out.write(b); seen.write(b); }
            @Override public void write(byte[] b, int off, int len) { out.write(b, off, len); seen.write(b, off, len); }
        }, true));
        String line = "SMS code for " + phone + ": ";
        try {
            sheet.findViewById(R.id.iv_phone).performClick();
            ((EditText) sheet.findViewById(R.id.et_phone)).setText(phone);
            sheet.findViewById(R.id.tv_code).performClick();
            if (!Screens.await(() -> seen.toString().contains(line))) return null;
            String s = seen.toString();
            int at = s.indexOf(line) + line.length();
            return s.substring(at, at + 6);
        } finally {
            System.setOut(out);
        }
    }

    /**
     * Signs this device's WeChat account in: through the login sheet on screen (box ticked, WeChat tapped), or with
     * none as the sheet does it (WechatUtils, then LoginViewModel, then the user info as BaseActivity fetches it).
     * WeChat's answer comes through WXEntryActivity, while host (if given) is paused behind it.
     */
    public static void wechat(ActivityController<?> host) {
        // WechatUtils keeps the IWXAPI of an earlier test's Application: register with this one, as the launcher does.
        WechatUtils.init(RuntimeEnvironment.getApplication(), WechatUtils.WX_APP_ID);
        Dialog latest = Screens.latestDialog();
        Dialog sheet = latest instanceof LoginDialog ? latest : null;
        String[] code = new String[1];
        if (sheet != null) {
            ((CheckBox) sheet.findViewById(R.id.checkbox)).setChecked(true);
            sheet.findViewById(R.id.ll_wechat).performClick();
        } else {
            WechatUtils.login(RuntimeEnvironment.getApplication(), new IShareCallBack() {
                public void loginSuccess(String c, String token, String refresh, String unionId, String type) { code[0] = c; }
                public void shareSuccess(String type) { }
                public void Cancel() { }
                public void Fail(String error) { }
            });
        }
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (host != null) host.pause();
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        if (sheet == null) {
            LoginViewModel login = new LoginViewModel();
            login.loginByWechat(RuntimeEnvironment.getApplication(), code[0]);
            assertTrue(Screens.await(AccountUtil::isLogin));
            login.getUserInfo();
        }
        assertTrue(Screens.await(AccountUtil::isRealLogin));
        if (host != null) {
            host.resume();
            Screens.idle();
        }
    }

    /** The pay switches (WeChat, Alipay), asked for as HomeActivity asks at start-up. */
    public static void paySwitches() {
        new PublicApiViewModel().getStart();
        assertTrue(Screens.await(() -> Appconfig.INSTANCE.isWxPay() && Appconfig.INSTANCE.isAlipay()));
    }

    /**
     * The signed-in user buys the forever membership on VipActivity by WeChat, with the pay stand-in and the backend
     * switched to paid for that purchase (test code alone does that); returns once the app holds the new user info.
     */
    public static void buyVip() {
        WXAPIFactory.payResultCode = BaseResp.ErrCode.ERR_OK;
        BackendServer.completePayments(true);
        try {
            paySwitches();
            VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
            assertTrue(Screens.await(() -> Screens.count(vip.findViewById(R.id.recycleView)) == 5));
            Screens.tap(Screens.row(vip.findViewById(R.id.recycleView), 4));
            Screens.tap(vip.findViewById(R.id.tv_buy_vip));
            Screens.open(WXPayEntryActivity.class);
            assertTrue(Screens.await(() -> String.valueOf(SharedPreferencesUtils.getParam("LoginInfo", "")).contains("\"isForeverVip\":true")));
        } finally {
            WXAPIFactory.payResultCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            BackendServer.completePayments(false);
        }
    }
}
