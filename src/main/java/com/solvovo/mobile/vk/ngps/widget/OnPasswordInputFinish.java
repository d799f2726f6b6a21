/*
 * Declares one no-argument callback, inputFinish, for implementers to handle.
 */
package com.solvovo.mobile.vk.ngps.widget;

public interface OnPasswordInputFinish {
     public void inputFinish();
}
