/*
 * Lets the user search for characters and add them to the keyboard. Before any search, category
 * chips swap a HomeListFragment into the container. Tapping Search asks SearchViewModel for
 * results, and the result observer hides that library section and fills the two-column grid.
 * Tapping a result sends an add request through this activity's own MyKeyboardViewModel and clears
 * the KEYBOARD_LIST cache, so the keyboard fragment refetches on its next resume.
 */
package com.renvovel.cn.page.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovel.cn.R;
import com.renvovel.cn.adapter.HomeCategoryAdapter;
import com.renvovel.cn.adapter.HomeCharacterAdapter;
import com.renvovel.cn.adapter.SpacingItemDecoration;
import com.renvovel.cn.base.BaseActivity;
import com.renvovel.cn.databinding.ActivitySearchBinding;
import com.renvovel.cn.page.home.fragment.HomeListFragment;
import com.renvovel.cn.page.home.viewmodel.HomeViewModel;
import com.renvovel.cn.page.mykeyboard.viewmodel.MyKeyboardViewModel;
import com.renvovel.cn.page.search.viewmodel.SearchViewModel;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Search screen. Before a search it shows the character library; results show in a two-column
 * grid, and tapping a result adds that character to the keyboard.
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    private SearchViewModel searchViewModel;
    private HomeCharacterAdapter characterAdapter;
    private MyKeyboardViewModel myKeyboardViewModel;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both view models are scoped to this activity, so they last as long as it does.
        searchViewModel = new ViewModelProvider(SearchActivity.this).get(SearchViewModel.class);
        myKeyboardViewModel = new ViewModelProvider(this).get(MyKeyboardViewModel.class);


        // Creates characterAdapter, which the search observer registered next writes into.
        initRecycleView();
        initObservers();
        initCategories();
        // 清空搜索输入框
        binding.imgSearchDelete.setOnClickListener(v -> binding.editSearch.setText(""));
        binding.imgSearchBack.setOnClickListener(v -> onBackPressed());

        binding.txtSearch.setOnClickListener(v -> {
            // Sends the field text as it stands, empty text included; the grid changes only when
            // the result observer fires.
            searchViewModel.getSearchData(binding.editSearch.getText().toString());
        });
    }

    private void initObservers() {
        // 添加到键盘
        myKeyboardViewModel.getUpdateInfo().observe(this, data -> {
            // Only code 0 shows the server message; the row was already marked as added at tap
            // time.
            if (data.getInteger("code") == 0) {
                ToastUtils.showToast(data.getString("msg"));
            }
        });

        // 搜索结果
        searchViewModel.getSearchResult().observe(this, data -> {
            // A null result is ignored, so the library section stays visible.
            if (data == null) return;
            // Once results arrive the library section is hidden, and nothing in this class shows
            // it again.
            findViewById(R.id.ll_content).setVisibility(View.GONE);
            binding.rvContent.setVisibility(View.VISIBLE);
            // Each array element is copied into a new list that replaces all rows in the result
            // grid.
            JSONArray jsonArray = data.getJSONArray("data");
            List<JSONObject> searchCharacterList = new ArrayList<>();
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                searchCharacterList.add(jsonObject);
            }
            characterAdapter.setListAll(searchCharacterList);
            characterAdapter.notifyDataSetChanged();
        });
    }

    /**
     * The character library shown before a search: category chips, and below them the paged list
     * of the chosen category (the first one to begin with).
     */
    private void initCategories() {
        // Scoped to this activity; it supplies only the category list here.
        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        HomeCategoryAdapter categoryAdapter = new HomeCategoryAdapter(this);
        // Each chip tap passes that chip's category id to showCategory.
        categoryAdapter.setOnItemClickListener(this::showCategory);
        RecyclerView rvCategory = findViewById(R.id.recycleView);
        rvCategory.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvCategory.setAdapter(categoryAdapter);
        homeViewModel.getCategories().observe(this, data -> {
            // The reply's data array replaces all chips.
            categoryAdapter.setListAll(data.getJSONArray("data").toJavaList(JSONObject.class));
            // The first chip's categoryId picks the initial list; with no categories, no list
            // fragment is added.
            if (categoryAdapter.getItemCount() > 0) showCategory(categoryAdapter.getmTList().get(0).getInteger("categoryId"));
        });
        // Called after the observer is registered, so the reply is delivered to it.
        homeViewModel.getCategoryData();
    }

    /**
     * Builds a new HomeListFragment with the category id as its argument and replaces whatever the
     * container holds, so only one category list is shown at a time.
     */
    private void showCategory(int categoryId) {
        HomeListFragment fragment = new HomeListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    private void initRecycleView() {
        // 初始化搜索结果列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.rvContent.setLayoutManager(gridLayoutManager);
        binding.rvContent.addItemDecoration(new SpacingItemDecoration(6, 10));
        characterAdapter = new HomeCharacterAdapter(SearchActivity.this);
        binding.rvContent.setAdapter(characterAdapter);
        characterAdapter.setOnItemClickListener(new HomeCharacterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int characterId, int position) {
                // characterId is sent as the character id, and position selects the row in the
                // adapter list. The row is marked as added before the server replies, and a failed request
                // leaves it marked.
                myKeyboardViewModel.updateCharacter(characterId, true);
                characterAdapter.getmTList().get(position).put("isAdded", true);
                characterAdapter.notifyDataSetChanged();
                // Clears the keyboard fragment's cache so its next resume fetches the updated list
                // from the server.
                SharedPreferencesUtils.setParam("KEYBOARD_LIST", "");
            }

            @Override
            public void onNotlogin() {
            }
        });
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public CoroutineScope getLife() {
        return null;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public boolean isDestroy() {
        return false;
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onRequestFailed(int errCode, String errMsg) {
    }

    @Override
    public void showLoading() {
    }
}
