/*
 * Shows one shared loading or message dialog at a time through static methods. Each show call
 * first dismisses the current dialog. setDialog then clears pending timers and the callback,
 * stores the context, and builds a new NetLoadDialog only when the context is usable. Message
 * dialogs close after two seconds, and cancelable loading dialogs after fifteen. The timer sends
 * message 0 to the static handler, which dismisses the dialog and then runs any callback. The
 * handler is created without a Looper, so it runs on the thread that initialised this class.
 */
package com.solvovo.mobile.vk.common.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.solvovo.mobile.vk.R;

/**
 * HUD执行类
 */
public class NGHud {
    private static NetLoadDialog dialog;
    private static Context context;
    /**
     * Set only by the callback overload of showSuccessMessage and cleared by every later show call.
     */
    private static NetLoadingDismissCallback callback;

    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                dismiss();

                // Runs after dismiss, so the callback's code sees the dialog already gone.
                if (callback != null)
                    callback.onDismiss();
            }
        }
    };

    /**
     * 显示加载信息
     *
     * @param context
     * @param msg
     * @param cancelable 是否可点击取消
     */
    public static void showLoadingMessage(Context context, String msg, boolean cancelable) {
        dismiss();
        setDialog(context, msg, R.drawable.progress_ng, cancelable);
        if (dialog != null) {
            dialog.show();

            // 1000 * 15 is 15,000 ms. A non-cancelable loading dialog has no timer and stays until
            // dismiss() is called.
            if (cancelable) autoDismiss(1000 * 15);
//                延时操作，超过时间直接隐藏
        }
    }

    /**
     * 显示错误信息
     *
     * @param context
     * @param msg
     */
    public static void showErrorMessage(Context context, String msg) {
        dismiss();
        setDialog(context, msg, R.drawable.progress_ng, true);
        if (dialog != null) {
            Log.e("dddd","come come");
            dialog.show();
            // The 2l literal is a long, giving 2,000 ms.
            autoDismiss(1000 * 2l);
        }
    }

    /**
     * 显示成功信息
     *
     * @param context
     * @param msg
     */
    public static void showSuccessMessage(Context context, String msg) {
        dismiss();
        setDialog(context, msg, R.drawable.progress_ng, true);
        if (dialog != null) {
            dialog.show();
            autoDismiss(1000 * 2l);
        }
    }

    public static void showSuccessMessage(Context context, String msg, NetLoadingDismissCallback callbackParam) {
        dismiss();
        setDialog(context, msg, R.drawable.progress_ng, true);
        // Assigned after setDialog because setDialog resets the callback to null.
        callback = callbackParam;
        if (dialog != null) {
            dialog.show();
            autoDismiss(1000 * 2l);
        }
    }

    public static void showInfoMessage(Context context, String msg) {
        dismiss();
        setDialog(context, msg, R.drawable.progress_ng, true);
        if (dialog != null) {
            dialog.show();
            autoDismiss(1000 * 2l);
        }
    }

    private static void setDialog(Context ctx, String msg, int resId, boolean cancelable) {
        handler.removeCallbacksAndMessages(null);
        // Without this reset, a callback from an earlier success message would run when an
        // unrelated dialog closes.
        callback = null;
        dialog = null;
        context = ctx;
        // For a null context or a finishing Activity the dialog stays null, and the show methods
        // then do nothing.
        if (isContextValid()) {
            dialog = NetLoadDialog.creatDialog(ctx);
            dialog.setMessage(msg);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(cancelable);
        }
    }

    public static void dismiss() {
        if (dialog != null) {
            // A built dialog that is not showing keeps its reference; the next setDialog replaces
            // it.
            if (dialog.isShowing()) {
                // A destroyed Activity has taken the dialog's window with it; dismissing it then
                // throws, so only the reference is dropped.
                if (!(context instanceof Activity) || !((Activity) context).isDestroyed()) {
                    dialog.dismiss();
                }
                dialog = null;
            }
        }
    }

    /**
     * Earlier timers are removed by each show call, so a timer only closes the dialog it was set for.
     */
    private static void autoDismiss(long time) {
        handler.postDelayed(new Runnable() {
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, time);
    }

    /**
     * Any non-Activity context counts as valid. Only null or a finishing Activity fails.
     */
    private static boolean isContextValid() {
        boolean valid = true;
        if (context == null) {
            valid = false;
        } else if (context instanceof Activity) {
            final Activity act = (Activity) context;
            if (act.isFinishing()) {
                valid = false;
            }
        }
        return valid;
    }

    /**
     * 设置是否可点击
     * @param cancelable 是否可点击
     */
    public static void setCancelable(boolean cancelable){
        // Acts on the current dialog, so a show call must first have built one.
        dialog.setCancelable(cancelable);
    }
}
