/*
 * Shows the user's keyboard characters in a three-column grid and removes one when its tile is
 * tapped. On every resume it fills the grid from the KEYBOARD_LIST preference when that holds
 * text. Otherwise it asks its view model to fetch the list, and the observer writes the fetched
 * JSON back to the preference, so the preference works as a cache. Removing a character here, or
 * adding one in SearchActivity, empties that cache, so the next resume fetches from the server.
 * initData relies on the adapter that initRecycleView creates in initView.
 */
package com.renvovel.cn.page.mykeyboard;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvovel.cn.MyApplication;
import com.renvovel.cn.R;
import com.renvovel.cn.adapter.MyKeyboardCharacterAdapter;
import com.renvovel.cn.adapter.SpacingItemDecoration;
import com.renvovel.cn.base.BaseFragment;
import com.renvovel.cn.databinding.FragmentMyKeyboardBinding;
import com.renvovel.cn.page.keyboard.KeyboardEnableActivity;
import com.renvovel.cn.page.keyboard.KeyboardGuideActivity;
import com.renvovel.cn.page.mykeyboard.viewmodel.MyKeyboardViewModel;
import com.renvovel.cn.page.search.SearchActivity;
import com.renvovel.cn.view.OpenKeyBoardDialog;
import com.renvovel.cn.utils.KeyboardUtil;
import com.renvovel.cn.utils.SharedPreferencesUtils;
import com.renvovel.cn.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyKeyBoardFragment extends BaseFragment<FragmentMyKeyboardBinding> {
    private static final String TAG = MyKeyBoardFragment.class.getSimpleName();
    /**
     * Scoped to this fragment, so it outlives view recreation and holds its own repository,
     * separate from the one SearchActivity uses.
     */
    private MyKeyboardViewModel myKeyboardViewModel;
    /**
     * Created in initRecycleView; both the cache path and the network observer replace its whole
     * list.
     */
    private MyKeyboardCharacterAdapter myKeyboardCharacterAdapter;

    @Override
    protected void initView() {
        myKeyboardViewModel = new ViewModelProvider(this).get(MyKeyboardViewModel.class);
        // 返回
        binding.ivBack.setOnClickListener(v -> {
            // Closes the host activity, not just this fragment.
            getActivity().finish();
        });
        binding.tvGoHome.setOnClickListener(v -> {
            // Opens the search screen, where characters are added to the keyboard.
            startActivity(new Intent(getActivity(), SearchActivity.class));
        });

        // 初始化列表
        initRecycleView();
        initObserver();
        // Keyboard enabled, but its tour (KeyboardTryActivity sets FINISH_GUIDE) never finished.
        if (KeyboardUtil.isAddLoveKeyboard(requireContext()) && !(Boolean) SharedPreferencesUtils.getParam("FINISH_GUIDE", false)) {
            startActivity(new Intent(requireContext(), KeyboardGuideActivity.class));
        }
    }

    private void initObserver() {
        // 更新我的形象返回
        myKeyboardViewModel.getUpdateInfo().observe(getViewLifecycleOwner(), data -> {
            // Only code 0 shows the server message and raises the application refresh flag; any
            // other code is ignored without feedback.
            if (data.getInteger("code") == 0) {
                ToastUtils.showToast(data.getString("msg"));
                MyApplication.setShouldRefreshData(true);
            }
        });

        // 我的形象
        myKeyboardViewModel.getMyKeyboard().observe(getViewLifecycleOwner(), data -> {
            // Closes the loader that initData opened before fetching from the network.
            dismissLoading();
            JSONArray jsonArray = data.getJSONArray("data");
            List<JSONObject> myKeyboardCharacterList = new ArrayList<>();
            // A missing or empty array yields an empty list, so the grid is cleared and the cache
            // stays empty. For example, a reply with data [] shows no tiles and the next resume
            // fetches again.
            if (jsonArray != null && jsonArray.size() > 0) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    myKeyboardCharacterList.add(jsonObject);
                }

                // Stores the raw array text so the next resume can build the grid without a
                // request.
                SharedPreferencesUtils.setParam("KEYBOARD_LIST", jsonArray.toString());
            }
            // setListAll replaces the rows, and notifyDataSetChanged rebinds every visible tile.
            myKeyboardCharacterAdapter.setListAll(myKeyboardCharacterList);
            myKeyboardCharacterAdapter.notifyDataSetChanged();
        });
    }

    private void initData() {
        // The default "" means nothing is cached; any non-empty text is treated as a JSON array.
        String characterListStr = (String) SharedPreferencesUtils.getParam("KEYBOARD_LIST", "");
        if (!TextUtils.isEmpty(characterListStr)) {
            try {
                // On the cache path the loader is opened and closed within this one call, because
                // parsing needs no network wait.
                showLoading();
                // If parsing throws, the catch below closes the loader and logs the error, and the
                // grid keeps its previous rows.
                JSONArray jsonArray = JSONArray.parseArray(characterListStr);
                List<JSONObject> myKeyboardCharacterList = new ArrayList<>();
                if (jsonArray != null && jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        myKeyboardCharacterList.add(jsonObject);
                    }

                    SharedPreferencesUtils.setParam("KEYBOARD_LIST", jsonArray.toString());
                }
                myKeyboardCharacterAdapter.setListAll(myKeyboardCharacterList);
                myKeyboardCharacterAdapter.notifyDataSetChanged();
                dismissLoading();
            } catch (Exception e) {
                dismissLoading();
                Log.e(TAG, e.getMessage());
            }
        } else {
            // Here the loader stays open until the getMyKeyboard observer receives an accepted
            // reply.
            showLoading();
            myKeyboardViewModel.getMyKeyboardData();
        }

    }

    private void initRecycleView() {
        // Three tiles per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.rvContent.setLayoutManager(gridLayoutManager);
        binding.rvContent.addItemDecoration(new SpacingItemDecoration(4));
        myKeyboardCharacterAdapter = new MyKeyboardCharacterAdapter(getContext());
        myKeyboardCharacterAdapter.setOnItemClickListener(new MyKeyboardCharacterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int characterId) {
                // add false makes the repository send removeCharacterId for this id.
                myKeyboardViewModel.updateCharacter(characterId, false);

                // The cache is cleared when the request is sent, whatever the server answers, so
                // the next resume reloads from the server.
                SharedPreferencesUtils.setParam("KEYBOARD_LIST", "");
            }

            @Override
            public void onNotLogin() {
                checkLogin();
            }
        });

        binding.rvContent.setAdapter(myKeyboardCharacterAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_keyboard;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning from SearchActivity after an add
        // finds the cache empty and refetches.
        initData();
        // Keyboard not enabled yet: offer its setup, as MineFragment offers the bubble's.
        if (!KeyboardUtil.isAddLoveKeyboard(requireContext())) {
            OpenKeyBoardDialog dialog = new OpenKeyBoardDialog(requireContext());
            // The click handler closes the dialog before starting KeyboardEnableActivity.
            dialog.setOnClick(() -> {
                dialog.dismiss();
                startActivity(new Intent(requireContext(), KeyboardEnableActivity.class));
            });
        }
    }
}
