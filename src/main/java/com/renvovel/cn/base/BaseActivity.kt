/*
 * Base screen for activities with a view binding: onCreate locks portrait, wires login observers,
 * registers the activity with MyApplication, inflates the layout from getLayoutId(), styles the
 * system bars and then hands off to initView. Subclasses call checkVip before member features; an
 * empty token opens the login dialog, whose callbacks go to the shared LoginViewModel. Login
 * results come back through observers registered in onCreate, which close the dialog, load user
 * info and post LOGIN_SUCCESS on LiveEventBus.
 */
package com.renvovel.cn.base

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renvovel.cn.MyApplication
import com.renvovel.cn.R
import com.renvovel.cn.constant.Constant
import com.renvovel.cn.utils.SharedPreferencesUtils
import com.renvovel.cn.view.LoginDialog
import com.renvovel.cn.viewmodel.LoginViewModel
import com.renvovel.common.base.IView
import pub.devrel.easypermissions.EasyPermissions

/**
 * EasyPermissions.PermissionCallbacks is declared but not implemented here, so concrete subclasses
 * must supply the granted and denied callbacks.
 */
abstract class BaseActivity<T : ViewBinding> : AppCompatActivity(), IView, EasyPermissions.PermissionCallbacks {

    lateinit var binding: T // viewBinding
    protected lateinit var loginViewModel: LoginViewModel
    protected lateinit var loginDialog: LoginDialog


    override fun onCreate(savedInstanceState: Bundle?) {
        // The portrait lock runs on every API level except 26 (O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            try {
                //固定竖屏
                this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The view model and its observers are set up before any dialog can exist, so results that
        // arrive later always find an observer.
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        observeLoginResults()
        // 添加当前的Activity到栈中
        MyApplication.addActivity(this)
        // 绑定视图
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Bar settings only build up on this builder and take effect at init().
        val immersionBar = ImmersionBar.with(this, false)
        // 透明状态栏
        immersionBar.transparentStatusBar()
        // 透明导航栏，否则导航栏为白色
        if (isTransparentNavigationBar()) {
            immersionBar.transparentNavigationBar()
        } else {
            immersionBar.navigationBarColor(R.color.white)
        }
        // 设置深色字体和黑色图标
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView(savedInstanceState)
    }

    open fun setStatusBarColor(color: Int) {
        // 设置状态栏颜色
        window.statusBarColor = color
    }

    override fun onDestroy() {
        super.onDestroy()
        MyApplication.removeActivity(this)
    }

    protected abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * Defaults to a transparent navigation bar; return false to get a white one instead.
     */
    open fun isTransparentNavigationBar(): Boolean {
        return true
    }

    /**
     * EasyPermissions 处理权限
     */
    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Lets EasyPermissions match the request code and call the PermissionCallbacks methods on
        // this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Returns false and opens login when no token is stored; returns true when auditSwitch is on;
     * otherwise true unless the stored LoginInfo memberStatusStr equals either of the two listed
     * status texts.
     */
    open fun checkVip():Boolean{
        if(SharedPreferencesUtils.getParam("token","").equals("") ){
            showLoginDialog()
            return false

        }
        if(SharedPreferencesUtils.getParam("auditSwitch",false) as Boolean){
            return true
        }
        return try {
            val jsonobject = JSONObject.parseObject(
                SharedPreferencesUtils.getParam("LoginInfo","")
                    .toString()
            )
            !jsonobject.getString("memberStatusStr").equals("未开通") &&
                   !jsonobject.getString("memberStatusStr").equals("已过期")
        }catch (e:Exception){
            true
        }
    }

    private fun observeLoginResults() {
        // Only code 0 is posted here, and the repository has already stored the token.
        loginViewModel.loginSuccessData().observe(this) {
            // loginDialog is lateinit and exists only after showLoginDialog, so results that
            // arrive without a dialog skip this step.
            if (::loginDialog.isInitialized) loginDialog.dismiss()
            loginViewModel.getUserInfo()
            LiveEventBus.get<Any>(Constant.LOGIN_SUCCESS).post(true)
        }
        loginViewModel.smsSuccessData().observe(this) {
            if (::loginDialog.isInitialized) loginDialog.updateSmsCode()
        }
    }

    protected fun showLoginDialog() {
        // Each call builds a new dialog on the top activity and replaces the field, so the
        // observers act only on the latest dialog.
        loginDialog = LoginDialog(MyApplication.getTopActivity())
        loginDialog.setOnClick(object : LoginDialog.OnClick {
            override fun loginByWechat(
                    code: String?, accessToken: String?, nickName: String, headUrl: String, unionid: String
            ) {
                Log.d(TAG, "loginByWechat")
                loginViewModel.loginByWechat(this@BaseActivity, code)
            }

            override fun getPhoneCode(phone: String?) {
                loginViewModel.getPhoneCode(phone)
            }

            override fun loginByPhone(phone: String?, code: String?) {
                loginViewModel.loginByPhone(this@BaseActivity,phone, code)
            }

            override fun loginByQQ(code: String?, value: String?, extra: String) {
                loginViewModel.loginByQQ(this@BaseActivity, code,value)
            }

            // Share, cancel and fail callbacks do nothing here, so the dialog stays open until it
            // is dismissed or login succeeds.
            override fun shareSuccess(platform: String?) {
            }

            override fun Cancel() {
            }

            override fun Fail(message: String?) {
            }
        })
        loginDialog.show()
    }

    companion object {
        private const val TAG = "BaseActivity"
    }
}
