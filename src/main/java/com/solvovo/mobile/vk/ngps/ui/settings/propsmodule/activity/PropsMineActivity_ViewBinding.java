/*
 * Looks up PropsMineActivity's views in a root view, assigns thirteen of them to the activity's
 * fields, and routes taps on five views to the activity's onClick. tv_bnt_auth and ll_create_room
 * are both fields and click targets. btn_left, tv_left and tv_right are looked up only for their
 * listeners. Each clickable view is also kept in a field of this class, so unbind can detach its
 * listener after nulling the activity's fields.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.swiperecyclerview.SwipeRecyclerViewNew;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;

/**
 * Wires PropsMineActivity's fields and its onClick handler (btn_left, tv_left, ll_create_room,
 * tv_bnt_auth, tv_right) from a root view; unbind() undoes it.
 */
public class PropsMineActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees null and throws.
   */
  private PropsMineActivity target;

  private View viewBtnLeft;

  private View viewTvLeft;

  private View viewLlCreateRoom;

  private View viewTvBntAuth;

  private View viewTvRight;

  @UiThread
  public PropsMineActivity_ViewBinding(PropsMineActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropsMineActivity_ViewBinding(final PropsMineActivity target, View source) {
    this.target = target;

    View view;
    // Every required lookup throws IllegalStateException when the id is missing, and the typed and
    // cast forms also throw when the view is of another class. A layout mismatch therefore fails
    // here rather than later at first use.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHeadImage'", ImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'nickName'", TextView.class);
    target.userTagLayout = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'userTagLayout'", LinearLayout.class);
    target.userLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'userLevel'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvPriceNum = Utils.findRequiredViewAsType(source, R.id.tv_price_num, "field 'tvPriceNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bnt_auth, "field 'tvBntAuth' and method 'onClick'");
    target.tvBntAuth = Utils.castView(view, R.id.tv_bnt_auth, "field 'tvBntAuth'", TextView.class);
    viewTvBntAuth = view;
    // Debouncing ignores a tap that comes before the main thread re-enables clicks after the
    // previous one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_create_room gets no listener of its own.
    target.tvCreateRoom = Utils.findRequiredViewAsType(source, R.id.tv_create_room, "field 'tvCreateRoom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_create_room, "field 'llCreateRoom' and method 'onClick'");
    target.llCreateRoom = Utils.castView(view, R.id.ll_create_room, "field 'llCreateRoom'", LinearLayout.class);
    viewLlCreateRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'mRecyclerView'", SwipeRecyclerViewNew.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // These three ids have no field in the activity; the views are looked up only to attach
    // onClick.
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onClick'");
    viewBtnLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onClick'");
    viewTvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropsMineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The clickable views are reached through this class's own fields, so clearing the activity's
    // fields first does not lose them for the listener removal below.
    target.titleBar = null;
    target.ivHeadImage = null;
    target.nickName = null;
    target.userTagLayout = null;
    target.userLevel = null;
    target.tvFansNum = null;
    target.tvPriceNum = null;
    target.tvBntAuth = null;
    target.tvCreateRoom = null;
    target.llCreateRoom = null;
    target.mRecyclerView = null;
    target.rlMain = null;
    target.llTop = null;

    // Removing each listener drops the reference the anonymous listener holds to the activity.
    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewLlCreateRoom.setOnClickListener(null);
    viewLlCreateRoom = null;
    viewTvBntAuth.setOnClickListener(null);
    viewTvBntAuth = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
