/*
 * Tests of VIPCenterActivity against the local backend; setUp starts Pay and signs in.
 * signedCenter binds a bank card for an order of product 1004, which makes the server record an
 * auto-renew agreement. The tests then read the agreement block and cancel it through
 * CancelSignDialog.
 */
package com.renvovel.cn.vip;

import android.view.View;

import com.renvovel.cn.R;
import com.renvovel.cn.SignIn;
import com.renvovel.cn.net.api.ApiUtil;
import com.renvovel.cn.page.vip.VIPCenterActivity;
import com.renvovel.cn.view.CancelSignDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.renvovel.cn.Screens.*;
import static com.renvovel.cn.vip.Pay.*;
import static org.junit.Assert.*;

/** The VIP center: the auto-renew agreement signed with a bank card, and its cancelling. */
@RunWith(RobolectricTestRunner.class)
public class VipCenterTest {

    @Before
    public void setUp() {
        Pay.start();
        SignIn.wechat(null);
    }

    /** Signs the free-trial auto-renew product with a bank card, then opens the center. */
    private static VIPCenterActivity signedCenter() throws Exception {
        // The server records an agreement only when the bound order's product has purchaseType 3.
        // The center then shows that product's name, which the await below checks for.
        bindCard(order(1004));
        VIPCenterActivity a = Robolectric.buildActivity(VIPCenterActivity.class).setup().get();
        assertTrue(await(() -> "3天免费体验".equals(text(a.getWindow().getDecorView(), R.id.tv_vip_name))));
        return a;
    }

    @Test
    public void showsTheSignAndCancelsIt() throws Exception {
        VIPCenterActivity a = signedCenter();
        View root = a.getWindow().getDecorView();
        // The server sends the end time as yyyy-MM-dd HH:mm:ss, but the screen is expected to show
        // only the date followed by 到期.
        assertTrue(text(root, R.id.tv_vip_end_time).matches("\\d{4}-\\d\\d-\\d\\d到期"));
        assertEquals("银联卡", text(root, R.id.tv_vip_pay_type));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_cancel).getVisibility());
        tap(a.findViewById(R.id.tv_cancel));
        tap(shown(CancelSignDialog.class).findViewById(R.id.cancel_btn));
        assertTrue(toast("取消成功"));
        // A successful cancel moves the agreement's status on the server from 1 to 2, and the
        // cancel button hides.
        assertEquals(View.GONE, a.findViewById(R.id.tv_cancel).getVisibility());
    }

    @Test
    public void noSignHidesTheBlockAndAFailedCancelSaysWhy() throws Exception {
        // Without a card bind the user has no agreement, so signDetail answers empty fields with
        // status 0, and the center is expected to hide rl_sign.
        VIPCenterActivity empty = Robolectric.buildActivity(VIPCenterActivity.class).setup().get();
        assertTrue(await(() -> empty.findViewById(R.id.rl_sign).getVisibility() == View.GONE));

        VIPCenterActivity a = signedCenter();
        // Cancelling straight through the API first moves the status to 2. The tap that follows
        // then gets the server's failure message, and the button stays visible.
        assertEquals(0, call(ApiUtil.getLoginApi().cancelSign()).getCode());
        tap(a.findViewById(R.id.tv_cancel));
        tap(shown(CancelSignDialog.class).findViewById(R.id.cancel_btn));
        assertTrue(toast("当前没有可取消的自动续费"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_cancel).getVisibility());
    }
}
