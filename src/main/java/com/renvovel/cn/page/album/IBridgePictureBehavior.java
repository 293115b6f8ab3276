/*
 * Contract by which the picker hands its finished selection to the hosting activity.
 */
package com.renvovel.cn.page.album;

/**
 * 桥接自定义拓展，由调用方自行扩展
 */
public interface IBridgePictureBehavior {

    void onSelectFinish(PictureCommonFragment.SelectorResult result);

}
