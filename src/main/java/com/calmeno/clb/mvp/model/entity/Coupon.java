/*
 * Describes one coupon as fourteen string fields, each with a plain getter and setter, and
 * supports Java serialization, so an instance can be passed whole wherever a Serializable value is
 * accepted. No setter checks or converts its input. Dates, counts and amounts therefore stay in
 * the text form the source supplied, and callers must parse them.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class Coupon implements Serializable {
    /**
     * Every field starts null, and toString prints a null field as the word null inside quotes.
     */
    private String id;
    private String exptime;
    /**
     * Kept as text like every other field, so any numeric use needs a null check and parsing
     * first.
     */
    private String remainnum;
    private String usecondition;
    private String edu;
    private String agentid;
    private String couptype;
    private String discounttype;
    private String ids;
    private String isjoin;
    private String can_selected;
    private String starttime;
    private String discribe;
    private String agentname;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * exptime and starttime are plain strings, so ordering or comparing them depends on the format
     * the source uses.
     */
    public String getExptime() {
        return exptime;
    }

    public void setExptime(String exptime) {
        this.exptime = exptime;
    }

    public String getRemainnum() {
        return  remainnum;
    }

    public void setRemainnum(String remainnum) {
        this.remainnum = remainnum;
    }

    public String getUsecondition() {
        return usecondition;
    }

    public void setUsecondition(String usecondition) {
        this.usecondition = usecondition;
    }

    public String getEdu() {
        return edu;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public String getAgentid() {
        return agentid;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public String getCouptype() {
        return couptype;
    }

    public void setCouptype(String couptype) {
        this.couptype = couptype;
    }

    public String getDiscounttype() {
        return discounttype;
    }

    public void setDiscounttype(String discounttype) {
        this.discounttype = discounttype;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getIsjoin() {
        return isjoin;
    }

    public void setIsjoin(String isjoin) {
        this.isjoin = isjoin;
    }

    public String getCan_selected() {
        return can_selected;
    }

    public void setCan_selected(String can_selected) {
        this.can_selected = can_selected;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getDiscribe() {
        return discribe;
    }

    public void setDiscribe(String discribe) {
        this.discribe = discribe;
    }

    public String getAgentname() {
        return agentname;
    }

    public void setAgentname(String agentname) {
        this.agentname = agentname;
    }

    /**
     * Prints only the first eleven fields. starttime, discribe and agentname are left out, so log
     * lines built from this output don't show them.
     */
    @Override
    public String toString() {
        return "Coupon{" +
                "id='" + id + '\'' +
                ", exptime='" + exptime + '\'' +
                ", remainnum='" + remainnum + '\'' +
                ", usecondition='" + usecondition + '\'' +
                ", edu='" + edu + '\'' +
                ", agentid='" + agentid + '\'' +
                ", couptype='" + couptype + '\'' +
                ", discounttype='" + discounttype + '\'' +
                ", ids='" + ids + '\'' +
                ", isjoin='" + isjoin + '\'' +
                ", can_selected='" + can_selected + '\'' +
                '}';
    }
}
