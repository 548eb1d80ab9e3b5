/*
 * Carries live room statistics as nine String fields with matching getters and setters; nothing
 * here converts, checks or totals them.
 */
package com.calmeno.clb.mvp.model.entity;

public class LiveRoomStatEntity {

    /**
     * Every value is a String that reads null until set, so a numeric count must be parsed by the
     * caller.
     */
    private String olds;
    private String news;
    private String viewer;
    private String zanN;
    private String zanM;
    private String cotentN;
    /**
     * Each accessor follows its own field's spelling, so the pair here is getCotentN alongside
     * getContentM.
     */
    private String contentM;
    /**
     * The N and M fields pair up for zan, content and shares. Each one is set on its own, and no
     * code here keeps the two in a pair consistent.
     */
    private String sharesN;
    private String sharesM;

    public String getOlds() {
        return olds;
    }

    public void setOlds(String olds) {
        this.olds = olds;
    }

    public String getNews() {
        return news;
    }

    public void setNews(String news) {
        this.news = news;
    }

    public String getViewer() {
        return viewer;
    }

    public void setViewer(String viewer) {
        this.viewer = viewer;
    }

    public String getZanN() {
        return zanN;
    }

    public void setZanN(String zanN) {
        this.zanN = zanN;
    }

    public String getZanM() {
        return zanM;
    }

    public void setZanM(String zanM) {
        this.zanM = zanM;
    }

    public String getCotentN() {
        return cotentN;
    }

    public void setCotentN(String cotentN) {
        this.cotentN = cotentN;
    }

    public String getContentM() {
        return contentM;
    }

    public void setContentM(String contentM) {
        this.contentM = contentM;
    }

    public String getSharesN() {
        return sharesN;
    }

    public void setSharesN(String sharesN) {
        this.sharesN = sharesN;
    }

    public String getSharesM() {
        return sharesM;
    }

    public void setSharesM(String sharesM) {
        this.sharesM = sharesM;
    }

}
