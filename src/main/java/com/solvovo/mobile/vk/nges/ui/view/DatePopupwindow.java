/*
 * Shows a DatePicker in a PopupWindow, bounded by a maximum date and optionally a minimum, and
 * hands the chosen day back by writing it into the Calendar passed to the constructor.
 * showPopupwindow runs initData and initWidget and creates a new PopupWindow on every call, so
 * dismiss and setOnDismissListener need a prior show and act on the latest window. The picker's
 * change listener keeps mYear, mMonth and mDay current, and getCalender reads them.
 */
package com.solvovo.mobile.vk.nges.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;

import java.util.Calendar;

public class DatePopupwindow {

    private Context context;
    private View view;
    private TextView tv_right;
    private DatePicker datePicker;
    private TextView tvReset;
    private PopupWindow popupWindow;
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * maxDay and minDay are epoch milliseconds as DatePicker.setMaxDate and setMinDate take them;
     * the three-argument constructor leaves minDay at 0, meaning no minimum.
     */
    private long maxDay;
    private Calendar calendar;
    private View shadow;
    private WindowManager wm;
    /**
     * Taken when this object is built, not when Reset is tapped, so Reset returns the picker to
     * that day.
     */
    private Calendar nowCalender;
    private long minDay;

    public DatePopupwindow(Context context, Calendar mCalendar, long maxDay) {
        this.context = context;
        this.calendar = mCalendar;
        this.maxDay = maxDay;
        view = LayoutInflater.from(context).inflate(
                R.layout.datepick_popupwindow, null);
        shadow = view.findViewById(R.id.view_shadow_date);
        tv_right = (TextView) view.findViewById(R.id.tv_window_ensure);
        tvReset = (TextView) view.findViewById(R.id.tv_window_reset);
        datePicker = (DatePicker) view.findViewById(R.id.pop_datepicker);
        // Blocking descendant focus keeps the picker's inner text fields from taking focus and
        // bringing up the keyboard.
        datePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        nowCalender = Calendar.getInstance();
    }

    public DatePopupwindow(Context context, Calendar mCalendar, long maxDay,
                           long minDay) {
        this.context = context;
        this.calendar = mCalendar;
        this.maxDay = maxDay;
        this.minDay = minDay;
        view = LayoutInflater.from(context).inflate(
                R.layout.datepick_popupwindow, null);
        shadow = view.findViewById(R.id.view_shadow_date);
        tv_right = (TextView) view.findViewById(R.id.tv_window_ensure);
        tvReset = (TextView) view.findViewById(R.id.tv_window_reset);
        datePicker = (DatePicker) view.findViewById(R.id.pop_datepicker);
        datePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        nowCalender = Calendar.getInstance();
    }

    private void initWidget() {
        tvReset.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mYear = nowCalender.get(Calendar.YEAR);
                mMonth = nowCalender.get(Calendar.MONTH);
                mDay = nowCalender.get(Calendar.DAY_OF_MONTH);
                datePicker.updateDate(mYear, mMonth, mDay);
            }
        });

        shadow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The picker restarts from the caller's calendar on every show, so a day picked but never read
     * through getCalender is lost on reopening.
     */
    private void initData() {
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        datePicker.setMaxDate(maxDay);
        if (minDay != 0) {
            datePicker.setMinDate(minDay);
        }
        // Months are zero-based here as in Calendar, so March arrives as 2 and goes straight back
        // into Calendar.set.
        datePicker.init(mYear, mMonth, mDay, new DatePicker.OnDateChangedListener() {

            public void onDateChanged(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                mYear = year;
                mMonth = monthOfYear;
                mDay = dayOfMonth;
            }
        });
    }

    public void setCommit(View.OnClickListener onClickListener) {
        tv_right.setOnClickListener(onClickListener);
    }

    /**
     * Writes the picked day into the caller's Calendar and returns that same object; its
     * time-of-day fields stay as they were.
     */
    public Calendar getCalender() {
        calendar.set(mYear, mMonth, mDay);
        return calendar;
    }

    /**
     * Needs showPopupwindow to have run, since popupWindow is created there.
     */
    public void dismiss() {
        popupWindow.dismiss();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener dismissListener) {
        popupWindow.setOnDismissListener(dismissListener);
    }

    public void showPopupwindow(View parent) {
        initData();
        initWidget();
        // Passing true creates the window focusable from the start; a fresh window is built for
        // each show.
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.getContentView().measure(0, 0);
        popupWindow.showAsDropDown(parent, 0, 0);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

}
