/*
 * Shows one character category in a two-column grid, loaded in pages of 20, and lets the user add
 * a character to the keyboard. initView reads categoryId from the arguments and registers
 * observers. onResume loads page 1 when the adapter is empty and reloads from scratch when the app
 * flags a refresh for a logged-in user. Stopping the scroll on the last row requests the next page
 * while isCanLoadMore is true, and each reply appends or replaces rows and decides from its size
 * whether more pages exist. Login replies store the token, and SMS replies update the login dialog
 * if one is set.
 */
package com.renvovel.cn.page.home.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovel.cn.MyApplication;
import com.renvovel.cn.R;
import com.renvovel.cn.adapter.HomeCharacterAdapter;
import com.renvovel.cn.adapter.SpacingItemDecoration;
import com.renvovel.cn.base.BaseFragment;
import com.renvovel.cn.databinding.FrgmentHomeListBinding;
import com.renvovel.cn.page.home.viewmodel.HomeViewModel;
import com.renvovel.cn.page.mykeyboard.viewmodel.MyKeyboardViewModel;
import com.renvovel.cn.utils.AccountUtil;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.utils.ToastUtils;
import com.renvovel.cn.view.LoginDialog;
import com.renvovel.cn.viewmodel.LoginViewModel;

import java.util.ArrayList;
import java.util.List;

public class HomeListFragment extends BaseFragment<FrgmentHomeListBinding> {

    private static final String TAG = "HomeListFragment";
    HomeViewModel homeViewModel;
    LoginViewModel loginViewModel;

    /**
     * Recomputed from the row count before each next-page request and reset to 1 for fresh loads.
     */
    private int pageNum = 1;
    private int total = 1;
    private int categoryId;
    private String title;
    private HomeCharacterAdapter characterAdapter;
    private LoginDialog loginDialog;
    private MyKeyboardViewModel myKeyboardViewModel;
    private List<JSONObject> cmList;
    /**
     * False after a short page of fewer than 20 rows or a failed parse; a fresh load in onResume
     * sets it back to true.
     */
    private boolean isCanLoadMore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.frgment_home_list;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        // The scroll and click callbacks use the view models only once events arrive, so building
        // the list before creating the view models is fine.
        setRecycleView();
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        myKeyboardViewModel = new ViewModelProvider(this).get(MyKeyboardViewModel.class);
        // Content and keyboard replies are tied to the view lifecycle, login replies to the
        // fragment itself.
        observeLoginResults();
        try {
            // Missing arguments make this throw; the exception is ignored and categoryId stays 0.
            categoryId = bundle.getInt("categoryId");
        }catch (Exception e){
            // ignore
        }

    }

    private void setRecycleView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.rvContent.setLayoutManager(gridLayoutManager);
        binding.rvContent.addItemDecoration(new SpacingItemDecoration(6, 10));
        characterAdapter = new HomeCharacterAdapter(getContext());
        characterAdapter.setOnItemClickListener(new HomeCharacterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int cid,int pos) {
                // Adding a character calls updateCharacter with true, marks the row's JSON isAdded
                // so the item redraws at once, and empties the cached KEYBOARD_LIST value.
                myKeyboardViewModel.updateCharacter(cid, true);
                characterAdapter.getmTList().get(pos).put("isAdded", true);
                characterAdapter.notifyDataSetChanged();
                SharedPreferencesUtils.setParam("KEYBOARD_LIST", "");
            }

            @Override
            public void onNotlogin() {
                checkRealLogin();
            }
        });
        binding.rvContent.setAdapter(characterAdapter);
        binding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取RecyclerView的LayoutManager
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int lastVisibleItemPosition = -1;
                    if (layoutManager instanceof GridLayoutManager) {
                        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                        lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
                    }
                    // Only the final item counts as the bottom. Example: with 40 rows loaded and
                    // row 39 visible, pageNum becomes 40 / 20 + 1 = 3.
                    if (lastVisibleItemPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                        // 列表滚动到底部, 加载下一页
                        if (isCanLoadMore) {
                            // pageNum follows the rows already loaded (20 a page), so a second stop
                            // before the reply asks for the same page again.
                            pageNum = characterAdapter.getItemCount() / 20 + 1;
                            homeViewModel.getContentData(pageNum, categoryId);
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the largest element by a linear scan; nums must hold at least one element, or
     * nums[0] throws.
     */
    private int findMax(int[] nums) {
        int maxNum = nums[0]; // 初始化最大值为数组的第一个元素
        for (int i = 1; i < nums.length; i++) {
            if (nums[i] > maxNum) {
                maxNum = nums[i];
            }
        }
        return maxNum;
    }


    private void observeLoginResults() {
        myKeyboardViewModel.getUpdateInfo().observe(getViewLifecycleOwner(), jsonObject -> {
            // A success code shows the server message as a toast; other codes stay silent.
            if (jsonObject.getInteger("code") == 0) {
                ToastUtils.showToast(jsonObject.getString("msg"));
            }
        });
        homeViewModel.getContents().observe(getViewLifecycleOwner(), jsonObject -> {
            // Loading closes on every reply, before parsing.
            dismissLoading();
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                List<JSONObject> listJson = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject jo = jsonArray.getJSONObject(i);
                    listJson.add(jo);
                }
                // A full page of 20 means more may follow; a page of 13 rows, for example, ends
                // paging.
                if (listJson.size() < 20) {
                    // 一页没满, 说明已到最后一页
                    isCanLoadMore = false;
                } else {
                    isCanLoadMore = true;
                }
                // A non-empty adapter appends and an empty one replaces, so the first page after
                // clearAll starts the list fresh.
                if (characterAdapter.getItemCount() > 0) {
                    characterAdapter.onLoadMoreData(listJson);
                } else {
                    characterAdapter.setListAll(listJson);
                }

                characterAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                // A parse failure, such as a missing data array, stops paging until onResume
                // resets the flag.
                isCanLoadMore = false;
                Log.e(TAG, e.getMessage());
            }

        });

        loginViewModel.loginSuccessData().observe(this, json -> {
            if (loginDialog != null) {
                loginDialog.dismiss();
            }
            // The dialog closes either way; code 0 stores data.jwt as the token, any other code
            // shows a failure toast.
            if (json.getLong("code") == 0) { //登录成功
                JSONObject object = json.getJSONObject("data");
                SharedPreferencesUtils.setParam("token", object.getString("jwt"));
            } else { //其他情况
                ToastUtils.showToast("登录失败");
            }

        });

        loginViewModel.smsSuccessData().observe(this, json -> {
            try {
                if (loginDialog != null) {
                    // Tells the login dialog that an SMS code was sent; exceptions from it are
                    // ignored.
                    loginDialog.updateSmsCode();
                }
            } catch (Exception ignored) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty list restarts paging from page 1 with a loading indicator.
        if (characterAdapter.getmTList().size() <= 0) {
            isCanLoadMore = true;
            pageNum = 1;
            showLoading();
            homeViewModel.getContentData(pageNum, categoryId);
        }
        if (AccountUtil.isLogin()) {
            if (MyApplication.isShouldRefreshData()) {
                showLoading();
                // The refresh reloads from page 1 into an emptied list. The flag is cleared so the
                // refresh runs once.
                pageNum = 1;
                characterAdapter.clearAll();
                homeViewModel.getContentData(pageNum, categoryId);
                MyApplication.setShouldRefreshData(false);
            }
        }
    }

}
