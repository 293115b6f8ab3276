package com.renvovel.cn.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.github.gzuliyujiang.oaid.DeviceID
import com.renvovel.cn.MyApplication
import me.jessyan.autosize.utils.ScreenUtils
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.UUID
import kotlin.math.max
import kotlin.math.min

/**
 * Holds the app's chosen UI language and helpers for locale, screen shape, hashing and device
 * identifiers; its state lives only in currentLanguage and in stored preference keys.
 */
object DeviceUtil {
    /**
     * Set by init to "ft", "zh" or "en", but setCurrentLanguage stores any string;
     * updateDisplayResource and getShowLanguage treat anything other than "ft" or "zh" as English.
     */
    private var currentLanguage: String

    init {
        currentLanguage = ""

        // get language tag in device
        val systemLanguage =
            MyApplication.application.resources.configuration.locales[0].toLanguageTag()

        // Matching is by prefix, so "zh-Hant-TW" gives "ft" and "zh-CN" gives "zh", while "zh-TW"
        // (no script) falls through to "en". Init reads only the system locale, not the language
        // saved through SpUtil.
        currentLanguage = if (systemLanguage.startsWith("zh-Hant")) {
            "ft"
        } else if (systemLanguage.startsWith("zh-Hans") || systemLanguage.startsWith("zh-CN")) {
            "zh"
        } else {
            "en"
        }
    }

    fun getLanguage(): String {
        return currentLanguage
    }

    /**
     * The field is set first so that updateDisplayResource reads the new value; the choice is then
     * saved through SpUtil.
     */
    fun setCurrentLanguage(context: Context, language: String) {
        currentLanguage = language
        updateDisplayResource(context)
        SpUtil.setLanguage(language)
    }

    /**
     * Builds the locale from currentLanguage, sets it on the application's configuration and then
     * applies that configuration to the given context's resources with their own display metrics.
     */
    fun updateDisplayResource(context: Context) {
        val resources = MyApplication.application.resources
        val configuration = resources.configuration

        var currentLocale =
            if (currentLanguage == "ft") {
                Locale.TRADITIONAL_CHINESE
            } else if (currentLanguage == "zh") {
                Locale.CHINESE
            } else {
                Locale.ENGLISH
            }
        configuration.setLocale(currentLocale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }


    /**
     * for UI show.
     */
    fun getShowLanguage(): String {
        //return traditional Chinese if the current language is traditional Chinese, simplified Chinese if the current language is simplified Chinese, and English otherwise.
        return if (currentLanguage == "ft") {
            "繁體中文"
        } else if (currentLanguage == "zh") {
            "简体中文"
        } else {
            "English"
        }
    }

    /**
     * @return eg. "zh-Hans-CN"
     */
    fun getSystemLanguage(): String {
        // Read fresh on every call, so it can differ from getLanguage, which changes only at init
        // or through setCurrentLanguage.
        val systemLanguage =
            MyApplication.application.resources.configuration.locales[0].toLanguageTag()
        return systemLanguage
    }

    @Throws(NoSuchAlgorithmException::class)
    fun MD5(input: String): String {
        // Each digest byte is formatted as two lowercase hex digits, so the 16-byte MD5 digest
        // always yields a 32-character string; for example, byte 0x0A becomes "0a" and byte -1
        // becomes "ff".
        val mdBytes: ByteArray = MessageDigest.getInstance("MD5").digest(input.toByteArray(Charsets.UTF_8))
        var result = ""
        for (b in mdBytes) {
            result += String.format("%02x", b)
        }
        return result
    }

    fun isLargeScreen(activity: Activity?): Boolean {
        if (activity == null) {
            return false
        }
        // The two sides are ordered with max and min before dividing, so the ratio is the same in
        // portrait and landscape.
        val size = ScreenUtils.getScreenSize(activity)
        val longSide = max(size[0], size[1]).toFloat()
        val shortSide = min(size[0], size[1]).toFloat()

        Log.i("isLargeScreen", "longSide" + longSide + "shortSide" + shortSide)
        return longSide / shortSide < 1
    }

    fun isLargeWindow(activity: Activity?): Boolean {
        if (activity == null) {
            return false
        }
        // Below API 30, the activity's display metrics are used. From API 30, the current window
        // bounds are used, which follow the window's own size rather than the display metrics.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val currentWidth: Double = activity.getResources().getDisplayMetrics().widthPixels.toDouble()
            val currentHeight: Double = activity.getResources().getDisplayMetrics().heightPixels.toDouble()

            val shortSide = min(currentWidth, currentHeight).toFloat()
            val longSide = max(currentWidth, currentHeight).toFloat()
            val isLarge = longSide / shortSide < 1


            Log.i("isLargeWindow", "longSide" + longSide + "shortSide" + shortSide)
            return isLarge
        } else{
            val currentWindowMetrics = activity.windowManager.currentWindowMetrics
            val currentWidth = currentWindowMetrics.bounds.width()
            val currentHeight = currentWindowMetrics.bounds.height()

            val shortSide = min(currentWidth, currentHeight).toFloat()
            val longSide = max(currentWidth, currentHeight).toFloat()
            val isLarge = longSide / shortSide < 1

            Log.i("isLargeWindow", "longSide" + longSide + "shortSide" + shortSide)
            return isLarge
        }
    }

    @JvmStatic
    fun getAnonymousDeviceId(): String {
        // A random UUID is created and stored once, on the first call, and is reused after that as
        // the last fallback.
        var uuid = SharedPreferencesUtils.getParam("DEVICE_UUID", "") as String
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString()
            SharedPreferencesUtils.setParam("DEVICE_UUID", uuid)
        }

        // Priority is OAID, then Android ID, then unique ID, then the stored UUID. Each getter
        // caches its value in SharedPreferences, so repeated calls read the stored value.
        if (!TextUtils.isEmpty(getOAID()) && getOAID() != "00000000-0000-0000-0000-000000000000") {
            return getOAID()
        } else if (!TextUtils.isEmpty(getAndroidID())) {
            return getAndroidID()
        } else if (!TextUtils.isEmpty(getUniqueID())) {
            return getUniqueID()
        }
        //避免没有信息的情况。
        return uuid
    }

    @JvmStatic
    fun getOAID(): String {
        var oaid = SharedPreferencesUtils.getParam("OAID", "") as String
        // Whatever DeviceID returns is stored. If the result is empty, the check fails again on
        // the next call, so the lookup is retried until a non-empty value is saved.
        if (TextUtils.isEmpty(oaid)) {
            oaid = DeviceID.getOAID()
            SharedPreferencesUtils.setParam("OAID", oaid)
        }
        return oaid
    }

    @JvmStatic
    fun getAndroidID(): String {
        var androidID = SharedPreferencesUtils.getParam("ANDROID_ID", "") as String
        if (TextUtils.isEmpty(androidID)) {
            // Same caching rule as getOAID, under the key "ANDROID_ID", using the application
            // context.
            androidID = DeviceID.getAndroidID(MyApplication.application)
            SharedPreferencesUtils.setParam("ANDROID_ID", androidID)
        }
        return androidID
    }

    @JvmStatic
    fun getUniqueID(): String {
        var uniqueID = SharedPreferencesUtils.getParam("UNIQUE_ID", "") as String
        if (TextUtils.isEmpty(uniqueID)) {
            // Same caching rule as getOAID, under the key "UNIQUE_ID".
            uniqueID = DeviceID.getUniqueID(MyApplication.application)
            SharedPreferencesUtils.setParam("UNIQUE_ID", uniqueID)
        }
        return uniqueID
    }
}
