/*
 * Drives the account page: it renders login, avatar, gender and membership state, and routes taps
 * to settings, legal pages, sharing and paid features. Login state lives in two preference keys,
 * "token" and the JSON string "LoginInfo". On each resume the fragment either renders the
 * logged-out view at once or asks LoginViewModel for user info; that observer stores the data and
 * then calls setUserInfo. Logout and account cancellation clear both keys in their observers and
 * post CLOSE_SUCCESS on LiveEventBus. initView must create both view models before initObserver
 * subscribes to their LiveData.
 */
package com.renvovel.cn.page.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvovel.cn.MyApplication;
import com.renvovel.cn.R;
import com.renvovel.cn.base.BaseFragment;
import com.renvovel.cn.databinding.FragmentMineBinding;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.page.about.AboutUsActivity;
import com.renvovel.cn.page.chat.OpenAutoReplyActivity;
import com.renvovel.cn.page.chat.VideoIntroduceActivity;
import com.renvovel.cn.page.feedback.FeedbackActivity;
import com.renvovel.cn.page.vip.VIPCenterActivity;
import com.renvovel.cn.page.vip.VipActivity;
import com.renvovel.cn.utils.AccountUtil;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.utils.SystemUtils;
import com.renvovel.cn.utils.ToastUtils;
import com.renvovel.cn.utils.social.IShareCallBack;
import com.renvovel.cn.utils.social.WechatUtils;
import com.renvovel.cn.view.CancelAccountDialog;
import com.renvovel.cn.view.MineOpenDialog;
import com.renvovel.cn.view.SexDialog;
import com.renvovel.cn.viewmodel.LoginViewModel;
import com.renvovel.cn.viewmodel.PublicApiViewModel;
import com.renvovel.cn.web.WebViewActivity;
import com.renvovel.common.util.DateUtils;
import com.renvovel.common.widget.CornerTransform;

import java.math.BigDecimal;

public class MineFragment extends BaseFragment<FragmentMineBinding> {

    private static final String TAG = "MineFragment";

    private LoginViewModel loginViewModel;
    private PublicApiViewModel publicApiViewModel;;

