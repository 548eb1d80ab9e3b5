/*
 * Holds one reminder record as fourteen text fields plus two local booleans, isCheck and isHide,
 * which both start false. Every accessor reads or writes a single field with no checks. The
 * booleans are never derived from text flags such as isread or isdel, so code that selects or
 * hides items has to keep them consistent itself.
 */
package com.calmeno.clb.mvp.model.entity;

public class NewPhoneRemind {

    private String id;
    private String shopid;
    private String type;
    private String content;
    private String inputtime;
    /**
     * A text flag, not a boolean, so tests must compare strings. Setting it leaves read_userid and
     * read_inputtime unchanged, because each of them has its own setter.
     */
    private String isread;
    private String read_userid;
    private String read_inputtime;
    /**
     * Like isread, this is text, and setting it does not fill del_userid or del_inputtime.
     */
    private String isdel;
    private String del_userid;
    private String del_inputtime;
    private String expiredesc;
    private String desc;
    /**
     * Text as well, and independent of expiredesc, so one can be set while the other stays null.
     */
    private String isexpire;

    private boolean isCheck = false;//是否被选择

    private boolean isHide = false;//是否隐藏

    public boolean isHide() {
        return isHide;
    }

    /**
     * The field is named isHide, so the bean accessors are isHide() and setHide(). The same naming
     * gives isCheck() and setCheck() for the selection flag.
     */
    public void setHide(boolean hide) {
        isHide = hide;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getIsread() {
        return isread;
    }

    public void setIsread(String isread) {
        this.isread = isread;
    }

    public String getRead_userid() {
        return read_userid;
    }

    public void setRead_userid(String read_userid) {
        this.read_userid = read_userid;
    }

    public String getRead_inputtime() {
        return read_inputtime;
    }

    public void setRead_inputtime(String read_inputtime) {
        this.read_inputtime = read_inputtime;
    }

    public String getIsdel() {
        return isdel;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public String getDel_userid() {
        return del_userid;
    }

    public void setDel_userid(String del_userid) {
        this.del_userid = del_userid;
    }

    public String getDel_inputtime() {
        return del_inputtime;
    }

    public void setDel_inputtime(String del_inputtime) {
        this.del_inputtime = del_inputtime;
    }

    public String getExpiredesc() {
        return expiredesc;
    }

    public void setExpiredesc(String expiredesc) {
        this.expiredesc = expiredesc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIsexpire() {
        return isexpire;
    }

    public void setIsexpire(String isexpire) {
        this.isexpire = isexpire;
    }
}
