package com.renvovel.cn.utils;

import com.renvovel.cn.viewmodel.PublicApiViewModel;

/**
 * Reports the keyboard and floating-window switches to the server (/user/modifyUserAppSwitch)
 * when they differ from what was last reported. Switch index 0 is "keyboard added", index 1 is
 * "floating window allowed".
 */
public class CheckPermissionUtil {

    /**
     * At most one switch is reported per call, because each report cancels the previous
     * in-flight one (same request tag); a second changed switch is reported on the next call.
     */
    public static void checkPermissions(PublicApiViewModel viewModel, boolean keyboardAdded, boolean floatAllowed) {
        if (report(viewModel, 0, keyboardAdded)) {
            return;
        }
        report(viewModel, 1, floatAllowed);
    }

    private static boolean report(PublicApiViewModel viewModel, int index, boolean value) {
        String key = "PERMISSION_REPORTED_" + index;
        Object last = SharedPreferencesUtils.getParam(key, "");
        if (String.valueOf(value).equals(last)) {
            return false;
        }
        SharedPreferencesUtils.setParam(key, String.valueOf(value));
        viewModel.permissionReport(index, value);
        return true;
    }
}
