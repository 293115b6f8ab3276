/*
 * Hosts the picture picker. initView adds a PictureSelectorFragment to the container and, while
 * the first-run guide is unfinished, shows a dialog of example pictures. Both paths end the same
 * way: a real pick arrives through onSelectFinish from the IBridgePictureBehavior contract, and an
 * example pick builds a server image URL. Each then starts ChatScanActivity with the image under
 * "img" and finishes the album.
 */
package com.renvovel.cn.page.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renvovel.cn.R;
import com.renvovel.cn.base.BaseActivity;
import com.renvovel.cn.databinding.PictureAlbumBinding;
import com.renvovel.cn.kotlin.Appconfig;
import com.renvovel.cn.page.chat.ChatScanActivity;
import com.renvovel.cn.view.GuideDialog2;
import com.renvovel.common.net.http.ViseHttp;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public class AlbumActivity extends BaseActivity<PictureAlbumBinding> implements IBridgePictureBehavior {
    @Override
    protected int getLayoutId() {
        return R.layout.picture_album;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Fragment fragment = new PictureSelectorFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, fragment);
        // commit() only schedules the add, so the fragment is attached after initView returns
        // rather than at once.
        fragmentTransaction.commit();
        // During the first-run guide the album offers the example screenshots; a pick goes to the
        // scan screen's example path.
        if (!Appconfig.INSTANCE.isGuide()) {
            GuideDialog2 guideDialog2 = new GuideDialog2(this);
            guideDialog2.setListener(index -> {
                guideDialog2.dismiss();
                // Example index n gives the Retrofit base URL plus "static/example" + n + ".jpg".
                // For example, index 2 gives "<baseUrl>static/example2.jpg". isExample is set only
                // on this path.
                startActivity(new Intent(this, ChatScanActivity.class).putExtra("isExample", true)
                        .putExtra("img", ViseHttp.getRetrofit().baseUrl() + "static/example" + index + ".jpg"));
                finish();
            });
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public boolean isDestroy() {
        return false;
    }

    @Override
    public CoroutineScope getLife() {
        return null;
    }

    @Override
    public void onRequestFailed(int code, String msg) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * The picked picture goes to the chat scan screen; the album closes.
     */
    @Override
    public void onSelectFinish(PictureCommonFragment.SelectorResult result) {
        // Only the picked path is passed on, without isExample, so the scan screen receives an
        // ordinary pick.
        startActivity(new Intent(this, ChatScanActivity.class).putExtra("img", result.path));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back always closes the album directly, because super.onBackPressed is not called and the
        // default back handling is skipped.
        finish();
    }

    @Override
    public boolean isTransparentNavigationBar() {
        return true;
    }
}
