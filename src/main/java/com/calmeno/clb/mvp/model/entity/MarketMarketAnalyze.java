/*
 * Market analysis result holding eight ranked lists: sales and profit, each split into top and
 * low, for both products and brands. Every element type holds the same total and name string pair
 * but is a distinct class, so the lists are not interchangeable even where the data matches.
 * Fields have getters only, and each list stays null until filled from outside.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class MarketMarketAnalyze {
    private List<SalesTopProductBean> sales_top_product;
    private List<SalesTopBrandBean> sales_top_brand;
    private List<SalesLowProductBean> sales_low_product;
    private List<SalesLowBrandBean> sales_low_brand;
    private List<ProfitTopProductBean> profit_top_product;
    private List<ProfitTopBrandBean> profit_top_brand;
    private List<ProfitLowProductBean> profit_low_product;
    private List<ProfitLowBrandBean> profit_low_brand;

    public List<SalesTopProductBean> getSales_top_product() {
        return sales_top_product;
    }

    public List<SalesTopBrandBean> getSales_top_brand() {
        return sales_top_brand;
    }

    public List<SalesLowProductBean> getSales_low_product() {
        return sales_low_product;
    }

    public List<SalesLowBrandBean> getSales_low_brand() {
        return sales_low_brand;
    }

    public List<ProfitTopProductBean> getProfit_top_product() {
        return profit_top_product;
    }

    public List<ProfitTopBrandBean> getProfit_top_brand() {
        return profit_top_brand;
    }

    public List<ProfitLowProductBean> getProfit_low_product() {
        return profit_low_product;
    }

    public List<ProfitLowBrandBean> getProfit_low_brand() {
        return profit_low_brand;
    }

    /**
     * Lowest-profit brand entry; total is a string and needs parsing before numeric sorting or
     * display math.
     */
    public static class ProfitLowBrandBean {
        private String total;
        private String name;

        public String getTotal() {
            return total;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Lowest-profit product entry, same total and name pair as the brand version.
     */
    public static class ProfitLowProductBean {
        private String total;
        private String name;

        public String getTotal() {
            return total;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Highest-profit brand entry; total is text, not a number.
     */
    public static class ProfitTopBrandBean {
        private String total;
        private String name;

        public String getTotal() {
            return total;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Highest-profit product entry with a string total and name.
     */
    public static class ProfitTopProductBean {
        private String total;
        private String name;

        public String getTotal() {
            return total;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Lowest-sales brand entry; total must be parsed for any arithmetic.
     */
    public static class SalesLowBrandBean {
        private String total;
        private String name;

        public String getTotal() {
            return total;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Lowest-sales product entry with a string total and name.
     */
    public static class SalesLowProductBean {
        private String total;
        private String name;

        public String getTotal() {
            return total;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Highest-sales brand entry; total is kept as text.
     */
    public static class SalesTopBrandBean {
        private String total;
        private String name;

        public String getTotal() {
            return total;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Highest-sales product entry, read through getters only.
     */
    public static class SalesTopProductBean {
        private String total;
        private String name;

        public String getTotal() {
            return total;
        }

        public String getName() {
            return name;
        }
    }
}
