/*
 * Shows a sign-in reward popup whose two lines mix text sizes and a highlight colour around the
 * reward number and the day count given to the constructor. The constructor inflates the layout
 * and creates the window, and showPopupwindow fills in the text and places the window beside the
 * anchor view.
 */
package com.solvovo.mobile.vk.nges.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.common.utils.Utils;

public class SignInPopupwindow {
	private Activity context;
	private WindowManager wm;
	private PopupWindow popupWindow;
	private TextView tv_number, tv_days, tv_cancel;
	private View view;
	private String day;
	private String number;
	private int height;

	/**
	 * day and number are kept as given and are formatted only when the popup is shown.
	 */
	public SignInPopupwindow(Activity context, String day, String number) {
		this.context = context;
		this.day = day;
		this.number = number;

		view = LayoutInflater.from(context).inflate(
				R.layout.signin_popupwindow, null);
		tv_days = (TextView) view.findViewById(R.id.tv_sign_day);
		tv_number = (TextView) view.findViewById(R.id.tv_signin_reward);
		tv_cancel = (TextView) view.findViewById(R.id.tv_sign_cancel);

		popupWindow = new PopupWindow(view,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.getContentView().measure(0, 0);
		height = popupWindow.getContentView().getMeasuredHeight();
	}

	private void initWidget() {
		// When number is null or empty, neither text view is set and the layout's own texts stay.
		if (!TextUtils.isEmpty(number)) {
			SpannableString span = new SpannableString(ApplicationHelper
					.getInstance().getResources().getString(R.string.get_txt)
					+ number + "VB");
			// The offsets assume the get_txt prefix is two characters. e.g. number "50" gives a
			// six-character text: 16dp for 0..2, 36dp for the number at 2..4, and 16dp for the
			// trailing "VB" at 4..6.
			span.setSpan(new AbsoluteSizeSpan(Utils.dp2px(16)), 0, 2,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			span.setSpan(new AbsoluteSizeSpan(Utils.dp2px(36)), 2, number
					.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			span.setSpan(new AbsoluteSizeSpan(Utils.dp2px(16)), number
					.length() + 2, span.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			ForegroundColorSpan colorSpan = new ForegroundColorSpan(
					Color.parseColor("#07f1b7"));
			// The colour runs from index 2 up to length - 2, covering the number and leaving the
			// two "VB" characters plain.
			span.setSpan(colorSpan, 2, span.length() - 2,
					Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			
			tv_number.setText(span);

			SpannableString spanDay = new SpannableString("已连续签到" + day
					+ "天");
			// The fixed prefix is five characters, so the day value sits at 5 .. 5 + day.length(),
			// and the colour span stops before the final character.
			spanDay.setSpan(new AbsoluteSizeSpan(Utils.dp2px(15)), 0, 5,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			spanDay.setSpan(new AbsoluteSizeSpan(Utils.dp2px(20)), 5, day
					.length() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			spanDay.setSpan(new AbsoluteSizeSpan(Utils.dp2px(15)),
					day.length() + 5, spanDay.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(
					Color.parseColor("#07f1b7"));
			spanDay.setSpan(colorSpan2, 5, spanDay.length() - 1,
					Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			
			tv_days.setText(spanDay);
		}
	}

	public void setClick(View.OnClickListener onClickListener) {
		tv_cancel.setOnClickListener(onClickListener);
	}

	public void dismiss() {
		popupWindow.dismiss();
	}

	public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
		popupWindow.setOnDismissListener(onDismissListener);
	}

	public void showPopupwindow(View parent) {
		initWidget();

		// Offsets equal to the anchor's measured width and minus its height move the popup from
		// the anchor's bottom-left corner to its top-right corner; an unmeasured anchor gives zero
		// for both.
		int height = parent.getMeasuredHeight();
		int width = parent.getMeasuredWidth();
		wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		popupWindow.setAnimationStyle(R.style.pulltopAnimation);
		popupWindow.showAsDropDown(parent, width, -height);
		// These are set after showing, so update() is what applies them to the open window.
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.update();
	}
}
