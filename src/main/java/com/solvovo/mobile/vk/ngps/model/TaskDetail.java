/*
 * Serializable holder for one task: id, title, icon, two prize amounts, done and needed counts,
 * status, a jump address and a finish time, all ten kept as Strings with plain accessors.
 */
package com.solvovo.mobile.vk.ngps.model;

import java.io.Serializable;

/*
 * 任务详情
 * */
public class TaskDetail implements Serializable {
    private String task_id;
    private String title;
    private String icon;
    /**
     * Both prize fields are Strings, so any sum needs parsing first.
     */
    private String prize_experience;
    private String prize_nb;
    /**
     * do_times and need_times are text; to show progress such as 2 of 5, parse both to numbers
     * first and guard against a need_times of 0 before dividing.
     */
    private String do_times;
    private String need_times;
    /**
     * No status values are defined here; the field takes any string.
     */
    private String status;
    private String jump_url;
    /**
     * Null until set; nothing fills in a default time.
     */
    private String finish_time;

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPrize_experience() {
        return prize_experience;
    }

    public void setPrize_experience(String prize_experience) {
        this.prize_experience = prize_experience;
    }

    public String getPrize_nb() {
        return prize_nb;
    }

    public void setPrize_nb(String prize_nb) {
        this.prize_nb = prize_nb;
    }

    public String getDo_times() {
        return do_times;
    }

    public void setDo_times(String do_times) {
        this.do_times = do_times;
    }

    public String getNeed_times() {
        return need_times;
    }

    public void setNeed_times(String need_times) {
        this.need_times = need_times;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }
}
