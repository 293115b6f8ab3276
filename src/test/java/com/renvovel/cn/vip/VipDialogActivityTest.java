package com.renvovel.cn.vip;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvovel.cn.R;
import com.renvovel.cn.Screens;
import com.renvovel.cn.page.vip.VipDialogActivity;
import com.renvovel.cn.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import static com.renvovel.cn.vip.Pay.*;
import static org.junit.Assert.*;

/** Job 20, the VIP dialog (VipDialogActivity). */
@RunWith(RobolectricTestRunner.class)
public class VipDialogActivityTest {

    @Before
    public void setUp() throws Exception {
        Pay.start();
        login();
    }

    private static VipDialogActivity open() {
        VipDialogActivity a = Robolectric.buildActivity(VipDialogActivity.class).setup().get();
        assertTrue(Screens.await(() -> count(a.findViewById(R.id.recycleView)) == 5));
        return a;
    }

    private static AtomicBoolean posted(String key) {
        AtomicBoolean seen = new AtomicBoolean();
        LiveEventBus.get(key, Boolean.class).observeForever(b -> seen.set(true));
        return seen;
    }

    @Test
    public void buysThroughWechatSeesItUnpaidAndCloses() {
        AtomicBoolean closed = posted("VIP_DIALOG_CLOSE");
        VipDialogActivity a = open();
        assertEquals(6, count(a.findViewById(R.id.rv_comments)));
        assertEquals("微信支付", text(a.getWindow().getDecorView(), R.id.tv_pay));
        tap(a.findViewById(R.id.checkboxFee));
        tap(a.findViewById(R.id.tv_buy_vip));
        next(WXPayEntryActivity.class);
        assertTrue(toast("支付失败"));
        assertFalse(a.isFinishing());

        tap(a.findViewById(R.id.iv_close));
        assertTrue(Screens.await(closed::get));
        assertTrue(a.isFinishing());
    }

    @Test
    public void paidWechatOrderReloadsTheUserAndPostsVipBuySuccess() {
        WXAPIFactory.payResultCode = BaseResp.ErrCode.ERR_OK;
        AtomicBoolean success = posted("VIP_BUY_SUCCESS");
        VipDialogActivity a = open();
        tap(item(a.findViewById(R.id.recycleView), 2));
        tap(a.findViewById(R.id.tv_buy_vip));
        next(WXPayEntryActivity.class);
        assertTrue(toast("支付成功"));
        later(2000);
        assertTrue(Screens.await(success::get));
        assertTrue(a.isFinishing());
    }
}
