/*
 * Binds SearchRoomActivity's search field, clear and confirm icons and result list, and routes
 * clicks on clear, confirm and the back button to widgetClick through debouncing listeners. unbind
 * clears those fields and listeners and may be called only once.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;

public class SearchRoomActivity_ViewBinding implements Unbinder {
  private SearchRoomActivity target;

  /**
   * Kept so unbind can detach the listeners; btnLeftView is the only reference to btn_left, which
   * has no field in the activity.
   */
  private View ivContentDelView;

  private View ivSearchConfirmView;

  private View btnLeftView;

  @UiThread
  public SearchRoomActivity_ViewBinding(SearchRoomActivity target) {
    // Roots the lookup at the window's decor view, so the layout must be set first, as init does
    // before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchRoomActivity_ViewBinding(final SearchRoomActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'mSearchEditText'", EditText.class);
    // A missing id, or a view that is not an ImageView, throws with the quoted description and
    // stops the activity's init.
    view = Utils.findRequiredView(source, R.id.iv_content_del, "field 'mContentDelet' and method 'widgetClick'");
    target.mContentDelet = Utils.castView(view, R.id.iv_content_del, "field 'mContentDelet'", ImageView.class);
    ivContentDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_confirm, "field 'mImageViewConfirm' and method 'widgetClick'");
    target.mImageViewConfirm = Utils.castView(view, R.id.iv_search_confirm, "field 'mImageViewConfirm'", ImageView.class);
    ivSearchConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // recyclerView is package-private in the activity, so it can be assigned directly from this
    // class in the same package.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_search, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'widgetClick'");
    btnLeftView = view;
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
    SearchRoomActivity target = this.target;
    // Guards against unbinding twice; target is null only after a previous call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEditText = null;
    target.mContentDelet = null;
    target.mImageViewConfirm = null;
    target.recyclerView = null;

    // Clearing each listener drops the captured activity reference from the view.
    ivContentDelView.setOnClickListener(null);
    ivContentDelView = null;
    ivSearchConfirmView.setOnClickListener(null);
    ivSearchConfirmView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
