/*
 * Holds six figures, each split the same way into product, service, living and foster text. The
 * whole object is therefore a six-by-four grid of Strings, reached as getX().getY().
 */
package com.calmeno.clb.mvp.model.entity;

public class MobileMarketData {

    /**
     * All six fields share the GifitCostBean type. One bean instance can be set into several
     * fields, and a change made through one getter then shows through the others.
     */
    private GifitCostBean sales_numbers;
    private GifitCostBean sales_amount;
    private GifitCostBean sales_cost;
    private GifitCostBean gift_numbers;
    private GifitCostBean gifit_cost;
    private GifitCostBean discount;

    /**
     * Returns null when never set, so a read such as getSales_numbers().getProduct() needs a null
     * check on the outer value first.
     */
    public GifitCostBean getSales_numbers() {
        return sales_numbers;
    }

    public void setSales_numbers(GifitCostBean sales_numbers) {
        this.sales_numbers = sales_numbers;
    }

    public GifitCostBean getSales_amount() {
        return sales_amount;
    }

    public void setSales_amount(GifitCostBean sales_amount) {
        this.sales_amount = sales_amount;
    }

    public GifitCostBean getSales_cost() {
        return sales_cost;
    }

    public void setSales_cost(GifitCostBean sales_cost) {
        this.sales_cost = sales_cost;
    }

    public GifitCostBean getGift_numbers() {
        return gift_numbers;
    }

    public void setGift_numbers(GifitCostBean gift_numbers) {
        this.gift_numbers = gift_numbers;
    }

    public GifitCostBean getGifit_cost() {
        return gifit_cost;
    }

    public void setGifit_cost(GifitCostBean gifit_cost) {
        this.gifit_cost = gifit_cost;
    }

    public GifitCostBean getDiscount() {
        return discount;
    }

    public void setDiscount(GifitCostBean discount) {
        this.discount = discount;
    }


    /**
     * Four String slots with no defaults, each null until set; nothing here sums them or parses
     * them as numbers.
     */
    public static class GifitCostBean {
        private String product;
        private String service;
        private String living;
        private String foster;

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getFoster() {
            return foster;
        }

        public void setFoster(String foster) {
            this.foster = foster;
        }

        public String getLiving() {
            return living;
        }

        public void setLiving(String living) {
            this.living = living;
        }
    }
}
