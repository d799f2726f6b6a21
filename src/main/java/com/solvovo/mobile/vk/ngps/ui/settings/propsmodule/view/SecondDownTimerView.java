/*
 * A LinearLayout that keeps an OnCountDownTimerListener handed to it through setDownTimerListener.
 * Both constructors only pass their arguments on to LinearLayout; the two-argument one is the one
 * used when the view is inflated from XML.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.solvovo.mobile.yplaf.ui.widget.countview.OnCountDownTimerListener;

/**
 * 房间详情的倒计时区域，倒计时结束时通知监听者
 */
public class SecondDownTimerView extends LinearLayout {

    /**
     * Holds only the latest listener; passing null clears it.
     */
    private OnCountDownTimerListener mDownTimerListener;

    public SecondDownTimerView(Context context) {
        super(context);
    }

    public SecondDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDownTimerListener(OnCountDownTimerListener listener) {
        this.mDownTimerListener = listener;
    }
}
