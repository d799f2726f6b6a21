/*
 * Connects MissionCenterActivity's bound fields to views found under a source view, which is the
 * window's decor view by default, and sends clicks on three views to widgetClick. It keeps the
 * clicked views so that unbind can remove their listeners. unbind clears every reference on the
 * activity and on this object, and it can run only once.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.taskcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;

public class MissionCenterActivity_ViewBinding implements Unbinder {
  private MissionCenterActivity target;
  private View btnLeftView;
  private View tvRightView;
  private View tvLeftView;

  @UiThread
  public MissionCenterActivity_ViewBinding(MissionCenterActivity target) {
    // Uses the decor view as the source, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissionCenterActivity_ViewBinding(MissionCenterActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the field if the id is missing or the view has
    // the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar_mission, "field 'titleBar'", TitleBar.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_content_new, "field 'llNew'", LinearLayout.class);
    target.llDaily = Utils.findRequiredViewAsType(source, R.id.ll_content_daily, "field 'llDaily'", LinearLayout.class);
    target.llAct = Utils.findRequiredViewAsType(source, R.id.ll_content_activity, "field 'llAct'", LinearLayout.class);
    target.rvNew = Utils.findRequiredViewAsType(source, R.id.rv_new, "field 'rvNew'", RecyclerView.class);
    target.rvDaily = Utils.findRequiredViewAsType(source, R.id.rv_daily, "field 'rvDaily'", RecyclerView.class);
    target.rvAct = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rvAct'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'widgetClick'");
    btnLeftView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not call
    // widgetClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'widgetClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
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
    MissionCenterActivity target = this.target;
    // A second call throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llNew = null;
    target.llDaily = null;
    target.llAct = null;
    target.rvNew = null;
    target.rvDaily = null;
    target.rvAct = null;

    // The listeners are removed so these views no longer hold callbacks into the activity.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
