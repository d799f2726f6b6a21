/*
 * Base activity that passes onCreate to the subclass's init and binds the yplaf-annotated fields
 * whenever a layout id is set.
 */
package com.solvovo.mobile.vk;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.solvovo.mobile.yplaf.ui.AnnotateUtil;

/**
 * 页面基类：onCreate 里调用子类的 init。
 * setContentView 之后绑定 yplaf 的 @BindView(id = …) 字段。
 */
public abstract class NiuBaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
    }

    /**
     * 设置布局并初始化页面
     */
    public abstract void init(Bundle savedInstanceState);

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // This runs after super so the inflated views already exist when the annotated fields are
        // looked up.
        AnnotateUtil.initBindView(this, getWindow().getDecorView(), null);
    }
}
