/*
 * Holds one unbound-goods reply for Gson: a binging_code string and a list of
 * MeituanGoodManagerListBean entries.
 */
package com.calmeno.clb.mvp.model;

import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerListBean;

import java.util.List;

public class MeituanUnBindListBean {

    /**
     * Field names double as JSON keys under default Gson, so renaming one stops it from being
     * filled.
     */
    private String binging_code;
    private List<MeituanGoodManagerListBean> list;

    public String getBinging_code() {
        return binging_code;
    }

    public void setBinging_code(String binging_code) {
        this.binging_code = binging_code;
    }

    public List<MeituanGoodManagerListBean> getList() {
        return list;
    }

    public void setList(List<MeituanGoodManagerListBean> list) {
        this.list = list;
    }
}
