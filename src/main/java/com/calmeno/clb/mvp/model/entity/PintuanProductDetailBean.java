/*
 * Holds a product beside a smaller ActivityBean that carries state, start and end times and
 * limitpercent. Each product holds a list of PropertyBean entries, and each of those holds a list
 * of ChildBean entries, which gives three levels of options to walk. Only PropertyBean has
 * setters, for price, property_name, id and img, so those values can be overwritten in place while
 * spec and the child list stay as received.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class PintuanProductDetailBean {
    private ActivityBean activity;
    private ProductBean product;

    public ActivityBean getActivity() {
        return activity;
    }

    public ProductBean getProduct() {
        return product;
    }

    /**
     * This class is distinct from PintuanCartListBean.ActivityBean even though the names match. It
     * carries four of that class's fields, and state defaults to 0.
     */
    public static class ActivityBean {
        private int state;
        private String starttime;
        private String endtime;
        private String limitpercent;

        public int getState() {
            return state;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getLimitpercent() {
            return limitpercent;
        }
    }

    public static class ProductBean {
        private String thumb;
        private String name;
        private String marketprice;
        /**
         * Reads null when unset, and each entry may itself carry a null child list, so check both
         * levels before iterating.
         */
        private List<PropertyBean> property;
        private String sellprice;
        private String content;
        private String id;

        public String getThumb() {
            return thumb;
        }

        public String getName() {
            return name;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public List<PropertyBean> getProperty() {
            return property;
        }

        public String getSellprice() {
            return sellprice;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public static class PropertyBean {
            private List<ChildBean> child;
            private String price;
            private String property_name;
            private String id;
            private String img;
            private String spec;

            public List<ChildBean> getChild() {
                return child;
            }

            public String getPrice() {
                return price;
            }

            /**
             * Overwriting price changes this object itself, so every reference to the same
             * PropertyBean sees the new value.
             */
            public void setPrice(String price) {
                this.price = price;
            }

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

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getSpec() {
                return spec;
            }

            /**
             * A leaf option with price, id, spec and img strings and no setters.
             */
            public static class ChildBean {
                private String price;
                private String id;
                private String spec;
                private String img;

                public String getPrice() {
                    return price;
                }

                public String getId() {
                    return id;
                }

                public String getSpec() {
                    return spec;
                }

                public String getImg() {
                    return img;
                }
            }
        }
    }
}
