/*
 * Holds an order's detail as a read-only tree of order-level string values, a list of per-brand
 * groups, a list of name and id records, and one logistics record. Each brand group carries its
 * goods and a group-level activity, and each goods item carries its own activity, so a reader
 * walks lists to brand group to goods to activity to gift. No type here declares setters or
 * constructors, so values get in only through reflection. Any reference that is never assigned
 * reads back as null rather than as an empty list or string.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class StockStoreOrderDetail {
    private List<ListsBean> lists;
    /**
     * total, the two discounts and couponcash are strings, so a caller must parse them before any
     * arithmetic; nothing here checks or combines them.
     */
    private String total;
    private String goods_discount;
    private String brand_discount;
    private String isunderline;
    private String couponcash;
    private List<AgentsealsmanBean> agentsealsman;
    private LogisticsBean logistics;

    public List<ListsBean> getLists() {
        return lists;
    }

    public String getTotal() {
        return total;
    }

    public String getGoods_discount() {
        return goods_discount;
    }

    public String getBrand_discount() {
        return brand_discount;
    }

    public String getIsunderline() {
        return isunderline;
    }

    public String getCouponcash() {
        return couponcash;
    }

    public List<AgentsealsmanBean> getAgentsealsman() {
        return agentsealsman;
    }

    public LogisticsBean getLogistics() {
        return logistics;
    }

    /**
     * Carries a name and an id, both strings; the outer class holds a list of these, so several
     * may appear in one instance.
     */
    public static class AgentsealsmanBean {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * One brand group: its brand name, the goods list under it and an activity attached at group
     * level, separate from each goods item's own activity.
     */
    public static class ListsBean {
        private String brandname;
        private List<GoodsListBean> goods_list;
        private ActivityBean activity;

        public String getBrandname() {
            return brandname;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public ActivityBean getActivity() {
            return activity;
        }

        /**
         * Group-level activity with type, buy and derate strings plus its gift list; its GiftBean
         * also carries a thumb, unlike the goods-level gift type.
         */
        public static class ActivityBean {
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
             * Distinct from GoodsListBean.ActivityBean.GiftBean even though the simple names
             * match, so code that handles both must name the enclosing type.
             */
            public static class GiftBean {
                private String numbers;
                private String name;
                private String thumb;

                public String getNumbers() {
                    return numbers;
                }

                public String getName() {
                    return name;
                }

                public String getThumb() {
                    return thumb;
                }
            }
        }

        public static class GoodsListBean {
            private String productname;
            private String thumb;
            private String propertyname;
            private String spec;
            private String numbers;
            /**
             * The simple name ActivityBean here resolves to GoodsListBean.ActivityBean, the nearer
             * member type, not ListsBean.ActivityBean, so the two activity levels are not
             * interchangeable.
             */
            private ActivityBean activity;
            private String price;

            public String getProductname() {
                return productname;
            }

            public String getThumb() {
                return thumb;
            }

            public String getPropertyname() {
                return propertyname;
            }

            public String getSpec() {
                return spec;
            }

            public String getNumbers() {
                return numbers;
            }

            public ActivityBean getActivity() {
                return activity;
            }

            public String getPrice() {
                return price;
            }

            /**
             * Goods-level activity, the same shape as the group-level one except that its gift
             * type has no thumb.
             */
            public static class ActivityBean {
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

                public static class GiftBean {
                    private String name;
                    private String numbers;

                    public String getName() {
                        return name;
                    }

                    public String getNumbers() {
                        return numbers;
                    }
                }
            }
        }
    }

    /**
     * Wraps a single postage string; getLogistics returns null when the object was never filled.
     */
    public static class LogisticsBean {
        private String postage;

        public String getPostage() {
            return postage;
        }
    }
}
