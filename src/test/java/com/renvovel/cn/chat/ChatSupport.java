/*
 * Holds the steps the chat tests share: running a scan to its ChatHistoryActivity intent, reading
 * the answered chat back out of it, loading the personas into Appconfig as HomeActivity does, and
 * putting a real JPEG where the album finds it. albumPicture writes the file and inserts its path
 * through Media. Media answers the album's queries from an in-memory list with the newest path
 * first.
 */
package com.renvovel.cn.chat;

import android.app.*;
import android.content.*;
import android.database.*;
import android.graphics.*;
import android.net.Uri;
import android.provider.MediaStore;

import com.renvovel.cn.Screens;
import com.renvovel.cn.entity.*;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.page.chat.*;
import com.renvovel.cn.page.chat.viewmodel.ChatViewModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import java.io.*;
import java.util.*;

import backend.BackendServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the chat tests. */
final class ChatSupport {
    /** Runs ChatScanActivity on the intent until it opens ChatHistoryActivity; returns that intent. */
    static Intent scan(Intent intent) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // The empty loop above drains every intent already recorded as started, so next() below
        // finds the ChatHistoryActivity this scan opens rather than a screen left by earlier
        // steps.
        ChatScanActivity scan = Robolectric.buildActivity(ChatScanActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), ChatScanActivity.class)).setup().get();
        // Only the intent is taken; the history screen is not built here, so callers build it when
        // they need it, as ordinaryUserGetsOneFreeTry does.
        Intent history = Screens.next(ChatHistoryActivity.class);
        assertTrue(scan.isFinishing());
        return history;
    }

    /** The scan of example picture n, as GuideDialog2 in the album starts it. */
    static Intent scanExample(int n) {
        // ensureStarted() supplies the base the example pictures sit under, and
        // static/example<n>.jpg is appended to it; n = 1 gives a URL ending in
        // static/example1.jpg.
        return scan(new Intent().putExtra("isExample", true).putExtra("img", BackendServer.ensureStarted() + "static/example" + n + ".jpg"));
    }

    static ChatHistoryWithAnswerBean info(Intent history) {
        // A plain cast of the serialized extra; an intent without "info" yields null.
        return (ChatHistoryWithAnswerBean) history.getSerializableExtra("info");
    }

    /** The chat personas, loaded as HomeActivity loads them at start-up (ChatViewModel into Appconfig). */
    static List<CharacterEntity> personas() {
        ChatViewModel viewModel = new ChatViewModel();
        viewModel.characterList();
        // Waits until the view model's LiveData holds a list; that same list is then stored in
        // Appconfig and returned, so the caller and the app see one list.
        assertTrue(Screens.await(() -> viewModel.characterListData().getValue() != null));
        Appconfig.INSTANCE.setCharacterList(viewModel.characterListData().getValue());
        return viewModel.characterListData().getValue();
    }

    /** Writes a JPEG and inserts it into the MediaStore the album reads; returns its path. */
    static String albumPicture() throws IOException {
        // System.nanoTime() in the name keeps each call's file distinct, so two pictures in one
        // test do not overwrite each other.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "chat_" + System.nanoTime() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(60, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 60×120 all-green bitmap written as JPEG at quality 90 gives the file real content;
            // try-with-resources closes the stream before the path is handed out.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Registers a Media provider under the MediaStore authority, so the insert below and the
        // album's query both go to it.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        ContentValues values = new ContentValues();
        // Only the DATA column is stored, so the album sees a path and nothing else.
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file.getAbsolutePath();
    }

    /** The device's media provider as the album reads it: the inserted pictures, newest first. */
    public static class Media extends ContentProvider {
        /**
         * Kept newest first: index 0 is the last inserted path.
         */
        private final List<String> paths = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Each row carries one value, so the projection must name exactly one column or addRow
            // throws; selection, arguments and sort order are ignored.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String path : paths) cursor.addRow(new Object[]{path});
            return cursor;
        }
        @Override public Uri insert(Uri uri, ContentValues values) {
            // Insert adds at the front, which gives the newest-first order; the returned Uri
            // appends the new list size, e.g. the second insert gives .../2.
            paths.add(0, values.getAsString(MediaStore.Images.Media.DATA));
            return Uri.withAppendedPath(uri, String.valueOf(paths.size()));
        }
    }
}
