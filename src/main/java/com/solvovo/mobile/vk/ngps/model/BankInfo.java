/*
 * Holds one bank record as twenty-two String fields, with plain accessors that store and return
 * values unchanged and a toString that prints every field. Nothing is parsed or validated here:
 * limits, fees and flags arrive and leave as text, so range checks and number conversion belong to
 * whoever reads them.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;

/**
 * 银行信息
 */
public class BankInfo implements Serializable {

    /**
     * bank_id, like every field here, stays null until set, since no constructor or initializer
     * fills it.
     */
    private String bank_id;
    private String bank_name;
    private String system_prefix;
    private String deposit_type;
    private String type;
    /**
     * Fee, balance and deposit bounds are all Strings, so a caller comparing deposit_min with
     * deposit_max must parse both; a null or non-numeric value fails there, not here.
     */
    private String fee_pre_pecent;
    private String total_balance;
    private String deposit_min;
    private String deposit_max;
    private String api_url;
    /**
     * is_off, like is_fee_return below, is a String flag rather than a boolean, so callers compare
     * text, and a missing value stays null.
     */
    private String is_off;
    private String sort;
    private String params;
    /**
     * Unlike BankCount, which keeps an ArrayList<Bank>, banks here is a single String; any list
     * structure inside it is left for callers to read.
     */
    private String banks;
    private String create_user;
    /**
     * Creation and update times are kept as unparsed text.
     */
    private String create_time;
    private String update_user;
    private String update_time;
    private String fee_min;
    private String fee_max;
    private String is_fee_return;
    /**
     * deposit_type_tip and deposit_type are separate fields; nothing here links them or checks one
     * against the other.
     */
    private String deposit_type_tip;

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getSystem_prefix() {
        return system_prefix;
    }

    public void setSystem_prefix(String system_prefix) {
        this.system_prefix = system_prefix;
    }

    public String getDeposit_type() {
        return deposit_type;
    }

    public void setDeposit_type(String deposit_type) {
        this.deposit_type = deposit_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFee_pre_pecent() {
        return fee_pre_pecent;
    }

    public void setFee_pre_pecent(String fee_pre_pecent) {
        this.fee_pre_pecent = fee_pre_pecent;
    }

    public String getTotal_balance() {
        return total_balance;
    }

    public void setTotal_balance(String total_balance) {
        this.total_balance = total_balance;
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

    public String getApi_url() {
        return api_url;
    }

    public void setApi_url(String api_url) {
        this.api_url = api_url;
    }

    public String getIs_off() {
        return is_off;
    }

    public void setIs_off(String is_off) {
        this.is_off = is_off;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getBanks() {
        return banks;
    }

    public void setBanks(String banks) {
        this.banks = banks;
    }

    public String getCreate_user() {
        return create_user;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_user() {
        return update_user;
    }

    public void setUpdate_user(String update_user) {
        this.update_user = update_user;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getFee_min() {
        return fee_min;
    }

    public void setFee_min(String fee_min) {
        this.fee_min = fee_min;
    }

    public String getFee_max() {
        return fee_max;
    }

    public void setFee_max(String fee_max) {
        this.fee_max = fee_max;
    }

    public String getIs_fee_return() {
        return is_fee_return;
    }

    public void setIs_fee_return(String is_fee_return) {
        this.is_fee_return = is_fee_return;
    }

    public String getDeposit_type_tip() {
        return deposit_type_tip;
    }

    public void setDeposit_type_tip(String deposit_type_tip) {
        this.deposit_type_tip = deposit_type_tip;
    }

    /**
     * Concatenates the fields in declaration order, each wrapped in single quotes; Java string
     * concatenation turns null into the text null, so an unset bank_id prints as bank_id='null',
     * the same as a value that is literally that word.
     */
    @Override
    public String toString() {
        return "BankInfo{" +
                "bank_id='" + bank_id + '\'' +
                ", bank_name='" + bank_name + '\'' +
                ", system_prefix='" + system_prefix + '\'' +
                ", deposit_type='" + deposit_type + '\'' +
                ", type='" + type + '\'' +
                ", fee_pre_pecent='" + fee_pre_pecent + '\'' +
                ", total_balance='" + total_balance + '\'' +
                ", deposit_min='" + deposit_min + '\'' +
                ", deposit_max='" + deposit_max + '\'' +
                ", api_url='" + api_url + '\'' +
                ", is_off='" + is_off + '\'' +
                ", sort='" + sort + '\'' +
                ", params='" + params + '\'' +
                ", banks='" + banks + '\'' +
                ", create_user='" + create_user + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_user='" + update_user + '\'' +
                ", update_time='" + update_time + '\'' +
                ", fee_min='" + fee_min + '\'' +
                ", fee_max='" + fee_max + '\'' +
                ", is_fee_return='" + is_fee_return + '\'' +
                ", deposit_type_tip='" + deposit_type_tip + '\'' +
                '}';
    }
}
