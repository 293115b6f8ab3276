package com.renvovel.cn.mykeyboard;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvovel.cn.R;
import com.renvovel.cn.Screens;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.page.home.fragment.HomeListFragment;
import com.renvovel.cn.utils.AccountUtil;
import com.renvovel.cn.utils.social.WechatUtils;
import com.renvovel.cn.view.LoginDialog;
import com.renvovel.cn.wxapi.WXEntryActivity;
import com.renvovel.common.adapter.CommentAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the character screens' tests: open the my-keyboard tab, sign in through the app's dialog, read and tap rows. */
public final class CharacterSteps {
    /** HomeActivity opened on its "my keyboard" tab, the way KeyboardTryActivity and the keyboard open it. */
    public static ActivityController<HomeActivity> myKeyboardTab() {
        return Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("index", 1)).setup();
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    public static List<String> names(RecyclerView rv) { return column(rv, "characterName"); }

    /** One field of every row the grid's adapter holds. */
    @SuppressWarnings("unchecked")
    public static List<String> column(RecyclerView rv, String key) {
        List<JSONObject> rows = ((CommentAdapter<JSONObject>) rv.getAdapter()).getmTList();
        return rows == null ? List.of() : rows.stream().map(o -> o.getString(key)).collect(Collectors.toList());
    }

    /** The grid of the HomeListFragment on screen. */
    public static RecyclerView libraryList(FragmentActivity activity) {
        HomeListFragment f = fragment(activity, HomeListFragment.class);
        return f == null ? null : f.binding.rvContent;
    }

    /** Clicks the view with viewId in the row at position, once it is laid out. */
    public static void tap(RecyclerView rv, int position, int viewId) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        Screens.idle();
    }

    public static LoginDialog loginDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof LoginDialog && d.isShowing()) return (LoginDialog) d;
        return null;
    }

    /**
     * Signs in through the login dialog on screen by WeChat (the stand-in answers with a fresh code, so a fresh user):
     * the host pauses while WXEntryActivity takes the answer, and resumes once the login has been stored.
     */
    public static void loginByWechat(ActivityController<?> host) {
        // WechatUtils keeps the IWXAPI of the first Application in this JVM; register with this test's, as the launcher does.
        WechatUtils.init(RuntimeEnvironment.getApplication(), WechatUtils.WX_APP_ID);
        LoginDialog d = loginDialog();
        ((CompoundButton) d.findViewById(R.id.checkbox)).setChecked(true);
        d.findViewById(R.id.ll_wechat).performClick();
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        host.pause();
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        assertTrue(Screens.await(AccountUtil::isRealLogin));
        host.resume();
        Screens.idle();
    }
}
