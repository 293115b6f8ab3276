/*
 * Follows the way from the my-keyboard tab into SearchActivity's character library: the category
 * chips, the list of a tapped category, the login that adding asks for, and the added character
 * showing on the tab. The HomeActivity controller stays alive while the library is open, so
 * resuming it afterwards shows the refreshed tab list.
 */
package com.renvovel.cn.search;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvovel.cn.R;
import com.renvovel.cn.Screens;
import com.renvovel.cn.SignIn;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.page.mykeyboard.MyKeyBoardFragment;
import com.renvovel.cn.page.search.SearchActivity;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.view.LoginDialog;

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

@RunWith(RobolectricTestRunner.class)
public class CharacterLibraryTest {
    @Before
    public void setUp() { Screens.backend(); }

    /** "去添加形象" on the my-keyboard tab opens the library: categories, a category's list, add one. */
    @Test
    public void libraryListsACategoryAndAddsACharacter() {
        ActivityController<HomeActivity> home = myKeyboardTab();
        MyKeyBoardFragment mine = fragment(home.get(), MyKeyBoardFragment.class);
        // Waits for the four starting characters, so the final check compares against a loaded
        // list.
        assertTrue(Screens.await(() -> names(mine.binding.rvContent).size() == 4));
        mine.binding.tvGoHome.performClick();
        // Robolectric does not launch started activities, so the library is built from the intent
        // the tab started.
        ActivityController<SearchActivity> library = Robolectric.buildActivity(SearchActivity.class, Screens.next(SearchActivity.class)).setup();
        RecyclerView chips = library.get().findViewById(R.id.recycleView);
        assertTrue(Screens.await(() -> column(chips, "categoryName").equals(List.of("热门", "恋爱", "幽默", "职场", "日常"))));
        assertTrue(Screens.await(() -> libraryList(library.get()) != null
                && names(libraryList(library.get())).equals(List.of("高冷", "高情商", "幽默", "夸夸"))));
        // Chip position 3 is "职场" in the order checked above: 热门 0, 恋爱 1, 幽默 2, 职场 3.
        tap(chips, 3, R.id.ll_root);
        assertTrue(Screens.await(() -> names(libraryList(library.get())).equals(List.of("职场达人", "委婉拒绝"))));

        // Not logged in: "add" asks for a login. After it the list is loaded again from page 1, not appended.
        tap(libraryList(library.get()), 0, R.id.ll_add);
        Screens.shown(LoginDialog.class);
        SignIn.wechat(library);
        // Lets the reload after the login finish. Two rows mean the list was replaced; appending
        // page 1 again would give four.
        Screens.settle();
        assertEquals(List.of("职场达人", "委婉拒绝"), names(libraryList(library.get())));

        RecyclerView list = libraryList(library.get());
        tap(list, 0, R.id.ll_add);
        // The row label changes at once, while the toast comes with the server reply, so only the
        // toast is awaited.
        assertEquals("已添加", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_add)).getText().toString());
        assertTrue(Screens.await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast())));
        // The default "x" tells a missing key apart from one stored as the empty string.
        assertEquals("", SharedPreferencesUtils.getParam("KEYBOARD_LIST", "x"));

        // Back on the tab, the cleared cache makes it fetch the list that now holds the new character.
        home.pause().resume();
        // The added character comes last, making five names.
        assertTrue(Screens.await(() -> names(mine.binding.rvContent).equals(List.of("高冷", "高情商", "幽默", "暖心", "职场达人"))));
    }
}
