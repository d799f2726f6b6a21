/*
 * Builds the whole dialog in code with no layout file. The constructor reads the default display
 * once. builder() creates the view tree and the Dialog, and the setters fill in text and click
 * listeners and raise the show flags. show() then calls setLayout, which turns those flags into
 * visibility just before the dialog appears, so only what was set before show decides what is
 * visible.
 */
package com.solvovo.mobile.vk.ngps.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 通用提示对话框
 * A title, a message and up to two buttons (negative on the left, positive on the right), on a
 * white rounded card 85% of the display wide. Only the parts that were set are shown. A button
 * click runs its listener and closes the dialog.
 * builder() must run before the setters and show, because they use the views it creates.
 */
public class AlertDialog {

    private Context context;
    private Dialog dialog;
    private Display display;
    private LinearLayout llBg;
    private TextView txtTitle;
    private TextView txtMsg;
    private LinearLayout llButtons;
    private TextView btnNeg;
    private TextView btnPos;
    private View lineTop;
    private View lineButton;
    /**
     * The flags start false, and only the setters set them. Nothing clears them, so a part that
     * was set once stays visible on every later show.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public AlertDialog(Context context) {
        this.context = context;
        // The display is read only here. builder() uses its width to size the card.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertDialog builder() {
        // One colour is shared by the horizontal divider above the buttons and the vertical
        // divider between them.
        int lineColor = Color.parseColor("#DDDDDD");

        FrameLayout root = new FrameLayout(context);

        llBg = new LinearLayout(context);
        llBg.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        llBg.setBackground(bg);

        txtTitle = new TextView(context);
        txtTitle.setGravity(Gravity.CENTER);
        txtTitle.setTextColor(Color.parseColor("#333333"));
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        txtTitle.setTypeface(Typeface.DEFAULT_BOLD);
        txtTitle.setPadding(dp(15), dp(20), dp(15), 0);
        // Title, message and both buttons start out GONE. Their real visibility is decided by
        // setLayout when show() runs.
        txtTitle.setVisibility(View.GONE);
        llBg.addView(txtTitle, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        txtMsg = new TextView(context);
        txtMsg.setGravity(Gravity.CENTER);
        txtMsg.setTextColor(Color.parseColor("#666666"));
        txtMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        txtMsg.setPadding(dp(15), dp(15), dp(15), 0);
        txtMsg.setVisibility(View.GONE);
        llBg.addView(txtMsg, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        lineTop = new View(context);
        lineTop.setBackgroundColor(lineColor);
        LinearLayout.LayoutParams lineTopParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 1);
        lineTopParams.topMargin = dp(20);
        llBg.addView(lineTop, lineTopParams);

        llButtons = new LinearLayout(context);
        llButtons.setOrientation(LinearLayout.HORIZONTAL);
        llBg.addView(llButtons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(45)));

        btnNeg = makeButton(Color.parseColor("#999999"));
        // Width 0 with weight 1 splits the row evenly between the two buttons. When one button is
        // GONE, the other takes the whole row.
        llButtons.addView(btnNeg, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        lineButton = new View(context);
        lineButton.setBackgroundColor(lineColor);
        llButtons.addView(lineButton, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));

        btnPos = makeButton(Color.parseColor("#08e69c"));
        llButtons.addView(btnPos, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        // The dialog width is 85% of the display width, truncated: 1080 px gives 918.
        root.addView(llBg, new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85),
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        dialog = new Dialog(context);
        // Android requires window features to be requested before the content is set, so this call
        // has to stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the rounded white card visible, without
            // the default dialog frame behind it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    private TextView makeButton(int textColor) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setClickable(true);
        button.setVisibility(View.GONE);
        return button;
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel. Example: 45 at density 2 gives 90.5,
     * which is truncated to 90.
     */
    private int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public AlertDialog setTitle(String title) {
        showTitle = true;
        txtTitle.setText(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        showMsg = true;
        txtMsg.setText(msg);
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        btnPos.setText(text);
        // A null listener is allowed and only closes the dialog. When a listener is given, it runs
        // before dismiss, while the dialog is still showing. Calling this setter again replaces
        // the earlier handler.
        btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btnNeg.setText(text);
        // Works the same way as the positive button, but for the left button.
        btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Shows only what was set: the divider between the buttons only with both buttons, and the
     * button row only with at least one.
     */
    private void setLayout() {
        txtTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        txtMsg.setVisibility(showMsg ? View.VISIBLE : View.GONE);
        if (!showTitle && showMsg) {
            // Without a title the message takes the title's place at the top.
            txtMsg.setPadding(dp(15), dp(20), dp(15), 0);
        }
        btnPos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        btnNeg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        lineButton.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
        boolean anyButton = showPosBtn || showNegBtn;
        llButtons.setVisibility(anyButton ? View.VISIBLE : View.GONE);
        lineTop.setVisibility(anyButton ? View.VISIBLE : View.GONE);
    }

    public void show() {
        // setLayout runs on every show, so flags set after an earlier show take effect the next
        // time.
        setLayout();
        dialog.show();
    }
}
