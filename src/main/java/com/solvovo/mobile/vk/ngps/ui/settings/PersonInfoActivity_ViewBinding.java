/*
 * Binds PersonInfoActivity's seven annotated view fields and attaches widgetClick to six clickable
 * views, each through its own debouncing listener. The constructor resolves every id inside the
 * given source view and fails at once on any missing or mistyped view. unbind clears the fields
 * and listeners once and rejects a second call. The stored view references exist only so that
 * unbind can detach the listeners set here.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  /**
   * Kept only so unbind can remove the listener set on ll_username. The other View fields below
   * serve the same purpose for their own ids.
   */
  private View llUsernameView;

  private View rlSetAvatarView;

  private View llNicknameView;

  private View btnLeftView;

  private View llSignView;

  private View tvLeftView;

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // Uses the decor view, so setContentView must have run before ButterKnife.bind creates this
    // object.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if titlebar is missing or is not a
    // TitleBar. The field lookups that follow behave the same way.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivAvatar'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'userName'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'nickName'", TextView.class);
    // ll_username is both a bound field and a click source. The view is therefore found once and
    // then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.ll_username, "field 'llUserName' and method 'widgetClick'");
    // castView throws, reporting the field description, if the found view is not a RelativeLayout.
    target.llUserName = Utils.castView(view, R.id.ll_username, "field 'llUserName'", RelativeLayout.class);
    llUsernameView = view;
    // widgetClick gets the clicked view and branches on its id, so the same listener body serves
    // all six views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.userArrow = Utils.findRequiredViewAsType(source, R.id.iv_u, "field 'userArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_set_avatar, "method 'widgetClick'");
    rlSetAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'widgetClick'");
    llNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // btn_left and tv_left both reach the back branch of widgetClick.
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'widgetClick'");
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign, "method 'widgetClick'");
    llSignView = view;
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
    PersonInfoActivity target = this.target;
    // A null target means unbind already ran. Failing here keeps the listener fields from being
    // used after they were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivAvatar = null;
    target.userName = null;
    target.tvSign = null;
    target.nickName = null;
    target.llUserName = null;
    target.userArrow = null;

    // Removing the listeners stops clicks from reaching an activity whose view fields are now
    // null.
    llUsernameView.setOnClickListener(null);
    llUsernameView = null;
    rlSetAvatarView.setOnClickListener(null);
    rlSetAvatarView = null;
    llNicknameView.setOnClickListener(null);
    llNicknameView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    llSignView.setOnClickListener(null);
    llSignView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
