/*
 * Models a stock analysis split into a stock-in section and a stock-out section, each holding a
 * top list and a low list of name and quantity pairs. StockInBean and StockOutBean have the same
 * shape but use separate element types (TopBean and LowBean versus TopBeanX and LowBeanX), so a
 * list from one section cannot be assigned to the other. All values are strings, and no field has
 * a setter.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class InventorySalesAnalysis {
    private StockInBean stock_in;
    private StockOutBean stock_out;

    public StockInBean getStock_in() {
        return stock_in;
    }

    public StockOutBean getStock_out() {
        return stock_out;
    }

    /**
     * Stock-in section; both lists stay null until filled from outside, so callers should check
     * them before iterating.
     */
    public static class StockInBean {
        private List<TopBean> top;
        private List<LowBean> low;

        public List<TopBean> getTop() {
            return top;
        }

        public List<LowBean> getLow() {
            return low;
        }

        public static class LowBean {
            private String numbers;
            private String name;

            public String getNumbers() {
                return numbers;
            }

            public String getName() {
                return name;
            }
        }

        public static class TopBean {
            private String numbers;
            private String name;

            public String getNumbers() {
                return numbers;
            }

            public String getName() {
                return name;
            }
        }
    }

    /**
     * Stock-out section, matching StockInBean field for field but with its own element classes.
     */
    public static class StockOutBean {
        private List<TopBeanX> top;
        private List<LowBeanX> low;

        public List<TopBeanX> getTop() {
            return top;
        }

        public List<LowBeanX> getLow() {
            return low;
        }

        public static class LowBeanX {
            private String numbers;
            private String name;

            public String getNumbers() {
                return numbers;
            }

            public String getName() {
                return name;
            }
        }

        public static class TopBeanX {
            private String numbers;
            private String name;

            public String getNumbers() {
                return numbers;
            }

            public String getName() {
                return name;
            }
        }
    }
}
