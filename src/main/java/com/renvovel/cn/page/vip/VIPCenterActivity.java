/*
 * Shows the user's current subscription and lets them cancel it. initView wires the back button
 * and requests the subscription detail; a non-empty product name fills in the name, end date and
 * pay type and reveals the subscription block, otherwise the block is hidden. The cancel button,
 * kept only while the subscription status is 1, opens a confirmation dialog whose confirm sends
 * the cancel request and reports the outcome in a toast.
 */
package com.renvovel.cn.page.vip;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.renvovel.cn.R;
import com.renvovel.cn.base.BaseActivity;
import com.renvovel.cn.databinding.ActivityVipCenterBinding;
import com.renvovel.cn.entity.SignVIPInfo;
import com.renvovel.cn.net.api.ApiUtil;
import com.renvovel.cn.net.livedata.ApiResponse;
import com.renvovel.cn.net.livedata.BaseObserver;
import com.renvovel.cn.net.livedata.BaseObserverCallBack;
import com.renvovel.cn.utils.ToastUtils;
import com.renvovel.cn.view.CancelSignDialog;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public class VIPCenterActivity extends BaseActivity<ActivityVipCenterBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_center;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.ivBack.setOnClickListener(view -> finish());
        ApiUtil.getLoginApi().getSignDetail().observe(this, new BaseObserver<>(new BaseObserverCallBack<ApiResponse<SignVIPInfo>>() {
            @Override
            public void onSuccess(ApiResponse<SignVIPInfo> response) {
                runOnUiThread(() -> {
                    // An empty product name is taken to mean there is no subscription, which sends
                    // control to the branch that hides the whole block.
                    if (!TextUtils.isEmpty(response.getData().getProductName())) {
                        binding.tvVipName.setText(response.getData().getProductName());
                        // Keeps the first ten characters of the end time, the day part for a value
                        // laid out as yyyy-MM-dd HH:mm:ss, so the string must have at least ten
                        // characters or substring throws.
                        binding.tvVipEndTime.setText(response.getData().getSubscriptionEndTime().substring(0, 10) + "到期");
                        binding.tvVipPayType.setText(response.getData().getPayTypeStr());
                        binding.rlSign.setVisibility(View.VISIBLE);
                        // Only status 1 keeps the cancel button; this code never makes it visible
                        // again, so it otherwise keeps the visibility set in the layout.
                        if (response.getData().getSubscriptionStatus() != 1) {
                            binding.tvCancel.setVisibility(View.GONE);
                        }
                        binding.tvCancel.setOnClickListener(view -> {
                            // The dialog text repeats the same ten-character end date so the user
                            // sees when access ends before confirming.
                            CancelSignDialog dialog = new CancelSignDialog(VIPCenterActivity.this, "确定取消订阅吗", "取消订阅后，你的会员资格将于" + response.getData().getSubscriptionEndTime().substring(0, 10) + "到期");
                            dialog.setListener(() -> {
                                ApiUtil.getLoginApi().cancelSign().observe(VIPCenterActivity.this, new BaseObserver<>(new BaseObserverCallBack<ApiResponse<Object>>() {
                                    @Override
                                    public void onSuccess(ApiResponse<Object> baseResponse) {
                                        runOnUiThread(() -> {
                                            // A response can arrive as a success but still carry a
                                            // non-zero code, so only code 0 counts as cancelled
                                            // and hides the button against a second request.
                                            if (baseResponse.getCode() == 0) {
                                                ToastUtils.showToast("取消成功");
                                                binding.tvCancel.setVisibility(View.GONE);
                                            } else {
                                                ToastUtils.showToast("取消失败");
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFail(int code, String message) {
                                        super.onFail(code, message);
                                        ToastUtils.showToast(message);
                                    }
                                }));

                            });
                            dialog.show();
                        });
                    } else {
                        binding.rlSign.setVisibility(View.GONE);
                    }

                });
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
            }
        }));

    }

    @Override
    public CoroutineScope getLife() {
        return null;
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public boolean isDestroy() {
        return false;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onRequestFailed(int requestCode, String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
