/*
 * Guide component that inflates view_guide1 with a caller-supplied text and reports fixed
 * placement values: the ANCHOR_TOP anchor, the FIT_END fit, no x offset and a y offset of -10.
 */
package com.renvovel.cn.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovel.cn.R;
import com.renvovel.cn.widget.guide.Component;

public class FitEndComponent implements Component {
    private String text;

    public FitEndComponent(String text) {
        this.text = text;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // Inflating with no parent means the layout attributes on the layout's root element are
        // not applied.
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.view_guide1, null);
        TextView textV = view.findViewById(R.id.tv_text);
        textV.setText(text);
        return view;
    }

    @Override
    public int getAnchor() {
        return ANCHOR_TOP;
    }

    @Override
    public int getFitPosition() {
        return FIT_END;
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
