package com.renvovel.cn;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvovel.cn.utils.DoubleClickHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers: the backend stand-in, the main clock, dialogs and screens started, taps, on-screen texts, PNGs. */
public final class Screens {
    /** The backend stand-in, on a new device (a fresh ANDROID_ID): its WeChat account is one no earlier test used. */
    public static void backend() {
        BackendServer.ensureStarted();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                UUID.randomUUID().toString().substring(0, 16));
    }

    public static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** The main clock runs on by ms (frames, delays and timers due by then run). */
    public static void later(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    /** Lets the clock run on, 10 ms a step, until the condition holds (network replies arrive on other threads), at most 30 s. */
    public static boolean await(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < deadline) {
            later(10);
            if (done.getAsBoolean()) return true;
            try { Thread.sleep(10); } catch (InterruptedException e) { return false; }
        }
        return false;
    }

    /** Lets pending network replies and posted work run for a while. */
    public static void settle() {
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        }
    }

    public static Dialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The latest dialog of that type on screen, waiting for it. */
    public static <T extends Dialog> T shown(Class<T> type) {
        List<T> found = new ArrayList<>();
        assertTrue("not shown: " + type.getSimpleName(), await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && type.isInstance(d)) found.add(type.cast(d));
            return !found.isEmpty();
        }));
        return found.get(found.size() - 1);
    }

    /** Waits until the app starts that screen (screens started before it are passed over); returns its intent. */
    public static Intent next(Class<?> screen) {
        Intent[] found = new Intent[1];
        assertTrue("not started: " + screen.getSimpleName(), await(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            }
            return found[0] != null;
        }));
        return found[0];
    }

    /** The screen the app starts next (see next), built and shown. */
    public static <A extends Activity> A open(Class<A> screen) {
        return Robolectric.buildActivity(screen, next(screen)).setup().get();
    }

    /**
     * A tap the app takes: its double-tap guard (DoubleClickHelper) drops one within 500 ms of the last, which may
     * stem from an earlier test's clock, so the clock runs on until the guard lets one through, and on again.
     */
    public static void tap(View v) {
        while (DoubleClickHelper.isDoubleClick()) later(500);
        later(500);
        v.performClick();
        idle();
    }

    /** The row at pos of a list laid out on a 1080 px wide screen: its cl_back if it has one (where a product row takes taps). */
    public static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        View row = rv.findViewHolderForAdapterPosition(pos).itemView;
        return row.findViewById(R.id.cl_back) != null ? row.findViewById(R.id.cl_back) : row;
    }

    public static int count(View rv) {
        RecyclerView.Adapter<?> a = ((RecyclerView) rv).getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    /** The resource an android.resource://<package>/<id> address names, as type/entry (e.g. raw/open). */
    public static String resourceAt(String uri) {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int id = Integer.parseInt(Uri.parse(uri).getLastPathSegment());
        return res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id);
    }

    public static String text(View root, int id) { return ((TextView) root.findViewById(id)).getText().toString(); }

    public static List<String> visibleTexts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    public static Bitmap png(View root, File file) throws IOException {
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        file.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(file)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, os); }
        return bmp;
    }
}
