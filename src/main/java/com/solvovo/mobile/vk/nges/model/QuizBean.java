/*
 * Wraps one page of bet records with the total record count, held as text unlike the int pageCount
 * in GetPrize.
 */
package com.solvovo.mobile.vk.nges.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 描述：竞猜记录（一页），count 为记录总数。
 */
public class QuizBean implements Serializable {

    /**
     * count counts records, not pages: with 20 per page, 45 records round up to 3 pages.
     */
    private String count;
    private ArrayList<ItemQuiz> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public ArrayList<ItemQuiz> getList() {
        return list;
    }

    public void setList(ArrayList<ItemQuiz> list) {
        this.list = list;
    }
}
