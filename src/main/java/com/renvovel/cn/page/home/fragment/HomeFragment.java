/*
 * Shows the home grid of saved chat screenshots and runs a WeChat VIP purchase from it. initView
 * wires the view models, registers observers, requests the product list and builds the grid.
 * onResume then refills the shared list from Appconfig and re-lays out the upload area through
 * setBtn. The purchase is a chain of LiveData replies: the product list yields a price and product
 * id, the pre-order reply yields an order number, and the pay-order reply yields the fields of a
 * WeChat PayReq. A "payResult" bus event then triggers a delayed user-info fetch whose reply is
 * cached in SharedPreferences.
 */
package com.renvovel.cn.page.home.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvovel.cn.R;
import com.renvovel.cn.base.BaseFragment;
import com.renvovel.cn.constant.Constant;
import com.renvovel.cn.databinding.FragmentHomeBinding;
import com.renvovel.cn.entity.ChatHistoryWithAnswerBean;
import com.renvovel.cn.entity.WXPayEvent;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.page.album.AlbumActivity;
import com.renvovel.cn.page.chat.ChatHistoryActivity;
import com.renvovel.cn.page.chat.OpenAutoReplyActivity;
import com.renvovel.cn.page.vip.VipActivity;
import com.renvovel.cn.page.vip.viewmodel.OrderViewModel;
import com.renvovel.cn.utils.AccountUtil;
import com.renvovel.cn.utils.HandlerUtils;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.utils.ToastUtils;
import com.renvovel.cn.view.BlurTransformation;
import com.renvovel.cn.view.DeleteAllDialog;
import com.renvovel.cn.view.GetVipDialog;
import com.renvovel.cn.view.GuideDialog1;
import com.renvovel.cn.view.PermissionDialog;
import com.renvovel.cn.view.PermissionTipDialog;
import com.renvovel.cn.view.recyclerview.RCommonAdapter;
import com.renvovel.cn.view.recyclerview.base.RViewHolder;
import com.renvovel.cn.viewmodel.LoginViewModel;
import com.renvovel.common.util.NumberUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    private static final String TAG = "HomeFragment";
    private RCommonAdapter<ChatHistoryWithAnswerBean> adapter;
    /**
     * Backing list handed to the adapter by reference; onResume clears and refills it in place, so
     * the adapter sees new rows without being rebuilt.
     */
    private ArrayList<ChatHistoryWithAnswerBean> data = new ArrayList<>();

    private IWXAPI wechatApi;
    /**
     * Products of the payment group whose payTypeStr matches the WeChat label; stays null until a
     * product-list reply carries such a group.
     */
    private List<JSONObject> wxPayProducts;
    private GuideDialog1 guideDialog1;
    private OrderViewModel viewModel;
    private LoginViewModel loginViewModel;
    /**
     * Yuan price of the first product with vipCycle 5; zero until found, and once set later
     * product-list replies skip the search.
     */
    private double vipPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        viewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Used in the shown code only to send the PayReq built in the pay-order observer.
        wechatApi = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID");
        SharedPreferencesUtils.setParam("ALL_SETTLED", true);
        // Observers are registered before the product request is issued, so its reply reaches the
        // product-list handler.
        initObservers();
        viewModel.getAppProductListV3(1, 1);
        // initData creates the adapter, so it must run before onResume calls
        // adapter.notifyDataSetChanged.
        initData();
    }

    private void initData() {

        // Each row binds a delete action, the same image loaded twice (sharp into iv_pic, blurred
        // into iv_bg) and a tap that opens the chat history.
        adapter = new RCommonAdapter<ChatHistoryWithAnswerBean>(requireContext(), R.layout.item_home, data) {
            @Override
            protected void convert(RViewHolder holder, ChatHistoryWithAnswerBean bean, int position) {
                holder.setOnClickListener(R.id.iv_del, v -> {
                    DeleteAllDialog deleteAllDialog = new DeleteAllDialog(requireContext());
                    deleteAllDialog.setListener(() -> {
                        // Removes by the position captured at bind time, then writes the whole
                        // list back to Appconfig so the next onResume reloads the shortened list;
                        // notifyDataSetChanged rebinds every row, so later clicks capture
                        // positions that match it.
                        HomeFragment.this.data.remove(position);
                        Appconfig.INSTANCE.setChatList(HomeFragment.this.data);
                        notifyDataSetChanged();
                        // setBtn runs again because the list may now be empty, which moves the
                        // upload area to the centre.
                        setBtn();
                    });
                });
                Glide.with(requireContext()).load(bean.getChatHistoryEntity().getChatLocalPath()).into((ImageView) holder.getView(R.id.iv_pic));
                Glide.with(requireActivity()).load(bean.getChatHistoryEntity().getChatLocalPath())
                        .apply(new RequestOptions().transform(new BlurTransformation(requireContext())))
                        .into((ImageView) holder.getView(R.id.iv_bg));
                holder.setOnClickListener(R.id.rl_item, v -> {
                    // Every tap handler here starts with checkRealLogin and does nothing when it
                    // returns false.
                    if (!checkRealLogin()) return;
                    Intent intent = new Intent(requireActivity(), ChatHistoryActivity.class);
                    // ChatHistoryActivity receives both the row index and the bean itself.
                    intent.putExtra("pos", position);
                    intent.putExtra("info", bean);
                    startActivity(intent);
                });
            }
        };
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        binding.rvContent.setLayoutManager(gridLayoutManager);
        binding.rvContent.setAdapter(adapter);
        // The guide dialog is built only while Appconfig reports the guide as not done; onResume
        // dismisses it once that flag is set.
        if (!Appconfig.INSTANCE.isGuide()) {
            guideDialog1 = new GuideDialog1(requireContext());
            guideDialog1.setListener(() -> {
                if (!checkRealLogin()) return;
                // With both storage permissions granted the album opens directly; otherwise the
                // path depends on whether a denial was recorded earlier.
                boolean hasPermission = XXPermissions.isGranted(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                if (!hasPermission) {
                    // After any recorded denial the system is not asked again; the user is offered
                    // the app settings page instead.
                    if (Appconfig.INSTANCE.isPermissionReject()) {
                        showPermissionDialog();
                    } else {
                        // Tip dialog explaining why album storage access is needed, dismissed in
                        // both permission callbacks.
                        PermissionTipDialog permissionTipDialog = new PermissionTipDialog(requireActivity(), "相册存储权限", "为了选取截图，我们需要您的相册存储权限");
                        XXPermissions.with(this)
                                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean allGranted) {
                                        permissionTipDialog.dismiss();
                                        // In the guide path both dialogs close on either outcome,
                                        // and a denial only shows a toast.
                                        guideDialog1.dismiss();
                                        Intent intent = new Intent(requireContext(), AlbumActivity.class);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                        permissionTipDialog.dismiss();
                                        guideDialog1.dismiss();
                                        // Recording the denial makes the next attempt go straight
                                        // to showPermissionDialog.
                                        Appconfig.INSTANCE.setPermissionReject(true);
                                        ToastUtils.showToast("请先授权相册存储权限, 才能上传截图");
                                    }
                                });
                    }
                } else {
                    startActivity(new Intent(requireContext(), AlbumActivity.class));
                }
            });
        }

        // Same permission flow as the guide listener, without the guide dialog.
        binding.tvUpload.setOnClickListener(v -> {
            if (!checkRealLogin()) return;
            boolean hasPermission = XXPermissions.isGranted(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
            if (!hasPermission) {
                if (Appconfig.INSTANCE.isPermissionReject()) {
                    showPermissionDialog();
                } else {
                    PermissionTipDialog permissionTipDialog = new PermissionTipDialog(requireActivity(), "相册存储权限", "为了选取截图，我们需要您的相册存储权限");
                    XXPermissions.with(this)
                            .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean allGranted) {
                                    permissionTipDialog.dismiss();
                                    Intent intent = new Intent(requireContext(), AlbumActivity.class);
                                    startActivity(intent);
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                    permissionTipDialog.dismiss();
                                    Appconfig.INSTANCE.setPermissionReject(true);
                                    // Unlike the guide path, a denial here opens the settings
                                    // dialog at once as well as recording it.
                                    showPermissionDialog();
                                }
                            });
                }
            } else {
                startActivity(new Intent(requireContext(), AlbumActivity.class));
            }

        });

        binding.ivVip.setOnClickListener(v -> {
            if (!checkRealLogin()) return;
            startActivity(new Intent(getContext(), VipActivity.class));
        });

        binding.tvAuto.setOnClickListener(v -> {
            if (!checkRealLogin()) return;
            startActivity(new Intent(getContext(), OpenAutoReplyActivity.class));
        });

    }

    /**
     * Dialog whose confirm action opens this app's system details page, where storage access can
     * be granted by hand.
     */
    private void showPermissionDialog() {
        new PermissionDialog(requireContext()).setListener(() -> {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // A package URI built from the current package name tells the settings screen which
            // app to show.
            intent.setData(Uri.fromParts("package", requireContext().getPackageName(), null));
            startActivity(intent);
        });
    }

    private void initObservers() {
        // Product-list handler: keeps the raw JSON in Constant.vipJson, picks the WeChat products,
        // derives the price and builds the VIP dialog for a logged-in non-VIP user.
        viewModel.appProductListV2Data().observe(this, json -> {
            try {
                Log.d(TAG, json.toString());
                // Only code 0 counts as success; any exception from missing fields is caught and
                // dropped at the end of the handler.
                if (json.getLong("code") == 0) {
                    Constant.vipJson = json;
                    List<JSONObject> lastProductList = json.getJSONArray("data").toJavaList(JSONObject.class);
                    for (int i = 0; i < lastProductList.size(); i++) {
                        JSONArray productList = lastProductList.get(i).getJSONArray("productList");
                        String payTypeStr = lastProductList.get(i).getString("payTypeStr");
                        // When several groups carry the WeChat label, the last one wins.
                        if (payTypeStr.equals("微信")) {
                            wxPayProducts = productList.toJavaList(JSONObject.class);
                        }
                    }
                    Long productId = 0L;
                    // Example: a product with vipCycle 5 and payPrice 1990 gives vipPrice 19.9 and
                    // its productId; the loop stops at the first such product.
                    if (vipPrice == 0) {
                        for (JSONObject jsonObject : wxPayProducts) {
                            if (jsonObject.getInteger("vipCycle") == 5) {
                                vipPrice = jsonObject.getDouble("payPrice") / 100.0;
                                productId = jsonObject.getLong("productId");
                                break;
                            }
                        }
                    }
                    if (AccountUtil.isLogin() && !AccountUtil.isVip()) {
                        // Copied into an effectively final local so the anonymous listener can
                        // capture it.
                        Long finalProductId = productId;
                        // The dialog receives the yuan price as text formatted by
                        // NumberUtils.formatPrice2.
                        GetVipDialog getVipDialog = new GetVipDialog(requireContext(), NumberUtils.formatPrice2(vipPrice));
                        getVipDialog.setListener(new GetVipDialog.OkListener() {
                            @Override
                            public void onOK() {
                                // Confirming starts the order chain with the product id as a
                                // string; the reply comes back through createPreOrderData.
                                viewModel.createPreOrder("" + finalProductId);
                            }

                            @Override
                            public void onDismiss() {

                            }
                        });
                    }

                }
            } catch (Exception ignored) {

            }
        });

        // Pre-order handler: success forwards orderNo to wechatPayOrder; on an error code or
        // exception it closes the loading dialog, because no later reply in the chain will.
        viewModel.createPreOrderData().observe(this, json -> {
            try {
                Log.d(TAG, json.toString());
                if (json.getLong("code") == 0) {
                    JSONObject jsonObject = json.getJSONObject("data");
                    String odObject = jsonObject.getString("orderNo");
                    viewModel.wechatPayOrder(odObject);
                } else {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showToast(json.getString("msg"));
                }
            } catch (Exception e) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

        });

        // Pay-order handler: closes loading first, then on code 0 builds a PayReq from the data
        // object and sends it; otherwise it shows the server message.
        viewModel.wechatPayOrderData().observe(this, json -> {
            try {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                Log.d(TAG, json.toString());
                if (json.getLong("code") == 0) {
                    new Thread() {
                        @Override
                        public void run() { //开启子线程发起支付请求
                            // Looper.prepare gives the new thread a message queue, and Looper.loop
                            // blocks, so the thread keeps running after sendReq returns.
                            Looper.prepare();
                            JSONObject object = json.getJSONObject("data");
                            PayReq request = new PayReq();
                            // Each PayReq field is copied as a string from the reply key of the
                            // same name.
                            request.appId = object.getString("appId");
                            request.nonceStr = object.getString("nonceStr");
                            request.packageValue = object.getString("packageValue");
                            request.prepayId = object.getString("prepayId");
                            request.timeStamp = object.getString("timeStamp");
                            request.partnerId = object.getString("partnerId");
                            request.sign = object.getString("sign");
                            wechatApi.sendReq(request);
                            Looper.loop();
                        }
                    }.start();
                } else {
                    ToastUtils.showToast(json.getString("msg"));
                }
            } catch (Exception e) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });

        // The result arrives on the payResult bus channel as a WXPayEvent; code 0 is success, and
        // anything else, including a null event, is reported as failure.
        LiveEventBus.get("payResult", WXPayEvent.class).observe(this, wxPayEvent -> {
            if (wxPayEvent != null && wxPayEvent.getCode() == 0) {
                ToastUtils.showToast("支付成功");
                // Success refetches the user info two seconds later through waitingUserInfo.
                waitingUserInfo();
            } else {
                ToastUtils.showToast("支付失败");
            }
        });

        loginViewModel.userInfoData().observe(this, json -> {
            try {
                Log.d(TAG, json.toString());
                if (json.getLong("code") == 0) {
                    // Caches the data object as a JSON string under LoginInfo; non-zero codes and
                    // exceptions leave the cache unchanged.
                    SharedPreferencesUtils.setParam("LoginInfo", json.getJSONObject("data").toJSONString());
                }
            } catch (Exception e) {
            }
        });
    }

    private void waitingUserInfo() {
        // Posts to the UI thread after 2000 ms; the reply is handled by the userInfoData observer.
        HandlerUtils.postUiMessageDelayed(2000L, () -> {
            loginViewModel.getUserInfo();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared once the view is gone, so setBtn and the click handlers must not
        // run after this.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once the guide flag has been set, a still-showing guide dialog is closed on return.
        if (Appconfig.INSTANCE.isGuide()) {
            if (guideDialog1 != null) {
                if (guideDialog1.isShowing()) {
                    guideDialog1.dismiss();
                }
            }
        }
        // The list is reloaded from Appconfig on every resume, picking up rows changed in other
        // screens.
        data.clear();
        data.addAll(Appconfig.INSTANCE.getChatList());
        adapter.notifyDataSetChanged();
        setBtn();
    }

    /**
     * Places llMid and ivFree by list state: with rows, the container sits at the bottom, ivMid is
     * hidden and ivFree gets a 135 dp bottom margin; when empty, the container is centred, ivMid
     * is shown and the margin is 65 dp.
     */
    private void setBtn() {
        // 父容器布局参数
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );

        // 子元素布局参数（底部居右）
        RelativeLayout.LayoutParams childParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // Both cases keep ivFree at the bottom end of its parent; only the margin and the
        // container rule differ.
        childParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        childParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        if (data.size() > 0) {
            binding.ivMid.setVisibility(View.GONE);
            containerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // dip2px converts dp to pixels for the screen density; for example 135 dp at density 3
            // is 405 px.
            childParams.setMargins(0, 0, 0, DensityUtil.dip2px(requireContext(), 135));
        } else {
            containerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            childParams.setMargins(0, 0, 0, DensityUtil.dip2px(requireContext(), 65));
            binding.ivMid.setVisibility(View.VISIBLE);
        }
        binding.llMid.setLayoutParams(containerParams);
        binding.ivFree.setLayoutParams(childParams);
    }
}
