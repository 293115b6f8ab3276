package com.renvovel.cn.home;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renvovel.cn.R;
import com.renvovel.cn.Screens;
import com.renvovel.cn.SignIn;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.view.LoginDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home shell opens the tab its `index` names and makes its start-up calls. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {
    @Before
    public void setUp() { Screens.backend(); }

    @Test
    public void indexPicksTabStartUpCallsLandAndMineTabAsksForLogin() {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("index", 1);
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        HomeActivity a = c.get();
        ViewPager2 pager = a.findViewById(R.id.fragment_home);
        BottomNavigationView nav = a.findViewById(R.id.main_bottom_navigation_view);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.id.action_board_setting, nav.getSelectedItemId());

        assertTrue(Screens.await(() -> !Appconfig.INSTANCE.getCharacterList().isEmpty()
                && (Boolean) SharedPreferencesUtils.getParam("PAY_SWITCH", false)));
        assertTrue(Appconfig.INSTANCE.isWxPay());

        // Opening the mine tab from outside (onNewIntent) checks the login: no token, so the login sheet shows.
        c.newIntent(new Intent().putExtra("index", 2));
        Screens.idle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(Screens.latestDialog() instanceof LoginDialog);
    }

    /** After a recreation (a rotation, say) the mine tab opened from outside is the page on screen: its sheet signs in. */
    @Test
    public void afterARecreateTheMineTabStillSignsIn() {
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        c.recreate();
        c.newIntent(new Intent().putExtra("index", 2));
        Screens.idle();
        assertTrue(Screens.latestDialog() instanceof LoginDialog);
        SignIn.wechat(c);
    }
}
