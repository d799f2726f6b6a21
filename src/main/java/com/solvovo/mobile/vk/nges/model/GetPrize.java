/*
 * Wraps one page of bet records with the total page count, kept as an int, unlike the text count
 * in QuizBean.
 */
package com.solvovo.mobile.vk.nges.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 描述：结算/未结算的竞猜记录（一页），pageCount 为总页数。
 */
public class GetPrize implements Serializable {

    private int pageCount;
    /**
     * getList returns the stored list itself, and it is null until setList runs.
     */
    private ArrayList<ItemQuiz> list;

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public ArrayList<ItemQuiz> getList() {
        return list;
    }

    public void setList(ArrayList<ItemQuiz> list) {
        this.list = list;
    }
}
