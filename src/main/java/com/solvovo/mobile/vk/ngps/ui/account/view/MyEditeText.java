/*
 * Text field that keeps the cursor pinned to the end of its text and swallows a touch-down that
 * comes within 500 ms of the previous one, so a quick repeated tap never reaches the normal touch
 * handling.
 */
package com.solvovo.mobile.vk.ngps.ui.account.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyEditeText extends AppCompatEditText
{

	private long lastTime = 0;

	public MyEditeText(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	public MyEditeText(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public MyEditeText(Context context)
	{
		super(context);
	}

	@Override
	protected void onSelectionChanged(int selStart, int selEnd)
	{
		super.onSelectionChanged(selStart, selEnd);
		// Any cursor move, including a tap inside the text, is undone by moving the cursor back
		// after the last character.
		setSelection(getText().length());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		boolean onTouchEvent = false;
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				long currentTime = System.currentTimeMillis();
				if(currentTime - lastTime<500)
				{//如果两次点击时间小于500毫秒不触发弹出键盘
					lastTime = currentTime;
					onTouchEvent = true;
					break;
				}
				// No break here: a slower tap records its time and falls through to the default
				// case.
				lastTime = currentTime;
			default:
				onTouchEvent = super.onTouchEvent(event);
				break;
		}
		return onTouchEvent;
	}

}
