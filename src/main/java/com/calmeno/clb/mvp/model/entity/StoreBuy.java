/*
 * Models a brand's basket entry: brand-level strings and a list of goods, where each goods item
 * carries activities, each activity carries tiers in lists, and each tier carries gifts. The same
 * activity type is used at brand level and at goods level. Almost everything is read-only; only a
 * tier's selection flag and a gift's selection flag and number can be changed after loading, so
 * those are where a caller records choices. Every class declared here implements Serializable, so
 * the tree can be passed through Java serialization.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class StoreBuy implements Serializable {
    private String brandname;
    private String is_selected;
    private List<GoodsListBean> goods_list;
    /**
     * Uses the goods-level ActivityBean type, so brand-level and goods-level activities share one
     * shape and one set of mutators.
     */
    private List<StoreBuy.GoodsListBean.ActivityBean> activity;
    /**
     * total, numbers and youhui are strings; any sum or count must be parsed by the caller, and
     * nothing here recomputes total from goods_list.
     */
    private String total;
    private String numbers;
    private String brandid;
    private String youhui;

    public String getBrandname() {
        return brandname;
    }

    public String getIs_selected() {
        return is_selected;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public List<StoreBuy.GoodsListBean.ActivityBean> getActivity() {
        return activity;
    }

    public String getTotal() {
        return total;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getBrandid() {
        return brandid;
    }

    public String getYouhui() {
        return youhui;
    }

    /**
     * One goods line; is_selected and can_sell are strings rather than booleans, so callers
     * compare text, and this class fixes no accepted values for them.
     */
    public static class GoodsListBean implements Serializable {
        private String productname;
        private String type;
        private String can_sell;
        private String propertyname;
        private String spec;
        private String is_selected;
        private String numbers;
        private String price;
        private String thumb;
        private List<ActivityBean> activity;
        private String id;
        private String productid;
        private String brandid;
        /**
         * Refers to Goodsdetail.PropertyBean from the same package; default serialization writes
         * this list with the rest of the object, so that type's instances must be serializable too
         * or writing throws NotSerializableException.
         */
        private List<Goodsdetail.PropertyBean> property;

        public String getProductname() {
            return productname;
        }

        public String getType() {
            return type;
        }

        public String getCan_sell() {
            return can_sell;
        }

        public String getPropertyname() {
            return propertyname;
        }

        public String getSpec() {
            return spec;
        }

        public String getIs_selected() {
            return is_selected;
        }

        public String getNumbers() {
            return numbers;
        }

        public String getPrice() {
            return price;
        }

        public String getThumb() {
            return thumb;
        }

        public List<ActivityBean> getActivity() {
            return activity;
        }

        public String getId() {
            return id;
        }

        public String getProductid() {
            return productid;
        }

        public String getBrandid() {
            return brandid;
        }

        public List<Goodsdetail.PropertyBean> getProperty() {
            return property;
        }

        /**
         * An activity with its type, name and own is_selected string plus the tiers in lists; its
         * own flag has no setter, so selection changes happen on the tiers and gifts below it.
         */
        public static class ActivityBean implements Serializable {
            private List<ListsBean> lists;
            private String is_selected;
            private String type;
            private String name;

            public List<ListsBean> getLists() {
                return lists;
            }

            public String getIs_selected() {
                return is_selected;
            }

            public String getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            /**
             * One tier of an activity, with buy, derate and youhui strings, a can_selected flag
             * and its gift list.
             */
            public static class ListsBean implements Serializable {
                private List<GiftBean> gift;
                private String is_selected;
                private String youhui;
                private String id;
                private String buy;
                private String derate;
                private String can_selected;
                private String type;

                public List<GiftBean> getGift() {
                    return gift;
                }

                public String getIs_selected() {
                    return is_selected;
                }

                /**
                 * The tier's only mutator; can_selected is not consulted here, so a caller that
                 * must respect it has to check getCan_selected before setting.
                 */
                public void setIs_selected(String is_selected) {
                    this.is_selected = is_selected;
                }

                public String getYouhui() {
                    return youhui;
                }

                public String getId() {
                    return id;
                }

                public String getBuy() {
                    return buy;
                }

                public String getDerate() {
                    return derate;
                }

                public String getCan_selected() {
                    return can_selected;
                }

                public String getType() {
                    return type;
                }

                /**
                 * A gift offered by a tier; number has a setter, so the value can be rewritten in
                 * place without rebuilding the tier, and the field is number, not the numbers used
                 * elsewhere in this tree.
                 */
                public static class GiftBean implements Serializable {
                    private String is_selected;
                    private String number;
                    private String id;
                    private String name;
                    private String thumb;

                    public String getIs_selected() {
                        return is_selected;
                    }

                    public void setIs_selected(String is_selected) {
                        this.is_selected = is_selected;
                    }

                    public String getNumber() {
                        return number;
                    }

                    public void setNumber(String number) {
                        this.number = number;
                    }

                    public String getId() {
                        return id;
                    }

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
}
