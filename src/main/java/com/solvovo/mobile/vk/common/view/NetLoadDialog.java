/*
 * Defines a Dialog subclass for the HUD. creatDialog builds it with the NGHud style and the nghud
 * layout and centres it in its window. setMessage and setImage then fill that layout's text view
 * and progress bar. Both setters look up views in that layout, so they work only on a dialog
 * created by creatDialog.
 */
package com.solvovo.mobile.vk.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;

/**
 * 加载自定义HUD弹窗
 */
public class NetLoadDialog extends Dialog {
    public NetLoadDialog(@NonNull Context context) {
        super(context);
    }

    public NetLoadDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected NetLoadDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * 创建对话框
     */
    public static NetLoadDialog creatDialog(Context context) {
        NetLoadDialog dialog = new NetLoadDialog(context, R.style.NGHud);
        dialog.setContentView(R.layout.nghud);
        // Changes the window's layout attributes in place to centre the dialog on screen.
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        return dialog;
    }

    public void setMessage(String msg) {
        TextView msgView = (TextView) findViewById(R.id.tv_nghud_msg);
        msgView.setText(msg);
    }

    public void setImage(Context ctx, int resId) {
        ProgressBar image = (ProgressBar) findViewById(R.id.img_nghud);
        // The drawable replaces the progress bar's indeterminate image.
        image.setIndeterminateDrawable(ctx.getResources().getDrawable(resId));
        //加载图时启动旋转动画
        if (resId == R.drawable.progress_ng) {
            Animation anim = AnimationUtils.loadAnimation(ctx, R.anim.progressbar);
            anim.start();
            image.startAnimation(anim);
        }
    }
}
