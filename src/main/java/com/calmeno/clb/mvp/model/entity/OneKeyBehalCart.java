/*
 * Read-only cart snapshot: a list of ListsBean entries plus total, postage and is_commit strings.
 * Each entry names a product by productid and propertyid, holds a quantity in numbers and embeds a
 * ProductBean with name, spec, weight, replace_price and thumb, so the data nests three levels
 * deep.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class OneKeyBehalCart {
    private List<ListsBean> lists;
    /**
     * total and postage are separate strings; nothing here adds postage into total or sums the
     * entries.
     */
    private String total;
    private String postage;
    private String is_commit;

    public List<ListsBean> getLists() {
        return lists;
    }

    public String getTotal() {
        return total;
    }

    public String getPostage() {
        return postage;
    }

    public String getIs_commit() {
        return is_commit;
    }

    /**
     * Static nested cart line; product can be null, so callers check it before reading its fields.
     */
    public static class ListsBean {
        private String id;
        private String propertyid;
        /**
         * numbers is a quantity kept as text; a line with numbers 3 and replace_price 12.50 needs
         * both parsed before they give 37.50.
         */
        private String numbers;
        /**
         * productid and product.getId() are stored separately, and this class does not keep them
         * in step.
         */
        private String productid;
        private ProductBean product;
        private String type;

        public String getId() {
            return id;
        }

        public String getPropertyid() {
            return propertyid;
        }

        public String getNumbers() {
            return numbers;
        }

        public String getProductid() {
            return productid;
        }

        public ProductBean getProduct() {
            return product;
        }

        public String getType() {
            return type;
        }

        public static class ProductBean {
            private String id;
            private String name;
            private String spec;
            private String weight;
            private String replace_price;
            private String thumb;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSpec() {
                return spec;
            }

            public String getWeight() {
                return weight;
            }

            public String getReplace_price() {
                return replace_price;
            }

            public String getThumb() {
                return thumb;
            }
        }
    }
}
