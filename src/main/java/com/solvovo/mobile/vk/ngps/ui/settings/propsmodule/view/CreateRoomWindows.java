/*
 * Shows a full-screen popup window built from an inflated layout, with a title bar whose back
 * button closes it. The constructor inflates the content, looks up its views and creates the popup
 * once. Each call to showPopupwindow sets up the title bar and back-button listener again, then
 * shows the popup at the right edge of the given parent. The back button and dismiss() both close
 * the same popup instance, so it can be shown again later.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;

public class CreateRoomWindows {
    private TitleBar titleBar;
    private ImageView btBack;
    private TextView tvTitle;
    private Context context;
    private View view;
    private PopupWindow popupWindow;

    public CreateRoomWindows(Context context) {
        this.context = context;
        // The layout is inflated with a null root, so size attributes on the XML root are not
        // applied; the popup's size comes from the MATCH_PARENT values given to the PopupWindow.
        view = LayoutInflater.from(context).inflate(R.layout.window_create_rule, null);
        titleBar = view.findViewById(R.id.titlebar_rule);
        btBack = view.findViewById(R.id.btn_left);
        tvTitle = view.findViewById(R.id.tv_title);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Measuring with 0 specs (UNSPECIFIED mode) lets the content compute its own natural size
        // before the popup is shown.
        popupWindow.getContentView().measure(0, 0);
        ColorDrawable dw = new ColorDrawable(0x70000000);//可以为完全透明，但是仍有value值，不能设为null
        popupWindow.setBackgroundDrawable(dw);
    }


    /**
     * 初始化控件
     */
    private void initWidget() {
        // This runs on every show rather than once in the constructor, so the title texts and the
        // listener are set again each time the popup opens.
        titleBar.showButton(R.id.btn_left);
        titleBar.setText(R.id.tv_left, "我的ROLL");
        titleBar.setTitleText("创建规则");
        btBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    public void showPopupwindow(View parent) {
        initWidget();
        int[] location = new int[2];
        parent.getLocationOnScreen(location);

        popupWindow.setAnimationStyle(R.style.fromright_anim_style);
        // With NO_GRAVITY the offsets are absolute screen coordinates, and x is the parent's left
        // edge plus its width, so the popup starts at the parent's right edge. For example, a
        // parent at (0, 200) with width 1080 gives x 1080 and y 200.
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, location[0] + parent.getWidth(), location[1]);
        // Soft input mode, focus and outside touch are set after the popup is shown, so update()
        // is needed to apply them to the window that is already on screen.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);// 解决挡键盘
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }


    public void dismiss() {
        popupWindow.dismiss();
    }
}
