/*
 * Holds one activity record as strings plus a list of MallProduct entries. Most fields are private
 * behind getters and setters, while goodsid, minendtime, goodsids and productres are public. No
 * value is parsed or checked here, so times and amounts keep whatever text the producer supplied.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.ArrayList;

public class SCActivity {
    private String id;
    private String agentid;
    private String offersid;
    private String type;
    /**
     * begintime and endtime are plain strings; any comparison or date math has to parse them
     * first.
     */
    private String begintime;
    private String endtime;
    private String range;
    /**
     * buy, derate and largess stay strings, so arithmetic on them needs a conversion first.
     */
    private String buy;
    private String derate;
    /**
     * Public and also wrapped by getGoodsid and setGoodsid; both routes read and write this same
     * field.
     */
    public String goodsid;
    private String largess;
    /**
     * minendtime, goodsids and productres have no accessors, so code reaches them only as public
     * fields.
     */
    public String minendtime;
    public String goodsids;
    /**
     * Null until assigned; toString prints it through each MallProduct's own toString.
     */
    public ArrayList<MallProduct> productres;


    @Override
    public String toString() {
        return "SCActivity{" +
                "id='" + id + '\'' +
                ", agentid='" + agentid + '\'' +
                ", offersid='" + offersid + '\'' +
                ", type='" + type + '\'' +
                ", begintime='" + begintime + '\'' +
                ", endtime='" + endtime + '\'' +
                ", range='" + range + '\'' +
                ", buy='" + buy + '\'' +
                ", derate='" + derate + '\'' +
                ", goodsid='" + goodsid + '\'' +
                ", largess='" + largess + '\'' +
                ", minendtime='" + minendtime + '\'' +
                ", goodsids='" + goodsids + '\'' +
                ", productres=" + productres +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAgentid() {
        return agentid;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public String getOffersid() {
        return offersid;
    }

    public void setOffersid(String offersid) {
        this.offersid = offersid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getBuy() {
        return buy;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public String getDerate() {
        return derate;
    }

    public void setDerate(String derate) {
        this.derate = derate;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getLargess() {
        return largess;
    }

    public void setLargess(String largess) {
        this.largess = largess;
    }
}
