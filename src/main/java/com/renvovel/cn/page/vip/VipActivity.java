/*
 * Runs the membership purchase screen: it loads products and user comments through OrderViewModel,
 * lets the user pick a product and a payment method, and pays through WeChat Pay, Alipay or a
 * bank-card flow. A purchase goes confirmPay → preOrder → wechatPayOrder, alipayPayOrder or
 * getUserBangKaInfo, depending on payType. Payment results come back through the "payResult" bus
 * event or mHandler, and both call waitingUserInfo. Its delayed refresh reaches the userInfoData
 * observer, which posts VIP_BUY_SUCCESS and finishes. Click handlers and async callbacks share
 * payType, products and mOutTradeNo, and every exit goes through back().
 */
package com.renvovel.cn.page.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvovel.cn.MyApplication;
import com.renvovel.cn.R;
import com.renvovel.cn.adapter.ProductAdapter;
import com.renvovel.cn.adapter.SpacingItemDecoration;
import com.renvovel.cn.adapter.UserCommentAdapter;
import com.renvovel.cn.base.BaseActivity;
import com.renvovel.cn.databinding.ActivityVipBinding;
import com.renvovel.cn.entity.PreOrderReq;
import com.renvovel.cn.entity.PreOrderResp;
import com.renvovel.cn.entity.Product;
import com.renvovel.cn.entity.UserExtendsBean;
import com.renvovel.cn.entity.WXPayEvent;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.net.api.ApiUtil;
import com.renvovel.cn.net.livedata.ApiResponse;
import com.renvovel.cn.net.livedata.BaseObserver;
import com.renvovel.cn.net.livedata.BaseObserverCallBack;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.page.vip.viewmodel.OrderViewModel;
import com.renvovel.cn.utils.DoubleClickHelper;
import com.renvovel.cn.utils.LiveDataBus;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.utils.ToastUtils;
import com.renvovel.cn.view.LoadingDialog;
import com.renvovel.cn.view.OrderTipDialog;
import com.renvovel.cn.viewmodel.LoginViewModel;
import com.renvovel.cn.web.WebViewActivity;
import com.renvovel.cn.widget.PayStayDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * binding, loginDialog and showLoginDialog are not declared here and come from BaseActivity.
 */
public class VipActivity extends BaseActivity<ActivityVipBinding> {

    private static final String TAG = VipActivity.class.getSimpleName();
    private OrderViewModel viewModel;
    private ProductAdapter productAdapter;
    private UserCommentAdapter userCommentAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Values other than 1 and 2 can come from a product's payTypeSet; preOrder then takes the
     * bank-card path, and setPayType shows the UnionPay row.
     */
    private int payType = 1; // 1微信支付，2支付宝支付
    private LoginViewModel loginViewModel;
    /**
     * Set when a login completes on this screen, so that the next userInfoData response is
     * consumed without being taken as a purchase success; that observer resets it.
     */
    private boolean isLogin = false;
    /**
     * Grows through handlerProduct; the item click handler indexes it with adapter positions, so
     * its order must match what productAdapter shows.
     */
    private List<Product> products = new ArrayList<>();
    private IWXAPI wechatApi;
    
    /**
     * Mirrors checkboxFee and decides whether auto-renew products (purchaseType 3) must first show
     * OrderTipDialog.
     */
    private boolean isRead;


