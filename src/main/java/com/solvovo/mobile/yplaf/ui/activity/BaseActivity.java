package com.solvovo.mobile.yplaf.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.solvovo.mobile.yplaf.BaseApplication;
import com.solvovo.mobile.yplaf.ui.AnnotateUtil;

/**
 * Base screen of the framework. onCreate runs {@link #setRootView()}, binds the
 * {@link com.solvovo.mobile.yplaf.ui.BindView} fields (clicks of click = true views go to
 * {@link #widgetClick(View)}), then runs {@link #initData()} and {@link #initWidget()}.
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * This activity, for use as a Context.
     */
    public FragmentActivity aty;

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            widgetClick(v);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aty = this;
        if (getApplication() instanceof BaseApplication) {
            ((BaseApplication) getApplication()).addActivity(this);
        }
        setRootView();
        AnnotateUtil.initBindView(this, getWindow().getDecorView(), clickListener);
        initData();
        initWidget();
    }

    /**
     * Sets the content view.
     */
    public abstract void setRootView();

    /**
     * Prepares the data; runs after the views are bound.
     */
    protected void initData() {
    }

    /**
     * Sets up the views; runs after {@link #initData()}.
     */
    protected void initWidget() {
    }

    /**
     * Receives the clicks of the views bound with click = true.
     */
    public void widgetClick(View v) {
    }

    /**
     * Starts the activity cls from aty.
     */
    public void showActivity(Activity aty, Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(aty, cls);
        aty.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getApplication() instanceof BaseApplication) {
            ((BaseApplication) getApplication()).removeActivity(this);
        }
    }
}
