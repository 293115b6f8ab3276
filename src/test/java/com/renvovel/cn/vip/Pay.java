package com.renvovel.cn.vip;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.renvovel.cn.R;
import com.renvovel.cn.Screens;
import com.renvovel.cn.SignIn;
import com.renvovel.cn.entity.BankBindSubmitInfo;
import com.renvovel.cn.entity.PreOrderReq;
import com.renvovel.cn.net.api.ApiUtil;
import com.renvovel.cn.net.livedata.ApiResponse;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the VIP tests: the app's start-up state, orders, the bank's part. */
final class Pay {
    static final String ID_CARD = "11010519491231002X";

    /** As a fresh app process: backend up, every payment unpaid, pay switches from getAppInitialData. */
    static void start() {
        Screens.backend();
        WXAPIFactory.payResultCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        PayTask.resultStatus = "6001";
        BackendServer.completePayments(false);
        SignIn.paySwitches();
    }

    static <T> ApiResponse<T> call(LiveData<ApiResponse<T>> live) {
        AtomicReference<ApiResponse<T>> reply = new AtomicReference<>();
        live.observeForever(reply::set);
        assertTrue(Screens.await(() -> reply.get() != null));
        return reply.get();
    }

    static String order(int productId) {
        PreOrderReq req = new PreOrderReq();
        req.setProductId(productId);
        return call(ApiUtil.getLoginApi().preOrderCreate(req)).getData().getOrderNo();
    }

    /** Binds a card for the order as SelectBankActivity asks, then confirms on the bank's page; returns where the bank sends back to. */
    static String bindCard(String orderNo) throws Exception {
        HashMap<String, Object> map = new HashMap<>(Map.of("cardHolderName", "张三", "certNo", ID_CARD, "orderNo", orderNo, "bankCode", "ICBC", "cardType", "DC", "payType", 3));
        BankBindSubmitInfo info = call(ApiUtil.getLoginApi().bindCard(map)).getData();
        return confirmOnBankPage(info.getSecFieldValue());
    }

    static String confirmOnBankPage(String signToken) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.BASE_URL + "bank/entrustSign/confirm?signToken=" + signToken).openConnection();
        c.setInstanceFollowRedirects(false);
        assertEquals(302, c.getResponseCode());
        return c.getHeaderField("Location");
    }

    /**
     * Taps buy on the screen while it is only created, so its products have not come (LiveData holds the reply
     * until it starts): the tap does nothing, and once started the screen shows its products.
     */
    static void buyBeforeTheProductsCome(Class<? extends Activity> screen) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(screen).create();
        Screens.tap(c.get().findViewById(R.id.tv_buy_vip));
        c.start().resume();
        assertTrue(Screens.await(() -> Screens.count(c.get().findViewById(R.id.recycleView)) == 5));
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }

    static boolean toast(String text) {
        return Screens.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The member status in the user info the app keeps. */
    static String memberStatus() {
        return JSONObject.parseObject(String.valueOf(SharedPreferencesUtils.getParam("LoginInfo", ""))).getString("memberStatusStr");
    }
}
