/*
 * Connects TradingUrlFragment's view fields to views found by id in the inflated layout, and sends
 * clicks on the top label and the save button to widgetClick. The constructor looks up every view
 * as required and keeps the two clickable ones. unbind can then detach their listeners, null the
 * fragment's view fields and drop the target, so a second unbind call throws.
 */
package com.solvovo.mobile.vk.ngps.ui.fragment.packfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovo.mobile.vk.R;

public class TradingUrlFragment_ViewBinding implements Unbinder {

    private TradingUrlFragment target;

    @UiThread
    public TradingUrlFragment_ViewBinding(TradingUrlFragment target, View source) {
        this.target = target;
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_steam_url, "field 'mEditText'", EditText.class);
        // One lookup serves both as the field value and as the click source, so the view is
        // fetched once and then cast.
        View view = Utils.findRequiredView(source, R.id.tv_jump, "field 'mShowTopTextView' and method 'widgetClick'");
        target.mShowTopTextView = Utils.castView(view, R.id.tv_jump, "field 'mShowTopTextView'", TextView.class);
        tvJumpView = view;
        // The debouncing listener ignores extra clicks that arrive in quick succession, so a
        // double tap triggers widgetClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.widgetClick(view);
            }
        });

        target.mShowBottomTextview = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'mShowBottomTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_save_steamurl, "field 'mButtonSave' and method 'widgetClick'");
        target.mButtonSave = Utils.castView(view, R.id.bt_save_steamurl, "field 'mButtonSave'", Button.class);
        btSaveSteamurlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.widgetClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TradingUrlFragment target = this.target;
        // target is nulled below, so this catches a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mEditText = null;
        target.mShowTopTextView = null;
        target.mShowBottomTextview = null;
        target.mButtonSave = null;
        // Removing the listeners stops clicks from reaching a fragment whose view fields are
        // already null.
        tvJumpView.setOnClickListener(null);
        tvJumpView = null;
        btSaveSteamurlView.setOnClickListener(null);
        btSaveSteamurlView = null;
    }

    /**
     * Kept only so that unbind can remove the click listeners.
     */
    private View tvJumpView;
    private View btSaveSteamurlView;
}
