/*
 * Binds RoomDetailActivity's views: title bar parts, room picture and text details, the prize,
 * player and winner lists with their headers and more rows, and a countdown block. Eight views
 * forward their clicks to the activity's single widgetClick, which has to tell them apart by view
 * id. Each listener is debouncing and receives the clicked view itself. The binding holds these
 * listeners and references until unbind, which first clears every bound field and then removes
 * each listener.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.view.SecondDownTimerView;

public class RoomDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses the null to detect a repeated
   * call.
   */
  private RoomDetailActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove the listener set on it;
   * tv_left is reachable only through tvLeftView.
   */
  private View btnLeftView;

  private View tvRightView;

  private View btInsertView;

  private View ivPrizeExplainView;

  private View tvPrizeMoreView;

  private View tvInsertMoreView;

  private View tvWinnerMoreView;

  private View tvLeftView;

  @UiThread
  public RoomDetailActivity_ViewBinding(RoomDetailActivity target) {
    // Delegates with the decor view as the root, so the activity's layout must already be inflated
    // into its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomDetailActivity_ViewBinding(final RoomDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // is not of the given class. A layout change that drops any of these ids therefore breaks the
    // screen at binding time, not later when the field is used.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'right'", ImageView.class);
    // Each click target follows the same pattern: fetch the view, cast it into the field, remember
    // it for unbind, then attach a debouncing listener that hands the view to widgetClick.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'widgetClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // tv_right is both a bound TextView field and a click source; because its listener passes the
    // view itself, widgetClick sees R.id.tv_right from getId().
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'titleRight' and method 'widgetClick'");
    target.titleRight = Utils.castView(view, R.id.tv_right, "field 'titleRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_room_detail_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_room_detail_name, "field 'tvName'", TextView.class);
    target.tvLvl = Utils.findRequiredViewAsType(source, R.id.tv_room_detail_level, "field 'tvLvl'", TextView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_account_tag, "field 'llTag'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_number_winner, "field 'tvNum'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_activity_explain, "field 'tvExplain'", TextView.class);
    // bt_insert is typed as a TextView here, so the layout element may be any TextView subclass
    // such as a Button, but not another kind of view.
    view = Utils.findRequiredView(source, R.id.bt_insert, "field 'btInsert' and method 'widgetClick'");
    target.btInsert = Utils.castView(view, R.id.bt_insert, "field 'btInsert'", TextView.class);
    btInsertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit_level, "field 'tvLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_prize_explain, "field 'ivExplain' and method 'widgetClick'");
    target.ivExplain = Utils.castView(view, R.id.iv_prize_explain, "field 'ivExplain'", ImageView.class);
    ivPrizeExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_prize_count, "field 'tvCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_prize_price, "field 'tvPrice'", TextView.class);
    target.rvPrize = Utils.findRequiredViewAsType(source, R.id.rv_prize_list, "field 'rvPrize'", RecyclerView.class);
    // The three more views are cast to RelativeLayout despite their tv prefix; if the layout ever
    // renders one of them as a TextView, castView throws at bind time.
    view = Utils.findRequiredView(source, R.id.tv_prize_more, "field 'tvpMore' and method 'widgetClick'");
    target.tvpMore = Utils.castView(view, R.id.tv_prize_more, "field 'tvpMore'", RelativeLayout.class);
    tvPrizeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.tvPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_insert_count, "field 'tvPersonCount'", TextView.class);
    target.llJoin = Utils.findRequiredViewAsType(source, R.id.ll_join, "field 'llJoin'", LinearLayout.class);
    target.rvPlayers = Utils.findRequiredViewAsType(source, R.id.rv_players_list, "field 'rvPlayers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_insert_more, "field 'tviMore' and method 'widgetClick'");
    target.tviMore = Utils.castView(view, R.id.tv_insert_more, "field 'tviMore'", RelativeLayout.class);
    tvInsertMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.llWinner = Utils.findRequiredViewAsType(source, R.id.ll_winner, "field 'llWinner'", LinearLayout.class);
    target.rvWinner = Utils.findRequiredViewAsType(source, R.id.rv_winner_form, "field 'rvWinner'", RecyclerView.class);
    target.tvWinnerNum = Utils.findRequiredViewAsType(source, R.id.tv_winner_number, "field 'tvWinnerNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_winner_more, "field 'tvwMoer' and method 'widgetClick'");
    target.tvwMoer = Utils.castView(view, R.id.tv_winner_more, "field 'tvwMoer'", RelativeLayout.class);
    tvWinnerMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // The countdown uses a SecondDownTimerView, a container, and separate TextViews for day, hour,
    // minute and second; hours, minutes and seconds each get a Ten and a Bits view, while day has
    // only a Bits view.
    target.mSecondDownTimerView = Utils.findRequiredViewAsType(source, R.id.second_view, "field 'mSecondDownTimerView'", SecondDownTimerView.class);
    target.mLinearLayoutCountTimer = Utils.findRequiredViewAsType(source, R.id.ll_count_timer, "field 'mLinearLayoutCountTimer'", LinearLayout.class);
    target.mDayTextViewBits = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mDayTextViewBits'", TextView.class);
    target.mHourTextViewTen = Utils.findRequiredViewAsType(source, R.id.tv_mHourTen, "field 'mHourTextViewTen'", TextView.class);
    target.mHourTextViewBits = Utils.findRequiredViewAsType(source, R.id.tv_mHourBits, "field 'mHourTextViewBits'", TextView.class);
    target.mMinTextViewTen = Utils.findRequiredViewAsType(source, R.id.tv_mMinTen, "field 'mMinTextViewTen'", TextView.class);
    target.mMinTextViewBits = Utils.findRequiredViewAsType(source, R.id.tv_mMinBits, "field 'mMinTextViewBits'", TextView.class);
    target.mSecondTextViewTen = Utils.findRequiredViewAsType(source, R.id.mSecondTen, "field 'mSecondTextViewTen'", TextView.class);
    target.mSecondTextViewBits = Utils.findRequiredViewAsType(source, R.id.tv_mSecondBits, "field 'mSecondTextViewBits'", TextView.class);
    // tv_left has no field in the activity and only gets a listener, which is why it is looked up
    // with findRequiredView and never cast.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'widgetClick'");
    tvLeftView = view;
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
    RoomDetailActivity target = this.target;
    // this.target is cleared before anything else, so any later call fails fast here even if an
    // earlier call stopped partway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer points at views of a torn-down hierarchy; this
    // list must match the assignments in the constructor, or a stale view stays reachable.
    target.titleBar = null;
    target.right = null;
    target.btnLeft = null;
    target.titleRight = null;
    target.ivPic = null;
    target.tvName = null;
    target.tvLvl = null;
    target.llTag = null;
    target.tvTime = null;
    target.tvNum = null;
    target.tvExplain = null;
    target.btInsert = null;
    target.tvLimit = null;
    target.ivExplain = null;
    target.tvCount = null;
    target.tvPrice = null;
    target.rvPrize = null;
    target.tvpMore = null;
    target.tvPersonCount = null;
    target.llJoin = null;
    target.rvPlayers = null;
    target.tviMore = null;
    target.llWinner = null;
    target.rvWinner = null;
    target.tvWinnerNum = null;
    target.tvwMoer = null;
    target.mSecondDownTimerView = null;
    target.mLinearLayoutCountTimer = null;
    target.mDayTextViewBits = null;
    target.mHourTextViewTen = null;
    target.mHourTextViewBits = null;
    target.mMinTextViewTen = null;
    target.mMinTextViewBits = null;
    target.mSecondTextViewTen = null;
    target.mSecondTextViewBits = null;

    // Listeners are removed through the saved View references, because the activity's fields were
    // just nulled and tv_left never had a field.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    btInsertView.setOnClickListener(null);
    btInsertView = null;
    ivPrizeExplainView.setOnClickListener(null);
    ivPrizeExplainView = null;
    tvPrizeMoreView.setOnClickListener(null);
    tvPrizeMoreView = null;
    tvInsertMoreView.setOnClickListener(null);
    tvInsertMoreView = null;
    tvWinnerMoreView.setOnClickListener(null);
    tvWinnerMoreView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
