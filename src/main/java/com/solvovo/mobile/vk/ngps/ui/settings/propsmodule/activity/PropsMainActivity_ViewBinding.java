/*
 * Connects the views of PropsMainActivity's layout to its fields and sends taps on five of them to
 * its widgetClick method. The constructor looks up each view by id under the given root and casts
 * it to the field's type. For clickable views it also installs a debouncing listener and keeps the
 * view in a private field. unbind() later nulls the activity fields and detaches those listeners
 * through the kept references, so it must follow construction and can run only once.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.swiperecyclerview.SwipeRecyclerViewNew;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;

public class PropsMainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound so unbind can reach it; a null value marks the binding as
   * already cleared.
   */
  private PropsMainActivity target;

  /**
   * Views that get click listeners are kept in these fields because unbind must still remove the
   * listeners after the activity's own fields have been nulled.
   */
  private View viewBtnLeft;

  private View viewRbMyactivity;

  private View viewRbRoom;

  private View viewRlSearch;

  private View viewTvRight;

  @UiThread
  public PropsMainActivity_ViewBinding(PropsMainActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropsMainActivity_ViewBinding(final PropsMainActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an exception naming the quoted field when the id is missing
    // under source, so the layout and the activity fields must stay in step.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar_props, "field 'titleBar'", TitleBar.class);
    // For views that are both a field and a click target, the raw View is fetched once, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btLeft' and method 'widgetClick'");
    target.btLeft = Utils.castView(view, R.id.btn_left, "field 'btLeft'", ImageView.class);
    viewBtnLeft = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one it has just
    // handled, so a double tap reaches widgetClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method and pass the tapped view, which is the only clue
        // to which control was pressed.
        target.widgetClick(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_props_roll, "field 'llMain'", LinearLayout.class);
    target.rgTitle = Utils.findRequiredViewAsType(source, R.id.rg_title, "field 'rgTitle'", RadioGroup.class);
    target.rbPop = Utils.findRequiredViewAsType(source, R.id.tv_mostpop, "field 'rbPop'", RadioButton.class);
    target.rbNew = Utils.findRequiredViewAsType(source, R.id.tv_newest, "field 'rbNew'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg_props_items, "field 'rg'", RadioGroup.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.rb_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_myactivity, "field 'tvAct' and method 'widgetClick'");
    target.tvAct = Utils.castView(view, R.id.rb_myactivity, "field 'tvAct'", TextView.class);
    viewRbMyactivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_room, "field 'tvRoom' and method 'widgetClick'");
    target.tvRoom = Utils.castView(view, R.id.rb_room, "field 'tvRoom'", TextView.class);
    viewRbRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_room, "field 'mRecyclerView'", SwipeRecyclerViewNew.class);
    target.noContentView = Utils.findRequiredViewAsType(source, R.id.rl_empty_data, "field 'noContentView'", RelativeLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'tvNodata'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'mSearchLinearLaytout' and method 'widgetClick'");
    target.mSearchLinearLaytout = Utils.castView(view, R.id.rl_search, "field 'mSearchLinearLaytout'", RelativeLayout.class);
    viewRlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // tv_right has no field in the activity, so only a listener is attached and the view is kept
    // just so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'widgetClick'");
    viewTvRight = view;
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
    PropsMainActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view tree.
    target.titleBar = null;
    target.btLeft = null;
    target.ivRight = null;
    target.llMain = null;
    target.rgTitle = null;
    target.rbPop = null;
    target.rbNew = null;
    target.rg = null;
    target.tvSearch = null;
    target.tvAct = null;
    target.tvRoom = null;
    target.mRecyclerView = null;
    target.noContentView = null;
    target.tvNodata = null;
    target.mSearchLinearLaytout = null;

    // Removing each listener breaks the link from the view back to the target captured inside the
    // anonymous listener.
    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
    viewRbMyactivity.setOnClickListener(null);
    viewRbMyactivity = null;
    viewRbRoom.setOnClickListener(null);
    viewRbRoom = null;
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
