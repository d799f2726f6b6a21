/*
 * Wires the fragment's annotated fields to views found in the inflated layout and routes clicks on
 * the button to the fragment's onClick. The fragment receives this object from ButterKnife.bind
 * and calls unbind in onDestroy, which clears the fields and the listener. Any lookup of a
 * required view that is not in the layout fails at bind time.
 */
package com.solvovo.mobile.vk.ngps.ui.settings.propsmodule.fragement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.swiperecyclerview.SwipeRecyclerViewNew;
import com.solvovo.mobile.vk.R;

public class MianParticipateInFragement_ViewBinding implements Unbinder {
    private MianParticipateInFragement target;
    /**
     * Kept only so unbind can detach the click listener.
     */
    private View tvBntView;
    @UiThread
    public MianParticipateInFragement_ViewBinding(final MianParticipateInFragement target, View source) {
        this.target = target;
        target.mRoomNoDataShowLayout = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'mRoomNoDataShowLayout'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mina_room_recycleview, "field 'mRecyclerView'", SwipeRecyclerViewNew.class);
        target.tvDescrpe=  Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDescrpe'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_des_bnt, "field 'tvBnt' and method 'onClick'");
        target.tvBnt = Utils.castView(view, R.id.tv_des_bnt, "field 'tvBnt'",TextView.class);
        tvBntView=view;
        // The debouncing listener drops rapid repeat taps, so onClick does not open several login
        // screens or post several events.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }
    @Override
    @CallSuper
    public void unbind() {
        MianParticipateInFragement target = this.target;
        // Nulling target makes unbind one-shot; a second call ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRoomNoDataShowLayout = null;
        target.mRecyclerView = null;
        target.tvDescrpe=null;
        target.tvBnt=null;
        tvBntView.setOnClickListener(null);
        tvBntView=null;
    }
}
