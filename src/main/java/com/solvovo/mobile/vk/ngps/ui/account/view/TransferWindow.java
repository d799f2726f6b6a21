/*
 * Builds and shows a full-screen pop-up for entering a transfer amount between two labelled sides.
 * The constructor inflates the layout, finds its views, puts the available amount into the tip and
 * makes a tap on the shadow area close the window. showPopupWindow then fills the labels, wires
 * the clear and all-amount buttons and the input filter, and opens the window. The text watcher
 * keeps the amount to at most two decimals, no leading zeros and no more than maxValue. Callers
 * attach the confirm action with setCommit and read the entered text with getAmout.
 */
package com.solvovo.mobile.vk.ngps.ui.account.view;

import android.app.Service;
import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.yplaf.util.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

public class TransferWindow {

    TextView tvFrom;
    TextView tvTo;
    EditText etAmount;
    private TextView bntAllMoney;
    TextView tvTip;

    private ImageView ivWatch;
    Button btEnsure;
    private View shadow;
    private PopupWindow popupWindow;

    private Context context;

    private WindowManager wm;
    private View view;

    private String money;

    private String left,right;

    private String allMoney;

    /**
     * Upper bound for the entered amount; afterTextChanged replaces any larger value with it.
     */
    private Double maxValue;

    public TransferWindow(Context context,Double maxValue,String title,String left,String right,String allMoney) {
        this.context = context;
        this.maxValue = maxValue;
        this.left = left;
        this.right = right;
        this.allMoney = allMoney;
        view = LayoutInflater.from(context).inflate(R.layout.view_transfer_window, null);
        tvFrom = (TextView) view.findViewById(R.id.tv_from_window);
        tvTo = (TextView) view.findViewById(R.id.tv_to_window);
        etAmount = (EditText) view.findViewById(R.id.et_transfer_window);
        bntAllMoney = (TextView) view.findViewById(R.id.tv_bnt_all);
        tvTip = (TextView) view.findViewById(R.id.tv_money_tip);
        ivWatch = (ImageView) view.findViewById(R.id.iv_transfer_watch);
        // With no available amount given, the tip keeps the text from the layout.
        if(!TextUtils.isEmpty(allMoney)){
            tvTip.setText("可用金额" + allMoney + ", ");
        }
        btEnsure = (Button) view.findViewById(R.id.bt_ensure_transfer_window);
        shadow = view.findViewById(R.id.view_shadow_transfer);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Colour 0 gives a fully transparent background, so only the inflated layout is seen.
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
    }


    public void showPopupWindow(View parent) {
        // Fills the labels and attaches the listeners before the window becomes visible.
        initWidget();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        int height = display.getHeight();
        int width = display.getWidth();
        popupWindow.setAnimationStyle(R.style.pulltopAnimation);
        popupWindow.showAsDropDown(parent, width, -height);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }



    public void initWidget( ) {

        tvFrom.setText(left);
        tvTo.setText(right);
        // Makes the amount field focusable and asks for focus so the soft keyboard shown later has
        // a target.
        etAmount.setFocusable(true);
        etAmount.setFocusableInTouchMode(true);
        etAmount.requestFocus();
        tvFrom.setTypeface(ApplicationHelper.mTypeface);
        tvTo.setTypeface(ApplicationHelper.mTypeface);
        etAmount.setTypeface(ApplicationHelper.mTypeface);
        ivWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etAmount.setText("");
            }
        });
        bntAllMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(allMoney)){
                    etAmount.setText(allMoney);
                }
            }
        });
        // Shows the keyboard after 998 ms, then cancels the one-shot timer so its thread ends.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                InputMethodManager imm = (InputMethodManager) etAmount
                        .getContext().getSystemService(Service.INPUT_METHOD_SERVICE);

                imm.showSoftInput(etAmount, 0);
                timer.cancel();
            }
        }, 998);
        etAmount.addTextChangedListener(new TextWatcher() {
            private String text;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                text = s.toString();
                // Cuts the text to two decimals: for "12.345" the dot is at 2 and 6 - 1 - 2 = 3
                // digits follow it, so the text becomes subSequence(0, 5) = "12.34" and the cursor
                // goes to its end.
                if(text.contains(".")) {
                    if(s.length() - 1 - text.indexOf(".") > 2) {
                        s = text.subSequence(0,
                                text.indexOf(".") + 3);
                        etAmount.setText(s);
                        etAmount.setSelection(s.length());
                    }
                }
                // A lone dot becomes "0." with the cursor after the dot.
                if(text.trim().substring(0).equals(".")){
                    s= "0"+s;
                    etAmount.setText(s);
                    etAmount.setSelection(2);
                }
                // A leading zero may only be followed by a dot: "05" is cut back to "0", while
                // "0.5" is kept.
                if(text.startsWith("0")&&text.trim().length()>1){
                    if(!text.substring(1, 2).equals(".")){
                        etAmount.setText(s.subSequence(0, 1));
                        etAmount.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // text holds the value seen in onTextChanged, so the clear icon shows only while
                // the field has content.
                if (text != null && text.length() > 0) {
                    ivWatch.setVisibility(View.VISIBLE);
                } else {
                    ivWatch.setVisibility(View.GONE);
                }
                // An amount above maxValue is replaced by maxValue itself, e.g. "900" with
                // maxValue 500.0 becomes "500.0".
                if (!StringUtils.isEmpty(text) && Double.parseDouble(text) > maxValue) {
                    etAmount.setText(String.valueOf(maxValue));
                    etAmount.setSelection(text.length());
                }

            }
        });
    }

    public String getAmout(){
        return etAmount.getText().toString();
    }

    /**
     * Sets the hint with an absolute text size in dp (the true flag), so the hint can be sized
     * apart from the typed text.
     */
    public static void setHintTextSize(EditText editText, String hintText, int textSize) {
        SpannableString ss = new SpannableString(hintText);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(textSize, true);
        ss.setSpan(ass, 0, ss.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));
    }

    /**
     * Hands the confirm button's clicks to the caller, which can read the amount through getAmout.
     */
    public void setCommit(View.OnClickListener listener){
        btEnsure.setOnClickListener(listener);
    }

    public void dismiss(){
        popupWindow.dismiss();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener){
        popupWindow.setOnDismissListener(listener);
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
