/*
 * Groups five lists of entries by section, and each list is typed by its own nested bean class.
 * Four of the bean classes share the same nine String fields ending in goodsid. The fifth swaps
 * goodsid for id, so code that reads items from the fifth list must call getId instead. No list is
 * created here, so each getter returns null until the fields are filled, and callers should check
 * for null as well as for empty.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class Adlist {
    /**
     * The five list fields are independent: any of them may be null or empty whatever the others
     * hold, and nothing in this class orders the entries or limits their number.
     */
    private List<HeaderBean> header;
    private List<CenterBean> center;
    private List<FooterBean> footer;
    private List<FourthBean> fourth;
    private List<FifthBean> fifth;

    public List<HeaderBean> getHeader() {
        return header;
    }

    public List<CenterBean> getCenter() {
        return center;
    }

    public List<FooterBean> getFooter() {
        return footer;
    }

    public List<FourthBean> getFourth() {
        return fourth;
    }

    public List<FifthBean> getFifth() {
        return fifth;
    }

    /**
     * Carries the same fields as HeaderBean, FooterBean and FourthBean, but the types are
     * distinct, so a list of one cannot be assigned to a field of another without copying each
     * entry.
     */
    public static class CenterBean {
        private String thumb;
        /**
         * type is free text; nothing in this class restricts or interprets its values.
         */
        private String type;
        private String name;
        /**
         * url and thumb are plain strings with no format checked here, so an empty or malformed
         * value passes through unchanged.
         */
        private String url;
        private String brandid;
        private String scatid;
        private String bcatid;
        private String pettype;
        private String goodsid;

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
    }

    /**
     * Differs from the other four beans only in its last field: it keeps id where they keep
     * goodsid.
     */
    public static class FifthBean {
        private String thumb;
        private String type;
        private String name;
        private String url;
        private String brandid;
        private String scatid;
        private String bcatid;
        private String pettype;
        /**
         * Takes the slot that goodsid holds in the sibling beans; FifthBean has no getGoodsid, so
         * shared handling code cannot treat the five types alike without a branch.
         */
        private String id;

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

        public String getId() {
            return id;
        }
    }

    /**
     * Identical field for field to CenterBean; all fields are read-only and null by default.
     */
    public static class FooterBean {
        private String thumb;
        private String type;
        private String name;
        private String url;
        private String brandid;
        private String scatid;
        private String bcatid;
        private String pettype;
        private String goodsid;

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
    }

    /**
     * Same nine read-only String fields as CenterBean and FooterBean, kept as a separate type for
     * its own list.
     */
    public static class FourthBean {
        private String thumb;
        private String type;
        private String name;
        private String url;
        private String brandid;
        private String scatid;
        private String bcatid;
        private String pettype;
        private String goodsid;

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
    }

    /**
     * Same nine String fields as CenterBean; it has getters only, so an instance cannot be edited
     * after it is filled.
     */
    public static class HeaderBean {
        private String thumb;
        private String type;
        private String name;
        private String url;
        private String brandid;
        private String scatid;
        private String bcatid;
        private String pettype;
        private String goodsid;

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
    }
}
