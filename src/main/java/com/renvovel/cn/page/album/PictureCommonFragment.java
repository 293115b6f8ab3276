package com.renvovel.cn.page.album;

import androidx.fragment.app.Fragment;

/**
 * Base of the picture picker fragments: hands the result to the hosting activity, which must
 * implement IBridgePictureBehavior.
 */
public abstract class PictureCommonFragment extends Fragment {

    public PictureCommonFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    protected void onSelectFinish(String path) {
        ((IBridgePictureBehavior) requireActivity()).onSelectFinish(new SelectorResult(path));
    }

    /**
     * The picked picture.
     */
    public static class SelectorResult {
        /**
         * Absolute file path of the picture.
         */
        public final String path;

        public SelectorResult(String path) {
            this.path = path;
        }
    }
}
