/*
 * Holds the goods summary that MeituanGoodManagerModel.getGoodsDetailData parses from JSON with
 * Gson: five integer counts and a list of goods entries.
 */
package com.calmeno.clb.mvp.model;

import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerListBean;

import java.util.List;

public class MeituanGoodManagerBean {

    /**
     * The field names match the JSON keys exactly, because Gson's default naming maps each key to
     * the field of the same name; renaming a field stops that key from being read.
     */
    private int total_num;
    private int on_sale_num;
    private int out_sale_num;
    private int under_sale_num;
    private int unbind_num;
    /**
     * If the JSON leaves out a key, this list stays null and each count stays 0, so callers must
     * check lists for null.
     */
    private List<MeituanGoodManagerListBean> lists;

    public List<MeituanGoodManagerListBean> getLists() {
        return lists;
    }

    public void setLists(List<MeituanGoodManagerListBean> lists) {
        this.lists = lists;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getOn_sale_num() {
        return on_sale_num;
    }

    public void setOn_sale_num(int on_sale_num) {
        this.on_sale_num = on_sale_num;
    }

    public int getOut_sale_num() {
        return out_sale_num;
    }

    public void setOut_sale_num(int out_sale_num) {
        this.out_sale_num = out_sale_num;
    }

    public int getUnder_sale_num() {
        return under_sale_num;
    }

    public void setUnder_sale_num(int under_sale_num) {
        this.under_sale_num = under_sale_num;
    }

    public int getUnbind_num() {
        return unbind_num;
    }

    public void setUnbind_num(int unbind_num) {
        this.unbind_num = unbind_num;
    }
}
