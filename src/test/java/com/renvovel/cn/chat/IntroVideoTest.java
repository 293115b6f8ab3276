package com.renvovel.cn.chat;

import android.app.Activity;
import android.content.Intent;
import android.widget.VideoView;

import com.renvovel.cn.R;
import com.renvovel.cn.Screens;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.page.chat.*;
import com.renvovel.cn.page.gender.GenderSelectActivity;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.view.MineOpenDialog;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import static com.renvovel.cn.chat.ChatSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: the intro videos (MineOpenDialog and VideoIntroduceActivity on the mine tab, FirstVideoActivity). */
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
        login(true);
        Appconfig.INSTANCE.setGuide(true);
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("index", 2);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, tab).setup().get();
        MineOpenDialog dialog = shown(MineOpenDialog.class);
        assertTrue(video(dialog.findViewById(R.id.video)).getVideoURIString().endsWith("/2131755014"));
        dialog.findViewById(R.id.tv_ok).performClick();
        next(OpenAutoReplyActivity.class);
        assertTrue(Appconfig.INSTANCE.isMineOpen());

        home.findViewById(R.id.rl_video).performClick();
        Activity intro = Robolectric.buildActivity(VideoIntroduceActivity.class, next(VideoIntroduceActivity.class)).setup().get();
        ShadowVideoView player = video(intro.findViewById(R.id.video));
        assertTrue(player.getVideoURIString().endsWith("/2131755014"));
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
    }

    /** FirstVideoActivity marks the first video seen, ignores back, and opens onboarding when the video ends. */
    @Test
    public void firstVideoLeadsToOnboarding() {
        FirstVideoActivity first = Robolectric.buildActivity(FirstVideoActivity.class).setup().get();
        assertTrue(Appconfig.INSTANCE.isFirstVideo());
        ShadowVideoView player = video(first.findViewById(R.id.video));
        assertTrue(player.getVideoURIString().endsWith("/2131755009"));
        first.onBackPressed();
        assertFalse(first.isFinishing());
        player.getOnCompletionListener().onCompletion(null);
        next(GenderSelectActivity.class);
        assertTrue(first.isFinishing());
    }

    private static ShadowVideoView video(Object view) {
        return shadowOf((VideoView) view);
    }
}
