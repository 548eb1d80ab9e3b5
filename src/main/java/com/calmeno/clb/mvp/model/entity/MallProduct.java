/*
 * Mall product record combining product data (prices, thumbnail, spec, properties, photos,
 * content, unit) with promotion data: three Activityinfo lists, a CoudanBean, and cash-reduction
 * and gift strings. Public fields sit beside getter-only private ones, so some values are written
 * directly by callers. The static helpers turn a promotion type code of "1", "2" or "3" into a
 * short label or a full description, and getTag feeds an Activityinfo's type, buy and derate into
 * getTagDes.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class MallProduct implements Serializable {
    private String id;
    private String sellprice;
    private String agentid;
    private String thumb;
    public String name;
    private String marketprice;
    private String spec;
    public String inventory;
    private List<PropertyBean> property;
    private String content;
    private List<PhotoBean> photo;
    public List<Activityinfo> singleactivity;
    public List<Activityinfo> entireactivity;
    public List<Activityinfo> tieactivity;
    public String productname;
    private String productid;
    public String propertyname;
    public String numbers;
    public String price;
    public CoudanBean coudan;
    private String unit;
    public String cashreduce;
    public String gift;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSellprice() {
        return sellprice;
    }

    public String getAgentid() {
        return agentid;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public String getSpec() {
        return spec;
    }

    public List<PropertyBean> getProperty() {
        return property;
    }

    public String getContent() {
        return content;
    }

    public List<PhotoBean> getPhoto() {
        return photo;
    }

    public String getProductid() {
        return productid;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Maps the type code to a two-character label; any other code, including null, yields an empty
     * string because equals is called on the literal, not on type.
     */
    public static String getTagShort(String type) {
        if ("1".equals(type)) {
            return "满减";
        } else if ("2".equals(type)) {
            return "满折";
        } else if ("3".equals(type)) {
            return "满赠";
        }
        return "";
    }

    /**
     * Builds the description by concatenation, so a null buy or derate prints as "null". Example:
     * type "2", buy "200", derate "8" gives "满200元打8折"; type "3", buy "99", derate "1" gives
     * "满99元赠1"; an unknown type gives "".
     */
    public static String getTagDes(String type, String buy, String derate) {
        if ("1".equals(type)) {
            return "满" + buy + "元减" + derate + "元";
        } else if ("2".equals(type)) {
            return "满" + buy + "元打" + derate + "折";
        } else if ("3".equals(type)) {
            return "满" + buy + "元赠" + derate;
        }
        return "";
    }

    /**
     * Returns an empty string for a null info instead of throwing; otherwise the result equals
     * getTagDes, e.g. type "1", buy "100", derate "20" yields "满100元减20元".
     */
    public static String getTag(Activityinfo info) {
        if (info == null) {
            return "";
        }
        return getTagDes(info.getType(), info.getBuy(), info.getDerate());
    }

    /**
     * One promotion rule: type selects the template in getTagDes, buy is the amount placed after
     * 满, and derate is the value placed after the type's verb; youhui is a public extra string
     * these helpers don't read.
     */
    public static class Activityinfo implements Serializable {
        private String buy;
        private String type;
        private String derate;
        public String youhui;

        public String getBuy() {
            return buy;
        }

        public void setBuy(String buy) {
            this.buy = buy;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDerate() {
            return derate;
        }

        public void setDerate(String derate) {
            this.derate = derate;
        }
    }

    /**
     * Has the same type, buy and derate fields as Activityinfo but is a separate class, so it
     * cannot be passed to getTag; its values have to go through getTagDes directly.
     */
    public static class CoudanBean implements Serializable {
        private String type;
        private String buy;
        private String derate;

        public String getType() {
            return type;
        }

        public String getBuy() {
            return buy;
        }

        public String getDerate() {
            return derate;
        }
    }

    public static class PhotoBean implements Serializable {
        private String photo;

        public String getPhoto() {
            return photo;
        }
    }

    /**
     * Product property option; isCheck is public and mutable for selection, while id, price and
     * name are read-only.
     */
    public static class PropertyBean implements Serializable {
        private String id;
        private String property_price;
        public boolean isCheck;
        private String property_name;

        public String getId() {
            return id;
        }

        public String getProperty_price() {
            return property_price;
        }

        public String getProperty_name() {
            return property_name;
        }
    }
}
