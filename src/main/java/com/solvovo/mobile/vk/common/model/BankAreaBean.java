/*
 * Serializable wrapper around one list of Banks entries; the same list reference is stored and
 * returned, and it is null until set.
 */
package com.solvovo.mobile.vk.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import com.solvovo.mobile.vk.ngps.model.Banks;

/**
 * 银行列表
 */
public class BankAreaBean implements Serializable {

    private ArrayList<Banks> bankInfo;

    public ArrayList<Banks> getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(ArrayList<Banks> bankInfo) {
        this.bankInfo = bankInfo;
    }
}
