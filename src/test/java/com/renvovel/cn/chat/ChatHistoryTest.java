/*
 * Robolectric tests of saved chats: the home grid that lists Appconfig's chat list, and
 * ChatHistoryActivity with its answers, personas, more replies, menu actions, first-visit guide
 * dialogs and VIP locks. Each test starts the backend on a fresh device and pauses the
 * Choreographer, so frames run only when a test moves the main clock through later, await or
 * shown. Helpers sign in, buy VIP and set up example chats and personas. openSaved replaces the
 * stored list with one chat of a chosen age, which the link-age and failure tests depend on.
 */
package com.renvovel.cn.chat;

import android.app.Activity;
import android.content.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.renvovel.cn.R;
import com.renvovel.cn.Screens;
import com.renvovel.cn.SignIn;
import com.renvovel.cn.entity.*;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.page.album.AlbumActivity;
import com.renvovel.cn.page.chat.ChatHistoryActivity;
import com.renvovel.cn.page.feedback.FeedbackActivity;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.page.home.fragment.HomeFragment;
import com.renvovel.cn.page.vip.VipDialogActivity;
import com.renvovel.cn.utils.TimeUtils;
import com.renvovel.cn.view.*;
import com.renvovel.common.net.http.ViseHttp;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.util.*;

import static com.renvovel.cn.Screens.*;
import static com.renvovel.cn.chat.ChatSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The saved chats grid on the home tab and the chat history screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatHistoryTest {
    /**
     * The stored image link, used to tell whether more replies reuse it or upload the picture
     * again.
     */
    private static final String OLD_LINK = "file:///old/link.jpg";

    @Before
    public void setUp() {
        Screens.backend();
        // With frames paused, layout and animations wait for the tests' clock steps, which keeps
        // timing repeatable.
        ShadowChoreographer.setPaused(true);
    }

    /** The home grid lists Appconfig.chatList, opens a chat at its position, deletes one. */
    @Test
    public void homeGridOpensAndDeletesSavedChats() {
        // Null means there is no login sheet and no host activity to pause during WeChat's answer.
        SignIn.wechat(null);
        Appconfig.INSTANCE.setGuide(true);
        scanExample(1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Frames are paused, so 200 ms of clock are needed for the grid to lay out its rows.
        later(200);
        RecyclerView grid = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment)
                .findFirst().get().requireView().findViewById(R.id.rv_content);
        assertEquals(1, grid.getChildCount());
        grid.getChildAt(0).findViewById(R.id.rl_item).performClick();
        Intent open = next(ChatHistoryActivity.class);
        // The grid passes the tapped item's position as "pos", which is 0 for the first item.
        assertEquals(0, open.getIntExtra("pos", -1));
        assertTrue(info(open).getChatHistoryEntity().isExample());

        grid.getChildAt(0).findViewById(R.id.iv_del).performClick();
        shown(DeleteAllDialog.class).findViewById(R.id.tv_ok).performClick();
        // Deleting updates both the adapter and the stored chat list.
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals(0, Appconfig.INSTANCE.getChatList().size());
    }

    /** As a VIP: answers typed out, copy, persona, more replies (answer/single), menu feedback, clear, new, delete. */
    @Test
    public void historyAnswersPersonaMoreRepliesAndMenu() {
        SignIn.wechat(null);
        // VIP lifts the locks on more replies and on other personas that firstVisitGuide checks.
        SignIn.buyVip();
        Appconfig.INSTANCE.setGuide(true);
        List<CharacterEntity> personas = personas();
        Intent intent = scanExample(3);
        ChatHistoryActivity history = Robolectric.buildActivity(ChatHistoryActivity.class, intent).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_content);
        String first = info(intent).getAnswerList().get(0).answer;
        // Answers are typed out over time. The wait ends only when four rows are shown and the
        // first row's content equals the first stored answer in full.
        assertTrue(await(() -> list.getChildCount() == 4 && first.equals(text(list, R.id.tv_content))));
        list.getChildAt(0).findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) history.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(first, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        pickPersona(history, 2);
        history.findViewById(R.id.tv_get).performClick();
        // A second tap while the reply is still pending is refused with the toast checked below.
        history.findViewById(R.id.tv_get).performClick();
        assertEquals("正在回复中，请稍候", ShadowToast.getTextOfLatestToast());
        // The new reply is stored in the chat list, taking it from four answers to five.
        assertTrue(await(() -> Appconfig.INSTANCE.getChatList().get(0).getAnswerList().size() == 5));
        later(100);
        // The first row is expected to carry the chosen persona's title.
        assertEquals(personas.get(2).title, text(list, R.id.tv_name));

        menu(history, R.id.tv_feedback);
        // next only confirms that the screen was started; the screen is not opened.
        next(FeedbackActivity.class);
        menu(history, R.id.tv_clear);
        shown(ClearChatDialog.class).findViewById(R.id.tv_ok).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        // Clear empties the answers but keeps the chat itself, unlike delete below.
        assertEquals(0, Appconfig.INSTANCE.getChatList().get(0).getAnswerList().size());
        menu(history, R.id.tv_new);
        next(AlbumActivity.class);
        menu(history, R.id.tv_delete);
        shown(DeleteAllDialog.class).findViewById(R.id.tv_ok).performClick();
        assertEquals(0, Appconfig.INSTANCE.getChatList().size());
        // Deleting the open chat also finishes the screen.
        assertTrue(history.isFinishing());
    }

    /**
     * First visit: GuideDialog3 → VIP dialog; closing it → GuideDialog4 → personas with GuideDialog5 → guide done.
     * Then the VIP locks: more replies or another persona send the ordinary user to VipDialogActivity.
     */
    @Test
    public void firstVisitGuide() {
        SignIn.wechat(null);
        personas();
        ChatHistoryActivity history = Robolectric.buildActivity(ChatHistoryActivity.class, scanExample(2)).setup().get();
        shown(GuideDialog3.class).findViewById(R.id.tv_ok).performClick();
        // Robolectric only records the start, so the VIP dialog activity is built here to be
        // closed.
        Activity vip = Robolectric.buildActivity(VipDialogActivity.class, next(VipDialogActivity.class)).setup().get();
        vip.findViewById(R.id.iv_close).performClick();
        shown(GuideDialog4.class).findViewById(R.id.tv_ok).performClick();
        shown(MorePeopleDialog.class);
        shown(GuideDialog5.class).findViewById(R.id.tv_ok).performClick();
        assertTrue(Appconfig.INSTANCE.isGuide());
        // Another start of VipDialogActivity follows the end of the guide.
        next(VipDialogActivity.class);
        history.findViewById(R.id.tv_get).performClick();
        // For a non-VIP user, more replies starts the VIP screen and adds no answer, so the list
        // keeps its four rows.
        next(VipDialogActivity.class);
        assertEquals(4, ((RecyclerView) history.findViewById(R.id.rv_content)).getAdapter().getItemCount());
        MorePeopleDialog people = pickPersona(history, 2);
        next(VipDialogActivity.class);
        // 600 ms of clock let the persona dialog's closing run before the test checks that it is
        // gone.
        later(600);
        assertFalse(people.isShowing());
    }

    /** More replies on a link more than 30 days old upload the picture again; a 30-day link is reused. */
    @Test
    public void linkOlderThan30DaysIsUploadedAgain() throws Exception {
        SignIn.wechat(null);
        SignIn.buyVip();
        Appconfig.INSTANCE.setGuide(true);
        personas();
        String picture = albumPicture();
        // A trial (experience) chat, opened without a position, is never stored, not even by its upload.
        ChatHistoryEntity trial = new ChatHistoryEntity();
        trial.setChatLocalPath(picture);
        trial.setExperience(true);
        ChatHistoryWithAnswerBean chat = new ChatHistoryWithAnswerBean();
        chat.setChatHistoryEntity(trial);
        // There is no "pos" extra, so the screen has no place in the chat list to write to.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatHistoryActivity.class).putExtra("info", chat);
        ChatHistoryActivity history = Robolectric.buildActivity(ChatHistoryActivity.class, intent).setup().get();
        history.findViewById(R.id.tv_get).performClick();
        RecyclerView list = history.findViewById(R.id.rv_content);
        // One row with text shows that the reply arrived.
        assertTrue(await(() -> list.getChildCount() == 1 && !text(list, R.id.tv_content).isEmpty()));
        assertTrue(Appconfig.INSTANCE.getChatList().isEmpty());

        // A link exactly 30 days old still counts as fresh, so the stored imgPath stays OLD_LINK.
        openSaved(picture, 30).findViewById(R.id.tv_get).performClick();
        assertTrue(await(() -> Appconfig.INSTANCE.getChatList().get(0).getAnswerList().size() == 2));
        assertEquals(OLD_LINK, Appconfig.INSTANCE.getChatList().get(0).getChatHistoryEntity().getImgPath());

        openSaved(picture, 31).findViewById(R.id.tv_get).performClick();
        assertTrue(await(() -> Appconfig.INSTANCE.getChatList().get(0).getAnswerList().size() == 2));
        ChatHistoryEntity entity = Appconfig.INSTANCE.getChatList().get(0).getChatHistoryEntity();
        // At 31 days the picture is uploaded again. The upload's file: link under a cos folder is
        // stored as both imgPath and link.
        assertTrue(entity.getImgPath(), entity.getImgPath().matches("file:.*/cos/.*\\.jpg"));
        assertEquals(entity.getImgPath(), entity.getLink());
    }

    /**
     * A failed reply, or a failed upload key for an old link, removes the placeholder; the user can ask again.
     * A chat cleared while its answer is on the way has no placeholder left: the answer comes into the empty list.
     */
    @Test
    public void failedReplyRemovesPlaceholder() throws Exception {
        SignIn.wechat(null);
        SignIn.buyVip();
        Appconfig.INSTANCE.setGuide(true);
        personas();
        String picture = albumPicture();
        // A 1-day-old link is reused, so this request goes straight to the reply.
        ChatHistoryActivity cleared = openSaved(picture, 1);
        cleared.findViewById(R.id.tv_get).performClick();
        // The chat is cleared while its reply is pending, so the placeholder row goes with it.
        menu(cleared, R.id.tv_clear);
        latestDialog().findViewById(R.id.tv_ok).performClick();
        RecyclerView answers = cleared.findViewById(R.id.rv_content);
        // The late answer arrives and becomes the only row.
        assertTrue(await(() -> answers.getAdapter().getItemCount() == 1));
        // Points the HTTP client at port 1 on localhost, so every later request in this test
        // fails.
        ViseHttp.init("http://127.0.0.1:1/");
        // At age 1 the reply request itself fails. At age 40 the fresh upload key is asked for
        // first, and that request fails instead.
        for (int age : new int[]{1, 40}) {
            ChatHistoryActivity history = openSaved(picture, age);
            RecyclerView list = history.findViewById(R.id.rv_content);
            history.findViewById(R.id.tv_get).performClick();
            // Right after the tap there are two rows: the saved answer and the reply placeholder.
            assertEquals(2, list.getAdapter().getItemCount());
            assertTrue(await(() -> list.getAdapter().getItemCount() == 1));
            assertEquals("获取回复失败", ShadowToast.getTextOfLatestToast());
            history.findViewById(R.id.tv_get).performClick();
            // After a failure another request is accepted and adds a new placeholder.
            assertEquals(2, list.getAdapter().getItemCount());
        }
    }

    /** Saves and opens one chat of the picture with one answer and OLD_LINK uploaded that many days ago. */
    private static ChatHistoryActivity openSaved(String picture, int ageDays) {
        ChatHistoryEntity entity = new ChatHistoryEntity();
        entity.setChatLocalPath(picture);
        entity.setImgPath(OLD_LINK);
        // The L keeps the product in long; as an int it would overflow past about 24 days. For
        // example, 31 days gives 31 × 86,400,000 = 2,678,400,000 ms before now.
        entity.time = TimeUtils.getNowTimeLong() - ageDays * 86400000L;
        AnswerEntity answer = new AnswerEntity();
        answer.characterName = "暖心";
        answer.answer = "早点休息";
        ChatHistoryWithAnswerBean chat = new ChatHistoryWithAnswerBean();
        chat.setChatHistoryEntity(entity);
        // A mutable list, because the screen adds answers to it and removes them.
        chat.setAnswerList(new ArrayList<>(List.of(answer)));
        // The whole stored list is replaced, so pos 0 names this chat.
        Appconfig.INSTANCE.setChatList(new ArrayList<>(List.of(chat)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatHistoryActivity.class).putExtra("pos", 0).putExtra("info", chat);
        ChatHistoryActivity history = Robolectric.buildActivity(ChatHistoryActivity.class, intent).setup().get();
        // 600 ms of clock let the screen's start-up work run before the caller taps anything.
        later(600);
        return history;
    }

    private static MorePeopleDialog pickPersona(Activity history, int index) {
        history.findViewById(R.id.rl_more_people).performClick();
        MorePeopleDialog dialog = shown(MorePeopleDialog.class);
        RecyclerView people = dialog.findViewById(R.id.rv_content);
        // The persona rows load asynchronously, so the test waits until the row at index exists.
        assertTrue(await(() -> people.getChildCount() > index));
        people.getChildAt(index).findViewById(R.id.rl_item).performClick();
        return dialog;
    }

    private static void menu(Activity history, int item) {
        history.findViewById(R.id.iv_more).performClick();
        // The menu is a popup window; Robolectric's latest popup gives access to its content for
        // tapping.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
    }


    private static String text(RecyclerView list, int id) {
        // Reads the view with that id in the first row only.
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }
}
