/*
 * Shows a WebView that auto-submits a bank card binding form built from intent extras, then waits
 * for the bank page to redirect to a fixed return address. When that redirect is intercepted, a
 * stay shorter than MIN_VALID_BIND_TIME_MS counts as a failed binding; otherwise the user's
 * extended info is queried after 1.5 s. If it reports a bound card, the info is cached in
 * Appconfig, a BIND_BACK event is posted and the screen hands over to OrderDetailsActivity with
 * the same payType and orderNo.
 */
package com.renvovel.cn.page.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvovel.cn.R;
import com.renvovel.cn.base.BaseActivity;
import com.renvovel.cn.databinding.ActivityBankBindBinding;
import com.renvovel.cn.entity.UserExtendsBean;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.net.api.ApiUtil;
import com.renvovel.cn.net.livedata.ApiResponse;
import com.renvovel.cn.net.livedata.BaseObserver;
import com.renvovel.cn.net.livedata.BaseObserverCallBack;
import com.renvovel.cn.utils.LiveDataBus;
import com.renvovel.cn.view.LoadingDialog;
import com.renvovel.cn.widget.ErrorToastDialog;

import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 *
 * 银行卡绑定界面
 *
 */

public class BankBindActivity extends BaseActivity<ActivityBankBindBinding> {
    protected LoadingDialog loadingDialog;
    private int payType;
    private static final int MIN_VALID_BIND_TIME_MS = 3000; // 最小绑定时间（毫秒）
    /**
     * Set in initView just before the form loads; the redirect handler measures the stay from this
     * moment.
     */
    private long pageStartTime; // 页面开始加载的时间

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_bind;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Defaults to 0 when no payType extra is passed; it goes into the card query and is
        // forwarded to the order screen.
        payType = getIntent().getIntExtra("payType", 0);
        binding.ivBack.setOnClickListener(view -> onBackPressed());

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // 记录页面开始时间
        pageStartTime = System.currentTimeMillis();

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("BankBindActivity", "url = " + url);
                // Only the return address is intercepted; any other URL returns false so the
                // WebView loads it itself. Example: a redirect after 2500 ms fails at once, while
                // one after 4200 ms schedules the card query.
                if (url.contains("http://www.return.example")) {
                    showLoading();

                    // 在控制台打印页面停留时间
                    long stayTime = System.currentTimeMillis() - pageStartTime;
                    Log.e("BankBindActivity", "Elapsed time: " + stayTime + " ms");

                    // 判断页面停留时间
                    if (stayTime < MIN_VALID_BIND_TIME_MS) {
                        // 未满足时间要求，直接弹窗绑定失败的对话框
                        hideLoading();
                        // Loading is hidden here because this path starts no request whose
                        // onFinish would hide it.
                        showBindFailDialog();
                    } else {
                        // The query runs 1500 ms later, and its onFinish hides the loading dialog
                        // shown above.
                        new Handler().postDelayed(() -> getUserBangKaInfo(), 1500);
                    }

                    // Returning true keeps the WebView from loading the return address.
                    return true;
                }
                return false;
            }
        });


        // 创建包含表单并自动提交的 HTML 字符串
        String formHtml = "<html><body onload='document.forms[0].submit()'>"
                + "<form id='pay_form' action='" + htmlAttr(getIntent().getStringExtra("entrustSignUrl")) + "' method='post'>"
                + "<input type='hidden' name='" + htmlAttr(getIntent().getStringExtra("secFieldName")) + "' value='" + htmlAttr(getIntent().getStringExtra("secFieldValue")) + "' />"
                + "</form>"
                + "<p>正在跳转到银行页面，请稍候...</p>"
                + "</body></html>";

        // With a null base URL the page loads as about:blank; the body's onload posts the hidden
        // form to entrustSignUrl.
        binding.webView.loadDataWithBaseURL(null, formHtml, "text/html", "utf-8", null);
    }

    /**
     * String.valueOf turns a missing extra into the text "null", and htmlEncode escapes quotes,
     * angle brackets and ampersands so each value stays inside its single-quoted attribute.
     */
    private static String htmlAttr(String value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * 查询银行卡信息
     */
    private void getUserBangKaInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("payType", payType);
        ApiUtil.getLoginApi().getUserExtendsInfo(params).observe(BankBindActivity.this, new BaseObserver<>(new BaseObserverCallBack<ApiResponse<UserExtendsBean>>() {
            @Override
            public void onSuccess(ApiResponse<UserExtendsBean> response) {
                UserExtendsBean userExtendsBean = response.getData();
                // A null payload does nothing here; onFinish still hides the loading dialog.
                if (userExtendsBean != null) {
                    if (userExtendsBean.isBindCard) {
                        Appconfig.INSTANCE.setUserExtendsBean(userExtendsBean);
                        // BIND_BACK is posted before the order screen starts, so its listeners
                        // hear of the binding first.
                        LiveDataBus.get().with("BIND_BACK").setValue("");
                        BankBindActivity.this.startActivity(new Intent(BankBindActivity.this, OrderDetailsActivity.class).putExtra("payType", payType).putExtra("orderNo", getIntent().getStringExtra("orderNo")));
                        BankBindActivity.this.finish();
                    } else {
                        // A card still unbound after the full wait shows the same failure dialog
                        // as a too-short stay; confirming it closes this screen.
                        showBindFailDialog();
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                super.onFail(errCode, errMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoading();
            }
        }));
    }

    private void showBindFailDialog() {
        new ErrorToastDialog(this, "您当前所选银行并未开通,请选择其他银行").setOnClick(new ErrorToastDialog.onClick() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clearCache(true) also removes disk files, and with history and form data cleared the
        // bank pages leave nothing behind in this WebView.
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        binding.webView.clearFormData();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.showLoading(false);
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is showing, so calling this twice or before any
        // showLoading does nothing.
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
}
