package com.solvovo.mobile.yplaf.ui.widget.countview;

/**
 * Told when a count-down view reaches zero.
 */
public interface OnCountDownTimerListener {

    void onFinish();
}
