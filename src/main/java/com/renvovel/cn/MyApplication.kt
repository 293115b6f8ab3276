package com.renvovel.cn

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.drake.serialize.serialize.SerialStore
import com.renvovel.common.net.http.ViseHttp

/**
 * Sets up storage and the network client, and keeps app-wide state: the stack of open
 * BaseActivity screens, whether any activity is started (app in the foreground), and the flags
 * the screens share.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        SerialStore.init(this)
        application = this
        // The backend address comes from the manifest's BACKEND_URL meta-data.
        val metaData = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
        ViseHttp.init(metaData.getString("BACKEND_URL"))
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {
                startedActivities++
            }
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                startedActivities--
            }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * Opens the system keyboard chooser.
     */
    fun showKeyboardPicker() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
    }

    companion object {
        // Java reads this as the static field MyApplication.application; the getter is renamed
        // so that it does not clash with getApplication() below.
        @get:JvmName("getApplicationField")
        lateinit var application: MyApplication

        private val activities = mutableListOf<Activity>()
        private var startedActivities = 0
        private var isChangeGender = false

        /** Set by TryActivity: the next screenshot is the trial one. */
        @JvmField
        var isExperience = false

        /** The floating bubble is meant to be shown. */
        var keyboardFloatIsShow = false

        /** Screen capture has been allowed, so the bubble can take screenshots. */
        var readyScreen = false

        /** The character lists must be loaded again (login, my-keyboard changes). */
        @JvmStatic
        var isShouldRefreshData = false

        @JvmStatic
        fun getApplication(): MyApplication = application

        @JvmStatic
        fun addActivity(activity: Activity) {
            activities.add(activity)
        }

        @JvmStatic
        fun removeActivity(activity: Activity) {
            activities.remove(activity)
        }

        /** The most recently opened BaseActivity still alive (callers run inside one). */
        @JvmStatic
        fun getTopActivity(): Activity = activities.last()

        @JvmStatic
        fun getCurActivities(): List<Activity> = activities

        /** Some activity of the app is started (visible). */
        @JvmStatic
        fun isAppForeground(): Boolean = startedActivities > 0

        /** The user changed their gender in the profile. */
        @JvmStatic
        fun setIsChangeGender(changed: Boolean) {
            isChangeGender = changed
        }
    }
}
