package com.renvovel.cn.chat;

import android.app.*;
import android.content.*;
import android.database.*;
import android.graphics.*;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.renvovel.cn.entity.*;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.page.chat.*;
import com.renvovel.cn.page.chat.viewmodel.ChatViewModel;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.viewmodel.LoginViewModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import java.io.*;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the chat tests. */
final class ChatSupport {
    /** A fresh WeChat user signed in through the app; without user info fetched the app's own rule counts him VIP. */
    static void login(boolean fetchUserInfo) {
        LoginViewModel login = new LoginViewModel();
        login.loginByWechat(RuntimeEnvironment.getApplication(), "wx-" + System.nanoTime());
        assertTrue(await(() -> !"".equals(SharedPreferencesUtils.getParam("token", ""))));
        if (fetchUserInfo) {
            login.getUserInfo();
            assertTrue(await(() -> !"".equals(SharedPreferencesUtils.getParam("LoginInfo", ""))));
        }
    }

    /** Runs ChatScanActivity on the intent until it opens ChatHistoryActivity; returns that intent. */
    static Intent scan(Intent intent) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        ChatScanActivity scan = Robolectric.buildActivity(ChatScanActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), ChatScanActivity.class)).setup().get();
        assertTrue("scan ended: " + ShadowToast.getTextOfLatestToast(), await(() -> shadowOf(scan).peekNextStartedActivity() != null));
        assertTrue(scan.isFinishing());
        return next(ChatHistoryActivity.class);
    }

    /** The scan of example picture n, as GuideDialog2 in the album starts it. */
    static Intent scanExample(int n) {
        return scan(new Intent().putExtra("isExample", true).putExtra("img", BackendServer.ensureStarted() + "static/example" + n + ".jpg"));
    }

    /** The next screen started (the queue is the whole app's), checked to be of that class. */
    static Intent next(Class<?> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    static ChatHistoryWithAnswerBean info(Intent history) {
        return (ChatHistoryWithAnswerBean) history.getSerializableExtra("info");
    }

    /** The chat personas, loaded as HomeActivity loads them at start-up (ChatViewModel into Appconfig). */
    static List<CharacterEntity> personas() {
        ChatViewModel viewModel = new ChatViewModel();
        viewModel.characterList();
        assertTrue(await(() -> viewModel.characterListData().getValue() != null));
        Appconfig.INSTANCE.setCharacterList(viewModel.characterListData().getValue());
        return viewModel.characterListData().getValue();
    }

    /** The latest shown dialog of that type (of that screen, if given), waiting for it. */
    static <T extends Dialog> T shown(Class<T> type, Activity... owner) {
        List<Dialog> found = new ArrayList<>();
        await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && type.isInstance(d) && (owner.length == 0 || ((ContextWrapper) d.getContext()).getBaseContext() == owner[0])) found.add(d);
            }
            return !found.isEmpty();
        });
        if (found.isEmpty()) throw new AssertionError("not shown: " + type.getSimpleName());
        return type.cast(found.get(found.size() - 1));
    }

    /** Waits (10 s at most) for replies from other threads; the main clock runs on, so frames lift the layout barriers. */
    static boolean await(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            frames(10);
            if (done.getAsBoolean()) return true;
            try { Thread.sleep(10); } catch (InterruptedException e) { return false; }
        }
        return false;
    }

    static void frames(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Writes a JPEG and inserts it into the MediaStore the album reads; returns its path. */
    static String albumPicture() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "chat_" + System.nanoTime() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(60, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file.getAbsolutePath();
    }

    /** The device's media provider as the album reads it: the inserted pictures, newest first. */
    public static class Media extends ContentProvider {
        private final List<String> paths = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String path : paths) cursor.addRow(new Object[]{path});
            return cursor;
        }
        @Override public Uri insert(Uri uri, ContentValues values) {
            paths.add(0, values.getAsString(MediaStore.Images.Media.DATA));
            return Uri.withAppendedPath(uri, String.valueOf(paths.size()));
        }
    }
}
