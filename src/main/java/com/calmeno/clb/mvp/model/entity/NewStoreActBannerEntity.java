/*
 * Groups two lists, goods entries and brand entries, each returned by a getter as the held list or
 * null. GoodsBean pairs an infoid with a thumb, while BrandBean adds a name, offer fields and an
 * end time, none of which are parsed here.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class NewStoreActBannerEntity {
    private List<GoodsBean> goods;
    private List<BrandBean> brand;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public List<BrandBean> getBrand() {
        return brand;
    }

    /**
     * buy and derate are separate text values and activetype is not interpreted here, so any rule
     * that combines them belongs to the caller.
     */
    public static class BrandBean {
        private String brandid;
        private String brandname;
        private String buy;
        private String derate;
        private String activetype;
        private String endtime;
        private String thumb;

        public String getBrandid() {
            return brandid;
        }

        public String getBrandname() {
            return brandname;
        }

        public String getBuy() {
            return buy;
        }

        public String getDerate() {
            return derate;
        }

        public String getActivetype() {
            return activetype;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getThumb() {
            return thumb;
        }
    }

    public static class GoodsBean {
        private String infoid;
        private String thumb;

        public String getInfoid() {
            return infoid;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
