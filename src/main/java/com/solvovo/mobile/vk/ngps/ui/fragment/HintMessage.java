/*
 * Carries a single boolean flag, hintmessage, through a plain getter and setter; it starts as
 * false.
 */
package com.solvovo.mobile.vk.ngps.ui.fragment;

public class HintMessage {

    private boolean hintmessage;

    public boolean isHintmessage() {
        return hintmessage;
    }

    public void setHintmessage(boolean hintmessage) {
        this.hintmessage = hintmessage;
    }


}
