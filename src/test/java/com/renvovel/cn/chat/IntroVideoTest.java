/*
 * Opens home on the mine tab through the "index" extra and checks the videos shown there.
 * MineOpenDialog appears, plays raw/video, and its OK leads to OpenAutoReplyActivity and sets
 * Appconfig's isMineOpen. rl_video opens VideoIntroduceActivity, whose player holds raw/video in
 * the START state.
 */
package com.renvovel.cn.chat;

import android.app.Activity;
import android.content.Intent;
import android.widget.VideoView;

import com.renvovel.cn.R;
import com.renvovel.cn.Screens;
import com.renvovel.cn.SignIn;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.page.chat.*;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.view.MineOpenDialog;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import static com.renvovel.cn.Screens.*;
import static com.renvovel.cn.chat.ChatSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The intro videos on the mine tab (MineOpenDialog, VideoIntroduceActivity); LauncherTest plays the first video. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IntroVideoTest {
    @Before
    public void setUp() {
        Screens.backend();
        ShadowChoreographer.setPaused(true);
    }

    /** Mine tab: MineOpenDialog plays the video and leads to the bubble set-up; rl_video opens the intro video. */
    @Test
    public void mineTabVideos() {
        SignIn.wechat(null);
        Appconfig.INSTANCE.setGuide(true);
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("index", 2);
        // index 2 picks the mine tab at start-up; setGuide(true) above keeps the first-run guide
        // dialog from showing in place of MineOpenDialog.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, tab).setup().get();
        MineOpenDialog dialog = shown(MineOpenDialog.class);
        assertEquals("raw/video", resourceAt(video(dialog.findViewById(R.id.video)).getVideoURIString()));
        dialog.findViewById(R.id.tv_ok).performClick();
        next(OpenAutoReplyActivity.class);
        // The OK click also sets Appconfig's isMineOpen flag.
        assertTrue(Appconfig.INSTANCE.isMineOpen());

        home.findViewById(R.id.rl_video).performClick();
        Activity intro = Robolectric.buildActivity(VideoIntroduceActivity.class, next(VideoIntroduceActivity.class)).setup().get();
        ShadowVideoView player = video(intro.findViewById(R.id.video));
        assertEquals("raw/video", resourceAt(player.getVideoURIString()));
        // START means the intro screen had started the player by the time setup returned.
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
    }

    /**
     * Casts the found view to VideoView and returns its Robolectric shadow for the URI and state
     * checks.
     */
    private static ShadowVideoView video(Object view) {
        return shadowOf((VideoView) view);
    }
}
