/*
 * Order confirmation screen: it loads the order and its protocol list for orderNo and payType,
 * then shows price, description, a repeating countdown and tappable protocol links, and starts
 * payment when the user submits with the agreement checked. Payment goes through unionPay; status
 * 4 completes at once, and status 2 hands over to getOrderResult, which polls every 3 s until
 * status 4 or a status of 6 or more. Completion saves the returned user info under LoginInfo,
 * posts PAY_COMPLETE and closes the screen. Error code 3302 from payment sends the user to
 * SelectBankActivity to pick another bank.
 */
package com.renvovel.cn.page.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.renvovel.cn.R;
import com.renvovel.cn.base.BaseActivity;
import com.renvovel.cn.databinding.ActivityOrderDetailsBinding;
import com.renvovel.cn.entity.OrderDetailsBean;
import com.renvovel.cn.entity.QueryOrder;
import com.renvovel.cn.net.api.ApiUtil;
import com.renvovel.cn.net.livedata.ApiResponse;
import com.renvovel.cn.net.livedata.BaseObserver;
import com.renvovel.cn.net.livedata.BaseObserverCallBack;
import com.renvovel.cn.utils.LiveDataBus;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.utils.ToastUtils;
import com.renvovel.cn.view.LoadingDialog;
import com.renvovel.cn.web.WebViewActivity;
import com.renvovel.cn.widget.ErrorToastDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * 订单详情界面
 */

public class OrderDetailsActivity extends BaseActivity<ActivityOrderDetailsBinding> {
    protected LoadingDialog loadingDialog;
    /**
     * Both come from the launching intent; payType defaults to 0.
     */
    private String orderNo;
    private int payType;
    /**
     * Stays null until the details request succeeds, and the submit button does nothing while it
     * is null.
     */
    private OrderDetailsBean orderDetailsBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        payType = getIntent().getIntExtra("payType", 0);
        orderNo = getIntent().getStringExtra("orderNo");

