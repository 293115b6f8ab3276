/*
 * Drives FeedbackActivity, rebuilt for each test after Screens.backend(), through its type dialog,
 * two text fields and submit button, reading results from the latest toast and dialog. One test
 * checks the validation order and that no request is sent. The other submits without a token and
 * lets the backend's 106 answer bring up LoginDialog. It then signs in and expects the same
 * feedback to go through and the content field to clear.
 */
package com.renvovel.cn.feedback;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovel.cn.R;
import com.renvovel.cn.Screens;
import com.renvovel.cn.SignIn;
import com.renvovel.cn.page.feedback.FeedbackActivity;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.view.LoginDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback form: type picker, the checks, submit; code 106 asks for login and resubmits. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private Activity activity;

    @Before
    public void setUp() {
        Screens.backend();
        // A fresh activity per test, so no type or field state carries over.
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    private void pickType(int index) {
        activity.findViewById(R.id.rl_type).performClick();
        // The index is the position in the type list; index 1 gives the label checked in the first
        // test.
        shadowOf((AlertDialog) Screens.latestDialog()).clickOnItem(index);
        Screens.idle();
    }

    private void fill(String content, String contact) {
        ((EditText) activity.findViewById(R.id.editTextContent)).setText(content);
        ((EditText) activity.findViewById(R.id.editContact)).setText(contact);
    }

    private String submit() {
        // Reset first, so a null result means this submit raised no toast.
        ShadowToast.reset();
        activity.findViewById(R.id.txtSubmit).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void notLoggedInSubmitAsksForLoginThenSendsTheSameFeedback() {
        pickType(1);
        assertEquals("建议", ((TextView) activity.findViewById(R.id.tv_type)).getText().toString());
        fill("键盘很好用", "13800138000");
        // No toast: every check passed and the request went out.
        assertNull(submit());

        // The backend answers 106 without a token: the login sheet shows; logging in closes it and resubmits.
        assertTrue(Screens.await(() -> Screens.latestDialog() instanceof LoginDialog));
        Dialog sheet = Screens.latestDialog();
        // Signing in while the sheet is up is what closes it and resends the same form.
        SignIn.wechat(null);
        assertTrue(Screens.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(sheet.isShowing());
        assertEquals("", ((EditText) activity.findViewById(R.id.editTextContent)).getText().toString());
        assertFalse("".equals(SharedPreferencesUtils.getParam("LoginInfo", "")));   // BaseActivity fetched the user info
    }

    @Test
    public void checksRunInOrderBeforeAnythingIsSent() {
        fill("内容", "13800138000");
        // Each submit fixes one more field, so each toast names the first failing check in order:
        // type, content, contact, then phone format.
        assertEquals("请先选择反馈类型", submit());
        pickType(0);
        fill("", "13800138000");
        assertEquals("请输入反馈内容", submit());
        fill("内容", "");
        assertEquals("请输入联系方式", submit());
        // The same length as the accepted 13800138000 yet rejected, so the phone check tests more
        // than length.
        fill("内容", "12800138000");
        assertEquals("请输入正确的手机号码", submit());
        Screens.settle();
        assertNull(Screens.latestDialog());     // nothing was sent, so no 106 login sheet
    }
}
