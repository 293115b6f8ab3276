/*
 * Opens SearchActivity on its own and searches "总裁". It checks that the results list replaces
 * ll_content, that "add" on a result leaves its label alone while logged out, and that it adds
 * once signed in.
 */
package com.renvovel.cn.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvovel.cn.R;
import com.renvovel.cn.Screens;
import com.renvovel.cn.SignIn;
import com.renvovel.cn.page.search.SearchActivity;
import com.renvovel.cn.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.renvovel.cn.mykeyboard.CharacterSteps.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Before
    public void setUp() { Screens.backend(); }

    /** A keyword finds characters; "add" on a result does nothing while logged out, and adds it once signed in. */
    @Test
    public void searchFindsCharactersAndAddsOneOnceSignedIn() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        activity.<android.widget.TextView>findViewById(R.id.editSearch).setText("总裁");
        activity.findViewById(R.id.txtSearch).performClick();
        RecyclerView results = activity.getBinding().rvContent;
        // Results arrive asynchronously, so visibility and names are polled together.
        assertTrue(Screens.await(() -> results.getVisibility() == View.VISIBLE && names(results).equals(List.of("霸道总裁"))));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_content).getVisibility());

        tap(results, 0, R.id.ll_add);
        // Logged out, the row keeps the label "添加".
        assertEquals("添加", Screens.text(results.findViewHolderForAdapterPosition(0).itemView, R.id.tv_add));

        SignIn.wechat(null);
        tap(results, 0, R.id.ll_add);
        assertEquals("已添加", Screens.text(results.findViewHolderForAdapterPosition(0).itemView, R.id.tv_add));
        assertTrue(Screens.await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast())));
        // As in the library test, adding stores an empty "KEYBOARD_LIST". The default "x" shows
        // the key is present and empty.
        assertEquals("", SharedPreferencesUtils.getParam("KEYBOARD_LIST", "x"));
    }
}
