package com.solvovo.mobile.vk.common.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.solvovo.mobile.vk.common.utils.ApplicationHelper;

/**
 * 自定义字体TextView
 * A TextView in the app font: the typeface loaded by ApplicationHelper, or assets
 * fonts/vkfont.ttf when the application has not loaded it (e.g. in the layout editor).
 */
public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context) {
        super(context);
        init(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        Typeface typeface = ApplicationHelper.mTypeface;
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/vkfont.ttf");
        }
        setTypeface(typeface);
    }
}
