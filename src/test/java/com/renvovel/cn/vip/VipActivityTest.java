/*
 * Robolectric tests that drive VipActivity and HomeActivity against the local backend. Each test
 * starts from Pay.start() in setUp, and most of them sign in with SignIn.wechat before opening the
 * screen with openVip. They then tap views and check texts, toasts, dialogs and started
 * activities. The server leaves orders unpaid unless a test calls
 * BackendServer.completePayments(true), so member status stays 未开通 after an unpaid purchase and
 * becomes 已开通 only after a completed one.
 */
package com.renvovel.cn.vip;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvovel.cn.R;
import com.renvovel.cn.Screens;
import com.renvovel.cn.SignIn;
import com.renvovel.cn.adapter.ProductAdapter;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.page.vip.SelectBankActivity;
import com.renvovel.cn.page.vip.VipActivity;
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

import java.util.concurrent.atomic.AtomicBoolean;

import backend.BackendServer;

import static com.renvovel.cn.Screens.*;
import static com.renvovel.cn.vip.Pay.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Buying VIP on VipActivity, and the home screen's offer (GetVipDialog). */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    @Before
    public void setUp() {
        Pay.start();
    }

    /**
     * Builds the activity through its lifecycle, then asserts that await reports five rows in the
     * product list. Callers index rows 0 to 4 and tap buy, and both need those rows to be there.
     */
    private static VipActivity openVip() {
        VipActivity a = Robolectric.buildActivity(VipActivity.class).setup().get();
        assertTrue(await(() -> count(a.findViewById(R.id.recycleView)) == 5));
        return a;
    }

    @Test
    public void buysThroughWechatAndSeesItUnpaid() {
        SignIn.wechat(null);
        VipActivity a = openVip();
        // Before any tap the screen is expected to show six comment entries, a first row titled
        // 连续包月 and WeChat as the pay type.
        assertEquals(6, count(a.findViewById(R.id.rv_comments)));
        assertEquals("连续包月", text(row(a.findViewById(R.id.recycleView), 0), R.id.txtTitle));
        assertEquals("微信支付", text(a.getWindow().getDecorView(), R.id.tv_pay));
        // The fee box is ticked first so that the buy tap goes straight to WeChat pay. With the
        // box unticked, OrderTipDialog comes up instead, as autoRenewNeedsTheAgreementBox shows.
        tap(a.findViewById(R.id.checkboxFee));
        tap(a.findViewById(R.id.tv_buy_vip));
        open(WXPayEntryActivity.class);
        assertTrue(toast("支付失败"));
        assertFalse(a.isFinishing());
        // The server's userInfo gives 未开通 to a user with no membership time. Nothing here paid the
        // order, so the status is unchanged after the failed payment.
        assertEquals("未开通", memberStatus());
    }

    @Test
    public void payTypeFollowsTheProductAndTheSwitchesAndAlipayReportsUnpaid() {
        SignIn.wechat(null);
        // With the Alipay switch off, tapping ll_pay on row 1 leaves WeChat as the pay type. Row 3
        // shows 银联卡 instead.
        Appconfig.INSTANCE.setAlipay(false);
        VipActivity a = openVip();
        View root = a.getWindow().getDecorView();
        tap(row(a.findViewById(R.id.recycleView), 1));
        assertEquals("微信支付", text(root, R.id.tv_pay));
        tap(a.findViewById(R.id.ll_pay));
        assertEquals("微信支付", text(root, R.id.tv_pay));
        tap(row(a.findViewById(R.id.recycleView), 3));
        assertEquals("银联卡", text(root, R.id.tv_pay));

        // The switch is read again in the same activity. Re-selecting row 1 and tapping ll_pay now
        // changes the pay type to 支付宝支付.
        Appconfig.INSTANCE.setAlipay(true);
        tap(row(a.findViewById(R.id.recycleView), 1));
        tap(a.findViewById(R.id.ll_pay));
        assertEquals("支付宝支付", text(root, R.id.tv_pay));
        tap(a.findViewById(R.id.tv_buy_vip));
        // The buy goes through Alipay, and the result it reports is toasted as 用户中途取消.
        assertTrue(toast("用户中途取消"));
    }

    @Test
    public void paidAlipayOrderReloadsTheUserAsAMemberAndPostsVipBuySuccess() {
        // Result status 9000 from PayTask, together with completePayments(true), makes the
        // server's payIfSwitchedOn mark the order status 4 and extend the user's membership.
        // userInfo then reports 已开通.
        PayTask.resultStatus = "9000";
        BackendServer.completePayments(true);
        SignIn.wechat(null);
        AtomicBoolean success = new AtomicBoolean();
        // The observer is registered before the activity opens, so a VIP_BUY_SUCCESS post during
        // the purchase sets the flag.
        LiveEventBus.get("VIP_BUY_SUCCESS", Boolean.class).observeForever(b -> success.set(true));
        VipActivity a = openVip();
        tap(row(a.findViewById(R.id.recycleView), 1));
        tap(a.findViewById(R.id.ll_pay));
        tap(a.findViewById(R.id.tv_buy_vip));
        assertTrue(toast("支付完成"));
        // The 2000 ms given to later come between the success toast and the checks on the post, on
        // the activity finishing and on the member status.
        later(2000);
        assertTrue(await(success::get));
        assertTrue(a.isFinishing());
        assertEquals("已开通", memberStatus());
    }

    /** Logged out, buying asks for a sign-in first; once signed in on the sheet the purchase goes on. */
    @Test
    public void buyingAsksForASignInFirst() {
        // This test has no SignIn, because setUp only starts Pay. The buy tap therefore meets a
        // signed-out user: it shows LoginDialog and starts no activity.
        VipActivity a = openVip();
        tap(a.findViewById(R.id.tv_buy_vip));
        Dialog login = shown(LoginDialog.class);
        assertNull(shadowOf(a).getNextStartedActivity());
        // Signing in while the dialog is open closes it. A fresh tap on the fee box and the buy
        // button then carries the purchase on to WXPayEntryActivity.
        SignIn.wechat(null);
        assertFalse(login.isShowing());

        tap(a.findViewById(R.id.checkboxFee));
        tap(a.findViewById(R.id.tv_buy_vip));
        next(WXPayEntryActivity.class);
    }

    @Test
    public void buyingBeforeTheProductsHaveComeDoesNothing() {
        SignIn.wechat(null);
        // buyBeforeTheProductsCome takes the activity class, so VipDialogActivityTest runs the
        // same check.
        buyBeforeTheProductsCome(VipActivity.class);
    }

    @Test
    public void theSpecialPriceCountsDownToTheFirstProductsPrice() {
        RecyclerView list = openVip().findViewById(R.id.recycleView);
        // The price is read before priceAnimation runs. After 3000 ms the row must show its
        // integer part: a price text of 19.9 parses to 19.9f, and the int cast gives 19.
        String price = text(row(list, 0), R.id.txtPrice);
        ((ProductAdapter) list.getAdapter()).priceAnimation();
        later(3000);
        assertEquals(String.valueOf((int) Float.parseFloat(price)), text(row(list, 0), R.id.txtPrice));
    }

    @Test
    public void autoRenewNeedsTheAgreementBox() {
        SignIn.wechat(null);
        VipActivity a = openVip();
        // Row 0 is the starting selection, so the auto-renew block shows and the read-agreement
        // text is gone.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_auto).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_read).getVisibility());
        assertEquals("到期按每月19.9元自动续费，可随时取消自动续费", text(a.getWindow().getDecorView(), R.id.tv_fee_tip));
        // Buying with the fee box unticked shows OrderTipDialog and starts no activity. The
        // dialog's ok button ticks the box and lets the purchase go on to WeChat pay.
        tap(a.findViewById(R.id.tv_buy_vip));
        Dialog tip = shown(OrderTipDialog.class);
        assertNull(shadowOf(a).getNextStartedActivity());
        tap(tip.findViewById(R.id.tv_ok));
        assertTrue(((CheckBox) a.findViewById(R.id.checkboxFee)).isChecked());
        next(WXPayEntryActivity.class);

        // Selecting row 2 swaps the two: the auto-renew block is gone and the read-agreement text
        // shows.
        tap(row(a.findViewById(R.id.recycleView), 2));
        assertEquals(View.GONE, a.findViewById(R.id.ll_auto).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_read).getVisibility());
    }

    @Test
    public void backOffersTheFreeTrialToNonVipUsers() {
        SignIn.wechat(null);
        VipActivity a = openVip();
        // For a signed-in non-VIP user, onBackPressed leads to PayStayDialog, and its cancel
        // button lets the activity finish.
        a.onBackPressed();
        tap(shown(PayStayDialog.class).findViewById(R.id.cancel));
        assertTrue(a.isFinishing());

        // A second activity is opened because the first one is finishing. Its btn_back must bring
        // the same dialog.
        VipActivity b = openVip();
        tap(b.findViewById(R.id.btn_back));
        Dialog stay = shown(PayStayDialog.class);
        tap(stay.findViewById(R.id.dialog_agreement_check));
        tap(stay.findViewById(R.id.dialog_tv_submit));
        // getIntExtra falls back to 0, so the assertion fails if SelectBankActivity was started
        // without a payType. The free-trial submit is expected to pass payType 3.
        assertEquals(3, open(SelectBankActivity.class).getIntent().getIntExtra("payType", 0));
    }

    @Test
    public void homeOffersVipToSignedInNonVipUsers() {
        SignIn.wechat(null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // HomeActivity shows the offer after setup with no tap, for a signed-in non-VIP user, and
        // its price text is ￥199.
        Dialog offer = shown(GetVipDialog.class);
        assertEquals("￥199", text(offer.getWindow().getDecorView(), R.id.tv_price));
        // Tapping the VIP image buys through WeChat. The order is unpaid, so the app toasts 支付失败
        // and the home screen stays open.
        tap(offer.findViewById(R.id.iv_vip));
        open(WXPayEntryActivity.class);
        assertTrue(toast("支付失败"));
        assertFalse(home.isFinishing());
    }
}
