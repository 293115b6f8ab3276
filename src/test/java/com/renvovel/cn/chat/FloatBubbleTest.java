/*
 * Tests the floating screenshot bubble from home's auto-reply entry onward: the overlay grant, the
 * bubble service, the capture consent and the screenshot service, up to the scan the shot opens.
 * It then checks that the bubble hides and returns as the overlay setting changes. Frames reach
 * the capture reader only when ShadowMirroredImageReader.mirror draws one, so the test decides
 * when the screenshot exists. Services are built from the exact intents the app started, and the
 * consent result is built by hand around a proxy binder.
 */
package com.renvovel.cn.chat;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.media.projection.IMediaProjection;
import android.os.*;
import android.view.*;
import android.widget.TextView;
import android.widget.VideoView;

import com.renvovel.cn.*;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.page.chat.*;
import com.renvovel.cn.page.floatwindow.AlphaPickerActivity;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.service.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.*;

import static com.renvovel.cn.Screens.*;
import static com.renvovel.cn.chat.ChatSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The floating bubble (OpenAutoReplyActivity, FloatService, AlphaPickerActivity, ScreenshotService, TryActivity). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMirroredImageReader.class)
public class FloatBubbleTest {
    @Before
    public void setUp() {
        Screens.backend();
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Home → auto reply → overlay granted: bubble and TryActivity; tap → capture consent → the shot opens the
     * scan as the trial (answers although the free try is used, nothing kept) and SHOT_SUCCESS closes
     * TryActivity; CLOSE_SUCCESS then hides and shows the bubble.
     */
    @Test
    public void bubbleScreenshotOfTheTrialChat() {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.wechat(null);
        Appconfig.INSTANCE.setGuide(true);
        // Guide done and free try already used, so answers below can only come from the trial
        // path.
        Appconfig.INSTANCE.setUse(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        later(200);
        home.findViewById(R.id.tv_auto).performClick();
        ActivityController<OpenAutoReplyActivity> open = Robolectric.buildActivity(OpenAutoReplyActivity.class, next(OpenAutoReplyActivity.class)).setup();
        // The auto-reply screen plays guide1 and, with overlays not yet allowed, shows the
        // not-opened label.
        assertEquals("raw/guide1", resourceAt(shadowOf((VideoView) open.get().findViewById(R.id.video)).getVideoURIString()));
        TextView state = open.get().findViewById(R.id.tv_open);
        assertEquals("开启悬浮窗", state.getText().toString());
        open.get().findViewById(R.id.rl_open).performClick();
        // With overlays off, rl_open sends the user to the system settings screen, checked by its
        // class name.
        assertEquals("com.android.settings.SubSettings", shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        ShadowSettings.setCanDrawOverlays(true);
        // Allowing overlays and cycling pause/resume makes the screen re-read the setting: the
        // label flips, and TryActivity and FloatService are started.
        open.pause().resume();
        assertEquals("已开启悬浮窗", state.getText().toString());
        Activity tryActivity = Robolectric.buildActivity(TryActivity.class, next(TryActivity.class)).setup().get();
        // isExperience stays set while TryActivity is up; the shot clears it, as checked below.
        assertTrue(MyApplication.isExperience);
        // One start command on the service built from the started intent is what puts the bubble
        // window up.
        Robolectric.buildService(FloatService.class, started(FloatService.class)).create().startCommand(0, 1);
        // Tapping the single bubble asks for capture consent through AlphaPickerActivity.
        tap(bubbles().get(0));

        AlphaPickerActivity alpha = Robolectric.buildActivity(AlphaPickerActivity.class, next(AlphaPickerActivity.class)).setup().get();
        // Feeds RESULT_OK with the consent intent back to the request AlphaPickerActivity started;
        // the picker then finishes and marks the screen ready.
        shadowOf(alpha).receiveResult(shadowOf(alpha).getNextStartedActivityForResult().intent, Activity.RESULT_OK, projectionGrant());
        assertTrue(alpha.isFinishing());
        assertTrue(MyApplication.Companion.getReadyScreen());
        Robolectric.buildService(ScreenshotService.class, started(ScreenshotService.class)).create().startCommand(0, 1);
        // later(600) runs before mirror so the service has asked the reader for its surface;
        // mirror draws into that surface and needs it set.
        later(600);
        // Draws TryActivity's window as one frame, which the reader then hands out once.
        ShadowMirroredImageReader.mirror(tryActivity.getWindow().getDecorView());
        later(50);

        Intent scan = next(ChatScanActivity.class);
        assertTrue(scan.getBooleanExtra("isExperience", false));
        assertTrue(new File(scan.getStringExtra("img")).length() > 0);
        assertFalse(MyApplication.isExperience);
        // The scan is flagged as the trial and carries a non-empty screenshot file; the trial flag
        // is cleared and TryActivity closes.
        assertTrue(tryActivity.isFinishing());
        assertEquals(4, info(ChatSupport.scan(scan)).getAnswerList().size());
        // Answers come back despite the used free try, and the chat list gains nothing.
        assertEquals(0, Appconfig.INSTANCE.getChatList().size());

        ShadowSettings.setCanDrawOverlays(false);
        open.pause().resume();
        later(50);
        assertEquals(0, bubbles().size());
        ShadowSettings.setCanDrawOverlays(true);
        open.pause().resume();
        later(50);
        // Revoking overlays and resuming removes the bubble window; granting again brings exactly
        // one back.
        assertEquals(1, bubbles().size());
    }

    private static Intent started(Class<?> service) {
        // Takes the next started service intent and checks its target class; with no started
        // service the intent is null and the check throws.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(service.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The bubbles among the windows on screen. */
    private static List<View> bubbles() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        List<View> views = new ArrayList<>(((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews());
        // Copies the shadow window manager's views and keeps only those holding tv_drag, which is
        // how a bubble is told apart from other windows.
        views.removeIf(v -> v.findViewById(R.id.tv_drag) == null);
        return views;
    }

    private static void tap(View bubble) {
        View view = bubble.findViewById(R.id.tv_drag);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A down at time 0 and an up 50 ms later at the same point (10,10), with no move between,
        // so the pair is a tap rather than a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** The system's consent result: it carries the projection binder that MediaProjectionManager reads. */
    private static Intent projectionGrant() {
        // One Binder both holds the proxy and is what its asBinder returns, so reading the binder
        // back from the extra yields the same projection.
        Binder binder = new Binder();
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class<?>[]{IMediaProjection.class}, (self, method, args) -> {
                    // Object methods are answered by hand so the proxy has identity semantics;
                    // every other call returns true, 0 or null by its return type.
                    switch (method.getName()) {
                        case "asBinder": return binder;
                        case "hashCode": return System.identityHashCode(self);
                        case "equals": return self == args[0];
                        case "toString": return "projection";
                    }
                    Class<?> type = method.getReturnType();
                    return type == boolean.class ? Boolean.TRUE : type == int.class ? 0 : null;
                });
        // attachInterface makes queryLocalInterface on this binder return the proxy, so
        // IMediaProjection.Stub.asInterface on the extra's binder gives the proxy itself.
        binder.attachInterface(projection, "android.media.projection.IMediaProjection");
        Bundle extras = new Bundle();
        // The key under which MediaProjectionManager reads the projection binder from the consent
        // result.
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", binder);
        return new Intent().putExtras(extras);
    }

}
