/*
 * Combines an AllTaskBean, whose three lists are keyed by number, with a list of finished
 * TaskDetail entries and a list of type strings.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;
import java.util.List;

/**
 * 任务列表
 */
public class Task implements Serializable {

    private AllTaskBean allTask;
    private List<TaskDetail> finishTask;
    /**
     * typeArr is independent of the keys inside allTask; nothing here links its entries to those
     * lists.
     */
    private List<String> typeArr;


    public AllTaskBean getAllTask() {
        return allTask;
    }

    public void setAllTask(AllTaskBean allTask) {
        this.allTask = allTask;
    }

    public List<String> getTypeArr() {
        return typeArr;
    }

    public void setTypeArr(List<String> typeArr) {
        this.typeArr = typeArr;
    }

    public List<TaskDetail> getFinishTask() {
        return finishTask;
    }

    public void setFinishTask(List<TaskDetail> finishTask) {
        this.finishTask = finishTask;
    }

}
