/*
 * Groups the entries for several store sections under twelve fields: eleven lists and one single
 * object, rec_activity_top. Each field has its own nested element type. Ten of the twelve nested
 * types repeat the same fourteen String fields, covering thumb, type, name, url, several ids, a
 * brand name and four offer values, with getters only. RecActivityListBean adds an id and two
 * constructors, and RecActivityTopBean holds just a thumb. The element types declare no shared
 * supertype or interface, so an entry of one section cannot go into another section's list, and
 * code that handles several sections must repeat its logic per type. Neither the outer class nor
 * any nested type implements Serializable.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class NewStoreBannerEntity {
    /**
     * Every list field starts null; the getters return the stored reference without substituting
     * an empty list, so each one must be null-checked before iterating.
     */
    private List<SpeedupBannerBean> speedup_banner;
    private List<DropshippingBannerbean> dropshipping_banner;
    private List<CatBannerBean> cat_banner;
    private List<DogBannerBean> dog_banner;
    private List<RecHeaderBean> rec_header;
    private List<RecRegionBean> rec_region;
    private List<RecSeckillBannerBean> rec_seckill_banner;
    private List<RecActivityListBean> rec_activity_list;
    /**
     * The only non-list section: it holds one object, so a missing value shows up as null here
     * rather than as an empty list.
     */
    private RecActivityTopBean rec_activity_top;
    private List<RecActivityBottomBean> rec_activity_bottom;
    /**
     * The two discount sections use separate element types even though both carry brandid and
     * goodsid.
     */
    private List<RecGoodsDiscountBottomBean> rec_goods_discount_bottom;
    private List<RecBrandDiscountBottomBean> rec_brand_discount_bottom;

    public List<SpeedupBannerBean> getSpeedup_banner() {
        return speedup_banner;
    }

    /**
     * Returns the held list reference, not a copy, so adding or removing items through it changes
     * this entity's dropshipping section.
     */
    public List<DropshippingBannerbean> getDropshipping_banner() {
        return dropshipping_banner;
    }

    public List<CatBannerBean> getCat_banner() {
        return cat_banner;
    }

    public List<DogBannerBean> getDog_banner() {
        return dog_banner;
    }

    public List<RecHeaderBean> getRec_header() {
        return rec_header;
    }

    public List<RecRegionBean> getRec_region() {
        return rec_region;
    }

    public List<RecSeckillBannerBean> getRec_seckill_banner() {
        return rec_seckill_banner;
    }

    /**
     * Entries in this list that were built with the one-argument constructor have null in every
     * field except id.
     */
    public List<RecActivityListBean> getRec_activity_list() {
        return rec_activity_list;
    }

    /**
     * No default instance is created, so callers must rule out null before calling getThumb on the
     * result.
     */
    public RecActivityTopBean getRec_activity_top() {
        return rec_activity_top;
    }

    public List<RecActivityBottomBean> getRec_activity_bottom() {
        return rec_activity_bottom;
    }

    public List<RecGoodsDiscountBottomBean> getRec_goods_discount_bottom() {
        return rec_goods_discount_bottom;
    }

    public List<RecBrandDiscountBottomBean> getRec_brand_discount_bottom() {
        return rec_brand_discount_bottom;
    }

    /**
     * One entry of the cat_banner list. type is a String that nothing in this class branches on,
     * and nothing here checks which of url, goodsid or brandid is filled.
     */
    public static class CatBannerBean {
        private String thumb;
        private String type;
        private String name;
        /**
         * url is returned as stored with no format check, so it may be null or empty.
         */
        private String url;
        private String brandid;
        private String scatid;
        private String bcatid;
        private String pettype;
        private String goodsid;
        private String brandname;
        private String offers_buy;
        private String offers_derate;
        private String offers_type;
        /**
         * The end time stays as text, so comparing it with the current time requires parsing it
         * first and handling a null or empty value.
         */
        private String offers_endtime;

        public String getThumb() {
            return thumb;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getBrandid() {
            return brandid;
        }

        public String getScatid() {
            return scatid;
        }

        public String getBcatid() {
            return bcatid;
        }

        public String getPettype() {
            return pettype;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public String getBrandname() {
            return brandname;
        }

        public String getOffers_buy() {
            return offers_buy;
        }

        public String getOffers_derate() {
            return offers_derate;
        }

        public String getOffers_type() {
            return offers_type;
        }

        public String getOffers_endtime() {
            return offers_endtime;
        }
    }

    /**
     * Has the same fourteen fields as CatBannerBean but is a distinct type, so a DogBannerBean
     * cannot be added to the cat_banner list or passed where a CatBannerBean is expected.
     */
    public static class DogBannerBean {
        private String thumb;
        private String type;
        private String name;
        private String url;
        /**
         * brandid and brandname are stored separately and nothing keeps them consistent; an entry
         * may carry one without the other.
         */
        private String brandid;
        private String scatid;
        private String bcatid;
        private String pettype;
        private String goodsid;
        private String brandname;
        private String offers_buy;
        private String offers_derate;
        private String offers_type;
        private String offers_endtime;

        /**
         * thumb is returned as stored; an empty string and null are both possible and are not told
         * apart here.
         */
        public String getThumb() {
            return thumb;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getBrandid() {
            return brandid;
        }

        public String getScatid() {
            return scatid;
        }

        public String getBcatid() {
            return bcatid;
        }

        public String getPettype() {
            return pettype;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public String getBrandname() {
            return brandname;
        }

        public String getOffers_buy() {
            return offers_buy;
        }

        public String getOffers_derate() {
            return offers_derate;
        }

        public String getOffers_type() {
            return offers_type;
        }

        public String getOffers_endtime() {
            return offers_endtime;
        }
    }

    /**
     * Element type of dropshipping_banner; its name ends in a lower-case "bean", and any reference
     * to the type must match that exactly because Java names are case-sensitive.
     */
    public static class DropshippingBannerbean {
        private String thumb;
        private String type;
        private String name;
        private String url;
        private String brandid;
        /**
         * type arrives as text and is not compared against any fixed set here, so an unexpected
         * value passes through unchanged.
         */
        private String scatid;
        private String bcatid;
        private String pettype;
        private String goodsid;
        private String brandname;
        private String offers_buy;
        private String offers_derate;
        private String offers_type;
        private String offers_endtime;

        public String getThumb() {
            return thumb;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getBrandid() {
            return brandid;
        }

        public String getScatid() {
            return scatid;
        }

        public String getBcatid() {
            return bcatid;
        }

        public String getPettype() {
            return pettype;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public String getBrandname() {
            return brandname;
        }

        public String getOffers_buy() {
            return offers_buy;
        }

        public String getOffers_derate() {
            return offers_derate;
        }

        public String getOffers_type() {
            return offers_type;
        }

        public String getOffers_endtime() {
            return offers_endtime;
        }
    }

    /**
     * Element type of rec_activity_bottom. It is distinct from RecActivityTopBean, which carries
     * only a thumb, so the top and bottom sections are not read the same way.
     */
    public static class RecActivityBottomBean {
        private String thumb;
        private String type;
        private String name;
        private String url;
        private String brandid;
        private String scatid;
        private String bcatid;
        private String pettype;
        private String goodsid;
        private String brandname;
        private String offers_buy;
        private String offers_derate;
        private String offers_type;
        private String offers_endtime;

        public String getThumb() {
            return thumb;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getBrandid() {
            return brandid;
        }

        public String getScatid() {
            return scatid;
        }

        public String getBcatid() {
            return bcatid;
        }

        public String getPettype() {
            return pettype;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public String getBrandname() {
            return brandname;
        }

        public String getOffers_buy() {
            return offers_buy;
        }

        public String getOffers_derate() {
            return offers_derate;
        }

        public String getOffers_type() {
            return offers_type;
        }

        public String getOffers_endtime() {
            return offers_endtime;
        }
    }

    /**
     * Element type of rec_activity_list, and the only nested type here with an id field and
     * explicit constructors.
     */
    public static class RecActivityListBean {
        /**
         * Set only through the one-argument constructor; the remaining fields follow the shared
         * fourteen-field layout.
         */
        private String id;
        private String type;
        private String name;
        private String url;
        private String brandid;
        private String scatid;
        private String bcatid;
        private String pettype;
        private String goodsid;
        private String brandname;
        private String offers_buy;
        private String offers_derate;
        private String offers_type;
        private String offers_endtime;
        private String thumb;

        /**
         * Declaring the String constructor below removes Java's implicit no-argument constructor,
         * so this empty one is what keeps new RecActivityListBean() compiling; it leaves every
         * field null.
         */
        public RecActivityListBean() {
        }

        /**
         * Sets only id and leaves the other fourteen fields null; for example, new
         * RecActivityListBean("7") returns "7" from getId and null from getThumb, getName and the
         * rest.
         */
        public RecActivityListBean(String id) {
            this.id = id;
        }

        /**
         * id is the only field this class assigns itself, and no setter exists to change it
         * afterwards.
         */
        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getBrandid() {
            return brandid;
        }

        public String getScatid() {
            return scatid;
        }

        public String getBcatid() {
            return bcatid;
        }

        public String getPettype() {
            return pettype;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public String getBrandname() {
            return brandname;
        }

        public String getOffers_buy() {
            return offers_buy;
        }

        public String getOffers_derate() {
            return offers_derate;
        }

        public String getOffers_type() {
            return offers_type;
        }

        public String getOffers_endtime() {
            return offers_endtime;
        }

        public String getThumb() {
            return thumb;
        }
    }

    /**
     * Holds just a thumb. Unlike the other element types it has no type, url or offer fields, so
     * handling keyed on those does not apply to it.
     */
    public static class RecActivityTopBean {
        private String thumb;

        public String getThumb() {
            return thumb;
        }
    }

    /**
     * Element type of rec_brand_discount_bottom; it has the same field set as
     * RecGoodsDiscountBottomBean, and only the list it sits in tells the two apart.
     */
    public static class RecBrandDiscountBottomBean {
        private String thumb;
        private String type;
        private String name;
        private String url;
        private String brandid;
        private String scatid;
        private String bcatid;
        private String pettype;
        private String goodsid;
        private String brandname;
        /**
         * offers_buy and offers_derate are separate strings. Nothing here parses them or checks
         * that both are present, so a caller combining them must handle null and non-numeric text.
         */
        private String offers_buy;
        private String offers_derate;
        private String offers_type;
        private String offers_endtime;

        public String getThumb() {
            return thumb;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getBrandid() {
            return brandid;
        }

        public String getScatid() {
            return scatid;
        }

        public String getBcatid() {
            return bcatid;
        }

        public String getPettype() {
            return pettype;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public String getBrandname() {
            return brandname;
        }

        public String getOffers_buy() {
            return offers_buy;
        }

        public String getOffers_derate() {
            return offers_derate;
        }

        public String getOffers_type() {
            return offers_type;
        }

        public String getOffers_endtime() {
            return offers_endtime;
        }
    }

    /**
     * Element type of rec_goods_discount_bottom; each entry can carry both goodsid and brandid,
     * and nothing here says which one applies.
     */
    public static class RecGoodsDiscountBottomBean {
        private String thumb;
        private String type;
        private String name;
        private String url;
        private String brandid;
        private String scatid;
        private String bcatid;
        private String pettype;
        private String goodsid;
        private String brandname;
        private String offers_buy;
        private String offers_derate;
        private String offers_type;
        private String offers_endtime;

        public String getThumb() {
            return thumb;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getBrandid() {
            return brandid;
        }

        public String getScatid() {
            return scatid;
        }

        public String getBcatid() {
            return bcatid;
        }

        public String getPettype() {
            return pettype;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public String getBrandname() {
            return brandname;
        }

        public String getOffers_buy() {
            return offers_buy;
        }

        public String getOffers_derate() {
            return offers_derate;
        }

        public String getOffers_type() {
            return offers_type;
        }

        public String getOffers_endtime() {
            return offers_endtime;
        }
    }

    /**
     * Element type of rec_header with the shared fourteen-field layout and getters only; with no
     * setters, an entry cannot be altered through this class once populated.
     */
    public static class RecHeaderBean {
        private String thumb;
        private String type;
        private String name;
        private String url;
        private String brandid;
        private String scatid;
        private String bcatid;
        private String pettype;
        private String goodsid;
        private String brandname;
        private String offers_buy;
        private String offers_derate;
        private String offers_type;
        private String offers_endtime;

        public String getThumb() {
            return thumb;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getBrandid() {
            return brandid;
        }

        public String getScatid() {
            return scatid;
        }

        public String getBcatid() {
            return bcatid;
        }

        public String getPettype() {
            return pettype;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public String getBrandname() {
            return brandname;
        }

        public String getOffers_buy() {
            return offers_buy;
        }

        public String getOffers_derate() {
            return offers_derate;
        }

        public String getOffers_type() {
            return offers_type;
        }

        public String getOffers_endtime() {
            return offers_endtime;
        }
    }

    /**
     * Element type of rec_region; it declares thumb last rather than first, which changes nothing
     * about what the getters return.
     */
    public static class RecRegionBean {
        private String type;
        private String name;
        private String url;
        private String brandid;
        private String scatid;
        private String bcatid;
        private String pettype;
        private String goodsid;
        private String brandname;
        private String offers_buy;
        private String offers_derate;
        private String offers_type;
        private String offers_endtime;
        private String thumb;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getBrandid() {
            return brandid;
        }

        public String getScatid() {
            return scatid;
        }

        public String getBcatid() {
            return bcatid;
        }

        public String getPettype() {
            return pettype;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public String getBrandname() {
            return brandname;
        }

        public String getOffers_buy() {
            return offers_buy;
        }

        public String getOffers_derate() {
            return offers_derate;
        }

        public String getOffers_type() {
            return offers_type;
        }

        public String getOffers_endtime() {
            return offers_endtime;
        }

        public String getThumb() {
            return thumb;
        }
    }

    /**
     * Element type of rec_seckill_banner with the shared field set; like its siblings it exposes
     * pettype only as text, with no check on its value.
     */
    public static class RecSeckillBannerBean {
        private String thumb;
        private String type;
        private String name;
        private String url;
        private String brandid;
        private String scatid;
        private String bcatid;
        private String pettype;
        private String goodsid;
        private String brandname;
        private String offers_buy;
        private String offers_derate;
        private String offers_type;
        private String offers_endtime;

        public String getThumb() {
            return thumb;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getBrandid() {
            return brandid;
        }

        public String getScatid() {
            return scatid;
        }

        public String getBcatid() {
            return bcatid;
        }

        public String getPettype() {
            return pettype;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public String getBrandname() {
            return brandname;
        }

        public String getOffers_buy() {
            return offers_buy;
        }

        public String getOffers_derate() {
            return offers_derate;
        }

        public String getOffers_type() {
            return offers_type;
        }

        public String getOffers_endtime() {
            return offers_endtime;
        }
    }

    /**
     * Element type of speedup_banner; its getters return null for any field that was not
     * populated.
     */
    public static class SpeedupBannerBean {
        private String thumb;
        private String type;
        private String name;
        private String url;
        private String brandid;
        private String scatid;
        private String bcatid;
        private String pettype;
        private String goodsid;
        private String brandname;
        private String offers_buy;
        private String offers_derate;
        private String offers_type;
        private String offers_endtime;

        public String getThumb() {
            return thumb;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getBrandid() {
            return brandid;
        }

        public String getScatid() {
            return scatid;
        }

        public String getBcatid() {
            return bcatid;
        }

        public String getPettype() {
            return pettype;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public String getBrandname() {
            return brandname;
        }

        public String getOffers_buy() {
            return offers_buy;
        }

        public String getOffers_derate() {
            return offers_derate;
        }

        public String getOffers_type() {
            return offers_type;
        }

        /**
         * Returns the raw end-time text, passing an empty or null value through unchanged.
         */
        public String getOffers_endtime() {
            return offers_endtime;
        }
    }
}