    @Override
    protected void initView() {
        // Both view models are scoped to this fragment, so the calls made from click handlers and
        // the observers registered in initObserver use the same instances.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        publicApiViewModel = new ViewModelProvider(this).get(PublicApiViewModel.class);
        initObserver();
        // Gender 1 highlights the male button; any other value, including an unset one, highlights
        // the female button.
        int user_gender = Appconfig.INSTANCE.getGender();
        if (user_gender == 1) {
            binding.tvMale.setBackground(getResources().getDrawable(R.mipmap.btn_male));
            binding.tvFemale.setBackground(null);
        } else {
            binding.tvFemale.setBackground(getResources().getDrawable(R.mipmap.btn_gender));
            binding.tvMale.setBackground(null);
        }
        // Hides the logout and cancel-account rows for sessions that are not a real login;
        // onResume sets these rows again on every resume.
        if (!AccountUtil.isRealLogin()) {
            binding.rlUnlogin.setVisibility(View.GONE);
            binding.rlSignout.setVisibility(View.GONE);
        }
        // Each gender tap, gated by checkRealLogin, updates three places in order: the local
        // Appconfig value, the application-wide change flag and the server through changeGender,
        // then swaps the highlight. CHANGE_GENDER is not posted here.
        binding.tvMale.setOnClickListener(v -> {
            if (checkRealLogin()) {
                Appconfig.INSTANCE.setGender(1);
                MyApplication.setIsChangeGender(true);
                publicApiViewModel.changeGender(1);
                binding.tvMale.setBackground(getResources().getDrawable(R.mipmap.btn_male));
                binding.tvFemale.setBackground(null);
            }
        });
        binding.tvFemale.setOnClickListener(v -> {
            if (checkRealLogin()) {
                Appconfig.INSTANCE.setGender(2);
                MyApplication.setIsChangeGender(true);
                publicApiViewModel.changeGender(2);
                binding.tvFemale.setBackground(getResources().getDrawable(R.mipmap.btn_gender));
                binding.tvMale.setBackground(null);
            }
        });
        binding.ivHead.setOnClickListener(v -> {
            // Starts at 0 so that a parse failure leaves a value that never matches 99.
            BigDecimal accountSourceType = BigDecimal.valueOf(0);
            try {
                accountSourceType = JSONObject.parseObject(SharedPreferencesUtils.getParam("LoginInfo", "").toString())
                        .getBigDecimal("accountSourceType");
            } catch (Exception e) {
                // If the stored user info can't be parsed, for example when it is empty, the
                // exception lands here and the value stays 0, so only the token test decides.
                Log.e(TAG, e.getMessage());
            }
            // Shows the login dialog when there is no token, or when the stored account source
            // type is 99. compareTo is used rather than equals, so 99 and 99.0 both count as 99.
            // A stored user info without the field counts as 0.
            if (SharedPreferencesUtils.getParam("token", "").equals("") || (accountSourceType != null && accountSourceType.compareTo(BigDecimal.valueOf(99)) == 0)) {
                showLoginDialog();
            }
        });
        // Uses the same rule as the avatar tap, so tapping either the name or the avatar opens the
        // login dialog.
        binding.tvLogin.setOnClickListener(v -> {
            BigDecimal accountSourceType = BigDecimal.valueOf(0);
            try {
                accountSourceType = JSONObject.parseObject(SharedPreferencesUtils.getParam("LoginInfo", "").toString())
                        .getBigDecimal("accountSourceType");
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
            if (SharedPreferencesUtils.getParam("token", "").equals("") || (accountSourceType != null && accountSourceType.compareTo(BigDecimal.valueOf(99)) == 0)) {
                showLoginDialog();
            }
        });
        binding.rlPrivacy.setOnClickListener(v -> startActivity(new Intent(requireContext(), WebViewActivity.class)
                .putExtra("title", "隐私协议")
                .putExtra("url", "http://www.docs.example/doc/lianaiyszc.html")));

        binding.rlAgreement.setOnClickListener(v -> startActivity(new Intent(requireContext(), WebViewActivity.class)
                .putExtra("title", "用户协议")
                .putExtra("url", "http://www.docs.example/doc/lianaiyhxy.html")));

        // The logout result is handled by the logoutData observer, which clears the stored
        // session.
        binding.rlUnlogin.setOnClickListener(v -> loginViewModel.logout());

        binding.rlCenter.setOnClickListener(v -> startActivity(new Intent(requireContext(), VIPCenterActivity.class)));

        binding.rlSignout.setOnClickListener(v -> {
            // Without a token there is no account to cancel. Otherwise confirming the dialog calls
            // cancelAccount, and the cancelAccountData observer clears the session.
            if (SharedPreferencesUtils.getParam("token", "").equals("")) {
                return;
            }
            CancelAccountDialog accountDialog = new CancelAccountDialog(requireContext());
            accountDialog.setOnClick(() -> loginViewModel.cancelAccount());
        });

        binding.rlService.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wpa1.qq.com/vhMfoZ3H?_type=wpa&qidian=true"))));

        // Only a successful or a failed share gives the user feedback; the login and cancel
        // callbacks are left empty.
        binding.rlShare.setOnClickListener(v -> WechatUtils.shareWeb(requireContext(), 0, "https://apps.download.example/download/basic/cur/app",
                "悦爱输入法",
                "悦爱输入法",
                new IShareCallBack() {
                    @Override
                    public void loginSuccess(String openid, String accessToken, String refreshToken, String unionid, String codeType) {
                    }

                    @Override
                    public void shareSuccess(String shareType) {
                        ToastUtils.showToast("分享成功");
                    }

                    @Override
                    public void Cancel() {
                    }

                    @Override
                    public void Fail(String errorStr) {
                        ToastUtils.showToast("分享失败，" + errorStr);
                    }
                }));

        binding.tvVipOpen.setOnClickListener(v -> {
            if (checkRealLogin()) {
                startActivity(new Intent(getContext(), VipActivity.class));
            }
        });

        binding.rlIdea.setOnClickListener(v -> {
            if (checkRealLogin()) {
                startActivity(new Intent(getContext(), FeedbackActivity.class));
            }
        });

        binding.rlBase.setOnClickListener(v -> {
            if (checkRealLogin()) {
                new SexDialog(requireContext());
            }
        });

        binding.rlAbout.setOnClickListener(v -> startActivity(new Intent(getContext(), AboutUsActivity.class)));

        binding.rlQuick.setOnClickListener(v -> {
            if (checkRealLogin()) {
                startActivity(new Intent(getContext(), OpenAutoReplyActivity.class));
            }
        });
        binding.rlVideo.setOnClickListener(v -> startActivity(new Intent(getContext(), VideoIntroduceActivity.class)));
    }

    private void initObserver() {
        // A code of 0 marks success. The data is saved as LoginInfo before setUserInfo runs,
        // because setUserInfo reads it back from preferences rather than taking it as an argument.
        // Any other code leaves the page as it is.
        loginViewModel.userInfoData().observe(this, res -> {
            try {
                Log.d(TAG, res.toString());
                if (res.getLong("code") == 0) {
                    SharedPreferencesUtils.setParam("LoginInfo", res.getJSONObject("data").toJSONString());
                    setUserInfo();
                }
            } catch (Exception e) {

            }
        });
        loginViewModel.loginSuccessData().observe(this, res -> {
            try {
                // the response carries the jwt, so only the code is logged
                Log.d(TAG, String.valueOf(res.getLong("code")));
                // The jwt from the data object becomes the stored token. The logout and cancel
                // rows are shown directly, without waiting for the next setUserInfo call.
                if (res.getLong("code") == 0) {
                    if (loginDialog != null) {
                        loginDialog.dismiss();
                    }
                    SharedPreferencesUtils.setParam("token", res.getJSONObject("data").getString("jwt"));
                    binding.rlUnlogin.setVisibility(View.VISIBLE);
                    binding.rlSignout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {

            }
        });
        // Every emission refreshes the dialog's SMS code state, whatever the response holds;
        // nothing happens when no login dialog exists.
        loginViewModel.smsSuccessData().observe(this, res -> {
            try {
                if (loginDialog != null) {
                    loginDialog.updateSmsCode();
                }
            } catch (Exception e) {

            }
        });
        loginViewModel.logoutData().observe(this, res -> {
            try {
                Log.d(TAG, res.toString());
                if (res.getLong("code") == 0) {
                    SharedPreferencesUtils.setParam("LoginInfo", "");
                    SharedPreferencesUtils.setParam("token", "");
                    LiveEventBus.get("CLOSE_SUCCESS").post(true);
                }
                // Runs whether or not the code is 0, so the page is always re-rendered from
                // whatever the preferences now hold.
                setUserInfo();
            } catch (Exception e) {

            }
        });
        loginViewModel.cancelAccountData().observe(this, res -> {
            try {
                Log.d(TAG, res.toString());
                if (res.getLong("code") == 0) {
                    SharedPreferencesUtils.setParam("LoginInfo", "");
                    SharedPreferencesUtils.setParam("token", "");
                    LiveEventBus.get("CLOSE_SUCCESS").post(true);
                }
                setUserInfo();
            } catch (Exception e) {

            }
        });
        // The sex icon is refreshed from Appconfig's gender, which the buttons above set.
        LiveEventBus.get("CHANGE_GENDER").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (Appconfig.INSTANCE.getGender() == 1) {
                    binding.ivSex.setImageResource(R.mipmap.ic_mine_male);
                } else {
                    binding.ivSex.setImageResource(R.mipmap.ic_mine_female);
                }
            }
        });
    }

