/*
 * Copies views out of a source view into the fields of a RollCSGOFragment and sends clicks on four
 * of those views to its OnClickView method. The constructor does all lookups in one pass, keeping
 * each clickable view in a field so that unbind can reach it again. unbind reverses the work: it
 * clears the fragment's view fields and the four listeners. It may run only once per binding,
 * after the constructor has finished.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.fragement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.swiperecyclerview.SwipeRecyclerViewNew;
import com.solvovo.mobile.vk.R;

public class RollCSGOFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. It is set to null by unbind, and that null is how a repeated unbind
   * is recognised.
   */
  private RollCSGOFragment target;

  /**
   * Each clickable view is kept so unbind can detach its listener.
   */
  private View view2131296745;

  private View view2131296747;

  private View view2131296746;

  private View view2131297035;

  @UiThread
  public RollCSGOFragment_ViewBinding(final RollCSGOFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler of ll_all_choice.
    view = Utils.findRequiredView(source, R.id.ll_all_choice, "field 'mLinerLayoutAllChioce' and method 'OnClickView'");
    target.mLinerLayoutAllChioce = Utils.castView(view, R.id.ll_all_choice, "field 'mLinerLayoutAllChioce'", LinearLayout.class);
    view2131296745 = view;
    // The debouncing listener drops further clicks until the main thread runs again, so a fast
    // double tap reaches OnClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // These views get a field but no click handler, so each is found and cast to the field's type
    // in a single call.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_match, "field 'recyclerView'", SwipeRecyclerViewNew.class);
    target.checkBoxAllChoice = Utils.findRequiredViewAsType(source, R.id.checkbox_all, "field 'checkBoxAllChoice'", CheckBox.class);
    target.checkBoxTime = Utils.findRequiredViewAsType(source, R.id.checkbox_time, "field 'checkBoxTime'", CheckBox.class);
    target.checkBoxPrice = Utils.findRequiredViewAsType(source, R.id.checkbox_price, "field 'checkBoxPrice'", CheckBox.class);
    target.bntDescripe = Utils.findRequiredViewAsType(source, R.id.tv_create_room, "field 'bntDescripe'", TextView.class);
    target.mNodataDescripe = Utils.findRequiredViewAsType(source, R.id.tv_create_room_dscripe, "field 'mNodataDescripe'", TextView.class);
    target.mRoomNoDataShowLayout = Utils.findRequiredViewAsType(source, R.id.ll_room_nodata_linearlayout, "field 'mRoomNoDataShowLayout'", LinearLayout.class);
    target.mTextviewPrice = Utils.findRequiredViewAsType(source, R.id.tv_textprice, "field 'mTextviewPrice'", TextView.class);
    target.mTextViewTime = Utils.findRequiredViewAsType(source, R.id.tv_texttime, "field 'mTextViewTime'", TextView.class);
    target.mTextViewAll = Utils.findRequiredViewAsType(source, R.id.tv_textall, "field 'mTextViewAll'", TextView.class);
    // The time row, the price row and the back button get a handler but no field. All four
    // handlers call the same OnClickView and pass it the clicked view, so that method has to tell
    // the sources apart.
    view = Utils.findRequiredView(source, R.id.ll_all_time, "method 'OnClickView'");
    view2131296747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_price, "method 'OnClickView'");
    view2131296746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back_bnt, "method 'OnClickView'");
    view2131297035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RollCSGOFragment target = this.target;
    // Clearing target first lets a second unbind call be detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are nulled so the fragment stops holding views from a layout that is being torn
    // down.
    target.mLinerLayoutAllChioce = null;
    target.recyclerView = null;
    target.checkBoxAllChoice = null;
    target.checkBoxTime = null;
    target.checkBoxPrice = null;
    target.bntDescripe = null;
    target.mNodataDescripe = null;
    target.mRoomNoDataShowLayout = null;
    target.mTextviewPrice = null;
    target.mTextViewTime = null;
    target.mTextViewAll = null;

    // The listeners capture the fragment, so they are removed to stop these views keeping it
    // reachable.
    view2131296745.setOnClickListener(null);
    view2131296745 = null;
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
    view2131296746.setOnClickListener(null);
    view2131296746 = null;
    view2131297035.setOnClickListener(null);
    view2131297035 = null;
  }
}