    /**
     * Set in back() to the first product with free days; once found, it stays set for later back
     * presses.
     */
    Product payProduct;
    /**
     * Order number from the latest preOrder success, handed to the bank-card screens by
     * getUserBangKaInfo.
     */
    private String mOutTradeNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Used later on a worker thread to send the PayReq built from wechatPayOrder's response.
        wechatApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        viewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        setRecycleView();
        initObserver();
        // Tapping the method row swaps only between 1 and 2, and only when the config enables the
        // target and the product lists it. For example, payType 1, isAlipay() true and
        // payTypeSetStr containing 支付宝 gives 2; otherwise payType stays as it was.
        binding.llPay.setOnClickListener(v -> {
            if (products != null && products.size() > 0) {
                Product product = products.get(productAdapter.getSelectPosition());
                if (payType == 2) {
                    if (Appconfig.INSTANCE.isWxPay() && product != null && product.payTypeSetStr.contains("微信")) {
                        payType = 1;
                        setPayType();
                    }
                } else if (payType == 1) {
                    if (Appconfig.INSTANCE.isAlipay() && product != null && product.payTypeSetStr.contains("支付宝")) {
                        payType = 2;
                        setPayType();
                    }
                }
                // Re-renders the fee tip and agreement text for the selected product after a
                // possible method change.
                checkIsSubPrice(productAdapter.getSelectPosition());
            }
        });
        // The double-click guard, checkRealLogin (which opens the login dialog itself) and the
        // empty-list check all run before any order is created.
        binding.tvBuyVip.setOnClickListener(v -> {
            if(DoubleClickHelper.isDoubleClick()) return;
            if (!checkRealLogin()) return;
            if (productAdapter.getmTList().size() == 0) return;
            Product product = productAdapter.getmTList().get(productAdapter.getSelectPosition());
            // Auto-renew products need the agreement accepted: if the box is unchecked, confirming
            // the tip dialog ticks it and then pays.
            if (product.purchaseType == 3) {
                if (!isRead) {
                    new OrderTipDialog(VipActivity.this).setListener(() -> {
                        isRead = true;
                        // Checking the box also fires its change listener, which sets isRead to
                        // the same value.
                        binding.checkboxFee.setChecked(true);
                        confirmPay(product, payType);
                    });
                } else {
                    confirmPay(product, payType);
                }
            } else {
                confirmPay(product, payType);
            }
        });
        binding.btnBack.setOnClickListener(v -> back());
        // A PAY_COMPLETE post received while this screen observes takes the same exit path as the
        // back button.
        LiveDataBus.get().with("PAY_COMPLETE",String.class).observe(this,(s)->back());
        binding.tvRead.setOnClickListener((v)->startActivity(new Intent(VipActivity.this, WebViewActivity.class)
                .putExtra("title","会员协议")
                .putExtra("url","http://www.agreement.example/doc/lianaihyxy.html")));
        // The lambda's isRead parameter shadows the field, hence this.isRead.
        binding.checkboxFee.setOnCheckedChangeListener((b,isRead)-> this.isRead = isRead);
        // Results arrive in handlerProduct through appProductListV2Data and in the userComments
        // observer.
        viewModel.getAppProductListV3(1,3);
        viewModel.getUserComments();
    }

    
    
    /**
     * Non-VIP users get a retention dialog for the first product with free days. Confirming pays
     * for it, and dismissing finishes the screen. VIP users, or a list with no such product, go
     * straight to goFinish.
     */
    private void back(){
        if (!checkVip()){
            for(int i =0 ;i<products.size();i++){
                Product product = products.get(i);
                if (product.getVipFreeDay()!=0) {
                    payProduct = product;
                    break;
                }
            }
            if (payProduct!=null) {
                PayStayDialog dialog = new PayStayDialog(this, payProduct.getVipFreeDay(),payProduct.getFirstPayPriceFormat(), payProduct.getPayPriceFormat(), payProduct.getCredit(), payProduct.getCredit(), payProduct.getMarketingPrice(),payProduct.getVipCycleStr());
                dialog.setOnClick(new PayStayDialog.onClick() {
                    @Override
                    public void onConfirm() {
                        if (!checkRealLogin()) return;
                        dialog.dismiss();
                        // Pays with the product's first listed method rather than the one shown on
                        // screen, and asks for login again if needed.
                        confirmPay(payProduct,payProduct.payTypeSet.get(0));
                    }

                    @Override
                    public void onDismiss() { goFinish(); }
                });
            }else{
                goFinish();
            }
        }else{
            goFinish();
        }
    }

    private void initObserver() {
        // Code 0 counts as success and starts the user-info refresh; any other code, or a null
        // event, only shows the failure toast.
        LiveEventBus.get("payResult", WXPayEvent.class).observe(this, event -> {
            if (event != null && event.getCode() == 0) {
                ToastUtils.showToast("支付成功");
                waitingUserInfo();
            } else {
                ToastUtils.showToast("支付失败");
            }
        });



        // On code 0, stores the JWT and user info, closes the login dialog and broadcasts
        // LOGIN_SUCCESS; any parse error is ignored.
        loginViewModel.loginSuccessData().observe(this,object -> {
            try {
                // The response carries the login token, so only the result code is logged
                Log.d(TAG, "login code: " + object.getLong("code"));
                if (object.getLong("code") == 0) {
                    if(loginDialog!=null) loginDialog.dismiss();
                    SharedPreferencesUtils.setParam("token", object.getJSONObject("data").getString("jwt"));
                    SharedPreferencesUtils.setParam("LoginInfo", object.getJSONObject("data").getString("userInfo"));
                    LiveEventBus.get("LOGIN_SUCCESS").post(true);
                    isLogin = true;
                }
            }catch (Exception e){

            }
        });

        // Stores the fresh user info on code 0. If no login just happened here, this response is
        // the post-payment refresh, so it announces VIP_BUY_SUCCESS and closes the screen.
        loginViewModel.userInfoData().observe(this,object -> {
            try {
                Log.d(TAG, object.toString());
                if (object.getLong("code") == 0) { //更新用户信息成功
                    SharedPreferencesUtils.setParam("LoginInfo", object.getJSONObject("data").toJSONString());
                }
                if (!isLogin) {
                    LiveEventBus.get("VIP_BUY_SUCCESS").post(true);
                    finish();
                } else {
                    isLogin = false;
                }
            }catch (Exception e){

            }

        });

        viewModel.appProductListV2Data().observe(this,object -> handlerProduct(object));
        // Forwards the created order number to a payment request chosen by payType; a nonzero code
        // or a parse error dismisses the loading dialog.
        viewModel.createPreOrderData().observe(this,object -> {
            try {
                Log.d(TAG, object.toString());
                if (object.getLong("code") == 0) {
                    String orderNo = object.getJSONObject("data").getString("orderNo");
                    if (payType == 0) {
                        viewModel.wechatPayOrder(orderNo);
                    } else if (payType == 1) {
                        viewModel.alipayPayOrder(orderNo);
                    }
                } else {
                    if (loadingDialog != null) loadingDialog.dismiss();
                    ToastUtils.showToast(object.getString("msg"));
                }
            }catch (Exception e){
                if (loadingDialog != null) loadingDialog.dismiss();
            }


        });

        // The loading dialog is dismissed first, because this response ends the wait started in
        // confirmPay.
        viewModel.wechatPayOrderData().observe(this,object -> {
            try {
                if (loadingDialog != null) loadingDialog.dismiss();
                Log.d(TAG, object.toString());
                if (object.getLong("code") == 0) {
                    // Because quitSafely runs before loop, loop returns at once, and the thread
                    // ends right after sendReq; the payment outcome comes back later as the
                    // payResult event.
                    new Thread() {
                        public void run() {
                            Looper.prepare();
                            JSONObject jsonObject = object.getJSONObject("data");
                            PayReq request = new PayReq();
                            request.appId = jsonObject.getString("appId");
                            request.nonceStr = jsonObject.getString("nonceStr");
                            request.packageValue = jsonObject.getString("packageValue");
                            request.prepayId = jsonObject.getString("prepayId");
                            request.timeStamp = jsonObject.getString("timeStamp");
                            request.partnerId = jsonObject.getString("partnerId");
                            request.sign = jsonObject.getString("sign");
                            wechatApi.sendReq(request);
                            Looper.myLooper().quitSafely();
                            Looper.loop();
                        }
                    }.start();
                } else {
                    ToastUtils.showToast(object.getString("msg"));
                }
            }catch (Exception e){
                if (loadingDialog != null) loadingDialog.dismiss();
            }

        });

        viewModel.alipayPayOrderData().observe(this,object -> {
            try {
                if (loadingDialog != null) loadingDialog.dismiss();
                Log.d(TAG, object.toString());
                if (object.getLong("code") == 0) {
                    JSONObject jsonObject = object.getJSONObject("data");
                    // PayTask.pay blocks until the Alipay flow ends, so it runs on a worker
                    // thread, and its result string goes to mHandler on the main thread as
                    // SDK_PAY_FLAG.
                    Runnable payRunnable = () -> {
                        PayTask alipay = new PayTask(this);
                        String result = alipay.pay(jsonObject.getString("body"), true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    };
                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    ToastUtils.showToast(object.getString("msg"));
                }
            }catch (Exception e){
                if (loadingDialog != null) loadingDialog.dismiss();
            }

        });
        viewModel.userComments.observe(this,s->{
            userCommentAdapter.setListAll(s);
        });
    }


    public static final int SDK_PAY_RESULT = 8000;
    public static final int SDK_PAY_FLAG = 1;
    /**
     * Runs on the main looper. For SDK_PAY_FLAG it matches the Alipay result by substring: a
     * result containing "resultStatus={9000}" counts as success and starts waitingUserInfo.
     * SDK_PAY_RESULT is the delayed message from waitingUserInfo and asks for the user info.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    try {
                        if (msg.obj.toString().contains("resultStatus={9000}")) {
                            ToastUtils.showToast("支付完成");
                            waitingUserInfo();
                        } else if (msg.obj.toString().contains("resultStatus={8000}")) {
                            ToastUtils.showToast("支付等待中");
                            // Goes through back(), so a still-pending payment can still show the
                            // retention dialog or finish.
                            onBackPressed();
                        } else if (msg.obj.toString().contains("resultStatus={4000}")) {
                            ToastUtils.showToast("系统异常");
                        } else if (msg.obj.toString().contains("resultStatus={6001}")) {
                            ToastUtils.showToast("用户中途取消");
                        } else if (msg.obj.toString().contains("resultStatus={6002}")) {
                            ToastUtils.showToast("网络连接出错");
                        } else {
                            ToastUtils.showToast("支付异常，请联系客服");
                        }
                    }catch (Exception e){
                        ToastUtils.showToast("支付异常，请联系客服");
                    }

                    break;
                }
                case SDK_PAY_RESULT:
                    loginViewModel.getUserInfo();
                    break;
            }
        }
    };

    /**
     * Reuses one LoadingDialog instance, which is also the one confirmPay and the observers
     * dismiss.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(this);
        loadingDialog.showLoading(false);
    }


    /**
     * After 2000 ms mHandler calls getUserInfo, and the userInfoData observer then closes the
     * screen.
     */
    private void waitingUserInfo(){
        showLoadingDialog();
        mHandler.sendEmptyMessageDelayed(SDK_PAY_RESULT, 2000);
    }

    /**
     * Appends the returned products and picks a default method from the first one. An Alipay-only
     * auto-renew product gives 2; any other single-method product with free days gives its only
     * method. A product listing both gives 1 if WeChat is enabled (arrow shown only if Alipay is
     * enabled too), else 2. Any other case keeps payType.
     */
    private void handlerProduct(JSONObject object) {
        try {
            Log.d(TAG, object.toString());
            if (object.getLong("code") == 0) {
                List<Product> data = object.getJSONArray("data").toJavaList(Product.class);
                // addAll appends, so a second successful response adds to the existing list
                // instead of replacing it.
                products.addAll(data);
                productAdapter.setListAll(products);
                if (products.get(0).payTypeSetStr.size() ==1 && products.get(0).payTypeSetStr.contains("支付宝") && products.get(0).purchaseType == 3){ //如果只有支付宝的
                    payType = 2;
                    binding.ivArrow.setVisibility(View.INVISIBLE);
                }else if (products.get(0).payTypeSetStr.size()==1 && products.get(0).getVipFreeDay()>0){
                    payType = products.get(0).payTypeSet.get(0);
                    binding.ivArrow.setVisibility(View.INVISIBLE);
                } else if (products.get(0).payTypeSetStr.contains("支付宝") && products.get(0).payTypeSetStr.contains("微信")) {
                    if (Appconfig.INSTANCE.isWxPay()) {
                        payType = 1;
                        if (Appconfig.INSTANCE.isAlipay() )
                            binding.ivArrow.setVisibility(View.VISIBLE);
                        else  binding.ivArrow.setVisibility(View.INVISIBLE);
                    }
                    else payType = 2;
                }

                // With empty data, products.get(0) throws above, the catch swallows it, and
                // neither this line nor setPayType runs.
                checkIsSubPrice(0);
                setPayType();
            }
        }catch (Exception e){

        }
    }

    private void setRecycleView() {
        // Defaults to true when the preference was never written.
        boolean openCheap = (boolean) SharedPreferencesUtils.getParam("SHOW_PRICE_CHEAP", true);
        productAdapter = new ProductAdapter(this,openCheap);
        LinearLayoutManager productLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recycleView.setLayoutManager(productLayoutManager);
        int spacingInPixels = 4;
        binding.recycleView.addItemDecoration(new SpacingItemDecoration(spacingInPixels));
        binding.recycleView.setAdapter(productAdapter);
        // Applies the same default-method rules as handlerProduct to the tapped product, then
        // refreshes the pay row and the fee tip.
        productAdapter.setOnItemClickListener((pos, vipCycle, vipCycleStr) -> {
            if (products.get(pos).payTypeSetStr.size() ==1 && products.get(pos).payTypeSetStr.contains("支付宝") && products.get(pos).purchaseType == 3){
                payType = 2;
                binding.ivArrow.setVisibility(View.INVISIBLE);
            }else if (products.get(pos).payTypeSetStr.size()==1 && products.get(pos).getVipFreeDay()>0){
                payType = products.get(pos).payTypeSet.get(0);
                binding.ivArrow.setVisibility(View.INVISIBLE);
            }else if (products.get(pos).payTypeSetStr.contains("支付宝") && products.get(pos).payTypeSetStr.contains("微信")) {
                if (Appconfig.INSTANCE.isWxPay()) {
                    payType = 1;
                    if (Appconfig.INSTANCE.isAlipay() )
                        binding.ivArrow.setVisibility(View.VISIBLE);
                    else  binding.ivArrow.setVisibility(View.INVISIBLE);
                }
                else payType = 2;
            }
            setPayType();

            checkIsSubPrice(pos);
        });



        userCommentAdapter = new UserCommentAdapter(this);
        LinearLayoutManager commentLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvComments.setLayoutManager(commentLayoutManager);
        binding.rvComments.setAdapter(userCommentAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 1 shows WeChat Pay, 2 shows Alipay, and any other value shows the bank-card label.
     */
    private void setPayType() {
        if (payType == 1) {
            binding.ivPay.setImageResource(R.mipmap.ic_wechar_pay);
            binding.tvPay.setText("微信支付");
        } else if (payType == 2) {
            binding.ivPay.setImageResource(R.mipmap.ic_ali_pay);
            binding.tvPay.setText("支付宝支付");
        }else{
            binding.ivPay.setImageResource(R.mipmap.ic_uni_pay);
            binding.tvPay.setText("银联卡");
        }
    }

    /**
     * Auto-renew products hide tvRead and show the renewal block with the price. For example,
     * cycle "月" and price "30" give "到期按每月30元自动续费，可随时取消自动续费". Other products show tvRead instead.
     * Either way the agreement text is rebuilt.
     */
    private void checkIsSubPrice(int pos) {
        if (productAdapter.getmTList().size() == 0) return;
        Product product = productAdapter.getmTList().get(pos);
        if (product != null) {
            if (product.purchaseType == 3) {
                binding.tvRead.setVisibility(View.GONE);
                binding.llAuto.setVisibility(View.VISIBLE);
                binding.tvFeeTip.setVisibility(View.VISIBLE);
                binding.tvFeeTip.setText("到期按每" + product.getVipCycleStr() + product.getPayPriceFormat() + "元自动续费，可随时取消自动续费");
            } else {
                binding.tvRead.setVisibility(View.VISIBLE);
                binding.llAuto.setVisibility(View.GONE);
                binding.tvFeeTip.setVisibility(View.GONE);
            }
            // Character indices: 《会员购买协议》 spans 6–13 and 《自动续费协议》 spans 15–22 of this 23-character
            // string, so the ranges below are 6–14 and 15–23 with exclusive ends. Changing the
            // text requires new indices.
            SpannableString spannableString = new SpannableString("已阅读并同意《会员购买协议》和《自动续费协议》");
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    startActivity(new Intent(VipActivity.this,WebViewActivity.class)
                            .putExtra("title","会员协议")
                            .putExtra("url","http://www.agreement.example/doc/lianaihyxy.html"));
                }
            }, 6, 14, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#797979")), 6, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    startActivity(new Intent(VipActivity.this,WebViewActivity.class) .putExtra("title","自动续费协议")
                            .putExtra("url","http://www.agreement.example/doc/lianaixfhy.html"));
                }
            }, 15, 23, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#797979")), 15, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvAgreement.setText(spannableString);
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            binding.tvRead.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        }
    }


    /**
     * Shows the loading dialog before the request. The WeChat and Alipay observers, preOrder's
     * failure branches or getUserBangKaInfo's onFinish dismiss it.
     */
    private void confirmPay(Product product, int payType) {
        try{
            if(loadingDialog == null)
                loadingDialog = new LoadingDialog(VipActivity.this);
            loadingDialog.showLoading();
            preOrder(product,payType);
        }catch (Exception e){

        }
    }

    /**
     * The payType parameter shadows the field, so the value passed in decides the route; from
     * back() it is the product's first listed method. A null response or null data only dismisses
     * the loading dialog.
     */
    private void preOrder(Product product, int payType) {
        PreOrderReq req = new PreOrderReq();
        req.setProductId(product.getProductId());
        ApiUtil.getLoginApi().preOrderCreate(req).observe(this,new BaseObserver<>(new BaseObserverCallBack<ApiResponse<PreOrderResp>>() {
            @Override
            public void onSuccess(ApiResponse<PreOrderResp> apiResponse) {
                if(apiResponse!=null && apiResponse.getData() != null){
                    mOutTradeNo = apiResponse.getData().getOrderNo();
                    // For WeChat and Alipay the loading dialog stays up until the matching
                    // observer gets its response.
                    if(payType == 1) viewModel.wechatPayOrder(mOutTradeNo);
                    else if(payType == 2) viewModel.alipayPayOrder(mOutTradeNo);
                    else getUserBangKaInfo(payType);
                } else if (loadingDialog != null) loadingDialog.dismiss();
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                ToastUtils.showToast(msg);
                if (loadingDialog != null) loadingDialog.dismiss();
            }
        }));
    }

    /**
     * Caches the extended user info in Appconfig. A user with a bound card goes to
     * OrderDetailsActivity, otherwise to SelectBankActivity, both with the order number and
     * payType. onFinish dismisses the loading dialog whatever the outcome.
     */
    private void getUserBangKaInfo(int payType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("payType",payType);
        ApiUtil.getLoginApi().getUserExtendsInfo(map).observe(this,new BaseObserver<>(new  BaseObserverCallBack<ApiResponse<UserExtendsBean>>(){
            @Override
            public void onSuccess(ApiResponse<UserExtendsBean> apiResponse) {
                UserExtendsBean data = apiResponse.getData();
                // With null data no screen opens, and only the loading dialog closes.
                if(data!=null){
                    Appconfig.INSTANCE.setUserExtendsBean(data);
                    if(data.isBindCard ) {
                        startActivity(new Intent(VipActivity.this, OrderDetailsActivity.class)
                                .putExtra("orderNo",mOutTradeNo)
                                .putExtra("payType",payType));
                    }
                    else
                        startActivity(new Intent(VipActivity.this, SelectBankActivity.class)
                                .putExtra("orderNo",mOutTradeNo)
                                .putExtra("payType",payType));
                }
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                ToastUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (loadingDialog != null) loadingDialog.dismiss();
            }
        }));

    }

    /**
     * Routes the system back key through back(), so non-VIP users can see the retention dialog.
     */
    @Override
    public void onBackPressed() {
        back();
    }
    /**
     * When at most one activity is tracked, HomeActivity is started before finishing, so the app
     * still has a screen after this one closes.
     */
    private void goFinish(){
        if (MyApplication.getCurActivities().size() <= 1) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        finish();
    }


    /**
     * No token means not VIP, and an on auditSwitch means VIP. Otherwise memberStatusStr decides:
     * 未开通 or 已过期 gives false. Any exception while reading the stored info counts as VIP.
     */
    @Override
    public boolean checkVip() {
        String token = SharedPreferencesUtils.getParam("token","").toString();
        if(token.equals("")) return false;
        if ((Boolean) SharedPreferencesUtils.getParam("auditSwitch", false)) {
            return true;
        }
        try {
            JSONObject userInfo = JSONObject.parseObject(SharedPreferencesUtils.getParam("LoginInfo", "").toString());
            String vipStr = userInfo.getString("memberStatusStr");
            if (vipStr.equals("未开通") || vipStr.equals("已过期")) {
                return false;
            } else {
                return true;
            }
        }catch (Exception e){
            return true;
        }
    }

    /**
     * @return 是否登陆
     */
    public boolean checkRealLogin() {
        // Needs a token and a stored accountSourceType other than 99; a missing or unreadable
        // value leaves isLogin false. Every false result shows the login dialog before returning.
        String token = SharedPreferencesUtils.getParam("token","").toString();
        boolean isLogin = false;
        if(token.equals("")){
            showLoginDialog();
            return false;
        }
        ((Boolean) SharedPreferencesUtils.getParam("auditSwitch", false)).booleanValue();
        try {
            JSONObject userInfo = JSONObject.parseObject(SharedPreferencesUtils.getParam("LoginInfo", "").toString());
            BigDecimal sourceType = userInfo.getBigDecimal("accountSourceType");
            isLogin =sourceType.compareTo(BigDecimal.valueOf(99)) != 0; //true 说明是登陆状态
        }catch (Exception e){

        }
        if (!isLogin) {
            showLoginDialog();
        }
        return isLogin;
    }

    /**
     * These interface callbacks do nothing here: getLife and getContext return null, and isDestroy
     * always returns false.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public CoroutineScope getLife() {
        return null;
    }

    @Override
    public boolean isDestroy() {
        return false;
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onRequestFailed(int code, String reason) {

    }
}
