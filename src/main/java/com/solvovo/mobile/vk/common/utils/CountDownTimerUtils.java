/*
 * Runs a countdown on a button. While the timer runs, each tick disables the button, can set a
 * waiting text colour, and shows the whole seconds left followed by the resend string. When the
 * timer ends, the button is enabled again with the get-code text and can take a ready colour. The
 * countdown begins with the inherited start() call.
 */
package com.solvovo.mobile.vk.common.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;

import com.solvovo.mobile.vk.R;

public class CountDownTimerUtils extends CountDownTimer {

    private Button mButton;//启用或者阻止可点击

    private String startColor;//不可点击的时候的颜色
    private String endColor;//可点击的时候的颜色

    public CountDownTimerUtils(long millsInFuture,long countDownInterval)
    {
        super(millsInFuture, countDownInterval);
    }

    /**
     * @param Button button获取验证码按钮
     * @param millsInFuture倒计时总时间（如60S，则millisInFuture = 60*1000）
     * @param countDownInterval 多少时间间隔回调一次onTick方法（如1S，则countDownInterval = 1*1000）
     */
    public CountDownTimerUtils(Button Button, long millsInFuture, long countDownInterval)
    {
        super(millsInFuture, countDownInterval);
        mButton = Button;
    }

    /**
     * Colours are passed to Color.parseColor, so they must be colour strings such as "#999999". A
     * null or empty colour leaves the text colour as it is.
     */
    public CountDownTimerUtils(Button Button, long millsInFuture, long countDownInterval,String startColor,String endColor)
    {
        super(millsInFuture, countDownInterval);
        mButton = Button;
        this.endColor=endColor;
        this.startColor=startColor;
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        // These calls run again on every tick, so the button stays blocked even if other code
        // re-enables it while the countdown runs.
        mButton.setEnabled(false);
        mButton.setClickable(false);
        if(!TextUtils.isEmpty(startColor))
        {
            mButton.setTextColor(Color.parseColor(startColor));
        }

        // Integer division drops the remainder. For example, 59,400 ms left shows 59 and 999 ms
        // shows 0.
        mButton.setText(millisUntilFinished / 1000 + ApplicationHelper.getInstance().getResources().getString(R.string.txt_resend));
    }

    @Override public void onFinish()
    {
        mButton.setEnabled(true);
        mButton.setClickable(true);
        mButton.setText(ApplicationHelper.getInstance().getResources().getString(R.string.txt_getcode));
        if(!TextUtils.isEmpty(endColor))
        {
            mButton.setTextColor(Color.parseColor(endColor));
        }
    }
}
