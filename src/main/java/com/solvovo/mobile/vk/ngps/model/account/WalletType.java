/*
 * Serializable wallet entry with name, icon, code and a balance, all Strings with plain accessors.
 */
package com.solvovo.mobile.vk.ngps.model.account;

import java.io.Serializable;

/**
 * 转账钱包类型（主钱包与各游戏钱包）
 */
public class WalletType implements Serializable {
    private String name;
    private String icon;
    /**
     * 钱包代码，主钱包为 "NM"
     */
    private String code;
    /**
     * 本地保存的钱包余额（不来自列表接口，由余额接口回填）
     */
    private String allmoney;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Compare the code text using equals, for example against "NM".
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAllmoney() {
        return allmoney;
    }

    /**
     * Overwrites the balance with whatever text is given; no parsing or checks happen here.
     */
    public void setAllmoney(String allmoney) {
        this.allmoney = allmoney;
    }
}
