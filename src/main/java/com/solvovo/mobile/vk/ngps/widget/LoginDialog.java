/*
 * Builds a modal dialog in one of four layouts chosen by a numeric type string: a single confirm
 * button for an error or success message, or cancel plus action buttons for a web login prompt or
 * a low-balance prompt. Callers construct it, call builder to inflate the layout and create the
 * Dialog, attach handlers with setEnsure and setLogin, then call show, which fills texts and
 * visibility for the type. setEnsure puts its listener on the confirm button for types 0 and 1 and
 * on cancel for 2 and 3, closing the dialog after the listener runs.
 */
package com.solvovo.mobile.vk.ngps.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.yplaf.util.StringUtils;

/**
 * msg:  提示信息
 * type: 0 - 提示错误信息
 *       1 - 提示成功信息
 *       2 - web端登录信息
 *       3 - 提示充值信息
 */

public class LoginDialog {

    private Dialog dialog;
    /**
     * Default display, used only to size the dialog from its width.
     */
    private Display display;
    private LinearLayout llMain,llSignle;
    private TextView tvMsg, tvCancel, tvLogin, tvEnsure;
    /**
     * type is a number held as a string; null or empty counts as 0.
     */
    private String msg, type;
    private RelativeLayout llView;
    private ImageView img;
    private Context context;

    /**
     * Only stores the arguments and fetches the display; no views exist until builder runs.
     */
    public LoginDialog(@NonNull Context context, String msg, String type) {

        this.context = context;
        this.msg = msg;
        this.type = type;
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = manager.getDefaultDisplay();
    }

    /**
     * Must be called before setEnsure, setLogin or show, which all use the views found here.
     */
    public LoginDialog builder() {

        View view = LayoutInflater.from(context).inflate(R.layout.weblogin_dialog, null);
        llMain = (LinearLayout) view.findViewById(R.id.ll_webdialog_bg);
        llSignle = (LinearLayout)view.findViewById(R.id.ll_single);
        tvMsg = (TextView)view.findViewById(R.id.tv_web_login_tip);
        tvCancel = (TextView)view.findViewById(R.id.tv_web_login_cancel);
        tvLogin = (TextView)view.findViewById(R.id.tv_web_login_txt);
        img = (ImageView)view.findViewById(R.id.iv_web_tip);
        tvEnsure = (TextView)view.findViewById(R.id.tv_web_ensure);
        llView = (RelativeLayout) view.findViewById(R.id.ll_textview);

        dialog = new Dialog(context,R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Panel width is 85% of the display width, truncated: a 1080-pixel display gives 918.
        llMain.setLayoutParams(new FrameLayout.LayoutParams((int)(display.getWidth() * 0.85), RelativeLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * Called by show. parseInt throws NumberFormatException on a non-numeric type, and a number
     * outside 0 to 3 matches no case, so the layout keeps its inflated defaults.
     */
    private void initWidget() {

        int typeValue = Integer.parseInt(!StringUtils.isEmpty(type) ? type : "0");
        switch (typeValue) {

            case 0:

                llView.setVisibility(View.GONE);
                llSignle.setVisibility(View.VISIBLE);
                tvEnsure.setVisibility(View.VISIBLE);
                tvEnsure.setText("确定");

                tvMsg.setTextColor(ApplicationHelper.getInstance().getResources().getColor(R.color.textcolor_dark));
                // Falls back to a fixed word when msg is null or empty.
                tvMsg.setText(!StringUtils.isEmpty(msg) ? msg : "failure");
                break;

            case 1:

                llSignle.setVisibility(View.VISIBLE);
                llView.setVisibility(View.GONE);
                tvEnsure.setVisibility(View.VISIBLE);

                tvEnsure.setText(ApplicationHelper.getInstance().getResources().getString(R.string.ensure));

                img.setBackgroundResource(R.mipmap.ic_message_success);
                tvMsg.setTextColor(ApplicationHelper.getInstance().getResources().getColor(R.color.textcolor_dark));
                tvMsg.setText(!StringUtils.isEmpty(msg) ? msg : "success");

                break;

            // Two-button layout: llView holds cancel and login, the single-button row is hidden
            // and the message takes the titlebar_bg colour.
            case 2:
                llView.setVisibility(View.VISIBLE);
                tvEnsure.setVisibility(View.GONE);
                llSignle.setVisibility(View.GONE);

                tvCancel.setText(ApplicationHelper.getInstance().getResources().getString(R.string.cancel));
                tvLogin.setText(ApplicationHelper.getInstance().getResources().getString(R.string.login));
                tvMsg.setText(!StringUtils.isEmpty(msg) ? msg : ApplicationHelper.getInstance().getResources().getString(R.string.web_login_tip));
                tvMsg.setTextColor(ApplicationHelper.getInstance().getResources().getColor(R.color.titlebar_bg));

                break;
            // Type 3 ignores msg and always shows the low-balance text with the recharge label.
            case 3:

                llView.setVisibility(View.VISIBLE);
                tvEnsure.setVisibility(View.GONE);
                llSignle.setVisibility(View.GONE);

                tvCancel.setText(ApplicationHelper.getInstance().getResources().getString(R.string.cancel));
                tvLogin.setText(ApplicationHelper.getInstance().getResources().getString(R.string.recharge_now));
                tvMsg.setText(ApplicationHelper.getInstance().getResources().getString(R.string.not_enough_balance_txt));
                tvMsg.setTextColor(ApplicationHelper.getInstance().getResources().getColor(R.color.titlebar_bg));

                break;
        }
    }

    /**
     * Must follow builder. Wraps the listener so the dialog closes after it runs; types 2 and 3
     * bind the wrap to cancel, 0 and 1 to the confirm button, and any other number binds nothing.
     */
    public LoginDialog setEnsure(final View.OnClickListener listener) {

        int typeValue = Integer.parseInt(!StringUtils.isEmpty(type) ? type : "0");

        switch (typeValue){

            case 0:

                tvEnsure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        listener.onClick(v);
                        dialog.dismiss();
                    }
                });
                break;

            case 1:

                tvEnsure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        listener.onClick(v);
                        dialog.dismiss();
                    }
                });

                break;
            case 2:

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        listener.onClick(v);
                        dialog.dismiss();
                    }
                });
                break;

            case 3:

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        listener.onClick(v);
                        dialog.dismiss();
                    }
                });
                break;
        }

        return this;
    }

    /**
     * The login or recharge button gets the listener as is, so tapping it leaves the dialog open
     * unless the listener closes it.
     */
    public LoginDialog setLogin(View.OnClickListener listener) {
        tvLogin.setOnClickListener(listener);
        return this;
    }

    /**
     * Texts and visibility are applied only now, so setEnsure and setLogin can be called before
     * show.
     */
    public void show() {

        initWidget();
        dialog.show();
    }

    public void dismiss(){

        dialog.dismiss();
    }

}
