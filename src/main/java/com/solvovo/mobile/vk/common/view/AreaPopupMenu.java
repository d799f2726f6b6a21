/*
 * Shows a bottom popup with a wheel picker for choosing an area code and writes the choice into a
 * text view. The constructor inflates the layout and creates a full-screen PopupWindow. addItem
 * fills the wheel, and showPopwindow sets up the listeners and then shows the window. The wheel
 * listener stores the selected index. The confirm button reads ApplicationHelper.areaList at that
 * index, sets the shared ApplicationHelper.areaCode and writes the same code into the target view.
 * Tapping the shadow view closes the popup and changes nothing.
 */
package com.solvovo.mobile.vk.common.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class AreaPopupMenu
{
    private PopupWindow popupWindow;
    private WindowManager wm;
    private Context context;
    private View view;
    private View shadow;
    private TextView tvEnsure;
    private TextView tvTitle;
    private LoopView loopView;
    private int height;
    /**
     * Starts at 0 and is kept between shows, so confirming without scrolling picks the first entry
     * or the last one chosen.
     */
    private int itemIndex;

    /**
     * Replaced, not appended to, by addItem.
     */
    private List<String> list = new ArrayList<String>();

    public AreaPopupMenu(Context context, int xOffset) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.popupwindow_view, null);
        shadow = view.findViewById(R.id.view_area);
        tvEnsure = (TextView) view.findViewById(R.id.tv_ensure);
        tvTitle = (TextView) view.findViewById(R.id.tv_pop_title);
        loopView = (LoopView) view.findViewById(R.id.loopView);


        // The window fills the screen; the shadow view in the layout takes the taps that close it.
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT
                , WindowManager.LayoutParams.MATCH_PARENT);
        // Measuring with zero specs, which means unspecified, gives the content's natural height.
        popupWindow.getContentView().measure(0, 0);
        height = popupWindow.getContentView().getMeasuredHeight();
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    /**
     * Runs on every show, so the listeners are replaced and the latest target view receives the
     * code.
     */
    private void initWidget(final TextView view)
    {
        tvEnsure.setText(ApplicationHelper.getInstance().getResources().getString(R.string.ensure));
        tvTitle.setText(ApplicationHelper.getInstance().getResources().getString(R.string.areacode_txt));
        loopView.setListener(new OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(int index) {
                setItemIndex(index);
            }
        });
        // Stops the wheel from wrapping from the last item back to the first.
        loopView.setNotLoop();
        tvEnsure.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                popupWindow.dismiss();
                // areaCode is set from areaList at the wheel index, so areaList must line up with
                // the items given to addItem. For index 0 the view shows that areaCode.
                ApplicationHelper.areaCode = "+" + ApplicationHelper.areaList.get(getItemIndex()).getNumber();
                if(getItemIndex()==0)
                {
                    view.setText(ApplicationHelper.areaCode);
                }
                else
                {
                    view.setText("+" + ApplicationHelper.areaList.get(getItemIndex()).getNumber());
                }

            }
        });
        shadow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dismiss();
            }
        });
    }


    /**
     * Both the confirm and shadow paths close the window through popupWindow.dismiss, so this
     * listener fires for either.
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener listener)
    {
        popupWindow.setOnDismissListener(listener);
    }


    /**
     * 显示popupWindow
     *
     * @param parent
     * @param textview 显示所选区号的控件
     */
    public void showPopwindow(View parent,TextView textview)
    {

        // The listeners are attached before the window appears, so the first tap already has a
        // handler.
        initWidget(textview);
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // These flags are set after showAtLocation, so the update() call below is what applies
        // them to the visible window.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    public void dismiss()
    {
        popupWindow.dismiss();
    }

    /**
     * 添加菜单名
     *
     * @param items
     */
    public void addItem(List<String> items) {
        // The wheel shows the items in list order, and that order is the index used to read
        // areaList.
        this.list = items;
        loopView.setItems(list);
    }
}
