/*
 * Wires the views of a QuizBettingActivity layout into the activity's fields and sends clicks on
 * six of them to the activity's widgetClick method. The two-argument constructor does every lookup
 * against a root view, and the one-argument form passes the window's decor view, so the activity's
 * content must already be set. unbind reverses the work and may run only once per binding.
 */
package com.solvovo.mobile.vk.nges.ui;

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

import com.solvovo.mobile.vk.R;

import pulltorefresh.library.PullToRefreshListView;

public class QuizBettingActivity_ViewBinding implements Unbinder {
  private QuizBettingActivity target;

  /**
   * Keeps the six clickable views apart from the activity's fields so unbind can still detach
   * their listeners after those fields are nulled.
   */
  private View ivLeftView;
  private View tvLeftView;
  private View tvThisView;
  private View tvBillView;
  private View ivThisView;
  private View ivBillView;

  @UiThread
  public QuizBettingActivity_ViewBinding(QuizBettingActivity target) {
    // The decor view contains the whole window, so any id in the content layout is found; before
    // the content is set the ids are absent and the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuizBettingActivity_ViewBinding(final QuizBettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent; castView then checks that the view is an ImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.iv_quiz_left, "field 'ivLeft' and method 'widgetClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_quiz_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a second tap
    // on any of these six views before the main thread re-enables it is dropped and widgetClick
    // runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quiz_left, "field 'tvLeft' and method 'widgetClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_quiz_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step; a missing id or a wrong widget
    // class fails the whole binding with an exception.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_quiz_title, "field 'tvTitle'", TextView.class);
    target.llThis = Utils.findRequiredViewAsType(source, R.id.ll_this, "field 'llThis'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_this, "field 'tvThis' and method 'widgetClick'");
    target.tvThis = Utils.castView(view, R.id.tv_this, "field 'tvThis'", TextView.class);
    tvThisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill, "field 'tvBill' and method 'widgetClick'");
    target.tvBill = Utils.castView(view, R.id.tv_bill, "field 'tvBill'", TextView.class);
    tvBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_this, "field 'ivThis' and method 'widgetClick'");
    target.ivThis = Utils.castView(view, R.id.iv_this, "field 'ivThis'", ImageView.class);
    ivThisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bill, "field 'ivBill' and method 'widgetClick'");
    target.ivBill = Utils.castView(view, R.id.iv_bill, "field 'ivBill'", ImageView.class);
    ivBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // The class given here must match the widget in the layout, otherwise the cast fails while
    // binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'recyclerView'", PullToRefreshListView.class);
    target.noContentView = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'noContentView'", RelativeLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNoData'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_quiz, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing the field first makes a second unbind throw instead
    // of clearing twice.
    QuizBettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding the view tree after unbinding; code that
    // touches them later sees null.
    target.ivLeft = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.llThis = null;
    target.tvThis = null;
    target.tvBill = null;
    target.ivThis = null;
    target.ivBill = null;
    target.recyclerView = null;
    target.noContentView = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llMain = null;

    // Listeners are removed through the saved view references because the activity's fields are
    // already null here; each reference is then cleared as well.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvThisView.setOnClickListener(null);
    tvThisView = null;
    tvBillView.setOnClickListener(null);
    tvBillView = null;
    ivThisView.setOnClickListener(null);
    ivThisView = null;
    ivBillView.setOnClickListener(null);
    ivBillView = null;
  }
}
