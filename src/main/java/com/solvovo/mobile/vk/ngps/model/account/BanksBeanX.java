/*
 * Serializable deposit route with a bank id, minimum and maximum amounts as Strings, and a List of
 * BanksBean.
 */
package com.solvovo.mobile.vk.ngps.model.account;

import java.io.Serializable;
import java.util.List;

/**
 * 账户充值--充值线路
 */
public class BanksBeanX implements Serializable {
    private String bank_id;
    /**
     * Both limits are text; parse them before checking an amount, e.g. 50 passes for a minimum of
     * 10 and a maximum of 100.
     */
    private String deposit_min;
    private String deposit_max;
    /**
     * 该线路可选的银行，为空时不需要选择银行
     */
    private List<BanksBean> banks;

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public String getDeposit_min() {
        return deposit_min;
    }

    public void setDeposit_min(String deposit_min) {
        this.deposit_min = deposit_min;
    }

    public String getDeposit_max() {
        return deposit_max;
    }

    public void setDeposit_max(String deposit_max) {
        this.deposit_max = deposit_max;
    }

    /**
     * Returns null if setBanks was never called.
     */
    public List<BanksBean> getBanks() {
        return banks;
    }

    public void setBanks(List<BanksBean> banks) {
        this.banks = banks;
    }
}
