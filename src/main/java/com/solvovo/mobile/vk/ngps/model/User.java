/*
 * Holds one user's profile and account flags as a mix of Strings, ints and booleans, with plain
 * accessors that store and return each value unchanged; nothing is computed, validated or linked
 * between fields. Primitive fields read 0 or false when never set, so a missing value looks the
 * same as an explicit zero or false, while Strings read null.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;

public class User implements Serializable {

    /**
     * username and nickname are independent fields; neither is derived from or checked against the
     * other.
     */
    private String username;
    private String head_image;
    private String nickname;
    private String register_time;
    private String specific_sign;
    private String real_name;
    private String address;
    /**
     * sex is an int, and this class defines no constants for its values.
     */
    private int sex;
    /**
     * Boolean fields use is-prefixed getters, such as isHas_img, as the JavaBeans convention
     * expects.
     */
    private boolean has_img;
    private boolean has_question;
    private boolean has_securitypwd;
    /**
     * have_bank is an int, unlike the neighbouring has_ flags, so its getter is getHave_bank and
     * callers compare numbers rather than test a boolean.
     */
    private int have_bank;
    private String tel;
    private boolean has_loginpwd;
    private int change_flag;
    private int user_lever;
    /**
     * user_points and point_max are separate ints; no setter compares them, so any relation
     * between the two is kept by callers, not here.
     */
    private int user_points;
    private int user_type;
    private int point_max;
    private boolean has_sign;
    /**
     * uuid is a boolean flag read through isUuid, not an identifier string.
     */
    private boolean uuid;
    /**
     * birth and register_time are stored as unparsed text.
     */
    private String birth;

    /**
     * isLogin is an int, so its getter is getIsLogin rather than an is-prefixed boolean one, and 0
     * is its default.
     */
    private int isLogin;

    public String getContinue_sign() {
        return continue_sign;
    }

    public void setContinue_sign(String continue_sign) {
        this.continue_sign = continue_sign;
    }

    /**
     * continue_sign and auto_login are kept as Strings, so a caller using them as numbers or flags
     * must parse the text.
     */
    private String continue_sign;

    public String getAuto_login() {
        return auto_login;
    }

    public void setAuto_login(String auto_login) {
        this.auto_login = auto_login;
    }

    private String auto_login;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRegister_time() {
        return register_time;
    }

    public void setRegister_time(String register_time) {
        this.register_time = register_time;
    }

    public String getSpecific_sign() {
        return specific_sign;
    }

    public void setSpecific_sign(String specific_sign) {
        this.specific_sign = specific_sign;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isHas_img() {
        return has_img;
    }

    public void setHas_img(boolean has_img) {
        this.has_img = has_img;
    }

    public boolean isHas_question() {
        return has_question;
    }

    public void setHas_question(boolean has_question) {
        this.has_question = has_question;
    }

    public boolean isHas_securitypwd() {
        return has_securitypwd;
    }

    public void setHas_securitypwd(boolean has_securitypwd) {
        this.has_securitypwd = has_securitypwd;
    }

    public int getHave_bank() {
        return have_bank;
    }

    public void setHave_bank(int have_bank) {
        this.have_bank = have_bank;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public boolean isHas_loginpwd() {
        return has_loginpwd;
    }

    public void setHas_loginpwd(boolean has_loginpwd) {
        this.has_loginpwd = has_loginpwd;
    }

    public int getChange_flag() {
        return change_flag;
    }

    public void setChange_flag(int change_flag) {
        this.change_flag = change_flag;
    }

    public int getUser_lever() {
        return user_lever;
    }

    public void setUser_lever(int user_lever) {
        this.user_lever = user_lever;
    }

    public int getUser_points() {
        return user_points;
    }

    public void setUser_points(int user_points) {
        this.user_points = user_points;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public int getPoint_max() {
        return point_max;
    }

    public void setPoint_max(int point_max) {
        this.point_max = point_max;
    }

    public boolean isHas_sign() {
        return has_sign;
    }

    public void setHas_sign(boolean has_sign) {
        this.has_sign = has_sign;
    }

    public boolean isUuid() {
        return uuid;
    }

    public void setUuid(boolean uuid) {
        this.uuid = uuid;
    }


    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }


}
