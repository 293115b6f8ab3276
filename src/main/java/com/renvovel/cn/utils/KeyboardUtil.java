package com.renvovel.cn.utils;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.renvovel.cn.LoveInputService;

/**
 * Whether this app's input method (LoveInputService) is enabled in the system settings and
 * whether it is the current default keyboard.
 */
public class KeyboardUtil {

    /**
     * The default input method is LoveInputService.
     */
    public static boolean isUseLoveKeyboard(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        return id != null && new ComponentName(context, LoveInputService.class).equals(ComponentName.unflattenFromString(id));
    }

    /**
     * LoveInputService is among the enabled input methods.
     */
    public static boolean isAddLoveKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        ComponentName ours = new ComponentName(context, LoveInputService.class);
        for (InputMethodInfo info : imm.getEnabledInputMethodList()) {
            if (ours.equals(info.getComponent())) {
                return true;
            }
        }
        return false;
    }
}
