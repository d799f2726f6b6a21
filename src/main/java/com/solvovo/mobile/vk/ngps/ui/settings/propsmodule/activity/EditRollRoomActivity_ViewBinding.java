/*
 * Binds the five view fields of EditRollRoomActivity under a root view, routes clicks on the back
 * and confirm buttons to onClickbnt, and undoes both in unbind. unbind may be called once; a
 * second call throws because target is already null.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.common.view.TitleBar;

public class EditRollRoomActivity_ViewBinding implements Unbinder {
  private EditRollRoomActivity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View view7f090155;

  /**
   * Kept only so unbind can remove the confirm button's listener; that button has no field in the
   * activity.
   */
  private View view7f090047;

  @UiThread
  public EditRollRoomActivity_ViewBinding(EditRollRoomActivity target) {
    // Uses the decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditRollRoomActivity_ViewBinding(final EditRollRoomActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if an id is missing or its view is of another class; for
    // example, rl_psw must be a LinearLayout in this layout.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar_apply, "field 'titleBar'", TitleBar.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.mRollPassword = Utils.findRequiredViewAsType(source, R.id.et_new_psw, "field 'mRollPassword'", EditText.class);
    target.mRollDescripe = Utils.findRequiredViewAsType(source, R.id.et_new_descripe, "field 'mRollDescripe'", EditText.class);
    target.mRelativePasswordLayout = Utils.findRequiredViewAsType(source, R.id.rl_psw, "field 'mRelativePasswordLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onClickbnt'");
    view7f090155 = view;
    // Both listeners call the same onClickbnt, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickbnt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bnt_edit_roll, "method 'onClickbnt'");
    view7f090047 = view;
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
    EditRollRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at once.
    this.target = null;

    target.titleBar = null;
    target.ivRight = null;
    target.mRollPassword = null;
    target.mRollDescripe = null;
    target.mRelativePasswordLayout = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    view7f090155.setOnClickListener(null);
    view7f090155 = null;
    view7f090047.setOnClickListener(null);
    view7f090047 = null;
  }
}
