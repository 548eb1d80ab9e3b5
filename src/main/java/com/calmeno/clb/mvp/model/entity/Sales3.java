/*
 * Sales report with sales_amount, purchase_amount and profit totals and a list of order rows. Each
 * row (ListsBean) carries order, customer and card fields, a list of PaymentBean splits by paytype
 * and paymoney, refund fields and a detail string. The nested DetailBean describes a line with
 * gift flag, quantities, prices, ratio and a list of SellnameBean names. No field holds a
 * DetailBean directly, so turning detail into one is left to callers. Every value is a string, so
 * no total is checked against its rows here.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class Sales3 {
    private String sales_amount;
    private String purchase_amount;
    /**
     * profit arrives as its own string and is not computed from sales_amount and purchase_amount,
     * so the three can disagree without any check.
     */
    private String profit;
    private List<ListsBean> lists;

    public String getSales_amount() {
        return sales_amount;
    }

    public String getPurchase_amount() {
        return purchase_amount;
    }

    public String getProfit() {
        return profit;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean {
        private String ordernum;
        private String truename;
        private String phone;
        private String userid;
        private String card_log;
        /**
         * original_amout and order_amout keep this spelling in their names and getters, so any
         * lookup by name must use it exactly.
         */
        private String original_amout;
        private String order_amout;
        private String cardnumber;
        private String inputtime;
        /**
         * Payment is a list, so one order can carry several paytype and paymoney splits; it stays
         * null until filled.
         */
        private List<PaymentBean> payment;
        private String refund;
        private String note;
        /**
         * Refund state appears here as both refund and isrefund, and again as isrefund on each
         * DetailBean, all as unparsed strings.
         */
        private String isrefund;
        private String detail;
        private String id;

        public String getOrdernum() {
            return ordernum;
        }

        public String getTruename() {
            return truename;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserid() {
            return userid;
        }

        public String getCard_log() {
            return card_log;
        }

        public String getOriginal_amout() {
            return original_amout;
        }

        public String getOrder_amout() {
            return order_amout;
        }

        public String getCardnumber() {
            return cardnumber;
        }

        public String getInputtime() {
            return inputtime;
        }

        public List<PaymentBean> getPayment() {
            return payment;
        }

        public String getRefund() {
            return refund;
        }

        public String getNote() {
            return note;
        }

        public String getIsrefund() {
            return isrefund;
        }

        public String getDetail() {
            return detail;
        }

        public String getId() {
            return id;
        }

        public static class DetailBean {
            private String isgift;
            private String name;
            private String numbers;
            /**
             * Several SellnameBean entries can be attached to one line, and each holds only a
             * truename.
             */
            private List<SellnameBean> sellname;
            private String ratio;
            private String ori_price;
            private String prices;
            private String amount;
            private String isrefund;

            public String getIsgift() {
                return isgift;
            }

            public String getName() {
                return name;
            }

            public String getNumbers() {
                return numbers;
            }

            public List<SellnameBean> getSellname() {
                return sellname;
            }

            public String getRatio() {
                return ratio;
            }

            public String getOri_price() {
                return ori_price;
            }

            public String getPrices() {
                return prices;
            }

            public String getAmount() {
                return amount;
            }

            public String getIsrefund() {
                return isrefund;
            }

            public static class SellnameBean {
                private String truename;

                public String getTruename() {
                    return truename;
                }
            }
        }

        public static class PaymentBean {
            private String paytype;
            private String paymoney;

            public String getPaytype() {
                return paytype;
            }

            public String getPaymoney() {
                return paymoney;
            }
        }
    }
}