        // initViews is empty; initEvent wires the buttons before initData starts the details
        // request.
        initViews();
        initEvent();
        initData();
    }

    private void initEvent() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Payment starts only if the agreement box is checked and the details have loaded. It uses
        // the order number shown on screen and the protocols from the loaded details.
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!binding.agreementCheck.isChecked()) {
                    ToastUtils.showToast("请务必审慎阅读、充分理解各协议内容");
                } else if (orderDetailsBean != null) {
                    showLoading();
                    // The order number is read back from tvOrderNo, which getOrderDataView filled
                    // from the loaded details, not from the orderNo extra.
                    unionPay(binding.tvOrderNo.getText().toString(), payType, orderDetailsBean.protocols);
                }
            }
        });
    }

    /**
     * Sends the order number, pay type and the loaded protocol list in one request.
     */
    private void unionPay(String orderNo, int payType, List<OrderDetailsBean.ProtocolsDTO> protocols) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("payType", payType);
        params.put("protocols", protocols);
        ApiUtil.getLoginApi().unionPay(params).observe(this,
                new BaseObserver<>(new BaseObserverCallBack<ApiResponse<QueryOrder>>() {
                    @Override
                    public void onSuccess(ApiResponse<QueryOrder> response) {
                        QueryOrder unionPayBean = response.getData();
                        if (unionPayBean != null) {
                            // Statuses other than 2 and 4 leave the screen as it is.
                            if (unionPayBean.getOrderResult().getOrderStatus() == 2) {
                                getOrderResult(unionPayBean.getOrderResult().getOrderNo());
                            } else if (unionPayBean.getOrderResult().getOrderStatus() == 4) {
                                ToastUtils.showToast("支付完成");
                                // The user info is turned into a JSON tree by fastjson and saved
                                // as a string under the LoginInfo preference.
                                SharedPreferencesUtils.setParam("LoginInfo", ((JSONObject) JSONObject.toJSON(response.getData().getUserInfo())).toJSONString());
                                LiveDataBus.get().with("PAY_COMPLETE").setValue("");
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                        ErrorToastDialog errorToastDialog = new ErrorToastDialog(OrderDetailsActivity.this, errMsg);
                        // 3302 is the one code with its own recovery: confirming the dialog opens
                        // bank selection with loadType 2 and this method's orderNo and payType,
                        // then closes this screen.
                        if (errCode == 3302) {
                            errorToastDialog.setOnClick(() -> {
                                OrderDetailsActivity.this.startActivity(new Intent(OrderDetailsActivity.this, SelectBankActivity.class).putExtra("orderNo", orderNo).putExtra("loadType", 2).putExtra("payType", payType));
                                OrderDetailsActivity.this.finish();
                            });
                        } else {
                            // Other codes show the message with a confirm action that does nothing
                            // more.
                            errorToastDialog.setOnClick(() -> {
                            });
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoading();
                    }
                }));
    }

    /**
     * Polls the order until it leaves status 2: each status-2 reply schedules the same query 3000
     * ms later, so replies 2, 2, 4 complete about 6 s after the first. Status 4 completes the
     * payment as in unionPay, 6 or higher shows a failure toast, and any other status stops
     * polling without a message. A request error stops polling and shows the message.
     */
    private void getOrderResult(String orderNo) {
        ApiUtil.getLoginApi().autoQueryOrder(orderNo).observe(this,
                new BaseObserver<>(new BaseObserverCallBack<ApiResponse<QueryOrder>>() {
                    @Override
                    public void onSuccess(ApiResponse<QueryOrder> response) {
                        QueryOrder queryOrder = response.getData();
                        if (queryOrder != null) {
                            if (queryOrder.getOrderResult().getOrderStatus() == 2) {
                                // The Handler is created on the main thread, where LiveData
                                // observers run, so the repeated query also starts from it.
                                new Handler().postDelayed(() -> {
                                    getOrderResult(orderNo);
                                }, 3000);
                            } else if (queryOrder.getOrderResult().getOrderStatus() == 4) {
                                ToastUtils.showToast("支付完成");
                                SharedPreferencesUtils.setParam("LoginInfo", ((JSONObject) JSONObject.toJSON(response.getData().getUserInfo())).toJSONString());
                                LiveDataBus.get().with("PAY_COMPLETE").setValue("");
                                finish();
                            } else if (queryOrder.getOrderResult().getOrderStatus() >= 6) {
                                hideLoading();
                                ToastUtils.showToast("支付失败");
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                        hideLoading();
                        new ErrorToastDialog(OrderDetailsActivity.this, errMsg).setOnClick(() -> {
                        });
                    }

                    @Override
                    public void onFinish() {
                        // Unlike the other requests, this onFinish leaves the loading dialog
                        // showing between polling rounds; only a status of 6 or more or a request
                        // error hides it.
                        super.onFinish();
                    }
                }));
    }

    private void initData() {
        // Only the details request runs at start; payment waits for the submit button.
        orderDetails(orderNo, payType);
    }

    private void orderDetails(String orderNo, int payType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("payType", payType);
        ApiUtil.getLoginApi().queryProtocol(params).observe(this,
                new BaseObserver<>(new BaseObserverCallBack<ApiResponse<OrderDetailsBean>>() {
                    @Override
                    public void onSuccess(ApiResponse<OrderDetailsBean> response) {
                        OrderDetailsBean orderDetailsBean = response.getData();
                        if (orderDetailsBean != null) {
                            // Storing the bean here is what lets the submit button start payment.
                            OrderDetailsActivity.this.orderDetailsBean = orderDetailsBean;
                            getOrderDataView(orderDetailsBean);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                        new ErrorToastDialog(OrderDetailsActivity.this, errMsg).setOnClick(() -> {
                        });
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoading();
                    }
                }));
    }

    private void getOrderDataView(OrderDetailsBean orderDetailsBean) {
        // tvPrice gets the bare amount and tvPrice2 the same amount prefixed with ￥.
        binding.tvPrice.setText("" + orderDetailsBean.orderResult.getPayAmount());
        binding.tvPrice2.setText("￥" + orderDetailsBean.orderResult.getPayAmount());
        binding.tvOrderNo.setText(orderDetailsBean.orderResult.orderNo);
        binding.tvProductDesc.setText(orderDetailsBean.orderResult.productDesc);
        binding.tvCreateTime.setText(orderDetailsBean.orderResult.createTime);
        // The countdown starts once per successful details load.
        time();
        StringBuilder sb = new StringBuilder();
        List<int[]> indexList = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < orderDetailsBean.protocols.size(); i++) {
            OrderDetailsBean.ProtocolsDTO protocolsDTO = orderDetailsBean.protocols.get(i);
            String bracketedTitle = "《" + protocolsDTO.protocolTitle + "》";
            sb.append(bracketedTitle);
            // Records each bracketed title's [start, end) range in sb. Example: titles A and BC
            // give 《A》 at [0, 3) and 《BC》 at [3, 7), and the notice text follows them.
            indexList.add(new int[]{sb.length() - bracketedTitle.length(), sb.length()});
            urls.add(protocolsDTO.protocolUrl);
        }
        sb.append("为了保障您的权益，请您在点击按钮之前，务必审慎阅读、充分理解各协议内容。");
        String fullText = sb.toString();
        SpannableString spannableString = new SpannableString(fullText);
        for (int i = 0; i < indexList.size(); i++) {
            int start = indexList.get(i)[0];
            int end = indexList.get(i)[1];
            String url = urls.get(i);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // Trimming one character from each end drops the brackets, so the range [3, 7)
                    // yields the title BC for the web page.
                    startActivity(new Intent(OrderDetailsActivity.this, WebViewActivity.class)
                            .putExtra("title", fullText.substring(start + 1, end - 1))
                            .putExtra("url", url));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // The link keeps the ps_color_66 color and loses the default underline.
                    ds.setColor(ContextCompat.getColor(OrderDetailsActivity.this, R.color.ps_color_66));
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.ps_color_66)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.tvAgreement.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    CountDownTimer timer = null;

    private void time() {
        // Counts down 180000 ms (3 minutes) in 1000 ms ticks, and onFinish starts a fresh timer,
        // so the display loops instead of stopping at zero.
        timer = new CountDownTimer(180000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 计算小时、分钟和秒
                long seconds = millisUntilFinished / 1000;
                long hours = seconds / 3600;
                long minutes = (seconds % 3600) / 60;
                // Example: 125000 ms left gives 125 s, so 0 hours, 2 minutes and 5 seconds, shown
                // as 00:02:05.
                seconds = seconds % 60;
                // 格式化为 时:分:秒
                String timeLeft = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                binding.tvCancelTime.setText(timeLeft);
            }

            @Override
            public void onFinish() {
                // 倒计时完成，重置计时器
                time();
            }
        }.start();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each restart stores the new instance in timer, so cancelling the field stops whichever
        // round is running and keeps ticks from writing to the binding after destroy.
        if (timer != null) {
            timer.cancel();
        }
    }


    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            // Created on first use and reused afterwards.
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.showLoading(false);
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is showing, so repeated calls do nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    public Context getContext() {
        return null;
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
    public void onRequestFailed(int errCode, String errMsg) {
    }

    private void initViews() {
    }
}
