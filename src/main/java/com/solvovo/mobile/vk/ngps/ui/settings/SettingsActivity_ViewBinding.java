/*
 * Binds the title bar and four menu rows of a SettingsActivity to its fields. Clicks on those
 * rows, on the title bar's left text and on its left button (six views in all) go to widgetClick.
 * Each of these views is also kept in a private field so unbind can detach its listener. unbind
 * nulls the activity fields and the listeners and may run only once.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, which uses null to detect a repeated call.
   */
  private SettingsActivity target;

  private View tvInfoView;

  private View tvSafeView;

  private View tvQuizView;

  private View tvAboutView;

  /**
   * tv_left and btn_left have no field in the activity, so this field and btnLeftView are the only
   * references kept to them.
   */
  private View tvLeftView;

  private View btnLeftView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Looks views up from the decor view, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.titlebar_settings is absent or is not a TitleBar, with the field name in the
    // message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar_settings, "field 'titleBar'", TitleBar.class);
    // The description names both the field and the method because this view is used for both.
    view = Utils.findRequiredView(source, R.id.tv_person_info, "field 'tvInfo' and method 'widgetClick'");
    target.tvInfo = Utils.castView(view, R.id.tv_person_info, "field 'tvInfo'", RelativeLayout.class);
    tvInfoView = view;
    // All six listeners call the same widgetClick, which picks its action from the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_safe, "field 'tvSafe' and method 'widgetClick'");
    target.tvSafe = Utils.castView(view, R.id.tv_account_safe, "field 'tvSafe'", RelativeLayout.class);
    tvSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quiz_guide, "field 'tvQuiz' and method 'widgetClick'");
    target.tvQuiz = Utils.castView(view, R.id.tv_quiz_guide, "field 'tvQuiz'", RelativeLayout.class);
    tvQuizView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settings_about, "field 'tvAbout' and method 'widgetClick'");
    target.tvAbout = Utils.castView(view, R.id.tv_settings_about, "field 'tvAbout'", RelativeLayout.class);
    tvAboutView = view;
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
    SettingsActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvInfo = null;
    target.tvSafe = null;
    target.tvQuiz = null;
    target.tvAbout = null;

    // Each listener is removed before its reference is dropped, because after nulling the view can
    // no longer be reached from here.
    tvInfoView.setOnClickListener(null);
    tvInfoView = null;
    tvSafeView.setOnClickListener(null);
    tvSafeView = null;
    tvQuizView.setOnClickListener(null);
    tvQuizView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
