/*
 * Holds three task lists read from the JSON keys "1", "2" and "3", which fastjson's @JSONField
 * maps onto the fields one, two and three; the class only stores and returns them.
 */
package com.solvovo.mobile.vk.ngps.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 所有任务信息
 */
public class AllTaskBean implements Serializable {
    /**
     * A list whose key is absent stays null, so callers must check each of the three before
     * iterating.
     */
    @JSONField(name = "1")
    private List<TaskDetail> one;

    public List<TaskDetail> getOne() {
        return one;
    }

    public void setOne(List<TaskDetail> one) {
        this.one = one;
    }

    public List<TaskDetail> getTwo() {
        return two;
    }

    public void setTwo(List<TaskDetail> two) {
        this.two = two;
    }

    public List<TaskDetail> getThree() {
        return three;
    }

    public void setThree(List<TaskDetail> three) {
        this.three = three;
    }

    @JSONField(name = "2")
    private List<TaskDetail> two;
    @JSONField(name = "3")
    private List<TaskDetail> three;
}
