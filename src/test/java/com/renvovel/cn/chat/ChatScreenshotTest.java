/*
 * Runs the chat-screenshot flow under Robolectric after Screens.backend() in each setUp. A picture
 * reaches ChatScanActivity in one of two ways: from the album after the storage grant, or as a
 * guide example. ChatSupport.scan then runs the scan until ChatHistoryActivity's intent is
 * started. Each test checks the chat in that intent's "info" extra, both for its answers and for
 * whether it was added to Appconfig's chat list. grantStorage must follow directly on the click
 * that asked for storage, because it answers the last permission request recorded on that
 * activity.
 */
package com.renvovel.cn.chat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.renvovel.cn.R;
import com.renvovel.cn.Screens;
import com.renvovel.cn.SignIn;
import com.renvovel.cn.entity.ChatHistoryWithAnswerBean;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.page.album.AlbumActivity;
import com.renvovel.cn.page.chat.*;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.page.vip.VipDialogActivity;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.view.*;
import com.renvovel.common.net.http.ViseHttp;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.File;

import static com.renvovel.cn.Screens.*;
import static com.renvovel.cn.chat.ChatSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A chat screenshot (album pick or guide example) → upload → answer/multi → chat history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatScreenshotTest {
    @Before
    public void setUp() {
        Screens.backend();
        ShadowChoreographer.setPaused(true); // frames as the clock moves: the scan line animates without end
    }

    /** Home's upload button → storage permission → album → pick → COS upload → replies; a first free try is not kept. */
    @Test
    public void pickedScreenshotIsUploadedAndAnswered() throws Exception {
        // Signs in first; the token this leaves is what the upload needs, as the token-clearing
        // case in failedUploadOrRequestEndsTheScan shows.
        SignIn.wechat(null);
        // Marking the guide done keeps GuideDialog1 off home, so the upload button is reached
        // directly; guideExamplePictureIsAnsweredAndKept leaves it unset and gets the dialog.
        Appconfig.INSTANCE.setGuide(true);
        // The picture is inserted before the album opens, so the album's MediaStore query finds it
        // as the single grid item checked below.
        String picture = albumPicture();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        later(200);
        home.findViewById(R.id.tv_upload).performClick();
        // grantStorage answers the permission request the upload click made and returns the
        // AlbumActivity intent home then started; the album is built from that intent.
        Activity album = Robolectric.buildActivity(AlbumActivity.class, grantStorage(home)).setup().get();
        later(100);
        RecyclerView grid = album.findViewById(R.id.recycler);
        assertEquals(1, grid.getChildCount());
        grid.getChildAt(0).performClick();
        // Selecting the item alone does not leave the album; the complete button hands the path on
        // as the scan's "img" extra and finishes the album, both checked next.
        album.findViewById(R.id.ps_complete_select).performClick();
        Intent scan = next(ChatScanActivity.class);
        assertEquals(picture, scan.getStringExtra("img"));
        assertTrue(album.isFinishing());

        // scan() runs ChatScanActivity until ChatHistoryActivity is started, and info() reads the
        // answered chat from that intent's "info" extra.
        ChatHistoryWithAnswerBean chat = info(ChatSupport.scan(scan));
        String url = chat.getChatHistoryEntity().getImgPath();
        // Uri.parse keeps only the path part of the stored image value, which must name a
        // non-empty file; the url is the assertion message so a wrong value shows in the report.
        assertTrue(url, new File(Uri.parse(url).getPath()).length() > 0);
        assertEquals(4, chat.getAnswerList().size());
        // Contrast guideExamplePictureIsAnsweredAndKept, where the example chat is the one entry
        // the list gains.
        assertEquals(0, Appconfig.INSTANCE.getChatList().size());
    }

    /** First run: GuideDialog1 → album with GuideDialog2 → example picture → replies, kept in the chat list. */
    @Test
    public void guideExamplePictureIsAnsweredAndKept() {
        SignIn.wechat(null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        later(200);
        // Without the guide flag, home shows GuideDialog1 after later(200); its OK button is the
        // click that requests storage here, so grantStorage follows it on home.
        shown(GuideDialog1.class).findViewById(R.id.tv_ok).performClick();
        Activity album = Robolectric.buildActivity(AlbumActivity.class, grantStorage(home)).setup().get();
        // GuideDialog2 appears over the album; rl2 starts the scan of an example picture in place
        // of a user pick, so no albumPicture is needed.
        shown(GuideDialog2.class).findViewById(R.id.rl2).performClick();
        Intent scan = next(ChatScanActivity.class);
        assertTrue(scan.getBooleanExtra("isExample", false));
        // The image is a remote URL ending in 2.jpg, the same form scanExample(2) builds.
        assertTrue(scan.getStringExtra("img").matches("http://.*2\\.jpg"));

        assertEquals(4, info(ChatSupport.scan(scan)).getAnswerList().size());
        assertEquals(1, Appconfig.INSTANCE.getChatList().size());
        // The kept entry is the example chat, flagged isExample.
        assertTrue(Appconfig.INSTANCE.getChatList().get(0).getChatHistoryEntity().isExample());
    }

    /**
     * Appconfig.isUse: answers the first time only, and that chat is not saved over the first saved one; the
     * locked chat then sends to VipDialogActivity.
     */
    @Test
    public void ordinaryUserGetsOneFreeTry() throws Exception {
        SignIn.wechat(null);
        // Seeds the list with example 1, so one chat is already kept before the free try.
        scanExample(1);
        String picture = albumPicture();
        // A plain album path without the isExample flag: this scan is the ordinary user's free
        // try.
        Intent first = ChatSupport.scan(new Intent().putExtra("img", picture));
        assertEquals(4, info(first).getAnswerList().size());
        Activity history = Robolectric.buildActivity(ChatHistoryActivity.class, first).setup().get();
        later(3000);
        // With answers present, ChatHistoryActivity starts nothing even after later(3000); the VIP
        // screen comes only for the locked chat below.
        assertNull(shadowOf(history).getNextStartedActivity());
        assertTrue(Appconfig.INSTANCE.isUse());
        // The try is now marked used while the list still holds only the example, so the try was
        // neither added nor written over the first entry.
        assertEquals(1, Appconfig.INSTANCE.getChatList().size());
        assertTrue(Appconfig.INSTANCE.getChatList().get(0).getChatHistoryEntity().isExample());

        Intent second = ChatSupport.scan(new Intent().putExtra("img", picture));
        // The second scan returns a null answer list, not an empty one; that locked chat is what
        // makes ChatHistoryActivity open VipDialogActivity.
        assertNull(info(second).getAnswerList());
        Robolectric.buildActivity(ChatHistoryActivity.class, second).setup();
        next(VipDialogActivity.class);
    }

    /** Each failure ends the scan screen (back is disabled there): missing file, no upload key, failed request. */
    @Test
    public void failedUploadOrRequestEndsTheScan() throws Exception {
        SignIn.wechat(null);
        // A local path with no file behind it ends the scan with the failure toast.
        assertFailed(new Intent().putExtra("img", "/no/such/picture.jpg"), "解析失败");
        // Emptying the stored token leaves the upload without a key, so the real picture fails the
        // same way.
        SharedPreferencesUtils.setParam("token", "");
        assertFailed(new Intent().putExtra("img", albumPicture()), "解析失败");
        ViseHttp.init("http://127.0.0.1:1/");
        assertFailed(new Intent().putExtra("img", "http://127.0.0.1:1/static/example1.jpg").putExtra("isExample", true), null);
    }

    /**
     * Builds ChatScanActivity on the intent, waits until it is finishing, then checks the latest
     * toast (skipped when toast is null) and that no other screen was started, so a failed scan
     * never reaches ChatHistoryActivity.
     */
    private static void assertFailed(Intent intent, String toast) {
        ChatScanActivity scan = Robolectric.buildActivity(ChatScanActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), ChatScanActivity.class)).setup().get();
        assertTrue(await(scan::isFinishing));
        if (toast != null) assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(scan).getNextStartedActivity());
    }

    /** Answers the storage permission request the click made with "granted"; returns the screen then opened. */
    private static Intent grantStorage(Activity activity) {
        later(50);
        // Only the last recorded request is read, so the requesting click must come just before;
        // if none was recorded, reading its fields throws.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Granting in the shadow app as well keeps later permission checks consistent with the
        // result delivered next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // all 0: PERMISSION_GRANTED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        later(50);
        // The album intent is the one the activity starts on the granted result.
        return next(AlbumActivity.class);
    }
}
