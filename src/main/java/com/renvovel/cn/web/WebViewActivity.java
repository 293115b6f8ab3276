/*
 * Displays a web page inside the app. initView(Bundle) configures the WebView, shows the text
 * passed in the "title" extra, loads the "url" extra, then wires the back image to onBackPressed.
 * Apart from getLayoutId, the remaining BaseActivity hooks do nothing or return null or false.
 */
package com.renvovel.cn.web;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.renvovel.cn.R;
import com.renvovel.cn.base.BaseActivity;
import com.renvovel.cn.databinding.ActvityWebviewBinding;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public class WebViewActivity extends BaseActivity<ActvityWebviewBinding> {
    @Override
    public void initView(Bundle savedInstanceState) {
        initView();
        onClick();
    }

    private void initView(){
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setAllowFileAccess(true);
        // Page scripts may open new windows without a user gesture, and images load as the page
        // renders.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        // Each extra is optional: without "title" the layout's own text stays, and without "url"
        // the WebView stays empty.
        if(getIntent().getStringExtra("title")!=null){
            binding.txtTitle.setText(getIntent().getStringExtra("title"));
        }
        if(getIntent().getStringExtra("url")!=null){
            binding.webView.loadUrl(getIntent().getStringExtra("url"));
        }
    }

    private void onClick(){
        // Back goes through onBackPressed, so it acts the same as the system back key for this
        // activity.
        binding.imgBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.actvity_webview;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onRequestFailed(int errorCode, String message) {

    }
}
