package com.renvovel.cn.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvovel.cn.R;
import com.renvovel.cn.Screens;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.page.mykeyboard.MyKeyBoardFragment;
import com.renvovel.cn.page.search.SearchActivity;
import com.renvovel.cn.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.renvovel.cn.mykeyboard.CharacterSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Before
    public void setUp() { Screens.backend(); }

    private static RecyclerView search(SearchActivity activity, String keyword) {
        ((TextView) activity.findViewById(R.id.editSearch)).setText(keyword);
        activity.findViewById(R.id.txtSearch).performClick();
        RecyclerView results = activity.getBinding().rvContent;
        assertTrue(Screens.await(() -> results.getVisibility() == View.VISIBLE && names(results).size() > 0));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_content).getVisibility());
        return results;
    }

    /** Job 14: from the my-keyboard tab, search a keyword and add a result; the tab then shows it. */
    @Test
    public void searchFindsCharactersAndAddsOne() {
        ActivityController<HomeActivity> home = myKeyboardTab();
        MyKeyBoardFragment mine = fragment(home.get(), MyKeyBoardFragment.class);
        assertTrue(Screens.await(() -> names(mine.binding.rvContent).size() == 4));
        tap(mine.binding.rvContent, 0, R.id.iv_del);
        loginByWechat(home);
        assertTrue(Screens.await(() -> !"".equals(SharedPreferencesUtils.getParam("KEYBOARD_LIST", ""))));

        mine.binding.tvGoHome.performClick();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        RecyclerView results = search(activity, "总裁");
        assertEquals(List.of("霸道总裁"), names(results));
        tap(results, 0, R.id.ll_add);
        assertEquals("已添加", ((TextView) results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_add)).getText().toString());
        assertTrue(Screens.await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("", SharedPreferencesUtils.getParam("KEYBOARD_LIST", "x"));

        home.pause().resume();
        assertTrue(Screens.await(() -> names(mine.binding.rvContent).equals(List.of("高冷", "高情商", "幽默", "暖心", "霸道总裁"))));
    }

    /** Not logged in: a search result's "add" adds nothing. */
    @Test
    public void loggedOutAddAddsNothing() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView results = search(activity, "夸");
        tap(results, 0, R.id.ll_add);
        Screens.settle();
        assertEquals("添加", ((TextView) results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_add)).getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
