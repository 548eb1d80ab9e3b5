/*
 * Models an order's full detail as a tree. One OrderinfoBean holds header fields such as express,
 * address and discount settings, a list of DetailBean groups each carries a brand name, and the
 * order also has totals for price, detail discount and brand discount. Each DetailBean holds a
 * group-level ActivityBean plus a list of ListsBean lines, and each line can carry its own
 * ActivityBean. Every value is read-only text, so callers parse amounts themselves and must
 * null-check lists and nested beans while walking down the tree.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class MyOrderDetail {
    private OrderinfoBean orderinfo;
    private List<DetailBean> detail;
    /**
     * totalprice, detail_discount and brand_discount sit beside the per-line prices. The class
     * computes no relation between them, so any check that the total matches the lines and
     * discounts is left to callers.
     */
    private String totalprice;
    private String detail_discount;
    private String brand_discount;

    public OrderinfoBean getOrderinfo() {
        return orderinfo;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public String getDetail_discount() {
        return detail_discount;
    }

    public String getBrand_discount() {
        return brand_discount;
    }

    /**
     * One group of order lines under a brand name. Its activity is held at group level, separate
     * from the activity each line may carry.
     */
    public static class DetailBean {
        private ActivityBean activity;
        private List<ListsBean> lists;
        private String brandname;

        public ActivityBean getActivity() {
            return activity;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public String getBrandname() {
            return brandname;
        }

        /**
         * Group-level activity: type, buy and derate are kept as raw Strings, and gift lists the
         * attached GiftBean items, each with name, count, thumbnail, product id and type.
         */
        public static class ActivityBean {
            private List<GiftBean> gift;
            private String type;
            private String buy;
            private String derate;

            public List<GiftBean> getGift() {
                return gift;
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

            public static class GiftBean {
                private String name;
                private String numbers;
                private String thumb;
                private String productid;
                private String type;

                public String getName() {
                    return name;
                }

                public String getNumbers() {
                    return numbers;
                }

                public String getThumb() {
                    return thumb;
                }

                public String getProductid() {
                    return productid;
                }

                public String getType() {
                    return type;
                }
            }
        }

        /**
         * One product line in a group, with product name, spec, property name, id, price and
         * quantity as text, a thumbnail and an optional line-level activity.
         */
        public static class ListsBean {
            private String type;
            private String productname;
            private String spec;
            private String propertyname;
            private String productid;
            private String price;
            private String numbers;
            private String thumb;
            private ActivityBean activity;

            public String getType() {
                return type;
            }

            public String getProductname() {
                return productname;
            }

            public String getSpec() {
                return spec;
            }

            public String getPropertyname() {
                return propertyname;
            }

            public String getProductid() {
                return productid;
            }

            /**
             * Both price and numbers are Strings; any product of them, for example "12.50" and "2"
             * parsed to 25.00, is left to the caller.
             */
            public String getPrice() {
                return price;
            }

            public String getNumbers() {
                return numbers;
            }

            public String getThumb() {
                return thumb;
            }

            public ActivityBean getActivity() {
                return activity;
            }

            /**
             * Inside ListsBean this class shadows DetailBean.ActivityBean, so the unqualified
             * ActivityBean of the activity field means this type. It has the same type, buy and
             * derate fields, but its gifts are GiftBeanX.
             */
            public static class ActivityBean {
                /**
                 * The element type is reached through the sibling class ActivityBeanX, since this
                 * class declares no gift type of its own.
                 */
                private List<MyOrderDetail.DetailBean.ListsBean.ActivityBeanX.GiftBeanX> gift;
                private String type;
                private String buy;
                private String derate;

                public List<MyOrderDetail.DetailBean.ListsBean.ActivityBeanX.GiftBeanX> getGift() {
                    return gift;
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
            }

            /**
             * Has no fields or methods and serves only as the enclosing scope of GiftBeanX, which
             * line-level activities use.
             */
            public static class ActivityBeanX {

                /**
                 * Line-level gift entry, matching GiftBean field for field but a distinct type, so
                 * values of one do not assign to the other without copying.
                 */
                public static class GiftBeanX {
                    private String name;
                    private String numbers;
                    private String thumb;
                    private String productid;
                    private String type;

                    public String getName() {
                        return name;
                    }

                    public String getNumbers() {
                        return numbers;
                    }

                    public String getThumb() {
                        return thumb;
                    }

                    public String getProductid() {
                        return productid;
                    }

                    public String getType() {
                        return type;
                    }
                }
            }
        }
    }

    /**
     * Order header: identifiers, express and status, buyer name, address and phone, the agent's
     * salesman, and the discount settings reduce, discounttype, condition and discount_amount, all
     * as unparsed Strings.
     */
    public static class OrderinfoBean {
        private String child_orderid;
        private String express;
        private String ordernumber;
        private String inputtime;
        private String status;
        private String truename;
        private String address;
        private String phone;
        private String agentsealsman;
        private String reduce;
        private String discounttype;
        private String condition;
        private String discount_amount;
        private String id;

        public String getChild_orderid() {
            return child_orderid;
        }

        public String getExpress() {
            return express;
        }

        public String getOrdernumber() {
            return ordernumber;
        }

        public String getInputtime() {
            return inputtime;
        }

        public String getStatus() {
            return status;
        }

        public String getTruename() {
            return truename;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getAgentsealsman() {
            return agentsealsman;
        }

        public String getReduce() {
            return reduce;
        }

        public String getDiscounttype() {
            return discounttype;
        }

        public String getCondition() {
            return condition;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }

        public String getId() {
            return id;
        }
    }
}
