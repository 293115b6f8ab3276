/*
 * Shows a VIP purchase screen. It loads products and user comments through OrderViewModel, lets
 * the user pick a product and a payment channel, then creates an order and hands it to WeChat Pay,
 * Alipay or a bank-card flow. The shared field payType drives both the label drawn by setPayType
 * and the branch taken in preOrder; product clicks, the channel toggle and handlerProduct all
 * rewrite it. A purchase runs checkRealLogin, an optional agreement step, confirmPay, preOrder and
 * then a payment observer. A successful payment waits two seconds and reloads user info, and the
 * userInfoData observer then posts a purchase event and closes the screen.
 */
package com.renvovel.cn.page.vip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvovel.cn.R;
import com.renvovel.cn.adapter.ProductAdapter;
import com.renvovel.cn.adapter.SpacingItemDecoration;
import com.renvovel.cn.adapter.UserCommentAdapter;
import com.renvovel.cn.base.BaseActivity;
import com.renvovel.cn.databinding.ActivityVipDialogBinding;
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
import com.renvovel.cn.page.vip.OrderDetailsActivity;
import com.renvovel.cn.page.vip.SelectBankActivity;
import com.renvovel.cn.page.vip.viewmodel.OrderViewModel;
import com.renvovel.cn.utils.DoubleClickHelper;
import com.renvovel.cn.utils.LiveDataBus;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.utils.ToastUtils;
import com.renvovel.cn.view.LoadingDialog;
import com.renvovel.cn.view.OrderTipDialog;
import com.renvovel.cn.viewmodel.LoginViewModel;
import com.renvovel.cn.web.WebViewActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * loadingDialog is shared by every network step; whichever observer ends a step dismisses it.
 */
public class VipDialogActivity extends BaseActivity<ActivityVipDialogBinding> {

    /**
     * Message code for the Alipay result string that the worker thread posts to mHandler.
     */
    public static final int SDK_PAY_FLAG = 1;
    /**
     * Message code for the delayed user-info refresh queued by waitingUserInfo. It is compared
     * only as a Handler what value, never as a payment status.
     */
    public static final int SDK_PAY_RESULT = 8000;
    private ProductAdapter productAdapter;
    private UserCommentAdapter userCommentAdapter;
    private static final String TAG = VipDialogActivity.class.getSimpleName();
    private CountDownTimer countDownTimer;
    /**
     * Created lazily, either by showLoadingDialog or by confirmPay.
     */
    private LoadingDialog loadingDialog;
    /**
     * Order number set by a successful preOrder and passed on to the bank-card screens in
     * getUserBangKaInfo.
     */
    private String mOutTradeNo;
    /**
     * In setPayType and preOrder, 1 means WeChat Pay, 2 means Alipay and any other value means the
     * bank-card flow. It starts at 0, so the card path is taken until a product sets it.
     */
    private int payType = 0;
    private long vipProductId;
    private double vipPrice = 0;
    private IWXAPI wechatApi;
    private OrderViewModel viewModel;
    private LoginViewModel loginViewModel;
    /**
     * Set true by a login response so that the next user-info response is not treated as the end
     * of a purchase.
     */
    private boolean isLogin = false;
    private List<JSONObject> payProducts = new ArrayList<>();
    private List<JSONObject> wxPayProducts = new ArrayList<>();
    private List<JSONObject> aliPayProducts = new ArrayList<>();
    /**
     * Backing list for productAdapter. The adapter's selected position indexes into this list.
     */
    private List<Product> products = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_dialog;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // This API object later receives the PayReq built in the wechatPayOrderData observer.
        wechatApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // ViewModelProvider scopes both view models to this activity, so they outlive
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Adapters must exist before initObserver, because the product and comment observers write
        // into them.
        setRecycleView();
        initObserver();

