/*
 * Tests bank-card payment, sent with payType 3, across SelectBankActivity, BankBindActivity and
 * OrderDetailsActivity against BackendServer. Before each test Pay.start sets every payment to
 * unpaid, and the user is signed in. The first test goes the whole way from VipActivity. The
 * others create an order with Pay.order and open one screen directly through intent(), covering
 * polling, refused payments, taps made too early and failing binds. BackendServer.completePayments
 * decides whether the backend reports a payment as taken. The tests wait for asynchronous steps
 * with await, later and toast.
 */
package com.renvovel.cn.vip;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renvovel.cn.R;
import com.renvovel.cn.SignIn;
import com.renvovel.cn.net.api.ApiUtil;
import com.renvovel.cn.page.vip.BankBindActivity;
import com.renvovel.cn.page.vip.OrderDetailsActivity;
import com.renvovel.cn.page.vip.SelectBankActivity;
import com.renvovel.cn.page.vip.VipActivity;
import com.renvovel.cn.utils.LiveDataBus;
import com.renvovel.cn.widget.ErrorToastDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.BackendServer;

import static com.renvovel.cn.Screens.*;
import static com.renvovel.cn.vip.Pay.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Bank-card payment: SelectBankActivity, BankBindActivity, OrderDetailsActivity. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    /**
     * Pay.start runs before the sign-in so the backend is up when the login request goes out.
     */
    @Before
    public void setUp() {
        Pay.start();
        SignIn.wechat(null);
    }

    /**
     * Every screen opened directly here gets the order number and payType 3, the same pay type the
     * direct API calls send.
     */
    private static Intent intent(Class<?> cls, String orderNo) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("orderNo", orderNo).putExtra("payType", 3);
    }

    /**
     * The order number shows only once the details have loaded, so later taps act on a loaded
     * order.
     */
    private static OrderDetailsActivity openOrder(String orderNo) {
        OrderDetailsActivity a = Robolectric.buildActivity(OrderDetailsActivity.class, intent(OrderDetailsActivity.class, orderNo)).setup().get();
        assertTrue(await(() -> orderNo.equals(text(a.getWindow().getDecorView(), R.id.tv_orderNo))));
        return a;
    }

    /**
     * The list holds six banks, and row 0 must be "中国工商银行". Its go button opens the identity
     * dialog, which is filled in and submitted; callers check what follows.
     */
    private static void chooseFirstBank(SelectBankActivity select, String name, String idCard) {
        RecyclerView banks = select.findViewById(R.id.select_bank_list_rcv_view);
        assertTrue(await(() -> count(banks) == 6));
        View row = row(banks, 0);
        assertEquals("中国工商银行", text(row, R.id.item_tv_name));
        tap(row.findViewById(R.id.item_tv_go));
        Dialog auth = latestDialog();
        ((EditText) auth.findViewById(R.id.input_edit_name)).setText(name);
        ((EditText) auth.findViewById(R.id.input_edit_id_card)).setText(idCard);
        tap(auth.findViewById(R.id.input_tv_submit));
    }

    /**
     * The returned flag turns true only when PAY_COMPLETE is posted after this call.
     */
    private static AtomicBoolean payComplete() {
        AtomicBoolean complete = new AtomicBoolean();
        LiveDataBus.get().with("PAY_COMPLETE").observeForever(v -> complete.set(true));
        complete.set(false);        // the bus hands a new observer the value an earlier test posted
        return complete;
    }

    /** The free trial bought by bank card from VipActivity: card bound on the bank's page, the order paid, the user a member. */
    @Test
    public void bindsACardAndPaysTheOrderWithIt() throws Exception {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        // Five products load. Tapping row 3 switches the pay label to "银联卡".
        assertTrue(await(() -> count(vip.findViewById(R.id.recycleView)) == 5));
        tap(row(vip.findViewById(R.id.recycleView), 3));
        assertEquals("银联卡", text(vip.getWindow().getDecorView(), R.id.tv_pay));
        tap(vip.findViewById(R.id.checkboxFee));
        tap(vip.findViewById(R.id.tv_buy_vip));

        SelectBankActivity select = open(SelectBankActivity.class);
        chooseFirstBank(select, "张三", ID_CARD);
        BankBindActivity bind = open(BankBindActivity.class);
        // Marks when the bank page appeared, for the wait below.
        long shown = System.currentTimeMillis();
        WebView web = bind.findViewById(R.id.webView);
        // The page is loaded through loadDataWithBaseURL, and its data holds the sign URL from the
        // intent.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(bind.getIntent().getStringExtra("entrustSignUrl")));
        // The confirm answers with a 302, and its Location is where the bank sends the user back
        // to.
        String back = confirmOnBankPage(bind.getIntent().getStringExtra("secFieldValue"));
        // Sleeps until at least 3100 ms have passed since the page appeared; the last test shows
        // that a return soon after opening fails. If the confirm took 400 ms, the sleep is 2700
        // ms.
        Thread.sleep(Math.max(0, 3100 - (System.currentTimeMillis() - shown)));
        // true means the client handles the return URL itself rather than loading it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back));
        // Gives the handling time to start OrderDetailsActivity and finish the bind and select
        // screens.
        later(1500);

        OrderDetailsActivity order = open(OrderDetailsActivity.class);
        assertTrue(bind.isFinishing());
        assertTrue(select.isFinishing());
        View root = order.getWindow().getDecorView();
        assertTrue(await(() -> "29.9".equals(text(root, R.id.tv_price))));
        assertEquals("￥29.9", text(root, R.id.tv_price2));
        later(1000);
        // After one second the countdown shows a time from 00:02:50 to 00:02:59, e.g. 00:02:59.
        assertTrue(text(root, R.id.tv_cancelTime).startsWith("00:02:5"));
        AtomicBoolean complete = payComplete();
        // The backend is switched to paid before submitting, so the first status reply is already
        // paid.
        BackendServer.completePayments(true);
        tap(order.findViewById(R.id.agreement_check));
        tap(order.findViewById(R.id.tv_submit));
        assertTrue(toast("支付完成"));
        assertTrue(complete.get());
        assertTrue(order.isFinishing());
        // The stored user info now reports the membership as "已开通".
        assertEquals("已开通", memberStatus());
    }

    /** A waiting order (status 2) is asked after again every 3 s; once the bank has taken the payment the app completes it. */
    @Test
    public void aWaitingOrderIsPolledUntilPaid() throws Exception {
        String no = order(1004);
        // A bound card lets the submit pass the card check that refuses the order in the next
        // test.
        bindCard(no);
        AtomicBoolean complete = payComplete();
        OrderDetailsActivity a = openOrder(no);
        tap(a.findViewById(R.id.agreement_check));
        tap(a.findViewById(R.id.tv_submit));
        // Past the 3 s poll the backend still reports unpaid, so nothing completes and the screen
        // stays open.
        later(3500);
        assertFalse(complete.get());
        assertFalse(a.isFinishing());

        BackendServer.completePayments(true);      // the bank takes the payment
        HashMap<String, Object> pay = new HashMap<>(Map.of("orderNo", no, "payType", 3));
        // A direct unionPay call now returns status 4. The next poll, within later(3000), sees it
        // and completes the order.
        assertEquals(4, call(ApiUtil.getLoginApi().unionPay(pay)).getData().getOrderResult().getOrderStatus());
        later(3000);
        assertTrue(toast("支付完成"));
        assertTrue(complete.get());
        assertTrue(a.isFinishing());
        assertEquals("已开通", memberStatus());
    }

    @Test
    public void payingWithoutTheBoxOrACardIsRefused() {
        String no = order(1004);
        OrderDetailsActivity a = openOrder(no);
        // Without the agreement box ticked, the submit only shows the agreement toast.
        tap(a.findViewById(R.id.tv_submit));
        assertTrue(toast("请务必审慎阅读、充分理解各协议内容"));
        tap(a.findViewById(R.id.agreement_check));
        tap(a.findViewById(R.id.tv_submit));
        // With the box ticked but no card bound, an ErrorToastDialog asks for a card.
        Dialog error = shown(ErrorToastDialog.class);
        assertEquals("请先绑定银行卡", text(error.getWindow().getDecorView(), R.id.dialog_tv_content));
        tap(error.findViewById(R.id.dialog_ll_back));
        // Its back button opens SelectBankActivity with loadType 2 and finishes the order screen.
        assertEquals(2, open(SelectBankActivity.class).getIntent().getIntExtra("loadType", 0));
        assertTrue(a.isFinishing());
    }

    @Test
    public void payingBeforeTheDetailsHaveComeDoesNothing() {
        String no = order(1004);
        // Only created, so the details reply is held until start, as in
        // Pay.buyBeforeTheProductsCome, and both clicks act on an order not yet loaded.
        ActivityController<OrderDetailsActivity> c = Robolectric.buildActivity(OrderDetailsActivity.class, intent(OrderDetailsActivity.class, no)).create();
        OrderDetailsActivity a = c.get();
        a.findViewById(R.id.agreement_check).performClick();
        a.findViewById(R.id.tv_submit).performClick();
        c.start().resume();
        assertTrue(await(() -> no.equals(text(a.getWindow().getDecorView(), R.id.tv_orderNo))));
        // Once the details show, the earlier clicks have neither paid nor closed the screen.
        assertFalse(a.isFinishing());
    }

    @Test
    public void aBadIdOrAnEarlyReturnFromTheBankFails() {
        String no = order(1004);
        SelectBankActivity select = Robolectric.buildActivity(SelectBankActivity.class, intent(SelectBankActivity.class, no)).setup().get();
        // This ID card number is rejected in a dialog, and no activity is started.
        chooseFirstBank(select, "张三", "110105194912310021");
        Dialog error = shown(ErrorToastDialog.class);
        assertEquals("身份证号码有误，请核对后重新输入", text(error.getWindow().getDecorView(), R.id.dialog_tv_content));
        assertNull(shadowOf(select).getNextStartedActivity());

        // Built with hand-made extras; no card was bound for the order here.
        BankBindActivity bind = Robolectric.buildActivity(BankBindActivity.class, intent(BankBindActivity.class, no)
                .putExtra("entrustSignUrl", BackendServer.BASE_URL + "bank/entrustSign").putExtra("secFieldName", "signToken")
                .putExtra("secFieldValue", "none")).setup().get();
        WebView web = bind.findViewById(R.id.webView);
        // The sign URL itself returns false and loads in the WebView. A return URL right after
        // opening is handled and fails with the dialog; its back button finishes the bind screen.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, BackendServer.BASE_URL + "bank/entrustSign"));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.return.example/?result=success"));
        Dialog fail = shown(ErrorToastDialog.class);
        assertEquals("您当前所选银行并未开通,请选择其他银行", text(fail.getWindow().getDecorView(), R.id.dialog_tv_content));
        tap(fail.findViewById(R.id.dialog_ll_back));
        assertTrue(bind.isFinishing());
    }
}
