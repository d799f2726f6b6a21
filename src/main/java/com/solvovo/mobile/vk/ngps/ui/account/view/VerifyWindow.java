/*
 * Builds a full-screen pop-up for typing a verification code, with a button to request a code and
 * a confirm control. The constructor inflates the layout, finds the views and makes a tap on the
 * shadow area close the window; showPopupWindow opens it. Callers supply the send and confirm
 * actions through sendCode and setCommit, read the typed code with getText and can reach the send
 * button through getTvCode.
 */
package com.solvovo.mobile.vk.ngps.ui.account.view;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;

public class VerifyWindow {
    private VerifyCodeView vvInput;
    private Button tvCode;
    private TextView tvEnsure;
    private View shadow;
    private PopupWindow popupWindow;

    private Context context;

    private WindowManager wm;
    private View view;

    private String code;
    public VerifyWindow(Context context) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.window_withdraw_layout, null);
        vvInput = (VerifyCodeView) view.findViewById(R.id.vv_input);
        tvCode = (Button) view.findViewById(R.id.tv_verify_code);
        tvEnsure = (TextView) view.findViewById(R.id.tv_verify_ensure);

        shadow = view.findViewById(R.id.view_code_shadow);

        // A focusable window the size of its parent; measuring with UNSPECIFIED gives the content
        // view its natural size before it is shown.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new PaintDrawable(0));
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);

        // 自定义view添加触摸事件
        shadow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        vvInput.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
            }

            @Override
            public void invalidContent() {

            }
        });
    }

    public void showPopupWindow(View parent) {
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        int height = display.getHeight();
        int width = display.getWidth();
        popupWindow.setAnimationStyle(R.style.pulltopAnimation);
        // Shown with an x offset of the display width and a y offset of minus the display height,
        // relative to parent.
        popupWindow.showAsDropDown(parent, width, - height);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    /**
     * Returns the send-code button itself, so callers can work on the view directly beyond setting
     * its listener.
     */
    public Button getTvCode(){
        return tvCode;
    }

    /**
     * The code as read from the VerifyCodeView's edit content.
     */
    public String getText(){
        return vvInput.getEditContent();
    }

    public void sendCode(View.OnClickListener listener){
        tvCode.setOnClickListener(listener);
    }
    public void setCommit(View.OnClickListener listener){
        tvEnsure.setOnClickListener(listener);
    }

    public void dismiss(){
        popupWindow.dismiss();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener){
        popupWindow.setOnDismissListener(listener);
    }
}
