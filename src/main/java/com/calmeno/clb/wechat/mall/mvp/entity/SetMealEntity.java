/*
 * Serializable, getter-only set meal record: name, price and old_price as strings, start and end
 * times, an id and its lines of goods. SetMealModel parses lists of these from the gift endpoint's
 * decoded JSON.
 */
package com.calmeno.clb.wechat.mall.mvp.entity;

import java.io.Serializable;
import java.util.List;

public class SetMealEntity implements Serializable {
    private String name;
    private String price;
    private String start_time;
    private String end_time;
    private List<GoodsListBean> goodsList;
    private String id;
    private String old_price;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    /**
     * Null when the parsed JSON had no goodsList field.
     */
    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public String getId() {
        return id;
    }

    public String getOld_price() {
        return old_price;
    }

    /**
     * One goods line of a set meal, with title, num, goods and spec ids and an id. It is static,
     * so it needs no outer instance, and Serializable, so a whole SetMealEntity serializes
     * together with its lines.
     */
    public static class GoodsListBean implements Serializable {
        private String title;
        private String num;
        private String goods_id;
        private String spec_id;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getNum() {
            return num;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getSpec_id() {
            return spec_id;
        }

        public String getId() {
            return id;
        }
    }
}