    /**
     * Rebuilds the header from the stored token and LoginInfo. It first hides the VIP subtext and
     * shows the open button, so a previous member or lifetime rendering doesn't carry over. With
     * no token it shows the default head with 35dp corners.
     */
    private void setUserInfo() {
        if (AccountUtil.isRealLogin()) {
            binding.rlUnlogin.setVisibility(View.VISIBLE);
            binding.rlSignout.setVisibility(View.VISIBLE);
        } else {
            binding.rlUnlogin.setVisibility(View.GONE);
            binding.rlSignout.setVisibility(View.GONE);
        }
        binding.tvVipSubtext.setVisibility(View.GONE);
        binding.tvVipOpen.setVisibility(View.VISIBLE);

        if (SharedPreferencesUtils.getParam("token", "").equals("")) {
            binding.tvLogin.setText("点击头像登录");
            binding.tvVipOpen.setText("立即开通");
            binding.ivSex.setVisibility(View.GONE);
            binding.rlNotVip.setBackgroundResource(R.mipmap.bg_mine_normal);
            binding.tvId.setVisibility(View.GONE);
            CornerTransform cornerTransform = new CornerTransform(requireContext(), SystemUtils.dp2px(requireContext(), 35));
            cornerTransform.setNeedCorner(true, true, true, true);
            RequestOptions requestOptions = new RequestOptions().transform(cornerTransform);
            Glide.with(requireContext())
                    .asBitmap()
                    .load(R.mipmap.ic_head)
                    .apply(requestOptions)
                    .into(binding.ivHead);
        } else {
            try {
                // Any exception in this block, from bad JSON or a missing field, silently stops
                // the remaining steps and keeps the changes already made.
                JSONObject res = JSONObject.parseObject(SharedPreferencesUtils.getParam("LoginInfo", "").toString());

                // The logged-in avatar uses 45dp corners, against 35dp for the default head; if
                // the avatar URL fails to load, the default head is shown instead.
                CornerTransform cornerTransform = new CornerTransform(requireContext(), SystemUtils.dp2px(requireContext(), 45));
                cornerTransform.setNeedCorner(true, true, true, true);
                RequestOptions requestOptions = new RequestOptions().transform(cornerTransform);
                Glide.with(requireContext())
                        .asBitmap()
                        .load(res.getString("avatar"))
                        .error(R.mipmap.ic_head)
                        .apply(requestOptions)
                        .into(binding.ivHead);

                binding.ivSex.setVisibility(View.VISIBLE);
                if (Appconfig.INSTANCE.getGender() == 1) {
                    binding.ivSex.setImageResource(R.mipmap.ic_mine_male);
                } else {
                    binding.ivSex.setImageResource(R.mipmap.ic_mine_female);
                }

                binding.tvVipSubtext.setVisibility(View.GONE);
                binding.tvLogin.setText(res.getString("nickname"));
                binding.tvId.setVisibility(View.VISIBLE);
                binding.tvId.setText("ID:" + res.getString("userId"));
                // The listener captures this render's res, so a tap copies the userId shown at the
                // time of rendering.
                binding.tvId.setOnClickListener(v -> {
                    copyText(res.getString("userId"));
                });
                // The status strings for "not opened" and "expired" keep the normal background.
                // Any other status counts as active, so the member background is shown with the
                // memberExpireTime timestamp formatted by DateUtils.stampToDateYMD, for example
                // "将于  <date>  到期".
                if (res.getString("memberStatusStr").equals("未开通") || res.getString("memberStatusStr").equals("已过期")) {
                    binding.rlNotVip.setBackgroundResource(R.mipmap.bg_mine_normal);
                } else {
                    binding.rlNotVip.setBackgroundResource(R.mipmap.bg_mine_member);
                    binding.tvVipSubtext.setVisibility(View.VISIBLE);
                    binding.tvVipSubtext.setText("将于  " + DateUtils.stampToDateYMD(res.getLong("memberExpireTime")) + "  到期");
                }
                // Checked last so a lifetime member overrides the background and subtext set
                // above; it is the only case in which the open button is hidden.
                if (res.getBoolean("isForeverVip")) {
                    binding.rlNotVip.setBackgroundResource(R.mipmap.bg_mine_forever);
                    binding.tvVipSubtext.setVisibility(View.VISIBLE);
                    binding.tvVipSubtext.setText("享受所有会员特权");
                    binding.tvVipOpen.setVisibility(View.GONE);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Puts the text on the clipboard as plain text under the label "Label", then confirms with a
     * long toast.
     */
    private void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(requireActivity(), "复制成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // In this class the flag is set only inside the listener, so a real-login user sees the
        // prompt on every resume until they accept it, which also opens the auto-reply setup.
        if (AccountUtil.isRealLogin() && !Appconfig.INSTANCE.isMineOpen()) {
            MineOpenDialog mineOpenDialog = new MineOpenDialog(requireActivity());
            mineOpenDialog.setListener(() -> {
                Appconfig.INSTANCE.setMineOpen(true);
                startActivity(new Intent(getContext(), OpenAutoReplyActivity.class));
            });
        }

        // With a token, the header waits for the getUserInfo response, which goes through the
        // userInfoData observer into setUserInfo.
        if (SharedPreferencesUtils.getParam("token", "").equals("")) {
            setUserInfo();
        } else {
            loginViewModel.getUserInfo();
        }
        // The logout and cancel rows are recomputed here on each resume, separately from the
        // asynchronous user-info refresh.
        if (AccountUtil.isRealLogin()) {
            binding.rlUnlogin.setVisibility(View.VISIBLE);
            binding.rlSignout.setVisibility(View.VISIBLE);
        } else {
            binding.rlUnlogin.setVisibility(View.GONE);
            binding.rlSignout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

}
