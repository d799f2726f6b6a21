/*
 * One-method callback; NumberPickWindow passes it the confirmed choice.
 */
package com.solvovo.mobile.vk.ngps.widget;

public interface NumberPickChioceListener<T> {
    public void ConfirmBnt(T t);
}
