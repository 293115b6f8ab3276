/*
 * Bottom-sheet login dialog that offers WeChat login or a phone number plus SMS code, and forwards
 * each attempt to the caller's OnClick callbacks. The constructor builds the views, then
 * initListeners wires panel switching, input watchers and buttons. Every login route first needs
 * the privacy checkbox ticked. If it is not, a LoginTipDialog asks, and its OK ticks the box and
 * carries on with the same login. Tapping for a code only calls getPhoneCode; the caller must then
 * call updateSmsCode to start the 60-second resend countdown, during which tvCode stays selected
 * and ignores taps.
 */
package com.renvovel.cn.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvovel.cn.R;
import com.renvovel.cn.utils.HandlerUtils;
import com.renvovel.cn.utils.SystemUtils;
import com.renvovel.cn.utils.ToastUtils;
import com.renvovel.cn.utils.social.IShareCallBack;
import com.renvovel.cn.utils.social.WechatUtils;
import com.renvovel.cn.web.WebViewActivity;
import com.tencent.tauth.Tencent;

import java.util.regex.Pattern;

public class LoginDialog extends Dialog {

    private TextView tvCode;
    private ImageView ivPhone;
    private ImageView ivWxTip;
    private ImageView ivPhoneTip;
    private EditText etPhone;
    private EditText etCode;
    private TextView tvLogin;

    /**
     * The agreement links call startActivity on this, and it is also passed to WechatUtils.login
     * and to each LoginTipDialog.
     */
    private Activity mContext;
    private View mContentView;
    private LinearLayout llWechat;
    private LinearLayout llPhoneLogin;
    private TextView txtPrivacy;
    private ImageView imgCancel;
    private FrameLayout frCode;
    private CheckBox checkbox;
    private Tencent mTencent;
    /**
     * Receives all code and login requests. It may be null, and every call site checks it, so
     * without it taps do nothing.
     */
    private OnClick onClick;

    public LoginDialog(@NonNull Activity context) {
        super(context);
        mContext = context;
        initView();
        initListeners();
    }