        binding.llPay.setOnClickListener(
                v -> {
                    // Before the product list has loaded, tapping the channel row does nothing.
                    if (products != null && products.size() > 0) {
                        Product select = products.get(productAdapter.getSelectPosition());
                        // Toggles between WeChat (1) and Alipay (2). A switch happens only when
                        // the app config enables the target channel and the selected product lists
                        // it. A payType of 0 is never toggled here.
                        if (payType == 2) {
                            // 切换为微信支付
                            if (Appconfig.INSTANCE.isWxPay()) {
                                if (select != null&&select.payTypeSetStr.contains("微信")) {
                                    payType = 1;
                                    setPayType();
                                }
                            }
                        } else if (payType == 1) {
                            if (Appconfig.INSTANCE.isAlipay()) {
                                if (select != null&&select.payTypeSetStr.contains("支付宝")) {
                                    payType = 2;
                                    setPayType();
                                }
                            }
                        }
                        // Redraws the renewal text and agreement links for the current selection.
                        checkIsSubPrice(productAdapter.getSelectPosition());
                    }

                }
        );

        binding.tvBuyVip.setOnClickListener(v -> {
            // Repeated taps are dropped so that no second order is created.
            if (DoubleClickHelper.isDoubleClick()) return;
            // Without a real login, checkRealLogin shows the login dialog and the purchase stops
            // here.
            if(!checkRealLogin()) return;
            if (productAdapter.getmTList().size() == 0) return;
            // 会员订阅商品
            Product product = productAdapter.getmTList().get(productAdapter.getSelectPosition());
            // Products with purchaseType 3 are auto-renewing. They need the agreement accepted
            // first, either through the checkbox or through OrderTipDialog's listener. Other
            // products go straight to payment.
            if (product.purchaseType == 3) {
                // 判断是否已阅读支付协议
                if (!isRead) {
                    OrderTipDialog dialog = new OrderTipDialog(this);
                    // Accepting in the dialog marks the agreement read, ticks the checkbox (which
                    // also fires its listener) and proceeds with the current payType.
                    dialog.setListener(() -> {
                        isRead = true;
                        binding.checkboxFee.setChecked(true);
                        confirmPay(product, payType);
                    });
                }else
                    confirmPay(product, payType);

            } else
                confirmPay(product, payType);
        });

        binding.tvRead.setOnClickListener(
                v -> startActivity(new Intent(this, WebViewActivity.class)
                        .putExtra("title", "会员协议")
                        .putExtra("url", "http://www.docs.example/doc/lianaihyxy.html")));

        // The close button goes through back(), so the close event is posted before finishing.
        binding.ivClose.setOnClickListener(v->back());

