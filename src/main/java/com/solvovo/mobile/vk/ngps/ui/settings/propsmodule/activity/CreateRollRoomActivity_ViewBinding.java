/*
 * Wires CreateRollRoomActivity's view fields and click handling to the views inside a root view,
 * and later undoes that wiring. The constructor looks up each id under the root and stores the
 * view in the matching activity field. For five views it also installs a click listener that
 * forwards to onClickbnt, and it keeps those five views in private fields. unbind may run once,
 * after binding: it nulls every field it set and removes the five listeners so the views stop
 * calling back into the activity.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;

public class CreateRollRoomActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private CreateRollRoomActivity target;

  /**
   * Each view that gets a click listener is kept in one of these fields only so unbind can detach
   * it; each is set in the constructor and cleared in unbind.
   */
  private View view7f090204;

  private View view7f090155;

  private View view7f090214;

  private View view7f090195;

  private View view7f0902b0;

  @UiThread
  public CreateRollRoomActivity_ViewBinding(CreateRollRoomActivity target) {
    // Uses the window's decor view as the root, so every id below must be inside the activity's
    // current content; call it only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateRollRoomActivity_ViewBinding(final CreateRollRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent or its view is not of the given class, so a layout that drops one of these ids fails
    // at bind time rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_have_chioce, "field 'recyclerView'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    // The same view is both a field and a click target; the shared local is looked up once, cast
    // for the field, then reused for the next id.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'right' and method 'onClickbnt'");
    target.right = Utils.castView(view, R.id.iv_right, "field 'right'", ImageView.class);
    view7f090204 = view;
    // Every clickable view routes to the single onClickbnt, which has to tell them apart by the
    // clicked view's id; the debouncing listener drops a rapid repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickbnt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClickbnt'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    view7f090155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickbnt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'mRelativeStartTime' and method 'onClickbnt'");
    target.mRelativeStartTime = Utils.castView(view, R.id.rl_start_time, "field 'mRelativeStartTime'", RelativeLayout.class);
    view7f090214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickbnt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'mRelativeEndTime' and method 'onClickbnt'");
    target.mRelativeEndTime = Utils.castView(view, R.id.rl_end_time, "field 'mRelativeEndTime'", RelativeLayout.class);
    view7f090195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickbnt(p0);
      }
    });
    target.mTextviestartTime = Utils.findRequiredViewAsType(source, R.id.tv_create_start_time, "field 'mTextviestartTime'", TextView.class);
    target.mTextviewendTime = Utils.findRequiredViewAsType(source, R.id.tv_create_end_time, "field 'mTextviewendTime'", TextView.class);
    target.mWinerNumberEditText = Utils.findRequiredViewAsType(source, R.id.et_winer_nmber, "field 'mWinerNumberEditText'", EditText.class);
    target.mPswEditext = Utils.findRequiredViewAsType(source, R.id.et_roll_psw, "field 'mPswEditext'", EditText.class);
    target.mRollDscripeEdittext = Utils.findRequiredViewAsType(source, R.id.et_roll_descripe, "field 'mRollDscripeEdittext'", EditText.class);
    target.mRelativeRollLevel = Utils.findRequiredViewAsType(source, R.id.rl_lever, "field 'mRelativeRollLevel'", RelativeLayout.class);
    target.mRelativeRollPsw = Utils.findRequiredViewAsType(source, R.id.rl_psw, "field 'mRelativeRollPsw'", RelativeLayout.class);
    target.mRollRoomLever = Utils.findRequiredViewAsType(source, R.id.et_roll_lever, "field 'mRollRoomLever'", EditText.class);
    target.mTextviewPrice = Utils.findRequiredViewAsType(source, R.id.tv_prize_price, "field 'mTextviewPrice'", TextView.class);
    target.arrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'arrowRight'", ImageView.class);
    target.arrowLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrow_left, "field 'arrowLeft'", ImageView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'countTxt'", TextView.class);
    // startView and endView are bound as plain View, so no type check is made for them.
    target.startView = Utils.findRequiredView(source, R.id.v_start, "field 'startView'");
    target.endView = Utils.findRequiredView(source, R.id.v_end, "field 'endView'");
    // The create button has no field in the activity; its view is held only in view7f0902b0 so its
    // listener can be removed.
    view = Utils.findRequiredView(source, R.id.bnt_create_rollroom, "method 'onClickbnt'");
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickbnt(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first so its fields can still be cleared after this.target
    // is nulled.
    CreateRollRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleBar = null;
    target.right = null;
    target.btnLeft = null;
    target.mRelativeStartTime = null;
    target.mRelativeEndTime = null;
    target.mTextviestartTime = null;
    target.mTextviewendTime = null;
    target.mWinerNumberEditText = null;
    target.mPswEditext = null;
    target.mRollDscripeEdittext = null;
    target.mRelativeRollLevel = null;
    target.mRelativeRollPsw = null;
    target.mRollRoomLever = null;
    target.mTextviewPrice = null;
    target.arrowRight = null;
    target.arrowLeft = null;
    target.countTxt = null;
    target.startView = null;
    target.endView = null;

    // Removing the listeners stops the views from keeping anonymous listeners that reference the
    // activity.
    view7f090204.setOnClickListener(null);
    view7f090204 = null;
    view7f090155.setOnClickListener(null);
    view7f090155 = null;
    view7f090214.setOnClickListener(null);
    view7f090214 = null;
    view7f090195.setOnClickListener(null);
    view7f090195 = null;
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
  }
}
