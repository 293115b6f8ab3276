/*
 * Runs the launch screen: it shows a consent dialog on first run and, once the user accepts,
 * initializes analytics, crash, sharing, ad and device-ID SDKs. It then waits briefly for device
 * identifiers and opens either the home screen or the first-video screen. Control always funnels
 * through startApp, then checkOaidInit, then goMain. checkOaidInit may defer goMain to delayed
 * polls on the main-thread handler, sharing initCount and the Appconfig singleton. A splash-ad
 * path (loadSplashAd, loadTTad, SplashAdInteractionListener) also ends in startApp, whether the ad
 * closes, fails or is missing.
 */
package com.renvovel.cn.page.launch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.ads.convert.BDConvert;
import com.bytedance.ads.convert.config.BDConvertConfig;
import com.bytedance.ads.convert.depend.CustomAndroidIDCallback;
import com.bytedance.ads.convert.depend.CustomOaidCallback;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.renvovel.cn.MyApplication;
import com.renvovel.cn.R;
import com.renvovel.cn.ad.TTAdManagerHolder;
import com.renvovel.cn.ad.YHSplashClickEyeManager;
import com.renvovel.cn.base.BaseActivity;
import com.renvovel.cn.databinding.ActivityLauncherBinding;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.page.chat.FirstVideoActivity;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.service.FloatService;
import com.renvovel.cn.utils.AccountUtil;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.utils.SystemUtils;
import com.renvovel.cn.utils.social.WechatUtils;
import com.renvovel.cn.view.AgreementDialog;
import com.renvovel.cn.view.LoadingDialog;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding> {

    private static final String TAG = "LauncherActivity";
    /**
     * Created lazily by showLoadingDialog and reused on later calls.
     */
    private LoadingDialog loadingDialog;
    /**
     * Filled by loadTTad from the ad manager; stays null until a splash load is attempted.
     */
    public TTAdNative mTTAdNative;
    private final boolean mIsHalfSize = false;

    /**
     * Bound to the main looper so the delayed identifier polls run on the UI thread, where goMain
     * starts activities.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private void showLoadingDialog() {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.showLoading(false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The flag defaults to false, so a fresh install shows the agreement dialog.
        boolean agreement = (boolean) SharedPreferencesUtils.getParam("AGREEMENT", false);
        if (!agreement) {
            AgreementDialog dialog = new AgreementDialog(this);
            dialog.setOnClick(new AgreementDialog.OnClick() {
                @Override
                public void onConfirm() {
                    // SDKs are initialized only after consent. The flag is stored first so the
                    // next launch skips the dialog. DeviceIdentifier.register runs before
                    // startApp, whose polling reads identifiers through DeviceIdentifier.
                    showLoadingDialog();
                    SharedPreferencesUtils.setParam("AGREEMENT", true);
                    DeviceIdentifier.register(MyApplication.application);
                    CrashReport.initCrashReport(MyApplication.application, "YOUR_BUGLY_APP_ID", false);
                    WechatUtils.init(MyApplication.application, "YOUR_WECHAT_APP_ID");
                    TTAdManagerHolder.init(MyApplication.application);
                    UMConfigure.init(MyApplication.application, "YOUR_UMENG_APP_KEY", "官网渠道", UMConfigure.DEVICE_TYPE_PHONE,
                            "");
                    dialog.dismiss();
                    startApp();
                }

                @Override
                public void onRefuse() {
                    // Refusing closes the launcher without initializing any SDK here.
                    finish();
                }
            });
        } else {
            // Consent was already given, so go straight to the identifier check.
            startApp();
        }
    }

    /**
     * Counts delayed identifier polls that have run; compared against MAX_COUNT to stop polling.
     */
    private int initCount = 0;
    /**
     * With a 400 ms delay per poll, at most two polls run, so the wait before goMain is about 800
     * ms.
     */
    private final int MAX_COUNT = 2;

    /**
     * Passes OAID and Android ID to the conversion SDK through callbacks reading Appconfig. It is
     * called from goMain, after the polls have had a chance to fill those values.
     */
    private void initDouYinSdk() {
        BDConvertConfig config = new BDConvertConfig();
        config.setAutoSendLaunchEvent(true);
        config.setEnableLog(false);
        config.setPlaySessionEnable(true);
        config.setEnableOAID(true);
        config.setCustomOaidCallback(new CustomOaidCallback() {
            @Override
            public String get() {
                return Appconfig.INSTANCE.getOaid();
            }
        });
        config.setCustomAndroidIDCallback(new CustomAndroidIDCallback() {
            @Override
            public String get() {
                return Appconfig.INSTANCE.getAndroidId();
            }
        });
        BDConvert.INSTANCE.init(this, config, this);
    }

    /**
     * Returns true at once when Appconfig already holds an OAID. Otherwise it schedules a poll and
     * returns false. Example with no OAID: poll 1 at 400 ms sets initCount=1 and re-checks; poll 2
     * at 800 ms sets initCount=2, stores the OAID and calls goMain itself.
     */
    private boolean checkOaidInit() {
        if (TextUtils.isEmpty(Appconfig.INSTANCE.getOaid())) {
            mMainHandler.postDelayed(() -> {
                initCount++;
                // Read on every poll, but only the value from the final poll is written to
                // Appconfig.
                String oaid = DeviceIdentifier.getOAID(LauncherActivity.this);
                // User agent and Android ID are fetched only when still empty, so later polls do
                // not repeat the work.
                if (TextUtils.isEmpty(Appconfig.INSTANCE.getUa())) {
                    String ua = SystemUtils.getWebViewUA(LauncherActivity.this);
                    Appconfig.INSTANCE.setUa(ua);
                }
                if (TextUtils.isEmpty(Appconfig.INSTANCE.getAndroidId())) {
                    String androidId = DeviceIdentifier.getAndroidID(getApplicationContext());
                    Appconfig.INSTANCE.setAndroidId(androidId);
                }

                if (initCount >= MAX_COUNT) {
                    Appconfig.INSTANCE.setOaid(oaid);
                    goMain();
                } else {
                    checkOaidInit();
                }
            }, 400);
            return false;
        }
        return true;
    }

    /**
     * When polling is pending this returns without navigating, because the last poll calls goMain
     * instead.
     */
    private void startApp() {
        if (!checkOaidInit()) return;
        goMain();
    }

    /**
     * Without the first-video flag the user goes to FirstVideoActivity. With it they go to
     * HomeActivity, and the floating service also starts when they are logged in and overlay
     * permission is granted.
     */
    private void goMain() {
        initDouYinSdk();
        Intent intent;
        if (Appconfig.INSTANCE.isFirstVideo()) {
            if (AccountUtil.isLogin() && Settings.canDrawOverlays(getApplicationContext())) {
                MyApplication.Companion.setKeyboardFloatIsShow(true);
                startService(new Intent(this, FloatService.class));
                intent = new Intent(this, HomeActivity.class);
            } else {
                intent = new Intent(this, HomeActivity.class);
            }
        } else {
            intent = new Intent(this, FirstVideoActivity.class);
        }
        startActivity(intent);
        // Finishing removes the launcher from the back stack, so Back does not return here.
        finish();
    }

    /**
     * Members whose memberStatusStr is neither the not-opened nor the expired status skip the ad.
     * If the stored login info parses to null, the ad is loaded.
     */
    private void loadSplashAd() {
        String loginInfo = SharedPreferencesUtils.getParam("LoginInfo", "").toString();
        JSONObject member = JSONObject.parseObject(loginInfo);
        if (member != null && (!member.getString("memberStatusStr").equals("未开通") && !member.getString("memberStatusStr").equals("已过期"))) {
            startApp();
        } else {
            loadTTad();
        }
    }

    /**
     * Every missing object, load failure or render failure falls back to startApp, so startup
     * never waits on the ad.
     */
    private void loadTTad() {
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        if (ttAdManager == null) {
            startApp();
            return;
        }
        mTTAdNative = ttAdManager.createAdNative(this);
        if (mTTAdNative == null) {
            startApp();
            return;
        }
        // The ad is requested at the splash container's current pixel width and height.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setExpressViewAcceptedSize(binding.splashContainer.getWidth(), binding.splashContainer.getHeight())
                .setImageAcceptedSize(binding.splashContainer.getWidth(), binding.splashContainer.getHeight())
                .build();
        // Created before loading and attached after a successful render. It holds the activity
        // only weakly.
        CSJSplashAd.SplashAdListener splashListener = new SplashAdInteractionListener(this, false, binding.splashContainer);
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Nothing is shown on load; display waits for the render callback.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.i(TAG, "onSplashLoadFail " + csjAdError.getCode() + " " + csjAdError.getMsg());
                startApp();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Log.i(TAG, "开屏广告请求成功");
                if (csjSplashAd == null) {
                    startApp();
                    return;
                }
                View view = csjSplashAd.getSplashView();
                // The ad view is shown only when it exists and the activity is not finishing;
                // otherwise startup continues without it.
                if (view != null && !isFinishing()) {
                    binding.splashContainer.setVisibility(View.VISIBLE);
                    binding.splashHalfSizeLayout.setVisibility(View.GONE);
                    binding.splashContainer.removeAllViews();
                    binding.splashContainer.addView(view);
                } else {
                    startApp();
                }
                //设置SplashView的交互监听器
                csjSplashAd.setSplashAdListener(splashListener);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Log.i(TAG, "onSplashRenderFail " + csjAdError.getCode() + " " + csjAdError.getMsg());
                startApp();
            }
        }, AD_TIME_OUT);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    /**
     * The base-class loading hooks do nothing here; this screen calls showLoadingDialog directly
     * instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * Returns null; this class passes the activity itself wherever a context is needed.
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
    public void onRequestFailed(int errorCode, String msg) {

    }

    @Override
    public boolean isDestroy() {
        return false;
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Splash ad load timeout in milliseconds: 3000 means 3 seconds.
     */
    private static final int AD_TIME_OUT = 3000;

    /**
     * 开屏广告交互监听器
     */
    public static class SplashAdInteractionListener implements CSJSplashAd.SplashAdListener {

        /**
         * A weak reference, so a listener held by the ad SDK does not keep a finished launcher
         * from being collected.
         */
        public WeakReference<LauncherActivity> mContextRef;
        /**
         * When true and the manager reports support, closing the ad leaves navigation to the
         * click-eye flow. loadTTad always passes false.
         */
        private final boolean isSplashClickEye;
        private final ViewGroup mSplashContainer;


        public SplashAdInteractionListener(LauncherActivity launcherActivity, boolean isSplashClickEye, ViewGroup splashContainer) {
            mContextRef = new WeakReference<>(launcherActivity);
            this.isSplashClickEye = isSplashClickEye;
            mSplashContainer = splashContainer;
        }

        /**
         * Every close type, whatever closeType holds, continues to the main flow.
         */
        @Override
        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
            goToMainActivity(mSplashContainer);
        }

        @Override
        public void onSplashAdShow(CSJSplashAd ad) {

        }

        @Override
        public void onSplashAdClick(CSJSplashAd ad) {

        }

        /**
         * Stops if the activity was collected or the click-eye flow takes over. Otherwise it
         * clears the manager's static data, empties the container and re-enters startApp, which
         * still runs the identifier check.
         */
        private void goToMainActivity(ViewGroup container) {
            if (mContextRef.get() == null) return;
            boolean isSupportSplashClickEye = YHSplashClickEyeManager.getInstance().isSupportSplashClickEye();
            if (isSplashClickEye && isSupportSplashClickEye) {
                return;
            }
            YHSplashClickEyeManager.getInstance().clearSplashStaticData();

            if (container != null) {
                container.removeAllViews();
            }

            mContextRef.get().startApp();
        }
    }
}
