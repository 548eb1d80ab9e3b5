/*
 * Describes one card model: its name, price, validity window, discount limits, recharge and
 * integral settings, product and service category lists with per-item ratios, and a list of gifts.
 * Every value is a String or a list of nested beans, and every level is Serializable, so the whole
 * tree can be serialized at once. Top-level fields are read-only; only ModelGiftBean and the name
 * in its InfoBean have setters, so gifts are the part callers can edit after the object is filled.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CardModelInfo implements Serializable {
    /**
     * Product categories are two levels deep: each ProCategoryBean holds child entries, and ratio
     * and is_selected live on the children, not on the parent.
     */
    private List<ProCategoryBean> pro_category;
    /**
     * Service categories are one level deep: each SerCagegoryBean carries its own ratio and
     * is_selected directly, matching a ProCategoryBean child in shape but not in type.
     */
    private List<SerCagegoryBean> ser_cagegory;
    private String gift_price;
    private String use_type;
    private String product_type;
    private String service_type;
    private String product_ratio;
    private String service_ratio;
    /**
     * valid_type, begin, end and days are separate strings; nothing here derives one from another
     * or checks that they agree.
     */
    private String valid_type;
    private List<ModelGiftBean> model_gift;
    private String foster_ratio;
    private String name;
    private String begin;
    private String end;
    private String days;
    private String price;
    /**
     * discount_limit and discount are text, so any comparison between them needs parsing by the
     * caller.
     */
    private String discount_limit;
    private String discount;
    private String recharge_type;
    private String is_integral;
    private String note;
    private String foster_area;

    public List<ProCategoryBean> getPro_category() {
        return pro_category;
    }

    public List<SerCagegoryBean> getSer_cagegory() {
        return ser_cagegory;
    }

    public String getGift_price() {
        return gift_price;
    }

    public String getUse_type() {
        return use_type;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getService_type() {
        return service_type;
    }

    public String getProduct_ratio() {
        return product_ratio;
    }

    public String getService_ratio() {
        return service_ratio;
    }

    public String getValid_type() {
        return valid_type;
    }

    public List<ModelGiftBean> getModel_gift() {
        return model_gift;
    }

    public String getFoster_ratio() {
        return foster_ratio;
    }

    public String getName() {
        return name;
    }

    public String getBegin() {
        return begin;
    }

    public String getEnd() {
        return end;
    }

    public String getDays() {
        return days;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscount_limit() {
        return discount_limit;
    }

    public String getDiscount() {
        return discount;
    }

    public String getRecharge_type() {
        return recharge_type;
    }

    public String getIs_integral() {
        return is_integral;
    }

    public String getNote() {
        return note;
    }

    public String getFoster_area() {
        return foster_area;
    }

    /**
     * Each gift entry holds a type, an extra_id, a numbers count and an info object, and all four
     * have setters.
     */
    public static class ModelGiftBean implements Serializable {
        private InfoBean info;
        private String type;
        private String extra_id;
        private String numbers;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getExtra_id() {
            return extra_id;
        }

        public void setExtra_id(String extra_id) {
            this.extra_id = extra_id;
        }

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }

        /**
         * name can be set, but spec and sell_price are read-only, so an edited gift can carry a
         * new name while keeping the old spec and price.
         */
        public static class InfoBean implements Serializable {
            private String name;
            private String spec;
            private String sell_price;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSpec() {
                return spec;
            }

            public String getSell_price() {
                return sell_price;
            }
        }
    }

    /**
     * Holds only the parent id and name besides the child list; selection state comes from the
     * child entries.
     */
    public static class ProCategoryBean implements Serializable {
        private List<ChildBean> child;
        private String id;
        private String name;

        public List<ChildBean> getChild() {
            return child;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public static class ChildBean implements Serializable {
            private String ratio;
            private String name;
            /**
             * is_selected is a String, not a boolean, so callers compare its text to decide
             * selection.
             */
            private String is_selected;
            private String id;

            public String getRatio() {
                return ratio;
            }

            public String getName() {
                return name;
            }

            public String getIs_selected() {
                return is_selected;
            }

            public String getId() {
                return id;
            }
        }
    }

    public static class SerCagegoryBean implements Serializable {
        private String ratio;
        private String name;
        private String is_selected;
        private String id;

        public String getRatio() {
            return ratio;
        }

        public String getName() {
            return name;
        }

        public String getIs_selected() {
            return is_selected;
        }

        public String getId() {
            return id;
        }
    }
}
