package com.renvovel.cn.mykeyboard;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvovel.cn.Screens;
import com.renvovel.cn.page.home.HomeActivity;
import com.renvovel.cn.page.home.fragment.HomeListFragment;
import com.renvovel.common.adapter.CommonAdapter;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.stream.Collectors;

/** Steps shared by the character screens' tests: open the my-keyboard tab, read and tap rows. */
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
        List<JSONObject> rows = ((CommonAdapter<JSONObject>) rv.getAdapter()).getmTList();
        return rows == null ? List.of() : rows.stream().map(o -> o.getString(key)).collect(Collectors.toList());
    }

    /** The grid of the HomeListFragment on screen. */
    public static RecyclerView libraryList(FragmentActivity activity) {
        HomeListFragment f = fragment(activity, HomeListFragment.class);
        return f == null ? null : f.binding.rvContent;
    }

    /** Clicks the view with viewId in the row at position, once it is laid out. */
    public static void tap(RecyclerView rv, int position, int viewId) {
        Screens.later(100);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        Screens.idle();
    }
}
