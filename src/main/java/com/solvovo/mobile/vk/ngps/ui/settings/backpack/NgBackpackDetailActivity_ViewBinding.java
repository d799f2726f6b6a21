/*
 * Connects NgBackpackDetailActivity to its layout. The constructor finds each required view by id
 * in the given root, casts it to the declared type and assigns it to the activity's field. Only
 * btn_left gets a click listener, which forwards to widgetClick, and its view is kept in
 * btnLeftView so unbind can remove that listener. unbind nulls every bound field and the listener,
 * and throws if called a second time.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.backpack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;
import com.solvovo.mobile.yplaf.ui.widget.image.SWImageView;

public class NgBackpackDetailActivity_ViewBinding implements Unbinder {
  private NgBackpackDetailActivity target;

  private View btnLeftView;

  @UiThread
  public NgBackpackDetailActivity_ViewBinding(NgBackpackDetailActivity target) {
    // Searches the whole decor view, so setContentView must already have run;
    // NgBackpackDetailActivity.init binds only after setting its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NgBackpackDetailActivity_ViewBinding(final NgBackpackDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes these lookups throw, naming the field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar_msg_detail, "field 'titleBar'", TitleBar.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'widgetClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // Clicks are debounced before widgetClick runs, so a fast double tap on back calls finish
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.swImageView = Utils.findRequiredViewAsType(source, R.id.swimage_view, "field 'swImageView'", SWImageView.class);
    target.game_image = Utils.findRequiredViewAsType(source, R.id.swimage_view_game, "field 'game_image'", SWImageView.class);
    target.borderTextView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'borderTextView'", TextView.class);
    target.tarticleName = Utils.findRequiredViewAsType(source, R.id.tv_article_name, "field 'tarticleName'", TextView.class);
    target.myLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_descripe, "field 'myLayout'", LinearLayout.class);
    target.game_name = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'game_name'", TextView.class);
    target.game_descripe = Utils.findRequiredViewAsType(source, R.id.tv_game_descripe, "field 'game_descripe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NgBackpackDetailActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.right = null;
    target.btnLeft = null;
    target.swImageView = null;
    target.game_image = null;
    target.borderTextView = null;
    target.tarticleName = null;
    target.myLayout = null;
    target.game_name = null;
    target.game_descripe = null;

    // btnLeftView still references the view even though the activity's btnLeft field was just
    // nulled.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
