package com.renvovel.cn.vip;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvovel.cn.R;
import com.renvovel.cn.Screens;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.page.vip.SelectBankActivity;
import com.renvovel.cn.page.vip.VipActivity;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.view.GetVipDialog;
import com.renvovel.cn.view.LoginDialog;
import com.renvovel.cn.view.OrderTipDialog;
import com.renvovel.cn.widget.PayStayDialog;
import com.renvovel.cn.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.renvovel.cn.vip.Pay.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 19, buying VIP on VipActivity, and the home screen's offer (GetVipDialog). */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    @Before
    public void setUp() throws Exception {
        Pay.start();
    }

    private static VipActivity open() {
        VipActivity a = Robolectric.buildActivity(VipActivity.class).setup().get();
        assertTrue(Screens.await(() -> count(a.findViewById(R.id.recycleView)) == 5));
        return a;
    }

    @Test
    public void buysThroughWechatAndSeesItUnpaid() {
        login();
        VipActivity a = open();
        assertEquals(6, count(a.findViewById(R.id.rv_comments)));
        assertEquals("连续包月", text(item(a.findViewById(R.id.recycleView), 0), R.id.txtTitle));
        assertEquals("微信支付", text(a.getWindow().getDecorView(), R.id.tv_pay));
        tap(a.findViewById(R.id.checkboxFee));
        tap(a.findViewById(R.id.tv_buy_vip));
        next(WXPayEntryActivity.class);
        assertTrue(toast("支付失败"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void payTypeFollowsTheProductAndTheSwitchesAndAlipayReportsUnpaid() {
        login();
        Appconfig.INSTANCE.setAlipay(false);
        VipActivity a = open();
        View root = a.getWindow().getDecorView();
        tap(item(a.findViewById(R.id.recycleView), 1));
        assertEquals("微信支付", text(root, R.id.tv_pay));
        tap(a.findViewById(R.id.ll_pay));
        assertEquals("微信支付", text(root, R.id.tv_pay));
        tap(item(a.findViewById(R.id.recycleView), 3));
        assertEquals("银联卡", text(root, R.id.tv_pay));

        Appconfig.INSTANCE.setAlipay(true);
        tap(item(a.findViewById(R.id.recycleView), 1));
        tap(a.findViewById(R.id.ll_pay));
        assertEquals("支付宝支付", text(root, R.id.tv_pay));
        tap(a.findViewById(R.id.tv_buy_vip));
        assertTrue(toast("用户中途取消"));
    }

    @Test
    public void paidOrderReloadsTheUserAndPostsVipBuySuccess() {
        PayTask.resultStatus = "9000";
        login();
        AtomicBoolean success = new AtomicBoolean();
        LiveEventBus.get("VIP_BUY_SUCCESS", Boolean.class).observeForever(b -> success.set(true));
        SharedPreferencesUtils.setParam("LoginInfo", "{\"accountSourceType\":2}"); // stale, so the reload shows
        VipActivity a = open();
        tap(item(a.findViewById(R.id.recycleView), 1));
        tap(a.findViewById(R.id.ll_pay));
        tap(a.findViewById(R.id.tv_buy_vip));
        assertTrue(toast("支付完成"));
        later(2000);
        assertTrue(Screens.await(success::get));
        assertTrue(a.isFinishing());
        assertEquals("未开通", com.alibaba.fastjson.JSONObject.parseObject((String) SharedPreferencesUtils.getParam("LoginInfo", "")).getString("memberStatusStr"));
    }

    @Test
    public void buyingAsksForASignInFirst() {
        String phone = "139" + (10000000 + new java.util.Random().nextInt(90000000));
        VipActivity a = open();
        tap(a.findViewById(R.id.tv_buy_vip));
        Dialog login = dialog(LoginDialog.class);
        assertNull(shadowOf(a).getNextStartedActivity());

        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console, true));
        try {
            ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
            tap(login, R.id.tv_code);
            assertTrue(Screens.await(() -> console.toString().contains("SMS code for " + phone)));
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile("SMS code for " + phone + ": (\\d{6})").matcher(console.toString());
        assertTrue(code.find());
        ((EditText) login.findViewById(R.id.et_code)).setText(code.group(1));
        tap(login, R.id.checkbox);
        tap(login, R.id.tv_login);
        assertTrue(Screens.await(() -> !login.isShowing()));
        assertNotEquals("", SharedPreferencesUtils.getParam("token", ""));

        tap(a.findViewById(R.id.checkboxFee));
        tap(a.findViewById(R.id.tv_buy_vip));
        next(WXPayEntryActivity.class);
    }

    @Test
    public void autoRenewNeedsTheAgreementBox() {
        login();
        VipActivity a = open();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_auto).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_read).getVisibility());
        assertEquals("到期按每月19.9元自动续费，可随时取消自动续费", text(a.getWindow().getDecorView(), R.id.tv_fee_tip));
        tap(a.findViewById(R.id.tv_buy_vip));
        Dialog tip = dialog(OrderTipDialog.class);
        assertNull(shadowOf(a).getNextStartedActivity());
        tap(tip, R.id.tv_ok);
        assertTrue(((android.widget.CheckBox) a.findViewById(R.id.checkboxFee)).isChecked());
        next(WXPayEntryActivity.class);

        tap(item(a.findViewById(R.id.recycleView), 2));
        assertEquals(View.GONE, a.findViewById(R.id.ll_auto).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_read).getVisibility());
    }

    @Test
    public void backOffersTheFreeTrialToNonVipUsers() {
        login();
        VipActivity a = open();
        a.onBackPressed();
        tap(dialog(PayStayDialog.class), R.id.cancel);
        assertTrue(a.isFinishing());

        VipActivity b = open();
        tap(b.findViewById(R.id.btn_back));
        Dialog stay = dialog(PayStayDialog.class);
        tap(stay, R.id.dialog_agreement_check);
        tap(stay, R.id.dialog_tv_submit);
        assertEquals(3, next(SelectBankActivity.class).getIntent().getIntExtra("payType", 0));
    }

    @Test
    public void homeOffersVipToSignedInNonVipUsers() {
        login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog offer = dialog(GetVipDialog.class);
        assertEquals("￥199", text(offer.getWindow().getDecorView(), R.id.tv_price));
        tap(offer, R.id.iv_vip);
        next(WXPayEntryActivity.class);
        assertTrue(toast("支付失败"));
        assertFalse(home.isFinishing());
    }
}
