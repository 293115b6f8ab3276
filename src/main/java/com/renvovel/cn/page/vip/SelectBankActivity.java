/*
 * Lets the user pick a bank for a card binding, checks their real name and ID number when needed,
 * and submits the bind request for the chosen bank. initView reads the intent extras, registers a
 * bus listener that closes the screen, then fetches the bank list into the adapter. A row tap
 * either opens the name/ID dialog, whose submit runs idCardValidation and then bangCardSubmit, or
 * calls bangCardSubmit directly with the stored holder details. A successful bind opens
 * BankBindActivity with the signing URL and form field. The isAuth, isAuthSuccess and selectIndex
 * fields carry state between the tap, the validation callback and the bind.
 */
package com.renvovel.cn.page.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvovel.cn.R;
import com.renvovel.cn.base.BaseActivity;
import com.renvovel.cn.databinding.ActivitySelectBankBinding;
import com.renvovel.cn.entity.BankBindSubmitInfo;
import com.renvovel.cn.entity.BankInfoBean;
import com.renvovel.cn.entity.IdCardValidationBean;
import com.renvovel.cn.entity.UserExtendsBean;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.net.api.ApiUtil;
import com.renvovel.cn.net.livedata.ApiResponse;
import com.renvovel.cn.net.livedata.BaseObserver;
import com.renvovel.cn.net.livedata.BaseObserverCallBack;
import com.renvovel.cn.utils.LiveDataBus;
import com.renvovel.cn.view.LoadingDialog;
import com.renvovel.cn.widget.ErrorToastDialog;
import com.renvovel.cn.widget.InputAuthDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public class SelectBankActivity extends BaseActivity<ActivitySelectBankBinding> {

    /**
     * Created on the first showLoading call and reused after that, so every request shows and
     * hides the same dialog.
     */
    protected LoadingDialog loadingDialog;


    private String orderNo;
    private BankInfoListAdapter bankInfoListAdapter;
    /**
     * Shared with the adapter, so initData refills this same list in place rather than replacing
     * the reference.
     */
    private ArrayList<BankInfoBean> bankInfoList = new ArrayList<>();

    /**
     * Built once on first use, then only shown again, so its submit callback is registered a
     * single time.
     */
    private InputAuthDialog dialog;


    private int payType;


    /**
     * -1 when the intent has no "loadType" extra; only that value makes a row tap ask for name and
     * ID, and 2 preloads the holder from app config.
     */
    private int loadType = -1;

    /**
     * Set by a row tap that opened the ID dialog, telling the validation callback to go straight
     * on to binding the tapped bank.
     */
    private boolean isAuth = false;
    /**
     * Index into bankInfoList of the last tapped row, read after validation succeeds; -1 until a
     * row is tapped.
     */
    private int selectIndex = -1;
    /**
     * Once true, later taps in the -1 mode skip the dialog and reuse the validated userName and
     * userIdCard.
     */
    private boolean isAuthSuccess = false;

    private String userName;
    private String userIdCard;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_bank;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        payType = getIntent().getIntExtra("payType", 0);
        orderNo = getIntent().getStringExtra("orderNo");
        loadType = getIntent().getIntExtra("loadType", -1);
        // For loadType 2 the holder name and ID come from the cached user profile, because the row
        // tap then binds without asking.
        if (loadType == 2) {
            UserExtendsBean userExtendsBean = Appconfig.INSTANCE.getUserExtendsBean();
            userName = userExtendsBean.cardHolderName;
            userIdCard = userExtendsBean.certNo;
        }
        // Finishes this screen when a "BIND_BACK" event is posted on the bus, so the flow can
        // close it from another screen.
        LiveDataBus.get().with("BIND_BACK", String.class).observe(this, bean -> {
            finish();
        });
        initViews();
        setRecycleView();
        initEvent();
        initData();
    }

    private void showInputDialog() {
        if (dialog != null) {
            dialog.showPopupWindow();
        } else {
            dialog = new InputAuthDialog(this);
            dialog.setKeyboardAdaptive(true);
            // Stores the typed name and ID before validating, so the later bind sends the same
            // values that passed the check.
            dialog.setOnClick((name, certNo) -> {
                showLoading();
                userName = name;
                userIdCard = certNo;
                idCardValidation(name, certNo);
            });
            dialog.showPopupWindow();
        }
    }

    /**
     * Sends the name and ID for checking; when the check passes after a row tap, it starts the
     * bind for the row at selectIndex, and otherwise shows the server's error text.
     */
    private void idCardValidation(String name, String certNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("idCardNo", certNo);
        ApiUtil.getLoginApi().idCardValidation(map).observe(SelectBankActivity.this, new BaseObserver<>(new BaseObserverCallBack<ApiResponse<IdCardValidationBean>>() {
            @Override
            public void onSuccess(ApiResponse<IdCardValidationBean> response) {
                IdCardValidationBean bean = response.getData();
                if (bean != null) {
                    if (bean.isValid) {
                        isAuthSuccess = true;
                        // With isAuth true, a row tap in the -1 mode is waiting on this check, so
                        // the bind runs now without a second tap.
                        if (isAuth) {
                            showLoading();
                            bangCardSubmit(userName, userIdCard, orderNo, bankInfoList.get(selectIndex).getBankCode(), bankInfoList.get(selectIndex).getCardType(), payType);
                        }
                    } else {
                        showErrorDialog(bean.errorMsg);
                    }
                }
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                // A failed request shows the server message in the error dialog, the same way an
                // invalid ID does.
                showErrorDialog(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // A bind started above hides the loading dialog when it finishes.
                if (!(isAuthSuccess && isAuth)) hideLoading();
            }
        }));
    }

    /**
     * Posts the holder, order, bank and pay type; on success hands the signing URL and form field
     * to goToBangKa, and always hides the loading dialog when the request ends.
     */
    private void bangCardSubmit(String name, String certNo, String orderNo, String bankCode, String cardType, int payType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cardHolderName", name);
        map.put("certNo", certNo);
        map.put("orderNo", orderNo);
        map.put("bankCode", bankCode);
        map.put("cardType", cardType);
        map.put("payType", payType);

        ApiUtil.getLoginApi().bindCard(map).observe(SelectBankActivity.this, new BaseObserver<>(new BaseObserverCallBack<ApiResponse<BankBindSubmitInfo>>() {
            @Override
            public void onSuccess(ApiResponse<BankBindSubmitInfo> response) {
                BankBindSubmitInfo bean = response.getData();
                if (bean != null) {
                    // A success without data leaves the user on this screen with only the loading
                    // dialog closed.
                    goToBangKa(bean.getEntrustSignUrl(), bean.getSecFieldName(), bean.getSecFieldValue());
                }
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                showErrorDialog(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoading();
            }
        }));
    }


    private void initEvent() {
        binding.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });

    }


    private void setRecycleView() {
        bankInfoListAdapter = new BankInfoListAdapter(this, bankInfoList);
        binding.selectBankListRcvView.setLayoutManager(new LinearLayoutManager(this));
        binding.selectBankListRcvView.setAdapter(bankInfoListAdapter);
        bankInfoListAdapter.setOnItemClickListener(new BankInfoListAdapter.OnItemClickListener() {
            @Override
            public void onSelect(int position) {
                // Saved first so the validation callback can still find the tapped row if the ID
                // dialog has to open.
                selectIndex = position;
                // In the -1 mode the user must pass the ID check before binding; tapping row 2
                // with no check done opens the dialog, and the bind for row 2 follows once the
                // check passes.
                if (loadType == -1) {

                    if (!isAuthSuccess) {
                        isAuth = true;
                        showInputDialog();

                    } else {
                        showLoading();
                        bangCardSubmit(userName, userIdCard, orderNo, bankInfoList.get(selectIndex).getBankCode(), bankInfoList.get(selectIndex).getCardType(), payType);
                    }
                } else {
                    // Other load types bind at once with userName and userIdCard as they stand,
                    // which for loadType 2 are the values read in initView.
                    showLoading();
                    bangCardSubmit(userName, userIdCard, orderNo, bankInfoList.get(position).getBankCode(), bankInfoList.get(position).getCardType(), payType);
                }

            }
        });

    }

    /**
     * Requests the banks for the current payType, sent as text (payType 1 becomes "1"), and hides
     * the loading dialog when the request ends.
     */
    private void initData() {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("payType", payType + "");
        ApiUtil.getLoginApi().bankList(map).observe(SelectBankActivity.this, new BaseObserver<>(new BaseObserverCallBack<ApiResponse<List<BankInfoBean>>>() {
            @Override
            public void onSuccess(ApiResponse<List<BankInfoBean>> response) {
                List<BankInfoBean> bean = response.getData();
                // An empty or missing list leaves the current rows as they are instead of clearing
                // them.
                if (bean != null && bean.size() > 0) {
                    bankInfoList.clear();
                    bankInfoList.addAll(bean);
                    bankInfoListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoading();
            }
        }));
    }

    private void showErrorDialog(String msg) {
        new ErrorToastDialog(this, msg).setOnClick(new ErrorToastDialog.onClick() {
            @Override
            public void onConfirm() {
            }
        });
    }

    /**
     * Opens the signing screen with the bind result and passes payType and orderNo on so that
     * screen keeps the same order context.
     */
    private void goToBangKa(String entrustSignUrl, String secFieldName, String secFieldValue) {
        startActivity(new Intent(this, BankBindActivity.class)
                .putExtra("payType", payType)
                .putExtra("entrustSignUrl", entrustSignUrl)
                .putExtra("secFieldName", secFieldName)
                .putExtra("secFieldValue", secFieldValue)
                .putExtra("orderNo", orderNo));

    }

    private void initViews() {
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
        // The isShowing check lets this be called after a request ends even if the dialog was
        // never shown or is already gone.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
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
}
