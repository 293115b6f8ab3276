package com.renvovel.cn;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.renvovel.cn.databinding.FragmentMineBinding;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.page.mine.MineFragment;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.utils.social.WechatUtils;
import com.renvovel.cn.wxapi.WXEntryActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Random;

import static org.robolectric.Shadows.shadowOf;

/** Steps in the app's LoginDialog (SMS code read from the stand-in's console line; WeChat answers via WXEntryActivity). */
public final class SignIn {
    private static final Random RANDOM = new Random();

    /** A phone number no earlier test used (the stand-in keeps its users per JVM). */
    public static String freshPhone() {
        return "139" + String.format("%08d", RANDOM.nextInt(100_000_000));
    }

    /** The mine tab of a HomeActivity opened on it (index 2). */
    public static FragmentMineBinding mineTab(HomeActivity home) {
        Screens.idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return ((MineFragment) f).binding;
        }
        return null;
    }

    /** Types the number on the dialog's phone panel, taps "get code"; returns the code printed, or null. */
    public static String requestCode(Dialog dialog, String phone) {
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        System.setOut(new PrintStream(new OutputStream() {
            @Override public void write(int b) { out.write(b); seen.write(b); }
            @Override public void write(byte[] b, int off, int len) { out.write(b, off, len); seen.write(b, off, len); }
        }, true));
        String line = "SMS code for " + phone + ": ";
        try {
            dialog.findViewById(R.id.iv_phone).performClick();
            ((EditText) dialog.findViewById(R.id.et_phone)).setText(phone);
            dialog.findViewById(R.id.tv_code).performClick();
            if (!Screens.await(() -> seen.toString().contains(line))) return null;
            String s = seen.toString();
            int at = s.indexOf(line) + line.length();
            return s.substring(at, at + 6);
        } finally {
            System.setOut(out);
        }
    }

    /** WeChat login in the shown dialog (box ticked); waits until the token and the new user's info are stored. */
    public static void byWechat(Dialog dialog) {
        // WechatUtils keeps its IWXAPI (bound to an Application) in a static that outlives a test's Application:
        // register with this test's one, as the launcher does when the agreement is accepted.
        WechatUtils.init(RuntimeEnvironment.getApplication(), WechatUtils.WX_APP_ID);
        ((CheckBox) dialog.findViewById(R.id.checkbox)).setChecked(true);
        dialog.findViewById(R.id.ll_wechat).performClick();
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Screens.await(() -> !"".equals(SharedPreferencesUtils.getParam("token", ""))
                && String.valueOf(SharedPreferencesUtils.getParam("LoginInfo", "")).contains("微信用户"));
    }
}
