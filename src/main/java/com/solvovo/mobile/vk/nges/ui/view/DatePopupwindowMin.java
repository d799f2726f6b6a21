/*
 * Shows a bottom popup of year, month, day, hour and minute pickers. Their ranges start at the
 * minDay instant and, when isLimit is set, end at the maxDay instant. The constructor reads both
 * bounds, sets the first ranges and seeds the mResult fields with minDay's date and time.
 * showPopupwindow then attaches the value listeners and builds the window. Each listener writes
 * its mResult field and narrows the next finer picker, from year to month to day to hour, and
 * getCalender turns the mResult fields into a Calendar.
 */
package com.solvovo.mobile.vk.nges.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatePopupwindowMin {
	private Context context;
	private WindowManager wm;
	private PopupWindow popupWindow;
	private TextView tv_title, tv_right;
	private ImageView btn_left;// 返回按钮
	private View view;
	private DatePicker datePicker;
	private View shadow;
	private Calendar calendar;
	/**
	 * Bounds in epoch milliseconds: minDay fixes the earliest year, month, day, hour and minute,
	 * while maxDay supplies only the last month and day.
	 */
	private long minDay, maxDay;
	/**
	 * startY and startD come from minDay and endD from maxDay; endY is the top of the year picker
	 * (startY + 30) and is set only when isLimit is false.
	 */
	private int startY, startD, endY, endD;
	/**
	 * One-based months (January is 1) of minDay and maxDay, compared directly with month picker
	 * values.
	 */
	private int monthStart, monthEnd;
	/**
	 * minDay's hour (0-23) and minute; startH is the lowest hour offered on day startD and the
	 * highest offered on day endD.
	 */
	private int startH, startMinu;
	private boolean showNeedAcross;
	/**
	 * Day count of minDay's month, used as the top of the day range whenever the start month is
	 * picked.
	 */
	private int startMonthTotalDays;
	private boolean isLimit;
	private Calendar nowCalender;
	
	
	private NumberPicker numberPickerYear;
	private NumberPicker numberPickerMonth;
	private NumberPicker numberPickerDay;
	
	
	private NumberPicker numberPickerHuor;
	private NumberPicker numberPickermMinute;
	
	
	  /**
	   * Current selection read by getCalender; mResultMonth is one-based, as the month picker
	   * shows it.
	   */
	  private int mResultYear;
	  private int mResultMonth;
	  private int mResultDay;
	  
	  private int mResultHour;
	  private int mResultMinute;
	  
	  
	  private Button btNow;
	  
	  private List<String> startMonthShowNumber = new ArrayList<String>();
	  private List<String> endMonthShowNumber = new ArrayList<String>();
	  private List<String> startMinuteNumber = new ArrayList<String>();
	  private List<String> endMinuteNumber = new ArrayList<String>();
	
	public DatePopupwindowMin(Context context,Calendar mCalendar,long maxDay,long minDay,boolean isLimit) {
		this.context = context;
		this.calendar = mCalendar;
		this.maxDay = maxDay;
		this.minDay = minDay;
		this.isLimit=isLimit;
		
		nowCalender = Calendar.getInstance();
		
		view = LayoutInflater.from(context).inflate(
				R.layout.datepick_popupwindow_min, null);
		
		
		
		shadow = view.findViewById(R.id.view_shadow_date);
		btn_left = (ImageView) view.findViewById(R.id.btn_left_date);
		tv_title = (TextView) view.findViewById(R.id.tv_title_date);
		tv_right = (TextView) view.findViewById(R.id.tv_right_date);
		btNow=(Button) view.findViewById(R.id.bt_date_ensure);
		datePicker = (DatePicker) view.findViewById(R.id.pop_datepicker);
        
		numberPickerYear=(NumberPicker) view.findViewById(R.id.nmb_pick_year);
		numberPickerMonth=(NumberPicker) view.findViewById(R.id.nmb_pick_month);
		numberPickerDay=(NumberPicker) view.findViewById(R.id.nmb_pick_day);
		

		numberPickerHuor=(NumberPicker) view.findViewById(R.id.nmb_pick_hour);
		numberPickermMinute=(NumberPicker) view.findViewById(R.id.nmb_pick_minute);
		
		// Blocking descendant focus keeps the pickers' inner text fields from taking focus, so
		// values change by scrolling rather than by typing.
		numberPickerYear.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		numberPickerMonth.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		numberPickerDay.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

		numberPickerHuor.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		numberPickermMinute.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		

		// Every start field and every initial mResult value is taken from this Calendar set to
		// minDay.
		Calendar start=Calendar.getInstance();
        start.setTimeInMillis(minDay);
        
       
        				startMonthTotalDays=getCurrentMonthLastDay(minDay);
        				monthStart = start.get(Calendar.MONTH) + 1;
        				
        				mResultMonth=monthStart;
        				startD = start.get(Calendar.DAY_OF_MONTH);
        				mResultDay=startD;
        				
        				startY=start.get(Calendar.YEAR);
        				mResultYear=startY;
        				// With isLimit the year picker is pinned to minDay's year; otherwise it
        				// spans 31 years, startY through startY + 30.
        				if(isLimit){
        				numberPickerYear.setValue(startY);
        				numberPickerYear.setMinValue(startY);
        				numberPickerYear.setMaxValue(startY);
        				}else{
        					endY=startY+30;
        					numberPickerYear.setValue(startY);
            				numberPickerYear.setMinValue(startY);
            				numberPickerYear.setMaxValue(endY);
        				}
        				
        				Calendar end=Calendar.getInstance();
    					end.setTimeInMillis(maxDay);
    					monthEnd=end.get(Calendar.MONTH)+1;
    	     		    endD=end.get(Calendar.DAY_OF_MONTH);
        		// In the unlimited case initMonthNumpick and initDaysNumpick set the ranges from
        		// the mResult values just seeded, which hold minDay's year and month.
        		if(isLimit){
        				// Same month: e.g. minDay on the 5th and maxDay on the 20th give a fixed
        				// month and days 5 to 20.
        				if (monthStart == monthEnd) {
	        				showNeedAcross = false;
	        				numberPickerMonth.setValue(monthEnd);
	        				numberPickerMonth.setMinValue(monthEnd);
	        				numberPickerMonth.setMaxValue(monthEnd);
	        				
	        				numberPickerDay.setMinValue(startD);
	        				numberPickerDay.setMaxValue(endD);
        				}else {
        					
        					// Only this branch sets showNeedAcross, which with isLimit is the only
        					// case where the month listener updates mResultMonth and the day range.
        					showNeedAcross = true;
            				// e.g. months 3 to 5 with minDay on the 20th of a 31-day month: the
            				// month picker offers 3 to 5 and the day picker first offers 20 to 31.
            				numberPickerMonth.setMinValue(monthStart);
            				numberPickerMonth.setMaxValue(monthEnd);
            				numberPickerMonth.setValue(monthStart);
            					
            				startMonthShowNumber.clear();
            				for (int i = startD; i <= startMonthTotalDays; i++) {
            					startMonthShowNumber.add("" + i);
            				}

            				endMonthShowNumber.clear();
            				for (int i = 1; i <= endD; i++) {
            					endMonthShowNumber.add("" + i);
            				}
        				
            				numberPickerDay.setMinValue(startD);
            				numberPickerDay.setMaxValue(startMonthTotalDays);
        				}
        		}else {
        				initMonthNumpick();
        				
        				initDaysNumpick();
        		}
		
		// The hour range starts at minDay's hour because the first day shown is startD;
		// initHourNumpick widens it when another day is picked.
		startH=start.get(Calendar.HOUR_OF_DAY);
		mResultHour=startH;
		numberPickerHuor.setMinValue(startH);
		numberPickerHuor.setMaxValue(23);
		
		mResultMinute=start.get(Calendar.MINUTE);
		startMinuteNumber.clear();
		startMinu=mResultMinute;
        for(int i=startMinu;i<60;i++){
        	if(i<10){
        		startMinuteNumber.add("0"+i);
        	}else{
        		startMinuteNumber.add(""+i);	
        	}
        }
        
        endMinuteNumber.clear();
        for(int i=1;i<=startMinu;i++){
        	if(i<10){
        		endMinuteNumber.add("0"+i);
        	}else{
        		endMinuteNumber.add(""+i);	
        	}
        }
        
        
        // Sixty zero-padded labels, one per value 0..59, so value 5 is shown as "05"; unlike the
        // hour picker, the minute picker starts with its full range.
        String[] mResultMinutes = new String[60];
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                mResultMinutes[i] = "0" + i;
            } else {
                mResultMinutes[i] = "" + i;
            }
        }
		
        numberPickermMinute.setMinValue(0);
        numberPickermMinute.setDisplayedValues(mResultMinutes);
        numberPickermMinute.setMaxValue(mResultMinutes.length - 1);
        // Starts at minDay's minute, matching the seeded mResultMinute.
        numberPickermMinute.setValue(mResultMinute);
	}

	
	
	

	/**
	 * Both close handlers reach popupWindow only when clicked, which is after showPopupwindow has
	 * created it.
	 */
	private void initWidget() {
		btn_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
		shadow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		tv_title.setText(ApplicationHelper.getInstance().getResources()
				.getString(R.string.choice_time));
		
		
	}
	
	
	/**
	 * Listeners are attached only when the popup is shown. mResultYear is taken from the year the
	 * picker shows.
	 */
	private void initData(){
		
		mResultYear=numberPickerYear.getValue();
		  
		 // A year change resets only the month range and mResultMonth; the day and hour ranges
		 // keep their bounds until the month or day picker moves.
		 numberPickerYear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
					mResultYear=newVal;
					initMonthNumpick();
			}
		});
         
		 numberPickerMonth.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				if(showNeedAcross || !isLimit){
					mResultMonth=newVal;
					initDaysNumpick();
					
					// A month change also recomputes the hour range from the day now shown.
					initHourNumpick();
				}
			}
		});
         
		 
		 numberPickerDay.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
				@Override
				public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
						mResultDay=newVal;
						// Rechecks the hour range against startD and endD for the newly picked
						// day.
						initHourNumpick();
				}
			});
         
		 numberPickerHuor.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
					mResultHour=newVal;
			}
		});
         
		 numberPickermMinute.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				// The picked value 0..59 is stored as is, matching its label index.
				mResultMinute=newVal;
			}
		});

	}

	/**
	 * The listener goes on the right-hand title text, where the selection can be read through
	 * getCalender.
	 */
	public void setCommit(View.OnClickListener clickListener) {
		tv_right.setOnClickListener(clickListener);
	}
	
	/**
	 * 年变化时修改月份
	 */
	private void initMonthNumpick() {
		// The start year begins at minDay's month and any later year allows all twelve.
		// mResultMonth follows the month the picker then shows.
		if(mResultYear == startY) {
			numberPickerMonth.setMinValue(monthStart);
			numberPickerMonth.setMaxValue(12);
			
			// NumberPicker moves its current value into a new range, so reading it back gives the
			// month actually shown.
			mResultMonth=numberPickerMonth.getValue();
		}else {
			numberPickerMonth.setMinValue(1);
			numberPickerMonth.setMaxValue(12);
			mResultMonth=numberPickerMonth.getValue();
		}
	}
	/**
	 * 月份变化时更新天数
	 */
	private void initDaysNumpick() {
		// Only the end month and the start month get their own day ranges, and monthEnd is checked
		// first. e.g. months 3 to 5 with startD 20, endD 10 and a 31-day start month: month 5
		// gives days 1..10, month 3 gives 20..31, and month 4 keeps whichever range was set
		// before.
		if(mResultMonth == monthEnd) {
			numberPickerDay.setMinValue(1);
			numberPickerDay.setMaxValue(endD);
			
			mResultDay=numberPickerDay.getValue();
		}else if (mResultMonth == monthStart) {
			numberPickerDay.setMinValue(startD);
			numberPickerDay.setMaxValue(startMonthTotalDays);
			mResultDay=numberPickerDay.getValue();
		}
	}
	/**
	 * 天数变化时更新小时数
	 */
	private void initHourNumpick() {
		// e.g. startD 20, endD 10 and startH 14: day 20 allows hours 14..23, day 10 allows 0..14,
		// and any other day allows 0..23.
		if(mResultDay==startD) {
			numberPickerHuor.setMinValue(startH);
			numberPickerHuor.setMaxValue(23);
		}else if(mResultDay==endD){
			numberPickerHuor.setMinValue(0);
			numberPickerHuor.setMaxValue(startH);
		}else{
			numberPickerHuor.setMinValue(0);
			numberPickerHuor.setMaxValue(23);
		}
		// Read back after the range change because the picker clamps its value into the new
		// bounds.
		mResultHour=numberPickerHuor.getValue();
	}
	/**
	 * 计算当前月的最后一天
	 */
	private int getCurrentMonthLastDay(long minDay) {
		
		// roll changes only DAY_OF_MONTH and wraps within the month, so rolling day 1 back by one
		// lands on the last day: 29 for February of a leap year, 30 for April.
		Calendar count=Calendar.getInstance();
		count.setTimeInMillis(minDay);
		
		count.set(Calendar.DAY_OF_MONTH,  1);//设为当月的第一天
		count.roll(Calendar.DAY_OF_MONTH, -1);//减一天,变为同一个月的最后一日
		
		int maxDate = count.get(Calendar.DAY_OF_MONTH);
		
		return maxDate;
	}
	/**
	 * 更新分钟
	 */
	private void initMinuteNumpick() {
		if(mResultDay==startD){
			numberPickermMinute.setMinValue(startMinu);
	        numberPickermMinute.setMaxValue(59);
		}else if (mResultDay==endD){
			numberPickermMinute.setMinValue(0);
	        numberPickermMinute.setMaxValue(startMinu);
		}else{
			numberPickermMinute.setMinValue(0);
	        numberPickermMinute.setMaxValue(59);
		}
	}
	
	public Calendar getCalender(){
		// Starts from the current time, and set() replaces only year through minute, so the
		// seconds and milliseconds of now stay in the result.
		Calendar resultCalender=Calendar.getInstance();
		// Calendar months are zero-based, so mResultMonth 3 becomes field value 2 (March).
		resultCalender.set(mResultYear, mResultMonth-1, mResultDay, mResultHour, mResultMinute);
		
		return resultCalender;
	}

	/**
	 * popupWindow is created only in showPopupwindow, so dismiss and setOnDismissListener must be
	 * called after it.
	 */
	public void dismiss() {
		popupWindow.dismiss();
	}

	public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
		popupWindow.setOnDismissListener(onDismissListener);
	}

	public void showPopupwindow(View parent) {
		// Listeners and the title are set before the window is built, and each call builds a new
		// PopupWindow.
		initData();
		initWidget();
		wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		popupWindow = new PopupWindow(view,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// measure(0, 0) passes UNSPECIFIED specs, so the content is measured at its own wanted
		// size.
		popupWindow.getContentView().measure(0, 0);
		wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
		popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// Focus and outside touch are set after showing, so update() is needed to apply them to
		// the window already on screen.
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.update();
	}
}
