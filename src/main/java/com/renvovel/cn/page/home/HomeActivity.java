/*
 * Hosts the main screen: a bottom navigation bar drives a non-swipeable ViewPager2 holding the
 * home, keyboard and mine fragments at positions 0, 1 and 2. The "index" extra picks the starting
 * tab when the activity is created and again in onNewIntent. On start it loads user info if a
 * token is stored, requests the character list and copies each non-null result into Appconfig. It
 * reloads that list on CHANGE_GENDER. On LOGIN_SUCCESS it may start FloatService and then posts
 * CLOSE_SUCCESS. Tencent SDK activity results are forwarded before normal handling.
 */
package com.renvovel.cn.page.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvovel.cn.MyApplication;
import com.renvovel.cn.R;
import com.renvovel.cn.base.BaseActivity;
import com.renvovel.cn.databinding.ActivityHomeBinding;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.page.chat.viewmodel.ChatViewModel;
import com.renvovel.cn.page.home.fragment.HomeFragment;
import com.renvovel.cn.page.mine.MineFragment;
import com.renvovel.cn.page.mykeyboard.MyKeyBoardFragment;
import com.renvovel.cn.service.FloatService;
import com.renvovel.cn.utils.AccountUtil;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.viewmodel.LoginViewModel;
import com.renvovel.cn.viewmodel.PublicApiViewModel;
import com.tencent.tauth.Tencent;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public class HomeActivity extends BaseActivity<ActivityHomeBinding> implements BottomNavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemReselectedListener {
    private HomeFragment homeFragment;
    private MyKeyBoardFragment myKeyBoardFragment;
    private MineFragment mineFragment;
    private ChatViewModel viewModel;
    LoginViewModel loginViewModel;
    PublicApiViewModel publicApiViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        publicApiViewModel = new ViewModelProvider(this).get(PublicApiViewModel.class);
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);

        // Defaults to 0, the home tab, when the starting intent has no "index" extra.
        int index = getIntent().getIntExtra("index", 0);
        // 设置监听器，处理选择事件
        binding.mainBottomNavigationView.setOnNavigationItemSelectedListener(this);
        binding.mainBottomNavigationView.setOnNavigationItemReselectedListener(this);

        onNavigationItemSelected(binding.mainBottomNavigationView.getMenu().findItem(R.id.action_home));
        // The home and keyboard fragments are always created fresh here, and createFragment
        // returns these same instances.
        homeFragment = new HomeFragment();
        myKeyBoardFragment = new MyKeyBoardFragment();
        // After a recreation the pager restores its own mine page (tagged "f2"), so keep that one.
        Fragment restoredMine = getSupportFragmentManager().findFragmentByTag("f2");
        mineFragment = restoredMine instanceof MineFragment ? (MineFragment) restoredMine : new MineFragment();
        init();
        initViewPager();
        // A stored empty token means no login, so user info is fetched only when a token exists.
        if (!SharedPreferencesUtils.getParam("token", "").equals("")) {
            loginViewModel.getUserInfo();
        }

        // Runs after the pager adapter is set, so selecting the navigation item through its
        // listener actually moves the pager.
        setCurrentFragment(index);

        publicApiViewModel.getStart();
        publicApiViewModel.reportActivate();
        viewModel.characterList();

        viewModel.characterListData().observe(this, characterList -> {
            // Null lists are ignored, so Appconfig keeps the last non-null character list.
            if (characterList != null) {
                Appconfig.INSTANCE.setCharacterList(characterList);

            }
        });


        LiveEventBus.get("CHANGE_GENDER").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Requesting the list again sends the new result through the characterListData
                // observer, which updates Appconfig.
                viewModel.characterList();
            }
        });

        LiveEventBus.get("LOGIN_SUCCESS").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object s) {
                // The floating keyboard service starts only when the user is logged in and the app
                // can draw overlays; the flag is set before the service starts.
                if (AccountUtil.isLogin() && Settings.canDrawOverlays(getApplicationContext())) {
                    MyApplication.Companion.setKeyboardFloatIsShow(true);
                    startService(new Intent(HomeActivity.this, FloatService.class));
                }
                // Posted after every login event, whether or not the float service was started.
                LiveEventBus.get("CLOSE_SUCCESS").post(false);
            }
        });
    }

    private void init() {
        // Clearing the item background and icon tint lets the icons show their own colours, and
        // the text colours then come from the bottom_nav_color state list.
        binding.mainBottomNavigationView.setItemBackground(null);
        binding.mainBottomNavigationView.setItemIconTintList(null);
        binding.mainBottomNavigationView.setItemTextColor(null);
        ColorStateList csl = getColorStateList(R.color.bottom_nav_color);
        binding.mainBottomNavigationView.setItemTextColor(csl);
    }

    public void setCurrentFragment(int index) {
        // Any index outside 0 to 2 leaves the current selection unchanged.
        switch (index) {
            case 0:
                binding.mainBottomNavigationView.setSelectedItemId(R.id.action_home);
                break;
            case 1:
                binding.mainBottomNavigationView.setSelectedItemId(R.id.action_board_setting);
                break;
            case 2:
                binding.mainBottomNavigationView.setSelectedItemId(R.id.action_mine);
                break;
        }
    }

    private void initViewPager() {
        binding.fragmentHome.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Positions must match the indices used in onNavigationItemSelected; any other
                // position falls back to the home fragment.
                switch (position) {
                    case 0:
                        return homeFragment;
                    case 1:
                        return myKeyBoardFragment;
                    case 2:
                        return mineFragment;
                }
                return homeFragment;
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // With three pages and a limit of 3, every page stays created once the pager has laid them
        // out.
        binding.fragmentHome.setOffscreenPageLimit(3);
        // Swiping is disabled, so only the navigation bar changes pages.
        binding.fragmentHome.setUserInputEnabled(false);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_home) {
            binding.fragmentHome.setCurrentItem(0);

        } else if (itemId == R.id.action_board_setting) {
            binding.fragmentHome.setCurrentItem(1);

        } else if (itemId == R.id.action_mine) {
            binding.fragmentHome.setCurrentItem(2);

        }
        // Returning true makes the tapped item show as selected for every menu item, even one not
        // matched above.
        return true;
    }

    @Override
    public void onNavigationItemReselected(@NonNull MenuItem item) {

    }

    @Override
    public CoroutineScope getLife() {
        return null;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int index = intent.getIntExtra("index", 0);
        setCurrentFragment(index);
        // Opening the mine tab through a new intent also makes the mine fragment re-check the
        // login state.
        if (index == 2) {
            mineFragment.checkLogin();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("Tencent", "-->onActivityResult " + requestCode + " resultCode=" + resultCode);
        // Forward Tencent login (11101) and app bar (10102) results to the SDK
        if (requestCode == 11101 ||
                requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, null);
        }
        // The base class handles the result after the Tencent SDK, for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRequestFailed(int code, String msg) {

    }

    @Override
    public boolean isDestroy() {
        return false;
    }


}
