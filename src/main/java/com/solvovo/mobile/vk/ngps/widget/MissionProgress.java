/*
 * Progress bar view whose three constructors call the matching ProgressBar constructor. Only the
 * attribute-set one, used when inflating from XML, also builds a separate horizontal ProgressBar
 * held in mProgressBar, full width and 8 pixels tall, with the mission_progress_state drawable.
 */
package com.solvovo.mobile.vk.ngps.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.solvovo.mobile.vk.R;

public class MissionProgress extends ProgressBar {
  private ProgressBar mProgressBar;

  public MissionProgress(Context context) {
    super(context);
  }

  public MissionProgress(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The style attribute gives this bar the platform horizontal look.
    mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, 8);
    mProgressBar.setLayoutParams(layoutParams);
    Drawable drawable=context.getResources().getDrawable(R.drawable.mission_progress_state);
    mProgressBar.setProgressDrawable(drawable);
  }

  public MissionProgress(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
