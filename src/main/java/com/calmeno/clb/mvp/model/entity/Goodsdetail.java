/*
 * Models one product detail as a Serializable object: flat strings for price, time, stock and
 * share fields, plus lists of properties and photos, an ActivityBean and a single JdextraBean.
 * Every nested class also implements Serializable, so the whole graph can be serialized as long as
 * its List instances are serializable. Only PropertyBean offers setters, for property_name, id,
 * price, inventory and img, so a caller can change a property entry in place. Activity data nests
 * four levels: ActivityBean, then GoodsActivityBean or BrandActivityBean, then ListsBean, then
 * GiftBean.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class Goodsdetail implements Serializable {
    /**
     * Each PropertyBean may hold its own child list of ChildBean options with separate price,
     * inventory and img values.
     */
    private List<PropertyBean> property;
    private String id;
    private String thumb;
    private String name;
    private String marketprice;
    private String property_name;
    private String amount;
    private String param;
    private String share_url;
    private String state;
    /**
     * starttime, system_time and endtime are kept as strings, so comparing them is left to the
     * caller, which must parse them first.
     */
    private String starttime;
    private String system_time;
    private String endtime;
    private String all_nums;
    private String costnums;
    /**
     * price, sellprice, marketprice, real_price and property_price are separate strings; this
     * class neither picks between them nor computes one from another.
     */
    private String price;
    private String sellprice;
    private String type;
    private String inventory;
    /**
     * g_limit_type and g_limit_nums are strings with no rule enforced here; a limit such as "3"
     * stays text.
     */
    private String g_limit_type;
    private String g_limit_nums;
    private String brand_name;
    /**
     * Holds two lists, goods_activity and brand_activity; either may be null if none was filled.
     */
    private ActivityBean activity;
    private JdextraBean jd_extra;
    private List<PhotosBean> photos;
    private String real_price;
    private String content;
    private String property_price;
    private String shareimg;
    private String sharetitle;
    private String sharecontent;

    public List<PropertyBean> getProperty() {
        return property;
    }

    public String getId() {
        return id;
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

    public String getProperty_name() {
        return property_name;
    }

    public String getAmount() {
        return amount;
    }

    public String getParam() {
        return param;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getState() {
        return state;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getSystem_time() {
        return system_time;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getAll_nums() {
        return all_nums;
    }

    public String getCostnums() {
        return costnums;
    }

    public String getPrice() {
        return price;
    }

    public String getSellprice() {
        return sellprice;
    }

    public String getType() {
        return type;
    }

    public String getInventory() {
        return inventory;
    }

    public String getG_limit_type() {
        return g_limit_type;
    }

    public String getG_limit_nums() {
        return g_limit_nums;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public JdextraBean getJd_extra() {
        return jd_extra;
    }

    public List<PhotosBean> getPhotos() {
        return photos;
    }

    public String getReal_price() {
        return real_price;
    }

    public String getContent() {
        return content;
    }

    public String getProperty_price() {
        return property_price;
    }

    public String getShareimg() {
        return shareimg;
    }

    public String getSharetitle() {
        return sharetitle;
    }

    public String getSharecontent() {
        return sharecontent;
    }

    /**
     * Groups goods-level and brand-level activity lists; both element types carry a name and a
     * list of the same ListsBean rows.
     */
    public static class ActivityBean implements Serializable {
        private List<GoodsActivityBean> goods_activity;
        private List<BrandActivityBean> brand_activity;

        public List<GoodsActivityBean> getGoods_activity() {
            return goods_activity;
        }

        public List<BrandActivityBean> getBrand_activity() {
            return brand_activity;
        }

        /**
         * Reuses GoodsActivityBean.ListsBean for its rows instead of a type of its own, so brand
         * and goods activities share one row shape and any change to that row class affects both.
         */
        public static class BrandActivityBean implements Serializable {
            private String name;
            private List<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean> lists;

            public String getName() {
                return name;
            }

            public List<Goodsdetail.ActivityBean.GoodsActivityBean.ListsBean> getLists() {
                return lists;
            }
        }

        public static class GoodsActivityBean implements Serializable {
            private String name;
            private List<ListsBean> lists;

            public String getName() {
                return name;
            }

            public List<ListsBean> getLists() {
                return lists;
            }

            /**
             * One activity row holding type, buy and derate strings plus a gift list that may be
             * null; this class does not tie any field to a particular type value.
             */
            public static class ListsBean implements Serializable {
                private String type;
                private String buy;
                private String derate;
                private List<GiftBean> gift;

                public String getType() {
                    return type;
                }

                public String getBuy() {
                    return buy;
                }

                public String getDerate() {
                    return derate;
                }

                public List<GiftBean> getGift() {
                    return gift;
                }

                /**
                 * A gift entry with a name and a thumb string, both read-only.
                 */
                public static class GiftBean implements Serializable {
                    private String name;
                    private String thumb;

                    public String getName() {
                        return name;
                    }

                    public String getThumb() {
                        return thumb;
                    }
                }
            }
        }
    }

    /**
     * Holds address and state strings and promise_time as a list of strings returned as stored, so
     * it may be null or empty.
     */
    public static class JdextraBean implements Serializable {
        private String address;
        private String state;
        private List<String> promise_time;

        public String getAddress() {
            return address;
        }

        public String getState() {
            return state;
        }

        public List<String> getPromise_time() {
            return promise_time;
        }
    }

    /**
     * Wraps a single photo string, one PhotosBean per entry in the photos list.
     */
    public static class PhotosBean implements Serializable {
        private String photo;

        public String getPhoto() {
            return photo;
        }
    }

    /**
     * A property entry that is writable for property_name, id, price, inventory and img, while
     * spec and child stay read-only. Setting price or inventory here changes only this entry, not
     * the top-level price or inventory fields of Goodsdetail.
     */
    public static class PropertyBean implements Serializable {
        private String property_name;
        private String id;
        private String spec;
        private List<ChildBean> child;
        private String price;
        private String inventory;
        private String img;

        public String getProperty_name() {
            return property_name;
        }

        public void setProperty_name(String property_name) {
            this.property_name = property_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSpec() {
            return spec;
        }

        /**
         * Returns the stored child list itself, so a caller editing it changes this PropertyBean's
         * options.
         */
        public List<ChildBean> getChild() {
            return child;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getInventory() {
            return inventory;
        }

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        /**
         * A child option with its own id, spec, price, inventory, property_name and img strings,
         * all read-only; ChildBean has no setters, so changing values has to go through the parent
         * PropertyBean's setters.
         */
        public static class ChildBean implements Serializable {
            private String id;
            private String spec;
            private String price;
            private String inventory;
            private String property_name;
            private String img;

            public String getId() {
                return id;
            }

            public String getSpec() {
                return spec;
            }

            public String getPrice() {
                return price;
            }

            public String getInventory() {
                return inventory;
            }

            public String getProperty_name() {
                return property_name;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
