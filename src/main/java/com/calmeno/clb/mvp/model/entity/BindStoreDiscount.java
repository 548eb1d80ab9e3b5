/*
 * Holds one coupon's settings together with a product list: coupon_info carries a single
 * CouponInfoBean and pro_list carries ProListBean entries. Both nested classes are static, so they
 * can be created without an outer instance. Every value except discribe is kept as a String. The
 * getters return the stored objects themselves, so changes made through them show in this
 * instance. Nothing here links a product to the coupon beyond both sitting in the same object.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class BindStoreDiscount {

    private CouponInfoBean coupon_info;
    private List<ProListBean> pro_list;

    public CouponInfoBean getCoupon_info() {
        return coupon_info;
    }

    public void setCoupon_info(CouponInfoBean coupon_info) {
        this.coupon_info = coupon_info;
    }

    /**
     * Returns the list itself, not a copy; adding or removing items changes this object's
     * pro_list.
     */
    public List<ProListBean> getPro_list() {
        return pro_list;
    }

    public void setPro_list(List<ProListBean> pro_list) {
        this.pro_list = pro_list;
    }

    /**
     * Holds the coupon's own record; every field is text except discribe, and the getters and
     * setters pass values through with no parsing.
     */
    public static class CouponInfoBean {

        private String id;
        private String shopid;
        /**
         * exptime and inputtime are strings; nothing here checks whether they hold a timestamp or
         * a formatted date, so parse them in the format the source uses.
         */
        private String exptime;
        private String edu;
        private String usecondition;
        private String type;
        /**
         * discribe is typed Object, so it keeps any assigned value of any type, or null; check the
         * type with instanceof before casting.
         */
        private Object discribe;
        /**
         * num, remainnum and isremain are text; comparing num and remainnum as strings misleads,
         * because "9" sorts after "10", so parse both first.
         */
        private String num;
        private String remainnum;
        private String isremain;
        private String inputtime;
        private String agentid;
        private String identifier;
        /**
         * couptype and discounttype are codes separate from type; this class holds them side by
         * side and never checks that they agree.
         */
        private String couptype;
        private String discounttype;
        /**
         * ids is a single String rather than a list; if several ids are packed into it, the caller
         * has to split them.
         */
        private String ids;
        private String isjoin;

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

        public String getExptime() {
            return exptime;
        }

        public void setExptime(String exptime) {
            this.exptime = exptime;
        }

        public String getEdu() {
            return edu;
        }

        public void setEdu(String edu) {
            this.edu = edu;
        }

        public String getUsecondition() {
            return usecondition;
        }

        public void setUsecondition(String usecondition) {
            this.usecondition = usecondition;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Object getDiscribe() {
            return discribe;
        }

        public void setDiscribe(Object discribe) {
            this.discribe = discribe;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getRemainnum() {
            return remainnum;
        }

        public void setRemainnum(String remainnum) {
            this.remainnum = remainnum;
        }

        public String getIsremain() {
            return isremain;
        }

        public void setIsremain(String isremain) {
            this.isremain = isremain;
        }

        public String getInputtime() {
            return inputtime;
        }

        public void setInputtime(String inputtime) {
            this.inputtime = inputtime;
        }

        public String getAgentid() {
            return agentid;
        }

        public void setAgentid(String agentid) {
            this.agentid = agentid;
        }

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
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
    }

    /**
     * Holds one product from pro_list; prices, sales volume and the isspecial flag are all text,
     * and the getters and setters pass them through unchanged.
     */
    public static class ProListBean {

        private String id;
        private String productid;
        private String name;
        private String pettype;
        private String spec;
        private String unit;
        private String thumb;
        /**
         * isspecial and specialprice are stored independently; nothing here applies specialprice
         * only when isspecial is set, so the caller must check both.
         */
        private String isspecial;
        /**
         * sellprice, marketprice, specialprice and real_price are strings; compared as text,
         * "12.50" ranks below "9.90", so parse them to a decimal before comparing or adding them.
         */
        private String sellprice;
        private String marketprice;
        private String specialprice;
        private String salesvol;
        private String type;
        /**
         * real_price is its own field and is not computed from the other prices here; whatever
         * value arrives is kept.
         */
        private String real_price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPettype() {
            return pettype;
        }

        public void setPettype(String pettype) {
            this.pettype = pettype;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getIsspecial() {
            return isspecial;
        }

        public void setIsspecial(String isspecial) {
            this.isspecial = isspecial;
        }

        public String getSellprice() {
            return sellprice;
        }

        public void setSellprice(String sellprice) {
            this.sellprice = sellprice;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public void setMarketprice(String marketprice) {
            this.marketprice = marketprice;
        }

        public String getSpecialprice() {
            return specialprice;
        }

        public void setSpecialprice(String specialprice) {
            this.specialprice = specialprice;
        }

        public String getSalesvol() {
            return salesvol;
        }

        public void setSalesvol(String salesvol) {
            this.salesvol = salesvol;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getReal_price() {
            return real_price;
        }

        public void setReal_price(String real_price) {
            this.real_price = real_price;
        }
    }
}
