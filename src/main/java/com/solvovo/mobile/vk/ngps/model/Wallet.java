/*
 * Holds two String balances, balance and virtual_balance, declared together and returned
 * unchanged; any arithmetic on them needs parsing by the caller.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;

public class Wallet implements Serializable {
    private String balance, virtual_balance;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getVirtual_balance() {
        return virtual_balance;
    }

    public void setVirtual_balance(String virtual_balance) {
        this.virtual_balance = virtual_balance;
    }
}
