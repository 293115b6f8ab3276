package com.renvovel.cn.keyboard;

import android.app.Activity;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.renvovel.cn.LoveInputService;
import com.renvovel.cn.R;
import com.renvovel.cn.Screens;
import com.renvovel.cn.utils.ClipboardUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** Shared steps of the keyboard tests. */
final class KeyboardKit {
    static void copy(String text) { ClipboardUtil.INSTANCE.copyToClipboard(RuntimeEnvironment.getApplication(), text); }

    /** The input method serving a focused EditText of the host, its window shown. */
    static final class Ime {
        final LoveInputService service;
        final EditText field;
        final View root;

        Ime(Activity host) throws Exception {
            field = new EditText(host);
            host.setContentView(field);
            field.requestFocus();
            service = Robolectric.buildService(LoveInputService.class).create().get();
            // The system hands the input method its window token (attachToken needs a display area,
            // which Robolectric lacks), so the test hands one to its soft input window.
            Method setToken = service.getWindow().getClass().getDeclaredMethod("setToken", IBinder.class);
            setToken.setAccessible(true);
            setToken.invoke(service.getWindow(), new Binder());
            EditorInfo info = new EditorInfo();
            service.onCreateInputMethodInterface().startInput(field.onCreateInputConnection(info), info);
            service.showWindow(true); // onCreateInputView, then onStartInputView
            root = service.getWindow().getWindow().getDecorView();
            assertTrue(Screens.await(() -> keyCount(root) > 0));
        }

        void click(int id) { root.findViewById(id).performClick(); Screens.idle(); }
    }

    static int keyCount(View panel) { return ((ViewGroup) panel.findViewById(R.id.rv_keyboard)).getChildCount(); }

    /** The key row of the grid showing this character. */
    static View key(View panel, String name) {
        ViewGroup grid = panel.findViewById(R.id.rv_keyboard);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView t = grid.getChildAt(i).findViewById(R.id.tv_text);
            if (name.contentEquals(t.getText())) return grid.getChildAt(i);
        }
        throw new AssertionError("no key " + name);
    }

    static void tapKey(View panel, String name) { key(panel, name).findViewById(R.id.layout).performClick(); Screens.idle(); }

    static boolean keyWaiting(View panel, String name) {
        return key(panel, name).findViewById(R.id.iv_loading).getVisibility() == View.VISIBLE;
    }

    /** A tap at the target's centre, on whatever the window shows on top (a guide's mask). */
    static void tapOn(Activity a, View target) {
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View decor = a.getWindow().getDecorView();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Screens.idle();
    }

    /** Every reply the stand-in may build for this text: the character's "answers" or "rewrites" templates. */
    static List<String> replies(String character, String kind, String text) throws Exception {
        List<String> out = new ArrayList<>();
        try (FileReader r = new FileReader("stubs/backend/data.json")) {
            for (JsonElement c : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("characters"))
                if (character.equals(c.getAsJsonObject().get("characterName").getAsString()))
                    for (JsonElement t : c.getAsJsonObject().getAsJsonArray(kind)) out.add(t.getAsString().replace("{text}", text));
        }
        return out;
    }
}
