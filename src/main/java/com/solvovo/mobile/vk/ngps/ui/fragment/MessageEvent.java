/*
 * Holds one checkbox status flag, which starts as false; CsgoNoBindingFragment posts a new
 * instance after each refresh.
 */
package com.solvovo.mobile.vk.ngps.ui.fragment;

public class MessageEvent {

    private boolean checkboxStatus;

    public boolean isCheckboxStatus() {
        return checkboxStatus;
    }

    public void setCheckboxStatus(boolean checkboxStatus) {
        this.checkboxStatus = checkboxStatus;
    }
}
