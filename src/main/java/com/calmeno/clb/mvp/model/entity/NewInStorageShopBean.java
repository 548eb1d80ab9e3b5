/*
 * Every field of this class and of DetailBean has a setter, so the object can be built and edited
 * field by field in code. An outer item holds an id, a name, avg_price and a list of DetailBean
 * lines. Neither class implements Serializable, so neither can go through Java serialization as
 * is.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class NewInStorageShopBean {
    private String id;
    private List<DetailBean> detail;
    private String name;
    private String avg_price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    /**
     * Stores the passed list reference itself, so later changes the caller makes to that list show
     * through getDetail.
     */
    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvg_price() {
        return avg_price;
    }

    public void setAvg_price(String avg_price) {
        this.avg_price = avg_price;
    }

    public static class DetailBean {
        /**
         * total, numbers and price are each set on their own, and nothing here recomputes total
         * when numbers or price change. A caller who changes one has to update total itself if the
         * values should match.
         */
        private String total;
        private String numbers;
        private String price;
        private String id;
        private String tag;
        private String standard_purchase_price;
        private boolean minus;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getStandard_purchase_price() {
            return standard_purchase_price;
        }

        public void setStandard_purchase_price(String standard_purchase_price) {
            this.standard_purchase_price = standard_purchase_price;
        }

        public boolean isMinus() {
            return minus;
        }

        public void setMinus(boolean minus) {
            this.minus = minus;
        }
    }
}
