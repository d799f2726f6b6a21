/*
 * Groups a list of Bank entries with a count, a bankLimit and a bank_lock string, all stored and
 * returned unchanged by plain accessors.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 账户充值--充值银行
 */
public class BankCount implements Serializable {
    private String bank_lock;

    public String getBank_lock() {
        return bank_lock;
    }

    public void setBank_lock(String bank_lock) {
        this.bank_lock = bank_lock;
    }

    public int getBankLimit() {
        return bankLimit;
    }

    public void setBankLimit(int bankLimit) {
        this.bankLimit = bankLimit;
    }

    private int bankLimit;

    public ArrayList<Bank> getBanks() {
        return banks;
    }

    public void setBanks(ArrayList<Bank> banks) {
        this.banks = banks;
    }

    private ArrayList<Bank> banks;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * count is set apart from banks and is not derived from its size, so the two can differ; when
     * never set, it reads 0.
     */
    private int count;
}
