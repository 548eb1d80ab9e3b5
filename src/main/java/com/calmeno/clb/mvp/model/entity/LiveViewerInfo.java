/*
 * Describes one viewer in a live room with fifteen String fields, covering identity, room, flags,
 * counts and an action type, all with plain getters and setters. Nothing here parses or checks any
 * value, so every rule about the flag values lives in whatever code reads them.
 */
package com.calmeno.clb.mvp.model.entity;

public class LiveViewerInfo {

    private String id;
    private String name;
    private String thumb;
    private String roomid;
    private String authorid;
    /**
     * authorid and shop_manager_id are stored separately, and nothing here compares them.
     */
    private String shop_manager_id;
    /**
     * These flags are Strings, not booleans, so they must be compared as text with equals, and an
     * unset flag reads null rather than false.
     */
    private String nospeak;
    private String getout;
    private String isspeak;
    private String islimit;
    private String status;
    /**
     * zan, talk and share are also Strings, so a count must be parsed before any arithmetic.
     */
    private String zan;
    private String talk;
    private String share;

    /**
     * 禁言：noweixin
     * 解除禁言：weixin
     * 直接踢出直播间:bye
     */
    private String type;

    /**
     * The accessors below store and return values as given; none of them trims, validates or
     * copies a value.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getAuthorid() {
        return authorid;
    }

    public void setAuthorid(String authorid) {
        this.authorid = authorid;
    }

    public String getShop_manager_id() {
        return shop_manager_id;
    }

    public void setShop_manager_id(String shop_manager_id) {
        this.shop_manager_id = shop_manager_id;
    }

    public String getNospeak() {
        return nospeak;
    }

    public void setNospeak(String nospeak) {
        this.nospeak = nospeak;
    }

    public String getGetout() {
        return getout;
    }

    public void setGetout(String getout) {
        this.getout = getout;
    }

    public String getIsspeak() {
        return isspeak;
    }

    public void setIsspeak(String isspeak) {
        this.isspeak = isspeak;
    }

    public String getIslimit() {
        return islimit;
    }

    public void setIslimit(String islimit) {
        this.islimit = islimit;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getZan() {
        return zan;
    }

    public void setZan(String zan) {
        this.zan = zan;
    }

    public String getTalk() {
        return talk;
    }

    public void setTalk(String talk) {
        this.talk = talk;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    /**
     * Returns whatever string was set, with no check against the three values listed in the field
     * comment; it returns null until set.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Lists all fifteen fields in declaration order, with type last. Every value is wrapped in
        // single quotes, so a null field shows as 'null'.
        return "LiveViewerInfo{" +
            "id='" + id + '\'' +
            ", name='" + name + '\'' +
            ", thumb='" + thumb + '\'' +
            ", roomid='" + roomid + '\'' +
            ", authorid='" + authorid + '\'' +
            ", shop_manager_id='" + shop_manager_id + '\'' +
            ", nospeak='" + nospeak + '\'' +
            ", getout='" + getout + '\'' +
            ", isspeak='" + isspeak + '\'' +
            ", islimit='" + islimit + '\'' +
            ", status='" + status + '\'' +
            ", zan='" + zan + '\'' +
            ", talk='" + talk + '\'' +
            ", share='" + share + '\'' +
            ", type='" + type + '\'' +
            '}';
    }
}
