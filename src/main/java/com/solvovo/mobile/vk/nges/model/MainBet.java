/*
 * Wraps one day's list of BetItem entries; getList returns null until setList has run.
 */
package com.solvovo.mobile.vk.nges.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 描述：一天的赛事列表（一页）。
 */
public class MainBet implements Serializable {

    private ArrayList<BetItem> list;

    public ArrayList<BetItem> getList() {
        return list;
    }

    public void setList(ArrayList<BetItem> list) {
        this.list = list;
    }
}
