/*
 * Builds a drop-down popup for choosing either a day range, with start and end dates on two
 * pickers, or a single month on a third picker whose day column is hidden. Callers call setStatus
 * with the starting calendars and tab, then showPopupwindow, which runs initWidget to refill the
 * labels and rebind every picker listener before showing. Picker callbacks write into fromSetCl,
 * toSetCl and monCl, which getFromCl, getToCl, getMonCl and getText expose, and isSelect tells
 * whether month mode is showing. Confirm, reset and dismiss handling come from the caller through
 * setCommit, setReset and setOnDismissListener.
 */
package com.solvovo.mobile.vk.ngps.widget;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择popupwindow
 */

public class DaysPickWindow {
    /**
     * Root view inflated once in the constructor; every child widget is looked up from it.
     */
    private View view;
    private PopupWindow popupWindow;
    private Context context;
    /**
     * fromPicker and toPicker sit in the day layout and are shown one at a time; daysPicker is the
     * month picker.
     */
    private DatePicker fromPicker,toPicker,daysPicker;
    /**
     * sdf gives day labels such as 2024/03/05, sdf1 month labels such as 2024/03.
     */
    private SimpleDateFormat sdf, sdf1;
    /**
     * Plain int copies of picked fields; setStatus fills them, each date callback overwrites its
     * own group, and the which-branch in initWidget seeds the visible picker from them.
     */
    private int fromYear, fromMonth, fromDay, toYear, toMonth, toDay, monYear, monMonth;
    /**
     * fromCl and toCl are the calendars handed to setStatus and feed the opening labels; fromSetCl
     * and toSetCl start as those same objects, so picker edits change the caller's calendars too,
     * until a month pick points them at monCl and a new end calendar.
     */
    private Calendar fromCl, toCl, monCl, fromSetCl, toSetCl;
    private TextView tvSwitch, tvDays, tvReset,tvEn, textView;
    private RadioButton rbFrom, rbTo;
    private View view1,view2,shadow;
    private ImageView img;
    private LinearLayout llDays,llMonth, llSwitch;
    /**
     * Tab that opens active: 0 shows the start picker, any other value the end picker.
     */
    private int which;
    /**
     * True while month mode is showing; initWidget sets it back to false on every showing.
     */
    private boolean isSelect = false;
    /**
     * Month label in sdf1 form, set when switching to month mode or picking a month.
     */
    private String text;
    private long start , end;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Returns the calendar being edited, not necessarily the one passed to setStatus; they are the
     * same object until setFromCl is given another.
     */
    public Calendar getFromCl() {
        return fromSetCl;
    }

    public void setFromCl(Calendar fromCl) {

        this.fromSetCl = fromCl;
    }

    public Calendar getToCl() {
        return toSetCl;
    }

    public void setToCl(Calendar toCl) {
        this.toSetCl = toCl;
    }

    public Calendar getMonCl() {
        return monCl;
    }

