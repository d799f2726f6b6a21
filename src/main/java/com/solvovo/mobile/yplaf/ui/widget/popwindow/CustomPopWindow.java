/*
 * The builder writes straight into the fields of a private CustomPopWindow, and create() turns the
 * content, size, focus, outside-touch and animation fields into one PopupWindow, so later changes
 * to those fields do not reach it. The dimming fields are read at show time instead: each show
 * call first dims the host activity's window when dimming is on. The PopupWindow's dismiss
 * callback, this object, undoes the dim. mWindow doubles as the marker that a dim is in place.
 */
package com.solvovo.mobile.yplaf.ui.widget.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow set up through PopupWindowBuilder: content from a layout id or a view, wrap
 * content size, optional focus, outside-touch dismissal, animation style, and an optional darkened
 * background (the host activity's window is dimmed while the popup shows and restored when it is
 * dismissed).
 */
public class CustomPopWindow implements PopupWindow.OnDismissListener {

    /**
     * Window alpha used when no value strictly between 0 and 1 was set.
     */
    private static final float DEFAULT_ALPHA = 0.7f;

    private Context mContext;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mIsFocusable = true;
    private boolean mIsOutside = true;
    /**
     * -1 means no layout id; build() inflates the layout only when no content view was given.
     */
    private int mResLayoutId = -1;
    private View mContentView;
    private PopupWindow mPopupWindow;
    /**
     * -1 keeps the PopupWindow's own default animation.
     */
    private int mAnimationStyle = -1;
    private boolean isBackgroundDark = false;
    private float mBackgroundDrakValue = 0;
    /**
     * Host window while it is dimmed, null otherwise; restoreBackground uses it to know whether
     * there is anything to undo.
     */
    private Window mWindow;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        // Before create() there is no PopupWindow, so showing does nothing and just returns this.
        if (mPopupWindow != null) {
            darkenBackground();
            mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        }
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        if (mPopupWindow != null) {
            darkenBackground();
            mPopupWindow.showAtLocation(parent, gravity, x, y);
        }
        return this;
    }

    /**
     * When the popup is showing, dismiss() leads to onDismiss, which restores the background;
     * otherwise the restore runs here directly, so a dim left in place is still undone.
     */
    public void dissmiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            restoreBackground();
        }
    }

    @Override
    public void onDismiss() {
        restoreBackground();
    }

    private void darkenBackground() {
        // Only an Activity context has a window to dim; any other context, or dimming left off,
        // shows the popup over an undimmed screen.
        if (!isBackgroundDark || !(mContext instanceof Activity)) {
            return;
        }
        mWindow = ((Activity) mContext).getWindow();
        // 0, 1 and values outside that range fall back to the default: 0.5 is used as is, while
        // the unset 0 gives 0.7.
        float alpha = (mBackgroundDrakValue > 0 && mBackgroundDrakValue < 1)
                ? mBackgroundDrakValue : DEFAULT_ALPHA;
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.alpha = alpha;
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mWindow.setAttributes(params);
    }

    private void restoreBackground() {
        if (mWindow != null) {
            WindowManager.LayoutParams params = mWindow.getAttributes();
            params.alpha = 1.0f;
            mWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            mWindow.setAttributes(params);
            // Clearing the reference turns a second restore, from both dissmiss and onDismiss,
            // into a no-op.
            mWindow = null;
        }
    }

    private PopupWindow build() {
        if (mContentView == null) {
            // setView(View) clears the layout id and setView(int) clears the view, so the last
            // setView call decides which source is used here.
            mContentView = LayoutInflater.from(mContext).inflate(mResLayoutId, null);
        }
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight);
        if (mAnimationStyle != -1) {
            mPopupWindow.setAnimationStyle(mAnimationStyle);
        }
        mPopupWindow.setFocusable(mIsFocusable);
        // A background is needed for outside touches to reach the window and dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(mIsOutside);
        // This object is registered so that every dismissal, however it happens, goes through
        // onDismiss and restores the host window.
        mPopupWindow.setOnDismissListener(this);
        return mPopupWindow;
    }

    public static class PopupWindowBuilder {

        private CustomPopWindow mCustomPopWindow;

        public PopupWindowBuilder(Context context) {
            mCustomPopWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(int resLayoutId) {
            mCustomPopWindow.mResLayoutId = resLayoutId;
            mCustomPopWindow.mContentView = null;
            return this;
        }

        public PopupWindowBuilder setView(View view) {
            mCustomPopWindow.mContentView = view;
            mCustomPopWindow.mResLayoutId = -1;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            mCustomPopWindow.mIsFocusable = focusable;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            mCustomPopWindow.mIsOutside = outsideTouchable;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            mCustomPopWindow.mAnimationStyle = animationStyle;
            return this;
        }

        /**
         * Alpha of the host window while the popup shows, between 0 and 1.
         */
        public PopupWindowBuilder setBgDarkAlpha(float darkValue) {
            mCustomPopWindow.mBackgroundDrakValue = darkValue;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean isDark) {
            mCustomPopWindow.isBackgroundDark = isDark;
            return this;
        }

        /**
         * Builds from the fields set so far; calling create() again builds a new PopupWindow and
         * drops the reference to the previous one.
         */
        public CustomPopWindow create() {
            mCustomPopWindow.build();
            return mCustomPopWindow;
        }
    }
}
