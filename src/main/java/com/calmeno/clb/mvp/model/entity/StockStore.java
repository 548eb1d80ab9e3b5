/*
 * Serializable, read-only store data made of four lists: activity_list of ActivityListBeanX brand
 * groups, new_product, brand_list and unique_product. Each ActivityListBeanX nests its own
 * activity_list of ActivityListBean items, so that data goes two levels deep: the brand group,
 * then its items. Every list is null when unset.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class StockStore implements Serializable {
    /**
     * The outer and inner lists share the name activity_list but hold different types:
     * ActivityListBeanX here and ActivityListBean inside each of those.
     */
    private List<ActivityListBeanX> activity_list;
    private List<NewProductBean> new_product;
    private List<BrandListBean> brand_list;
    private List<UniqueProductBean> unique_product;

    public List<ActivityListBeanX> getActivity_list() {
        return activity_list;
    }

    public List<NewProductBean> getNew_product() {
        return new_product;
    }

    public List<BrandListBean> getBrand_list() {
        return brand_list;
    }

    public List<UniqueProductBean> getUnique_product() {
        return unique_product;
    }

    /**
     * Pairs a brandid, a name and a thumb with the group's own activity_list. BrandListBean also
     * has a brandid field, but nothing in these classes joins the two.
     */
    public static class ActivityListBeanX implements Serializable {
        private List<ActivityListBean> activity_list;
        private String brandid;
        private String name;
        private String thumb;

        public List<ActivityListBean> getActivity_list() {
            return activity_list;
        }

        public String getBrandid() {
            return brandid;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public static class ActivityListBean implements Serializable {
            private String id;
            /**
             * buy, derate and type are separate strings, with no parsing or rule here that ties
             * them together; endtime is likewise raw text.
             */
            private String buy;
            private String derate;
            private String type;
            private String endtime;

            public String getId() {
                return id;
            }

            public String getBuy() {
                return buy;
            }

            public String getDerate() {
                return derate;
            }

            public String getType() {
                return type;
            }

            public String getEndtime() {
                return endtime;
            }
        }
    }

    /**
     * Holds only a brandid and a thumb, with no name field.
     */
    public static class BrandListBean implements Serializable {
        private String brandid;
        private String thumb;

        public String getBrandid() {
            return brandid;
        }

        public String getThumb() {
            return thumb;
        }
    }

    public static class NewProductBean implements Serializable {
        private String id;
        private String name;
        private String price;
        private String thumb;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getThumb() {
            return thumb;
        }
    }

    public static class UniqueProductBean implements Serializable {
        /**
         * Identified by infoid rather than id, unlike NewProductBean. It repeats buy, derate and
         * type from ActivityListBean without sharing a class with it.
         */
        private String infoid;
        private String name;
        private String type;
        private String buy;
        private String derate;
        private String thumb;

        public String getInfoid() {
            return infoid;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getBuy() {
            return buy;
        }

        public String getDerate() {
            return derate;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
