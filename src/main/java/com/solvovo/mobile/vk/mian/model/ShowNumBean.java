/*
 * Pairs a grid position held as an int with the badge text to show there, kept as a string so it
 * can be displayed as given.
 */
package com.solvovo.mobile.vk.mian.model;

import java.io.Serializable;

/**
 * 宫格角标：第几项显示多少条
 */
public class ShowNumBean implements Serializable {

    private int index;
    private String num;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
