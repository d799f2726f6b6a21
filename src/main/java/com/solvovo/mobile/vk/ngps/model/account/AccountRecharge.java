/*
 * Serializable deposit method: id, name, deposit type, logo and a List of BanksBeanX routes, plus
 * a boolean checked flag for local selection.
 */
package com.solvovo.mobile.vk.ngps.model.account;

import java.io.Serializable;
import java.util.List;

/**
 * 账户充值--充值方式
 */
public class AccountRecharge implements Serializable {
    private String type_id;
    private String type_name;
    /**
     * "3" 时需要填写付款人姓名
     */
    private String deposit_type;
    private String logo;
    /**
     * 充值线路
     */
    private List<BanksBeanX> banks;
    /**
     * 本地选中状态
     */
    private boolean checked;

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    /**
     * Returns the raw type text; compare it with "3" using equals.
     */
    public String getDeposit_type() {
        return deposit_type;
    }

    public void setDeposit_type(String deposit_type) {
        this.deposit_type = deposit_type;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Each BanksBeanX in turn holds its own list of BanksBean, giving three levels: method, route,
     * bank.
     */
    public List<BanksBeanX> getBanks() {
        return banks;
    }

    public void setBanks(List<BanksBeanX> banks) {
        this.banks = banks;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Local only; new objects start false.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
