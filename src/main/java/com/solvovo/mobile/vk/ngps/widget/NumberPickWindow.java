/*
 * Shows a bottom-anchored wheel picker over a list of strings, with a title and a confirm button.
 * The constructor fills the wheel, preselects the first entry and tracks the scrolled entry in
 * choiceText. Confirm dismisses the window and then hands choiceText to the listener set with
 * setNumberPickChioceListener. An empty list leaves the window uncreated, so showPopwindow does
 * nothing, and setOnDismissListener and dismiss need a non-empty list.
 */
package com.solvovo.mobile.vk.ngps.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.widgets.wheelview.OnWheelChangedListener;
import com.solvovo.mobile.vk.common.widgets.wheelview.WheelView;

import java.util.ArrayList;
import java.util.List;

public class NumberPickWindow {
    private int height;
    private List<String> data = new ArrayList<>();
    private Context context;
    private TextView iv_confirm,tv_title;
    private WheelView wheelView;
    private View view,shadow;
    private PopupWindow popupWindow;
    private WindowManager wm;
    private NumberPickChioceListener listener;
    private String choiceText;
    private int itemIndex=0;

    public NumberPickWindow(Context context, String title,List<String> data) {
        this.context = context;
        this.data=data;
        view = LayoutInflater.from(context).inflate(R.layout.number_pick_popupwindow, null);
        shadow = view.findViewById(R.id.view_bankline);
        wheelView = (WheelView) view.findViewById(R.id.wc_wheel);
        tv_title = (TextView) view.findViewById(R.id.tv_data_title);
        iv_confirm=(TextView) view.findViewById(R.id.iv_confirm);
        int count=data.size();
        // An empty list returns before the title, wheel entries and window are set up.
        if(data==null||data.size()==0 ){
            return;
        }
        String[] arr = data.toArray(new String[count]);
        wheelView.setEntries(arr);
        tv_title.setText(title);
        // Confirming without scrolling reports the first entry; for ["1", "2", "3"] that is "1".
        choiceText=arr[0];
        wheelView.setOnWheelChangedListener(new OnWheelChangedListener()
        {
            @Override
            public void onChanged(WheelView wheelView, int oldIndex, int newIndex)
            {
                // Read from the wheel by the new index on each change, so choiceText follows the
                // last reported position.
                choiceText=(String) NumberPickWindow.this.wheelView.getItem(newIndex);
            }
        });
        popupWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.getContentView().measure(0, 0);
    }

    /**
     * 展示选择的类型
     * @param v  锚点view
     */
    public void showPopwindow(View v){
        if(popupWindow==null){
            return;
        }
        // Listeners are set on each show, replacing the previous ones on the same views.
        initWidget();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // 设置popupwindow的显示和退出动画
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        // 解决popupwindow内键盘和输入框的冲突
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);
        // 点击外面使其消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

    }

    private void initWidget(){

        iv_confirm.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The window closes before the listener runs, so the listener sees it already
                // dismissed.
                popupWindow.dismiss();
                if(listener!=null){
                    listener.ConfirmBnt(choiceText);
                }
            }
        });
        shadow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
    }

    /**
     * Raw listener type; the confirm handler passes it a String.
     */
    public void setNumberPickChioceListener(NumberPickChioceListener listener){
        this.listener =listener;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

}
