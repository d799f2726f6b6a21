/*
 * Has an empty onDismiss that NGHud calls; subclasses override it to act.
 */
package com.solvovo.mobile.vk.common.view;

/**
 * 加载动画消失时的状态回调处理
 */
public class NetLoadingDismissCallback {
    public void onDismiss() {

    }
}
