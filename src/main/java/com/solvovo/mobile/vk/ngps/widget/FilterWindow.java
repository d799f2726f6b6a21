/*
 * Shows a drop-down popup holding a radio group of four filter options, whose labels come from
 * addItem and whose choice is reported through setCheckListener. The constructor builds the window
 * and recolours the caller's label and icon; showPopupwindow anchors it under a view, and a tap on
 * the shadow area or a call to dismiss closes it.
 */
package com.solvovo.mobile.vk.ngps.widget;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.ngps.model.OrderType;

import java.util.ArrayList;

public class FilterWindow {
    private View view;
    private View shadow;
    private RadioGroup rg;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private PopupWindow popupWindow;
    private Context context;
    private RecyclerView recyclerView;

    /**
     * The given label and icon are recoloured right away, at construction rather than when shown.
     */
    public FilterWindow(Context context, TextView textView, ImageView img) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.filter_popupwindow, null);

        shadow = view.findViewById(R.id.view_shadow_filter);
        rg = (RadioGroup) view.findViewById(R.id.rg_filter);
        rb1 = (RadioButton) view.findViewById(R.id.rb_filter1);
        rb2 = (RadioButton) view.findViewById(R.id.rb_filter2);
        rb3 = (RadioButton) view.findViewById(R.id.rb_filter3);
        rb4 = (RadioButton) view.findViewById(R.id.rb_filter4);

        textView.setTextColor(ApplicationHelper.getInstance().getResources().getColor(R.color.green_txt));
        img.setBackgroundResource(R.mipmap.btn_pull);

        // Full width, content height and focusable, with a transparent background.
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new PaintDrawable(0));
        popupWindow.getContentView().measure(0, 0);

        // The shadow area closes the popup when tapped.
        shadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
            }
        });

    }

    /**
     * update applies the focus and outside-touch settings made after showAsDropDown.
     */
    public void showPopupwindow(View view) {
        popupWindow.showAsDropDown(view, 0, 0);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {

        popupWindow.setOnDismissListener(listener);
    }


    /**
     * The listener receives the checked button's id; rb1 to rb4 carry the titles from addItem.
     */
    public void setCheckListener(RadioGroup.OnCheckedChangeListener listener) {
        rg.setOnCheckedChangeListener(listener);
    }

    public void dismiss() {

        popupWindow.dismiss();
    }

    /**
     * Labels the four buttons from the first four entries in order; the list needs at least four,
     * a shorter one throws IndexOutOfBoundsException, and any extra entries are ignored.
     */
    public void addItem(ArrayList<OrderType> data) {
        rb1.setText(data.get(0).getTitle());
        rb2.setText(data.get(1).getTitle());
        rb3.setText(data.get(2).getTitle());
        rb4.setText(data.get(3).getTitle());
    }
}
