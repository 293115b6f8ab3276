/*
 * Robolectric tests of VipDialogActivity, with the user signed in by setUp. openDialog returns
 * once the product list holds five rows, and posted records whether a LiveEventBus key was posted.
 * The tests buy through WeChat both unpaid and paid, close the dialog, and time the voucher's
 * shrink animation.
 */
package com.renvovel.cn.vip;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvovel.cn.R;
import com.renvovel.cn.SignIn;
import com.renvovel.cn.page.vip.VipDialogActivity;
import com.renvovel.cn.view.VoucherView;
import com.renvovel.cn.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;

import static com.renvovel.cn.Screens.*;
import static com.renvovel.cn.vip.Pay.*;
import static org.junit.Assert.*;

/** The VIP dialog (VipDialogActivity). */
@RunWith(RobolectricTestRunner.class)
public class VipDialogActivityTest {

    @Before
    public void setUp() {
        Pay.start();
        SignIn.wechat(null);
    }

    private static VipDialogActivity openDialog() {
        VipDialogActivity a = Robolectric.buildActivity(VipDialogActivity.class).setup().get();
        assertTrue(await(() -> count(a.findViewById(R.id.recycleView)) == 5));
        return a;
    }

    /**
     * Registers a forever observer that sets the returned flag on any post of the key. Call it
     * before the post can happen, or the flag stays false.
     */
    private static AtomicBoolean posted(String key) {
        AtomicBoolean seen = new AtomicBoolean();
        LiveEventBus.get(key, Boolean.class).observeForever(b -> seen.set(true));
        return seen;
    }

    @Test
    public void buysThroughWechatSeesItUnpaidAndCloses() {
        AtomicBoolean closed = posted("VIP_DIALOG_CLOSE");
        VipDialogActivity a = openDialog();
        assertEquals(6, count(a.findViewById(R.id.rv_comments)));
        assertEquals("微信支付", text(a.getWindow().getDecorView(), R.id.tv_pay));
        tap(a.findViewById(R.id.checkboxFee));
        tap(a.findViewById(R.id.tv_buy_vip));
        open(WXPayEntryActivity.class);
        assertTrue(toast("支付失败"));
        assertFalse(a.isFinishing());

        // Closing is expected to post VIP_DIALOG_CLOSE and finish the activity. The failed payment
        // before it left the activity open.
        tap(a.findViewById(R.id.iv_close));
        assertTrue(await(closed::get));
        assertTrue(a.isFinishing());
    }

    @Test
    public void buyingBeforeTheProductsHaveComeDoesNothing() {
        buyBeforeTheProductsCome(VipDialogActivity.class);
    }

    @Test
    public void aSecondTapWhileTheVoucherShrinksEndsItOnce() {
        VoucherView voucher = openDialog().findViewById(R.id.voucher);
        AtomicInteger ends = new AtomicInteger();
        // Each end callback adds one, so the final count shows how many times the shrink ended.
        voucher.setOnEndListener(ends::incrementAndGet);
        voucher.animateIn();
        // The first tap comes 1100 ms after animateIn, and the second 200 ms after the first. The
        // 1000 ms that follow let the shrink run out, and even with two taps the listener must
        // have run exactly once.
        later(1100);
        voucher.findViewById(R.id.rl_root).performClick();
        later(200);
        voucher.findViewById(R.id.rl_root).performClick();
        later(1000);
        assertEquals(1, ends.get());
    }

    @Test
    public void paidWechatOrderReloadsTheUserAsAMemberAndPostsVipBuySuccess() {
        // ERR_OK as the WeChat result, together with completePayments(true), pays the order on the
        // server. The user read back afterwards is therefore 已开通.
        WXAPIFactory.payResultCode = BaseResp.ErrCode.ERR_OK;
        BackendServer.completePayments(true);
        AtomicBoolean success = posted("VIP_BUY_SUCCESS");
        VipDialogActivity a = openDialog();
        // Row 2 is bought without ticking the fee box, and WXPayEntryActivity still opens.
        tap(row(a.findViewById(R.id.recycleView), 2));
        tap(a.findViewById(R.id.tv_buy_vip));
        open(WXPayEntryActivity.class);
        assertTrue(toast("支付成功"));
        later(2000);
        assertTrue(await(success::get));
        assertTrue(a.isFinishing());
        assertEquals("已开通", memberStatus());
    }
}
