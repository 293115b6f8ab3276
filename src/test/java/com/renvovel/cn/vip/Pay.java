package com.renvovel.cn.vip;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.renvovel.cn.R;
import com.renvovel.cn.Screens;
import com.renvovel.cn.entity.BankBindSubmitInfo;
import com.renvovel.cn.entity.PreOrderReq;
import com.renvovel.cn.entity.QueryOrder;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.net.api.ApiUtil;
import com.renvovel.cn.net.api.LoginApi;
import com.renvovel.cn.net.livedata.ApiResponse;
import com.renvovel.cn.utils.DoubleClickHelper;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.viewmodel.LoginViewModel;
import com.renvovel.cn.viewmodel.PublicApiViewModel;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the VIP tests: the app's start-up state, sign-in, orders, the bank's part, screens and taps. */
final class Pay {
    static final String ID_CARD = "11010519491231002X";
    private static LoginApi realApi;

    /** As a fresh app process: backend up, pay stand-ins unpaid, no tap history, pay switches from getAppInitialData. */
    static void start() throws Exception {
        Screens.backend();
        WXAPIFactory.payResultCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        PayTask.resultStatus = "6001";
        Field last = DoubleClickHelper.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -500);
        if (realApi != null) setApi(realApi);
        new PublicApiViewModel().getStart();
        assertTrue(Screens.await(() -> Appconfig.INSTANCE.isWxPay() && Appconfig.INSTANCE.isAlipay()));
    }

    /** A fresh WeChat user signed in through LoginViewModel, token and user info stored as the app's login observers store them. */
    static void login() {
        LoginViewModel vm = new LoginViewModel();
        vm.loginByWechat(RuntimeEnvironment.getApplication(), UUID.randomUUID().toString());
        assertTrue(Screens.await(() -> vm.loginSuccessData().getValue() != null));
        JSONObject data = vm.loginSuccessData().getValue().getJSONObject("data");
        SharedPreferencesUtils.setParam("token", data.getString("jwt"));
        SharedPreferencesUtils.setParam("LoginInfo", data.getString("userInfo"));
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

    /** The bank's answer to the order query (the stand-in never pays): every query reports the given status. */
    @SuppressWarnings("unchecked")
    static void bankAnswers(int status) throws Exception {
        if (realApi == null) realApi = ApiUtil.getLoginApi();
        setApi((LoginApi) Proxy.newProxyInstance(LoginApi.class.getClassLoader(), new Class<?>[]{LoginApi.class}, (p, m, a) -> {
            Object reply = m.invoke(realApi, a);
            if (!m.getName().equals("autoQueryOrder")) return reply;
            return Transformations.map((LiveData<ApiResponse<QueryOrder>>) reply, r -> {
                r.getData().getOrderResult().setOrderStatus(status);
                return r;
            });
        }));
    }

    private static void setApi(LoginApi api) throws Exception {
        Field f = ApiUtil.class.getDeclaredField("loginApi");
        f.setAccessible(true);
        f.set(null, api);
    }

    /** Waits for the app to start the activity (also from a pay thread), then starts it with that intent. */
    static <A extends Activity> A next(Class<A> cls) {
        AtomicReference<Intent> found = new AtomicReference<>();
        assertTrue(cls.getSimpleName(), Screens.await(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) found.set(i);
            }
            return found.get() != null;
        }));
        return Robolectric.buildActivity(cls, found.get()).setup().get();
    }

    static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A tap, a moment after the last one (the app ignores double taps). */
    static void tap(View v) {
        later(600);
        v.performClick();
        Screens.idle();
    }

    static void tap(Dialog d, int id) {
        tap(d.findViewById(id));
    }

    static View item(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        View row = rv.findViewHolderForAdapterPosition(pos).itemView;
        return row.findViewById(R.id.cl_back) != null ? row.findViewById(R.id.cl_back) : row;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static boolean toast(String text) {
        return Screens.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static Dialog dialog(Class<?> cls) {
        assertTrue(cls.getSimpleName(), Screens.await(() -> cls.isInstance(Screens.latestDialog())));
        return Screens.latestDialog();
    }

    static int count(View rv) {
        RecyclerView.Adapter<?> a = ((RecyclerView) rv).getAdapter();
        return a == null ? 0 : a.getItemCount();
    }
}
