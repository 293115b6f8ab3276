package com.renvovel.cn.mykeyboard;

import androidx.recyclerview.widget.RecyclerView;

import com.renvovel.cn.R;
import com.renvovel.cn.Screens;
import com.renvovel.cn.SignIn;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.page.mykeyboard.MyKeyBoardFragment;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.view.LoginDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.renvovel.cn.mykeyboard.CharacterSteps.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MyKeyboardTest {
    private static final List<String> DEFAULT_SET = List.of("高冷", "高情商", "幽默", "暖心");

    @Before
    public void setUp() { Screens.backend(); }

    /** The tab lists the user's characters; removing one updates the server and the next visit shows it gone. */
    @Test
    public void tabShowsTheUsersCharactersAndRemovesOne() {
        ActivityController<HomeActivity> home = myKeyboardTab();
        RecyclerView rv = fragment(home.get(), MyKeyBoardFragment.class).binding.rvContent;
        assertTrue(Screens.await(() -> names(rv).equals(DEFAULT_SET)));

        // Not logged in: the delete asks for a login and removes nothing.
        tap(rv, 0, R.id.iv_del);
        Screens.shown(LoginDialog.class);
        assertEquals(DEFAULT_SET, names(rv));

        // A login clears the cached list, so the tab asks the server for the new user's list.
        SignIn.wechat(home);
        assertTrue(Screens.await(() -> !"".equals(SharedPreferencesUtils.getParam("KEYBOARD_LIST", ""))));
        tap(rv, 0, R.id.iv_del);
        assertEquals(List.of("高情商", "幽默", "暖心"), names(rv));
        assertTrue(Screens.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("", SharedPreferencesUtils.getParam("KEYBOARD_LIST", "x"));

        // The cleared cache makes the next visit ask the server again.
        home.pause().resume();
        assertTrue(Screens.await(() -> !"".equals(SharedPreferencesUtils.getParam("KEYBOARD_LIST", ""))));
        assertEquals(List.of("高情商", "幽默", "暖心"), names(rv));
        assertFalse(((String) SharedPreferencesUtils.getParam("KEYBOARD_LIST", "")).contains("高冷"));
    }
}
