/*
 * Connects BettingDetailActivity's annotated view fields to views found under a source view. It
 * also sends clicks on the change button and on the title bar's left button to widgetClick. The
 * constructor does every lookup at once. unbind clears the fields, detaches both click listeners
 * and may be called only once.
 */
package com.solvovo.mobile.vk.nges.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;

public class BettingDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which marks the binding as
   * cleared.
   */
  private BettingDetailActivity target;

  /**
   * Holds the change-button view so that unbind can remove its listener.
   */
  private View view2131297271;

  /**
   * Holds the title bar's left button so that unbind can remove its listener.
   */
  private View view2131296381;

  @UiThread
  public BettingDetailActivity_ViewBinding(BettingDetailActivity target) {
    // Without a source view, lookups search the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BettingDetailActivity_ViewBinding(final BettingDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has a different type. The quoted
    // string is used only in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar_betting_detail, "field 'titleBar'", TitleBar.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_match_type, "field 'ivType'", ImageView.class);
    target.tvTeam = Utils.findRequiredViewAsType(source, R.id.tv_match_team, "field 'tvTeam'", TextView.class);
    target.tvTeam2 = Utils.findRequiredViewAsType(source, R.id.tv_match_team2, "field 'tvTeam2'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_quiz_state, "field 'tvState'", TextView.class);
    target.tvQuizType = Utils.findRequiredViewAsType(source, R.id.tv_type_quiz_txt, "field 'tvQuizType'", TextView.class);
    target.tvQuizDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail_quiz_txt, "field 'tvQuizDetail'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency_txt, "field 'tvCurrency'", TextView.class);
    target.tvQuizAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount_quiz_txt, "field 'tvQuizAmount'", TextView.class);
    target.tvQuizOdds = Utils.findRequiredViewAsType(source, R.id.tv_odds_quiz_txt, "field 'tvQuizOdds'", TextView.class);
    target.tvOdds = Utils.findRequiredViewAsType(source, R.id.tv_settlement_odds_txt, "field 'tvOdds'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_settlement_tips, "field 'tvTips'", TextView.class);
    target.tvQuizNumber = Utils.findRequiredViewAsType(source, R.id.tv_quiz_number_txt, "field 'tvQuizNumber'", TextView.class);
    target.tvQuizTime = Utils.findRequiredViewAsType(source, R.id.tv_quiz_time_txt, "field 'tvQuizTime'", TextView.class);
    // tvChange is both a bound field and a click target, so it is first found as a plain View and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_change_team, "field 'tvChange' and method 'widgetClick'");
    target.tvChange = Utils.castView(view, R.id.tv_change_team, "field 'tvChange'", TextView.class);
    view2131297271 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls widgetClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.tvChangeTips = Utils.findRequiredViewAsType(source, R.id.tv_change_tips, "field 'tvChangeTips'", TextView.class);
    // btn_left has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'widgetClick'");
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BettingDetailActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivType = null;
    target.tvTeam = null;
    target.tvTeam2 = null;
    target.tvState = null;
    target.tvQuizType = null;
    target.tvQuizDetail = null;
    target.tvCurrency = null;
    target.tvQuizAmount = null;
    target.tvQuizOdds = null;
    target.tvOdds = null;
    target.tvTips = null;
    target.tvQuizNumber = null;
    target.tvQuizTime = null;
    target.tvChange = null;
    target.tvChangeTips = null;

    // Removing the listeners means the views no longer hold anonymous listeners that point at the
    // activity.
    view2131297271.setOnClickListener(null);
    view2131297271 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
  }
}
