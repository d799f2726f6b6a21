/*
 * Pairs an amount with a game code, both as Strings, so callers must parse the amount before any
 * arithmetic.
 */
package com.solvovo.mobile.vk.ngps.model.room;

import java.io.Serializable;

public class AccountMoney implements Serializable {
    private String amount;
    private String game_code;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getGame_code() {
        return game_code;
    }

    public void setGame_code(String game_code) {
        this.game_code = game_code;
    }
}