    public void setMonCl(Calendar monCl) {
        this.monCl = monCl;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Rebuilds the popup for one showing: day mode visible, labels from fromCl, toCl and monCl,
     * every picker capped at the current time and re-initialised with a new listener. setStatus
     * must have run first, since all five calendars are read here.
     */
    public void initWidget() {

        // Each show opens in day mode, so the mode flag goes back with the layout.
        isSelect = false;
        tvSwitch.setText(ApplicationHelper.getInstance().getResources().getString(R.string.select_day_txt));
        llDays.setVisibility(View.VISIBLE);
        llMonth.setVisibility(View.GONE);
        rbFrom.setText(sdf.format(fromCl.getTime()));
        rbTo.setText(sdf.format(toCl.getTime()));
        tvDays.setText(sdf1.format(monCl.getTime()));

        // Each cap is the moment of this call, so dates after today cannot be picked.
        fromPicker.setMaxDate(System.currentTimeMillis());
        toPicker.setMaxDate(System.currentTimeMillis());
        daysPicker.setMaxDate(System.currentTimeMillis());
        // The start picker is first loaded from fromSetCl; the which-branch below loads the
        // visible picker again from the int copies.
        fromPicker.init(fromSetCl.get(Calendar.YEAR), fromSetCl.get(Calendar.MONTH), fromSetCl.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {

            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                fromYear = year;
                fromMonth = monthOfYear;
                fromDay = dayOfMonth;
                // Calendar.set changes only year, month and day, keeping the time of day already
                // in fromSetCl.
                fromSetCl.set(fromYear, fromMonth, fromDay );
                rbFrom.setText(sdf.format(fromSetCl.getTime()));
                setFromCl(fromSetCl );

            }
        });

        // Tapping the start tab shows its picker, highlights its label and underline, and reloads
        // the picker from fromSetCl so it opens on the last chosen start date.
        rbFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromPicker.setVisibility(View.VISIBLE);
                toPicker.setVisibility(View.GONE);
                rbFrom.setTextColor(ApplicationHelper.getInstance().getResources().getColor(R.color.green_txt));
                rbTo.setTextColor(ApplicationHelper.getInstance().getResources().getColor(R.color.input_dark));
                view1.setBackgroundResource(R.color.green_txt);
                view2.setBackgroundResource(R.color.dash_bg);
                fromPicker.init(fromSetCl.get(Calendar.YEAR), fromSetCl.get(Calendar.MONTH),fromSetCl.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {

                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        fromYear = year;
                        fromMonth = monthOfYear;
                        fromDay = dayOfMonth;
                        fromSetCl.set(fromYear, fromMonth, fromDay );
                        rbFrom.setText(sdf.format(fromSetCl.getTime()));
                        setFromCl(fromSetCl );

                    }
                });
            }
        });

        // Mirror of the start tab: shows the end picker and reloads it from toSetCl.
        rbTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fromPicker.setVisibility(View.GONE);
                toPicker.setVisibility(View.VISIBLE);
                rbTo.setTextColor(ApplicationHelper.getInstance().getResources().getColor(R.color.green_txt));
                rbFrom.setTextColor(ApplicationHelper.getInstance().getResources().getColor(R.color.input_dark));
                view2.setBackgroundResource(R.color.green_txt);
                view1.setBackgroundResource(R.color.dash_bg);
                toPicker.init(toSetCl.get(Calendar.YEAR), toSetCl.get(Calendar.MONTH), toSetCl.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        toYear = year;
                        toMonth = monthOfYear;
                        toDay = dayOfMonth;
                        toSetCl.set(toYear, toMonth, toDay);
                        rbTo.setText(sdf.format(toSetCl.getTime()));
                        setToCl(toSetCl);

                    }
                });
            }
        });

        // Chooses the opening tab from which; the end picker gets its listener here only when
        // which is not 0, otherwise only after the end tab is tapped.
        if (which == 0){

            fromPicker.setVisibility(View.VISIBLE);
            toPicker.setVisibility(View.GONE);
            rbFrom.setTextColor(ApplicationHelper.getInstance().getResources().getColor(R.color.green_txt));
            rbTo.setTextColor(ApplicationHelper.getInstance().getResources().getColor(R.color.input_dark));
            view1.setBackgroundResource(R.color.green_txt);
            view2.setBackgroundResource(R.color.dash_bg);
            fromPicker.init(fromYear, fromMonth, fromDay, new DatePicker.OnDateChangedListener() {

                @Override
                public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    fromYear = year;
                    fromMonth = monthOfYear;
                    fromDay = dayOfMonth;
                    fromSetCl.set(fromYear, fromMonth, fromDay );
                    rbFrom.setText(sdf.format(fromSetCl.getTime()));
                    setFromCl(fromSetCl);

                }
            });
        } else {

            fromPicker.setVisibility(View.GONE);
            toPicker.setVisibility(View.VISIBLE);
            rbTo.setTextColor(ApplicationHelper.getInstance().getResources().getColor(R.color.green_txt));
            rbFrom.setTextColor(ApplicationHelper.getInstance().getResources().getColor(R.color.input_dark));
            view2.setBackgroundResource(R.color.green_txt);
            view1.setBackgroundResource(R.color.dash_bg);
            toPicker.init(toYear, toMonth, toDay, new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    toYear = year;
                    toMonth = monthOfYear;
                    toDay = dayOfMonth;
                    toSetCl.set(toYear, toMonth, toDay);
                    rbTo.setText(sdf.format(toSetCl.getTime()));
                    setToCl(toSetCl);

                }
            });
        }

        // Toggles day and month mode; entering month mode refreshes text from monCl so getText
        // matches the month label.
        llSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isSelect){

                    isSelect = false;
                    tvSwitch.setText(ApplicationHelper.getInstance().getResources().getString(R.string.select_day_txt));
                    llMonth.setVisibility(View.GONE);
                    llDays.setVisibility(View.VISIBLE);

                    // After a month pick these are monCl and that month's last-day calendar, so
                    // day mode goes on editing those objects.
                    setFromCl( fromSetCl );
                    setToCl( toSetCl );
                } else {

                    isSelect = true;
                    tvSwitch.setText(ApplicationHelper.getInstance().getResources().getString(R.string.select_month_txt));
                    llMonth.setVisibility(View.VISIBLE);
                    llDays.setVisibility(View.GONE);

                    text = sdf1.format(monCl.getTime());
                }
            }
        });

        if (daysPicker != null) {

            // hide the day column of the month picker
            ViewGroup group1 = (ViewGroup) daysPicker.getChildAt(0);
            // Walks two levels into the picker's own child views and hides the third child, so
            // this depends on the platform's internal picker layout.
            ViewGroup group2 = (ViewGroup) group1.getChildAt(0);
            group2.getChildAt(2).setVisibility(View.GONE);
        }

        // Month callback: only year and month are kept, and the range becomes the whole month.
        daysPicker.init(monCl.get(Calendar.YEAR), monCl.get(Calendar.MONTH), monCl.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {

            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                monYear = year;
                monMonth = monthOfYear;

                // Range start is day 1 of the picked month.
                monCl.set(monYear, monMonth , 1);
                Calendar cl = Calendar.getInstance();
                // Day 0 of the following month rolls back to the last day of the picked month
                // under the default lenient Calendar: picking February 2024 gives set(2024, 2, 0),
                // which is 29 February 2024; December gives month 12, which rolls into January and
                // back to 31 December. The time of day is the current time.
                cl.set(monYear, monMonth + 1, 0);
                text = sdf1.format(monCl.getTime());
                tvDays.setText(text);
                // From here getFromCl returns monCl itself and getToCl the new end calendar.
                setFromCl( monCl );
                setToCl( cl );

            }
        });
    }

    /**
     * Inflates the layout, finds its widgets and creates the PopupWindow; the caller's textView
     * and icon are recoloured at once, at construction rather than at showing.
     */
    public DaysPickWindow(Context context ,TextView textView, ImageView iv) {

        this.context = context;
        this.textView = textView;
        this.img = iv;
        view = LayoutInflater.from(context).inflate(R.layout.window_select_time, null);

        fromPicker = (DatePicker) view.findViewById(R.id.dp_days_from);
        toPicker = (DatePicker)view.findViewById(R.id.dp_days_to);
        daysPicker = (DatePicker)view.findViewById(R.id.dp_without_days);

        tvSwitch = (TextView) view.findViewById(R.id.tv_switch_date);
        tvDays = (TextView) view.findViewById(R.id.tv_days_item);
        rbFrom = (RadioButton)view.findViewById(R.id.rb_start_days);
        rbTo = (RadioButton) view.findViewById(R.id.rb_end_days);
        tvReset = (TextView) view.findViewById(R.id.tv_window_reset);
        tvEn = (TextView) view.findViewById(R.id.tv_window_ensure);

        view1 = view.findViewById(R.id.view_days_start);
        view2 = view.findViewById(R.id.view_days_end);

        llMonth = (LinearLayout) view.findViewById(R.id.ll_month);
        llDays = (LinearLayout) view.findViewById(R.id.ll_days);
        llSwitch = (LinearLayout) view.findViewById(R.id.ll_switch);

        shadow = view.findViewById(R.id.view_shadow_filter);
        textView.setTextColor(ApplicationHelper.getInstance().getResources().getColor(R.color.green_txt));
        img.setBackgroundResource(R.mipmap.btn_pull);

        // Blocks focus from reaching the pickers' child views, so their text fields don't take
        // input focus or open the soft keyboard.
        fromPicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        toPicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        daysPicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);


        sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        sdf1 = new SimpleDateFormat("yyyy/MM", Locale.CHINA);

        // Full width, content height and focusable, so touches and keys go to the popup while it
        // is open.
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        // Colour 0 is fully transparent.
        popupWindow.setBackgroundDrawable(new PaintDrawable(0));
        // Measuring with unspecified specs gives the content a measured size before the first
        // showing.
        popupWindow.getContentView().measure(0, 0);

        // The shadow area of the layout closes the popup when tapped.
        shadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
            }
        });
    }

    /**
     * Only binds the confirm label; the popup stays open unless the listener dismisses it, and the
     * listener reads the choice through the getters and isSelect.
     */
    public void setCommit(View.OnClickListener listener) {

        tvEn.setOnClickListener(listener);
    }

    public void dismiss() {

        popupWindow.dismiss();
    }


    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }

    /**
     * @param i             0 --> 选择起始时间  1 --> 选择结束时间
     * @param fromCal
     * @param toCal
     * @param monCl
     */
    public void setStatus(int i, Calendar fromCal, Calendar toCal, Calendar monCl) {

        // Must run before showPopupwindow. Keeps the given calendars by reference and copies their
        // year, month and day into the int fields; i picks the opening tab.
        this.which = i;
        this.fromCl = fromCal;
        this.toCl = toCal;
        this.monCl = monCl;

        // Same objects, not copies, so edits through the pickers appear in fromCal and toCal.
        fromSetCl = fromCl;
        toSetCl = toCl;

        fromYear = fromCal.get(Calendar.YEAR);
        fromMonth = fromCal.get(Calendar.MONTH);
        fromDay = fromCal.get(Calendar.DAY_OF_MONTH);
        toYear = toCl.get(Calendar.YEAR);
        toMonth = toCl.get(Calendar.MONTH);
        toDay = toCl.get(Calendar.DAY_OF_MONTH);
        monYear = monCl.get(Calendar.YEAR);
        monMonth = monCl.get(Calendar.MONTH);

    }

    /**
     * Rebuilds the state through initWidget, then shows the popup directly below the anchor with
     * no offset; update applies the focus and outside-touch flags set after showing.
     */
    public void showPopupwindow(View view) {
        initWidget();

        popupWindow.showAsDropDown(view, 0, 0);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    /**
     * Only binds the listener; the pickers and the popup are left as they are.
     */
    public void setReset(View.OnClickListener clickListener) {
         tvReset.setOnClickListener(clickListener);
    }
}