        // Keeps isRead in step with the checkbox, whether the user ticks it or the tip dialog
        // does.
        binding.checkboxFee.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> isRead = isChecked);

        // The product response arrives through appProductListV2Data and is handled by
        // handlerProduct.
        viewModel.getAppProductListV3(1, 3);

        viewModel.getUserComments();

        // Any PAY_COMPLETE message on the bus closes this screen.
        LiveDataBus.get().with("PAY_COMPLETE", String.class).observe(this, msg -> {
            // 支付完成，关闭界面
            back();
        });


    }

    /**
     * Posts VIP_DIALOG_CLOSE so that observers learn the dialog closed, then finishes.
     */
    private void back(){
        LiveEventBus.get("VIP_DIALOG_CLOSE").post(true);
        finish();
    }

    private boolean isRead;

    private void initObserver() {
        // A WXPayEvent with code 0 counts as success and starts the delayed user-info refresh. A
        // null event or any other code only shows a failure toast.
        LiveEventBus.get("payResult", WXPayEvent.class).observe(this, event -> {
            if (event != null && event.getCode() == 0) {
                ToastUtils.showToast("支付成功");
                waitingUserInfo();
            } else
                ToastUtils.showToast("支付失败");
        });

        // After a login dialog succeeds, this stores the token and user info that checkRealLogin
        // reads later. It then broadcasts LOGIN_SUCCESS and sets isLogin.
        loginViewModel.loginSuccessData().observe(
                this,
                data -> {
                    try {

                        Log.d(TAG, "loginSuccess code=" + data.getLong("code"));
                        if (data.getLong("code") == 0) {
                            if (loginDialog != null) loginDialog.dismiss();
                            SharedPreferencesUtils.setParam("token", data.getJSONObject("data").getString("jwt"));
                            SharedPreferencesUtils.setParam("LoginInfo", data.getJSONObject("data").getString("userInfo"));
                            LiveEventBus.get("LOGIN_SUCCESS").post(true);
                            isLogin = true;
                        }
                    } catch (Exception ignored) {

                    }
                });

        // Refreshed user info is saved when code is 0. If no login just happened, the response is
        // taken as the end of a purchase: VIP_BUY_SUCCESS is posted and the screen finishes.
        // Otherwise the isLogin flag is consumed and the screen stays open.
        loginViewModel.userInfoData().observe(
                this,
                data -> {
                    try {

                        Log.d(TAG, data.toString());
                        if (data.getLong("code") == 0) {
                            SharedPreferencesUtils.setParam("LoginInfo", data.getJSONObject("data").toJSONString());
                        }
                        if (!isLogin) {
                            LiveEventBus.get("VIP_BUY_SUCCESS").post(true);
                            finish();
                        } else isLogin = false;
                    } catch (Exception ignored) {
                    }
                }
        );

        viewModel.appProductListV2Data().observe(this, data -> handlerProduct(data));

        // In this observer, payType 0 requests a WeChat order and 1 an Alipay order. Any other
        // value does nothing further, and the loading dialog stays up.
        viewModel.createPreOrderData().observe(this, data -> {
            try {

                Log.d(TAG, data.toString());

                if (data.getLong("code") == 0) {
                    String orderNo = data.getJSONObject("data").getString("orderNo");
                    if (payType == 0) {
                        viewModel.wechatPayOrder(orderNo);
                    } else if (payType == 1) {
                        viewModel.alipayPayOrder(orderNo);
                    }
                } else {
                    // No payment observer will run on this path, so the loading dialog is
                    // dismissed here.
                    if (loadingDialog != null) loadingDialog.dismiss();
                    ToastUtils.showToast(data.getString("msg"));
                }
            } catch (Exception ignored) {
                if(loadingDialog != null) loadingDialog.dismiss();
            }
        });

        viewModel.wechatPayOrderData().observe(
                this,
                data -> {
                    try {
                        if (loadingDialog != null) loadingDialog.dismiss();
                        Log.d(TAG, data.toString());
                        if (data.getLong("code") == 0) {
                            // Builds the WeChat PayReq on a separate thread and sends it through
                            // wechatApi. The final outcome comes back as a payResult event.
                            new Thread() {
                                @Override
                                public void run() {
                                    Looper.prepare();
                                    JSONObject obj = data.getJSONObject("data");
                                    PayReq req = new PayReq();
                                    // Each PayReq field is copied from the same-named key of the
                                    // response's data object.
                                    req.appId = obj.getString("appId");
                                    req.nonceStr = obj.getString("nonceStr");
                                    req.packageValue = obj.getString("packageValue");
                                    req.prepayId = obj.getString("prepayId");
                                    req.timeStamp = obj.getString("timeStamp");
                                    req.partnerId = obj.getString("partnerId");
                                    req.sign = obj.getString("sign");
                                    wechatApi.sendReq(req);
                                    Looper.myLooper().quitSafely();
                                    Looper.loop();
                                }
                            }.start();
                        } else {
                            ToastUtils.showToast(data.getString("msg"));
                        }
                    } catch (Exception ignored) {
                        if(loadingDialog != null) loadingDialog.dismiss();
                    }
                }
        );

        viewModel.alipayPayOrderData().observe(
                this,
                data -> {
                    try {
                        if (loadingDialog != null) loadingDialog.dismiss();
                        Log.d(TAG, data.toString());
                        if (data.getLong("code") == 0) {
                            JSONObject payObject = data.getJSONObject("data");
                            // PayTask.pay blocks until Alipay returns, so it runs on a new thread.
                            // The result string is passed to the main-thread handler. The second
                            // argument asks the SDK to show its own loading UI.
                            Runnable payRunnable = () -> {
                                PayTask alipay = new PayTask(this);
                                String result = alipay.pay(payObject.getString("body"), true);

                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            };

                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            ToastUtils.showToast(data.getString("msg"));
                        }
                    } catch (Exception ignored) {
                        if(loadingDialog != null) loadingDialog.dismiss();
                    }
                }
        );

        // Comments replace the comment adapter's whole list.
        viewModel.userComments.observe(this, userComments -> userCommentAdapter.setListAll(userComments));
    }

    /**
     * Reuses a single LoadingDialog instance and creates it only the first time.
     */
    private void showLoadingDialog(){
        if(loadingDialog == null)
            loadingDialog = new LoadingDialog(this);
        loadingDialog.showLoading(false);
    }

    /**
     * Gives the server two seconds before SDK_PAY_RESULT makes mHandler reload user info. That
     * response is handled by the userInfoData observer.
     */
    private void waitingUserInfo() {
        // 等待用户会员等级更新
        showLoadingDialog();
        mHandler.sendEmptyMessageDelayed(SDK_PAY_RESULT, 2000);
    }

    private boolean isShowOpenVIPDialog;

    /**
     * Loads products and picks a default channel from the first product. An empty list throws at
     * products.get(0); the catch swallows it, and the default channel and renewal text are then
     * not set.
     */
    private void handlerProduct(JSONObject data) {

        try {
            Log.d(TAG, data.toString());
            if (data.getLong("code") == 0) {
                // Successful responses are appended to products, and the adapter is handed that
                // same list.
                List<Product> loadedProducts = data.getJSONArray("data").toJavaList(Product.class);
                products.addAll(loadedProducts);
                productAdapter.setListAll(products);
                // 设置默认支付方式
                if(products.get(0).payTypeSetStr.size() == 1&&products.get(0).payTypeSetStr.contains("支付宝")&&products.get(0).purchaseType==3){
                    payType = 2;
                    binding.ivArrow.setVisibility(View.INVISIBLE);
                }else if(products.get(0).payTypeSetStr.size() == 1&&products.get(0).getVipFreeDay()>0){
                    payType = products.get(0).payTypeSet.get(0);
                    binding.ivArrow.setVisibility(View.INVISIBLE);
                }else if(products.get(0).payTypeSetStr.contains("支付宝")&&products.get(0).payTypeSetStr.contains("微信")){
                    if (Appconfig.INSTANCE.isWxPay()) {
                        payType = 1;
                        if(Appconfig.INSTANCE.isAlipay())
                            binding.ivArrow.setVisibility(View.VISIBLE);
                        else {
                            binding.ivArrow.setVisibility(View.INVISIBLE);
                        }
                    }else payType = 2;
                }
                // The renewal text is drawn for the first product, matching the default selection.
                checkIsSubPrice(0);
                setPayType();
            }
        } catch (Exception ignored) {
        }
    }

    private void setRecycleView() {
        // Read with a default of true when the preference is unset, then passed unchanged to
        // ProductAdapter.
        boolean showCheap= (Boolean) SharedPreferencesUtils.getParam("SHOW_PRICE_CHEAP",true);
        productAdapter = new ProductAdapter(this,showCheap);

        LinearLayoutManager productLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recycleView.setLayoutManager(productLayoutManager);
        binding.recycleView.addItemDecoration(new SpacingItemDecoration(4));
        binding.recycleView.setAdapter(productAdapter);
        // Applies the same default-channel rules as handlerProduct, but to the tapped product,
        // then redraws the label and renewal text.
        productAdapter.setOnItemClickListener((position, vipCycle, vipCycleStr) -> {
            if(products.get(position).payTypeSetStr.size() == 1&&products.get(position).payTypeSetStr.contains("支付宝")&&products.get(position).purchaseType==3){
                payType = 2;
                binding.ivArrow.setVisibility(View.INVISIBLE);
            }else if(products.get(position).payTypeSetStr.size() == 1&&products.get(position).getVipFreeDay()>0){
                payType = products.get(position).payTypeSet.get(0);
                binding.ivArrow.setVisibility(View.INVISIBLE);
            }else if(products.get(position).payTypeSetStr.contains("支付宝")&&products.get(position).payTypeSetStr.contains("微信")){
                if (Appconfig.INSTANCE.isWxPay()) {
                    payType = 1;
                    if(Appconfig.INSTANCE.isAlipay())
                        binding.ivArrow.setVisibility(View.VISIBLE);
                    else {
                        binding.ivArrow.setVisibility(View.INVISIBLE);
                    }
                }else payType = 2;
            }
            setPayType();
            checkIsSubPrice(position);
        });

        userCommentAdapter = new UserCommentAdapter(this);

        LinearLayoutManager testimonyManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvComments.setLayoutManager(testimonyManager);
        binding.rvComments.setAdapter(userCommentAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Only the icon and label change here; the payment branch is chosen later from payType in
     * preOrder.
     */
    private void setPayType() {
        if (payType == 1) {
            binding.ivPay.setImageResource(R.mipmap.ic_wechar_pay);
            binding.tvPay.setText("微信支付");
        } else if (payType == 2) {
            binding.ivPay.setImageResource(R.mipmap.ic_ali_pay);
            binding.tvPay.setText("支付宝支付");
        } else {
            binding.ivPay.setImageResource(R.mipmap.ic_uni_pay);
            binding.tvPay.setText("银联卡");
        }
    }

    /**
     * index must be valid for the adapter's list; an empty list returns early. Auto-renewing
     * products hide tvRead and show the auto-renew row and fee tip. All other products do the
     * reverse.
     */
    private void checkIsSubPrice( int index) {
        if(productAdapter.getmTList().size() == 0)return;
        Product product = productAdapter.getmTList().get(index);
        if (product != null) {
            if (product.purchaseType == 3) {
                binding.tvRead.setVisibility(View.GONE);
                binding.llAuto.setVisibility(View.VISIBLE);
                binding.tvFeeTip.setVisibility(View.VISIBLE);
                // Example: with a cycle string "月" and a formatted price "19.9", the tip reads
                // 到期按每月19.9元自动续费，可随时取消自动续费.
                binding.tvFeeTip.setText("到期按每" + product.getVipCycleStr() + product.getPayPriceFormat() + "元自动续费，可随时取消自动续费");
            } else {
                binding.tvRead.setVisibility(View.VISIBLE);
                binding.llAuto.setVisibility(View.GONE);
                binding.tvFeeTip.setVisibility(View.GONE);
            }
            // The span offsets count characters in this string. Range 6 to 14 covers 《会员购买协议》
            // (indices 6 to 13), and range 15 to 23 covers 《自动续费协议》 (indices 15 to 22). Changing
            // the wording requires moving these offsets.
            SpannableString spannableString = new SpannableString("已阅读并同意《会员购买协议》和《自动续费协议》");
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    startActivity(new Intent(VipDialogActivity.this, WebViewActivity.class)
                            .putExtra("title", "会员协议")
                            .putExtra("url", "http://www.docs.example/doc/lianaihyxy.html"));
                }
            };
            spannableString.setSpan(clickableSpan, 6, 14, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF676767")), 6, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    startActivity(new Intent(VipDialogActivity.this, WebViewActivity.class)
                            .putExtra("title", "自动续费协议")
                            .putExtra("url", "http://www.docs.example/doc/lianaixfhy.html"));
                }
            };
            spannableString.setSpan(clickableSpan2, 15, 23, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF676767")), 15, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvAgreement.setText(spannableString);
            // Without LinkMovementMethod, the ClickableSpans would not react to taps.
            binding.tvRead.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        }

    }

    /**
     * Shows the loading dialog, then starts order creation. The dialog stays up until a payment or
     * card-info callback dismisses it.
     */
    private void confirmPay(Product product, int payType) {
        try {
            if(loadingDialog == null) loadingDialog = new LoadingDialog(this);
            loadingDialog.showLoading();
            preOrder(product, payType);
        } catch (Exception ignored) {
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    try {
                        // The Alipay result string is searched for a resultStatus substring. 9000
                        // starts the user-info refresh; 8000 shows a waiting toast and closes
                        // through onBackPressed. The other listed codes only toast, and unknown or
                        // null results fall back to the contact-support toast.
                        if (msg.obj.toString().contains("resultStatus={9000}")) {
                            ToastUtils.showToast("支付完成");
                            waitingUserInfo();
                        }

                        else if (msg.obj.toString().contains("resultStatus={8000}")) {
                            ToastUtils.showToast("支付等待中");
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
                    } catch (Exception e) {
                        ToastUtils.showToast("支付异常，请联系客服");
                    }
                    break;
                case SDK_PAY_RESULT:
                    // The user-info response is handled by the userInfoData observer set up in
                    // initObserver.
                    loginViewModel.getUserInfo();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The payType parameter shadows the field and is the value captured when the buy button was
     * tapped. Only the product id is sent. The returned order number is kept in mOutTradeNo for
     * the card flow.
     */
    private void preOrder(Product product, int payType) {
        PreOrderReq req = new PreOrderReq();
        req.setProductId(product.getProductId());
        ApiUtil.getLoginApi().preOrderCreate(req).observe(this, new BaseObserver<>(new BaseObserverCallBack<ApiResponse<PreOrderResp>>() {
            @Override
            public void onSuccess(ApiResponse<PreOrderResp> response) {
                // For the WeChat and Alipay branches the dialog stays up until their observers
                // dismiss it. A missing body dismisses it at once.
                if(response != null&&response.getData() != null) {
                    mOutTradeNo = response.getData().getOrderNo();
                    if(payType == 1)
                        viewModel.wechatPayOrder(mOutTradeNo);
                    else if(payType == 2)
                        viewModel.alipayPayOrder(mOutTradeNo);
                    else
                        getUserBangKaInfo(payType);
                } else if (loadingDialog != null) loadingDialog.dismiss();
            }
            @Override
            public void onFail(int errorCode, String msg) {
                super.onFail(errorCode,msg);
                ToastUtils.showToast(msg);
                if (loadingDialog != null) loadingDialog.dismiss();
            }

        }));
    }

    /**
     * Fetches the user's extended info for the card flow. A bound card opens OrderDetailsActivity
     * and an unbound one opens SelectBankActivity; both receive mOutTradeNo and payType. A null
     * bean opens nothing.
     */
    private void getUserBangKaInfo(int payType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("payType", payType);
        ApiUtil.getLoginApi().getUserExtendsInfo(params).observe(
                this,
                new BaseObserver<>(new BaseObserverCallBack<ApiResponse<UserExtendsBean>>() {
                    @Override
                    public void onSuccess(ApiResponse<UserExtendsBean> response) {
                        UserExtendsBean bean = response.getData();
                        if (bean != null) {
                            // The bean is stored globally in Appconfig before either card screen
                            // opens.
                            Appconfig.INSTANCE.setUserExtendsBean(bean);
                            if (bean.isBindCard) {
                                Intent intent = new Intent(VipDialogActivity.this, OrderDetailsActivity.class)
                                        .putExtra("orderNo", mOutTradeNo)
                                        .putExtra("payType", payType);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(VipDialogActivity.this, SelectBankActivity.class)
                                        .putExtra("orderNo", mOutTradeNo)
                                        .putExtra("payType", payType);
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        // onFinish dismisses the loading dialog on both success and failure.
                        super.onFinish();
                        if (loadingDialog != null) loadingDialog.dismiss();
                    }

                })
        );
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Returns true only when a token is stored and LoginInfo parses with an accountSourceType
     * other than 99. Every false result opens the login dialog.
     */
    public boolean checkRealLogin(){
        boolean isLogin = false;
        // An empty stored token means no login at all, so the stored user info is not read.
        if (SharedPreferencesUtils.getParam("token", "").equals("")) {
            showLoginDialog();
        } else {
            boolean spShow = (Boolean) SharedPreferencesUtils.getParam("auditSwitch", false);
            try {
                String loginInfo = SharedPreferencesUtils.getParam("LoginInfo", "").toString();
                // If LoginInfo is empty, unparsable or lacks accountSourceType, the exception
                // leaves isLogin false.
                JSONObject object = JSONObject.parseObject(loginInfo);
                BigDecimal accountSourceType = object.getBigDecimal("accountSourceType");
                // 账号来源类型为 99 时视为未真正登录
                isLogin = (accountSourceType.compareTo(BigDecimal.valueOf(99.0)) != 0);
            } catch (Exception ignored) {
            }
            if(!isLogin) {
                showLoginDialog();
            }
        }
        return  isLogin;
    }

    /**
     * These overrides return null or false or do nothing. Loading in this screen is shown through
     * its own LoadingDialog instead.
     */
    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public CoroutineScope getLife() {
        return null;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public boolean isDestroy() {
        return false;
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onRequestFailed(int errorCode, String msg) {
    }

    @Override
    public void showLoading() {
    }
}
