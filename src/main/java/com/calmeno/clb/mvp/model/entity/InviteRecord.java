/*
 * Carries one entry of invite history: who was invited, whether more invites are needed, the two
 * times, and which kind of task and prize applied. Every field has a plain getter and setter, and
 * nothing here checks the codes against the values listed in the field comments.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class InviteRecord implements Serializable{
    /**
     * 受邀人名字
     */
    private String truename;
    /**
     * 受邀人头像
     */
    private String thumb;
    /**
     * 是否需要继续邀请 0:需要继续邀请  1:不需要继续邀请
     */
    private int state;
    /**
     * 任务完成时间
     */
    private int finsh_time;
    /**
     * 受邀人领取奖品的时间
     */
    private String receive_time;
    /**
     *  奖品 分:0  礼品:1
     */
    private int discounttype;
    /**
     *  奖品
     */
    private int receive_prize;
    /**
     *  任务类型 用户普邀:1' 用户特邀:2 特邀自动奖励:3 乔迁奖励:4 店员邀请:5 单个商品<发币>:6 单个项目<发币>:7
     */
    private int tasktype;
    /**
     * Kept apart from receive_prize, and both are ints; no code here ties one to the other.
     */
    private int prize;

    /**
     * An unset discounttype reads 0, which is the first of the two codes in its field comment.
     */
    public int getDiscounttype() {
        return discounttype;
    }

    public void setDiscounttype(int discounttype) {
        this.discounttype = discounttype;
    }

    public String getReceive_time() {
        return receive_time;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * An unset state reads 0, which by the field comment's codes means more invites are still
     * needed, not that the task is finished.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getReceive_prize() {
        return receive_prize;
    }

    public void setReceive_prize(int receive_prize) {
        this.receive_prize = receive_prize;
    }

    /**
     * finsh_time is an int while receive_time is a String, so code that shows both times must
     * handle two different types.
     */
    public int getFinsh_time() {
        return finsh_time;
    }

    public void setFinsh_time(int finsh_time) {
        this.finsh_time = finsh_time;
    }

    public int getTasktype() {
        return tasktype;
    }

    public void setTasktype(int tasktype) {
        this.tasktype = tasktype;
    }

    public int getPrize() {
        return prize;
    }

    public void setPrize(int prize) {
        this.prize = prize;
    }
}
