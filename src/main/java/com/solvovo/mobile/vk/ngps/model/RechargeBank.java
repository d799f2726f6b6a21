/*
 * Groups a bank id, a type id, deposit bounds and a list of SimpleBank entries; accessors store
 * and return each value unchanged.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;
import java.util.List;

public class RechargeBank implements Serializable{
    private String bank_id;
    private String type_id;
    /**
     * deposit_min and deposit_max are Strings and are never compared here, so nothing ensures the
     * minimum does not exceed the maximum; callers must parse both.
     */
    private String deposit_min;
    private String deposit_max;
    private List<SimpleBank> banks;

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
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

    public List<SimpleBank> getBanks() {
        return banks;
    }

    /**
     * Keeps the list reference passed in, so later changes to that list show through getBanks.
     */
    public void setBanks(List<SimpleBank> banks) {
        this.banks = banks;
    }
}