    private void initView() {

        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mContext.getApplicationContext());
        getWindow().setGravity(Gravity.BOTTOM);
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_login, null, false);
        imgCancel = mContentView.findViewById(R.id.imgCancel);
        llPhoneLogin = mContentView.findViewById(R.id.ll_phone_login);
        frCode = mContentView.findViewById(R.id.fr_code);
        checkbox = mContentView.findViewById(R.id.checkbox);
        txtPrivacy = mContentView.findViewById(R.id.txtPrivacy);
        llWechat = mContentView.findViewById(R.id.ll_wechat);
        tvCode = mContentView.findViewById(R.id.tv_code);
        ivPhone = mContentView.findViewById(R.id.iv_phone);
        ivWxTip = mContentView.findViewById(R.id.iv_wx_tip);
        ivPhoneTip = mContentView.findViewById(R.id.iv_phone_tip);
        etPhone = mContentView.findViewById(R.id.et_phone);
        etCode = mContentView.findViewById(R.id.et_code);
        tvLogin = mContentView.findViewById(R.id.tv_login);


        getWindow().setBackgroundDrawableResource(R.color.transparent);

        // The content takes the full screen width and wraps its height. requestWindowFeature comes
        // after this line but still before setContentView, which is the order Android requires.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(SystemUtils.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, lp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // LinkMovementMethod is what lets the ClickableSpans in the privacy text receive taps.
        txtPrivacy.setText(getClickableSpan());
        txtPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initListeners() {
        // Returns to the WeChat panel. This is the exact inverse of the ivPhone handler below:
        // each of the same six views gets the opposite visibility.
        imgCancel.setOnClickListener(v -> {
            llWechat.setVisibility(View.VISIBLE);
            llPhoneLogin.setVisibility(View.GONE);

            ivPhone.setVisibility(View.VISIBLE);
            ivPhoneTip.setVisibility(View.GONE);
            imgCancel.setVisibility(View.GONE);
            ivWxTip.setVisibility(View.VISIBLE);


        });
        ivPhone.setOnClickListener(v -> {
            llWechat.setVisibility(View.GONE);
            llPhoneLogin.setVisibility(View.VISIBLE);

            ivPhone.setVisibility(View.GONE);
            ivPhoneTip.setVisibility(View.VISIBLE);
            imgCancel.setVisibility(View.VISIBLE);
            ivWxTip.setVisibility(View.GONE);
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs on code edits too, so the code button and the login button reflect
                // both fields whichever one changed.
                if (!TextUtils.isEmpty(etPhone.getText().toString())) {
                    tvCode.setEnabled(true);
                } else {
                    tvCode.setEnabled(false);
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    frCode.setBackgroundResource(R.drawable.bg_login_input_enable);
                } else {
                    frCode.setBackgroundResource(R.drawable.bg_login_input_disable);
                }

                // Login is enabled only when both fields are non-empty. No format check is made
                // here, and the tvLogin click handler makes none either.
                if (!TextUtils.isEmpty(etPhone.getText().toString()) && !TextUtils.isEmpty(etCode.getText().toString())) {
                    tvLogin.setEnabled(true);
                    tvLogin.setBackgroundResource(R.mipmap.btn_login_enable);
                } else {
                    tvLogin.setEnabled(false);
                    tvLogin.setBackgroundResource(R.mipmap.btn_login_disable);
                }
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // tvCode is enabled whenever a phone number has been typed, even during the
                // countdown; the selected check in its click handler is what blocks resends.
                if (!TextUtils.isEmpty(etPhone.getText().toString())) {
                    etPhone.setBackgroundResource(R.drawable.bg_login_input_enable);
                    tvCode.setEnabled(true);
                } else {
                    tvCode.setEnabled(false);
                    etPhone.setBackgroundResource(R.drawable.bg_login_input_disable);
                }
                if (!TextUtils.isEmpty(etPhone.getText().toString()) && !TextUtils.isEmpty(etCode.getText().toString())) {
                    tvLogin.setEnabled(true);
                    tvLogin.setBackgroundResource(R.mipmap.btn_login_enable);
                } else {
                    tvLogin.setEnabled(false);
                    tvLogin.setBackgroundResource(R.mipmap.btn_login_disable);
                }
            }
        });
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected while the resend countdown runs: no new code until it ends.
                if (tvCode.isSelected()) return;
                String phone = etPhone.getText().toString();
                // The number is checked before any request is made; an invalid one shows a toast
                // and nothing is sent.
                if (isValidPhoneNumber(phone)) {
                    if (onClick != null)
                        onClick.getPhoneCode(phone);
                } else {
                    ToastUtils.showToast("请输入正确的手机号码");
                }

            }
        });


        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = etPhone.getText().toString();
                String code = etCode.getText().toString();

                // phone and code are captured at this tap, so the tip dialog's OK logs in with
                // these values even if the fields change in between.
                if (!checkbox.isChecked()) {
                    // LoginTipDialog shows itself in its constructor, so attaching the listener
                    // right afterwards is enough.
                    new LoginTipDialog(mContext).setListener(() -> {
                        checkbox.setChecked(true);
                        if (onClick != null)
                            onClick.loginByPhone(phone, code);
                    });
                } else {
                    if (onClick != null)
                        onClick.loginByPhone(phone, code);
                }
            }
        });

        llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkbox.isChecked()) {
                    new LoginTipDialog(mContext).setListener(() -> {
                        checkbox.setChecked(true);
                        wxLogin();
                    });
                } else {
                    wxLogin();
                }
            }
        });
    }

    /**
     * Only loginSuccess is forwarded to the caller. A failure shows a toast with its message,
     * while cancel and shareSuccess do nothing.
     */
    private void wxLogin() {
        WechatUtils.login(mContext, new IShareCallBack() {
            @Override
            public void loginSuccess(String openId, String accessToken, String username, String avatar, String unionId) {
                if (onClick != null)
                    onClick.loginByWechat(openId, accessToken, username, avatar, unionId);
            }

            @Override
            public void shareSuccess(String msg) {

            }

            @Override
            public void Fail(String fail) {
                ToastUtils.showToast(fail);
            }

            @Override
            public void Cancel() {

            }
        });
    }

    //判断手机号
    private boolean isValidPhoneNumber(String phone) {
        // Accepts exactly eleven digits, where the first is 1 and the second is 3 to 9. A value
        // starting 12 fails, as does any ten- or twelve-digit value or one containing spaces.
        if (phone == null || phone.isEmpty()) {
            return false;
        }
        String regex = "^1[3-9]\\d{9}$";
        return Pattern.matches(regex, phone);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public void updateSmsCode() {
        // A countdown already running is not started a second time.
        if (tvCode.isSelected()) return;
        // The selected state marks the countdown as running, both for this method and for the
        // tvCode click handler.
        tvCode.setSelected(true);
        // Trace: 60 is shown now, then one step every 1000 ms on the UI handler shows 59, 58 and
        // so on down to 0, which takes 60 seconds. At 0 no further step is posted.
        int time = 60;
        updateCodeTime(time);
    }

    private void updateCodeTime(int time) {
        updateCode(time);
        if (time > 0) {
            // Each step posts the next one. Nothing in this class cancels the chain, so it keeps
            // running if the dialog is dismissed before reaching 0.
            HandlerUtils.postUiMessageDelayed(1000, () -> {
                updateCodeTime(time - 1);
            });
        }
    }

    private void updateCode(int time) {
        tvCode.setText(time + "秒后重发");
        // At 0 the countdown text is at once replaced by the initial prompt and selected is
        // cleared, so taps request codes again.
        if (time <= 0) {
            tvCode.setSelected(false);
            tvCode.setText("获取验证码");
        }
    }

    /**
     * Of these callbacks, only getPhoneCode, loginByPhone and loginByWechat are invoked by this
     * class.
     */
    public interface OnClick {
        void getPhoneCode(String phone);

        void loginByPhone(String phone, String code);


        void loginByWechat(String openId, String accessToken, String nickName, String headUrl, String unionid);

        void loginByQQ(String openId, String accessToken, String nickName);

        void Fail(String fail);

        void shareSuccess(String msg);

        void Cancel();

    }

    private SpannableString getClickableSpan() {//富文本
        String string = "已阅读并同意《隐私政策》和《用户协议》";
        SpannableString mSpannable = new SpannableString(string);
        // Offsets count characters of the string. 6 to 12 covers the first bracketed title
        // including its brackets, and 13 to 19 covers the second. The underline starts at 7, so it
        // skips the opening bracket of the first title, and the second title gets no underline.
        mSpannable.setSpan(new UnderlineSpan(), 7, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //点击事件
        // 隐私
        ClickableSpan privacySpan = new ClickableSpan() {

            @Override

            public void onClick(View widget) {
                //点击后的动作
                mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", "隐私协议").putExtra("url", "http://www.site-one.example/doc/lianaiyszc.html"));
            }

        };
        mSpannable.setSpan(privacySpan, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7D7D7D")), 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 协议
        ClickableSpan userAgreementSpan = new ClickableSpan() {

            @Override

            public void onClick(View widget) {
                //点击后的动作
                mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", "用户协议").putExtra("url", "http://www.site-one.example/doc/lianaiyhxy.html"));
            }

        };
        // The span ends at 19, the length of the string, so it reaches the closing bracket.
        mSpannable.setSpan(userAgreementSpan, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7D7D7D")), 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return mSpannable;

    }

}
