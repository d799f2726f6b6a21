/*
 * Serializable pair of a question id and question text, both Strings with plain accessors.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;

/**
 * 密保问题：问题编号与问题内容
 */
public class Security implements Serializable {

    /**
     * Kept as a String, so compare ids with equals.
     */
    private String ques_id;
    private String question;

    public String getQues_id() {
        return ques_id;
    }

    public void setQues_id(String ques_id) {
        this.ques_id = ques_id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
