/*
 * Supplies a guide-widget Component whose view is the view_guide1 layout showing the text passed
 * in. It is positioned with ANCHOR_TOP, FIT_CENTER, an x offset of 0 and a y offset of -10.
 */
package com.renvovel.cn.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovel.cn.R;
import com.renvovel.cn.widget.guide.Component;

public class SimpleComponent implements Component {
    private String text;

    public SimpleComponent(String content) {
        this.text = content;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated with a null root, so layout params declared on the layout's root element are
        // not applied.
        ViewGroup ll = (ViewGroup) inflater.inflate(R.layout.view_guide1, null);
        TextView textView = ll.findViewById(R.id.tv_text);
        textView.setText(text);

        return ll;
    }

    @Override
    public int getAnchor() {
        return ANCHOR_TOP;
    }

    @Override
    public int getFitPosition() {
        return FIT_CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return -10;
    }
}
