/*
 * Marketing analysis split into a product section and a brand section, each holding four ranked
 * lists: sales top, sales low, profit top and profit low. Each list element is a total and name
 * string pair, but product lists use SalesTopBean and similar while brand lists use the X-suffixed
 * classes, so a product list cannot be assigned to a brand field. All fields have getters only and
 * stay null until filled from outside. For example, the highest-profit brands are read through
 * getBrand().getProfit_top().
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class MarketingAnalysisData {
    private ProductBean product;
    private BrandBean brand;

    public ProductBean getProduct() {
        return product;
    }

    public BrandBean getBrand() {
        return brand;
    }

    /**
     * Brand section; any of its four lists may be null, so callers should check each before use.
     */
    public static class BrandBean {
        private List<SalesTopBeanX> sales_top;
        private List<SalesLowBeanX> sales_low;
        private List<ProfitTopBeanX> profit_top;
        private List<ProfitLowBeanX> profit_low;

        public List<SalesTopBeanX> getSales_top() {
            return sales_top;
        }

        public List<SalesLowBeanX> getSales_low() {
            return sales_low;
        }

        public List<ProfitTopBeanX> getProfit_top() {
            return profit_top;
        }

        public List<ProfitLowBeanX> getProfit_low() {
            return profit_low;
        }

        /**
         * Lowest-profit brand entry; total is a string, not a number.
         */
        public static class ProfitLowBeanX {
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
         * Highest-profit brand entry with a string total and name.
         */
        public static class ProfitTopBeanX {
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
         * Lowest-sales brand entry; total needs parsing for arithmetic.
         */
        public static class SalesLowBeanX {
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
         * Highest-sales brand entry, read through getters only.
         */
        public static class SalesTopBeanX {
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

    /**
     * Product section, matching BrandBean list for list with its own element classes.
     */
    public static class ProductBean {
        private List<SalesTopBean> sales_top;
        private List<SalesLowBean> sales_low;
        private List<ProfitTopBean> profit_top;
        private List<ProfitLowBean> profit_low;

        public List<SalesTopBean> getSales_top() {
            return sales_top;
        }

        public List<SalesLowBean> getSales_low() {
            return sales_low;
        }

        public List<ProfitTopBean> getProfit_top() {
            return profit_top;
        }

        public List<ProfitLowBean> getProfit_low() {
            return profit_low;
        }

        /**
         * Lowest-profit product entry; total is kept as text.
         */
        public static class ProfitLowBean {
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
        public static class ProfitTopBean {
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
         * Lowest-sales product entry; total must be parsed before comparing.
         */
        public static class SalesLowBean {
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
         * Highest-sales product entry, same shape as the other seven element classes.
         */
        public static class SalesTopBean {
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
}
