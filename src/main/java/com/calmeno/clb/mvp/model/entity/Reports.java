/*
 * Mirrors a report for one period: the period bounds, the turnover, cost, revenue and profit
 * figures as public strings, and six nested objects that break totals down by channel or kind.
 * Each nested type is a static class of public strings, and only PayMent nests a further object, a
 * CikaSum. Nothing is computed here: every total arrives ready, and the samples show how the
 * totals relate.
 */
package com.calmeno.clb.mvp.model.entity;

public class Reports {

    /**
     * endtime : 2018-04-30
     * begintime : 2018-04-01
     * product_turnover : 3664.00
     * server_turnover : 7986.00
     * other_turnover : 0.00
     * purchase_amount : 20  采购费用
     * discount_amount : -611.10 优惠减少收入
     * total_turnover : 11650.90 营业额
     * operating_costs : 5788.10 运营费用
     * total_costs : 5788.10  总成本
     * total_revenue : 7986.00 总收入
     * total_spending : 0.00 总支出
     * profit : 5862.80 利润
     * repayment_total : 11219
     * repayment : {"cash":"9834","pos":"617","weixin":"352","alipay":"0","cika":"0","zhk":"416","cika_count":"0","member":"0","petpay":"0","other":"0"}
     * payment : {"cash":"0","weixin":"0","alipay":"0","pos":"0","cika":"0","diaobo":"0","unknown":"0","member":"0","cikasum":{"count":"0","money":"0"},"otherpay":"0","petpay":"0","total":"0"}
     * foster : {"income":"0","disburse":"0","profit":"0","deposit":0}
     * receive : {"total":"9033.00","retail":"0","member":"9033.00"}
     * decrease : {"consume":"0","use":"0","reject":"0","other":"972.87","gift":"1812.00","integral":"0","total":"2784.87"}
     * commision : {"server":"0.00","product":"0","total":"0"}
     */

    public String endtime;
    /**
     * begintime and endtime bound the period as date text and are not parsed here.
     */
    public String begintime;
    public String product_turnover;
    public String server_turnover;
    public String other_turnover;
    public String purchase_amount;
    public String discount_amount;
    public String total_turnover;
    public String operating_costs;
    public String total_costs;
    public String total_revenue;
    public String total_spending;
    /**
     * In the sample, profit equals total_turnover minus total_costs: 11650.90 - 5788.10 = 5862.80.
     * The value is not recalculated here.
     */
    public String profit;
    /**
     * In the sample this is the sum of the repayment fields, 9834 + 617 + 352 + 416 = 11219, with
     * the rest at 0; nothing here enforces it.
     */
    public String repayment_total;
    /**
     * Each nested breakdown may be null when the source omits it, so check it before reading its
     * fields.
     */
    public RepayMent repayment;
    public PayMent payment;
    public Foster foster;
    public Receive receive;
    /**
     * Its total is carried in the data, not summed from its fields here.
     */
    public Decrease decrease;
    public Commision commision;

    /**
     * Per-channel repayment figures; in the sample they add up to repayment_total.
     */
    public static class RepayMent {
        /**
         * cash : 9834
         * pos : 617
         * weixin : 352
         * alipay : 0
         * cika : 0
         * zhk : 416
         * cika_count : 0
         * member : 0
         * petpay : 0
         * other : 0
         */

        public String cash;
        public String pos;
        public String weixin;
        public String alipay;
        public String cika;
        public String zhk;
        public String cika_count;
        public String member;
        public String petpay;
        public String other;

    }

    /**
     * Payment figures with their own total field; cikasum is a nested object rather than a string.
     */
    public static class PayMent {
        /**
         * cash : 0
         * weixin : 0
         * alipay : 0
         * pos : 0
         * cika : 0
         * diaobo : 0
         * unknown : 0
         * member : 0
         * cikasum : {"count":"0","money":"0"}
         * otherpay : 0
         * petpay : 0
         * total : 0
         */

        public String cash;
        public String weixin;
        public String alipay;
        public String pos;
        public String diaobo;
        public String unknown;
        public String member;
        /**
         * Check that this object is not null before reading its count or money.
         */
        public CikaSum cikasum;
        public String otherpay;
        public String petpay;
        public String total;

    }

    public static class Foster {
        /**
         * income : 0
         * disburse : 0
         * profit : 0
         * deposit : 0
         */

        public String income;
        public String disburse;
        public String profit;
        public String deposit;

    }

    /**
     * In the sample, total equals retail plus member: 0 + 9033.00 = 9033.00.
     */
    public static class Receive {
        /**
         * total : 9033.00
         * retail : 0
         * member : 9033.00
         */

        public String total;
        public String retail;
        public String member;

    }

    /**
     * In the sample, total is the sum of the other six fields: 972.87 + 1812.00 = 2784.87, with
     * the rest at 0.
     */
    public static class Decrease {
        /**
         * consume : 0
         * use : 0
         * reject : 0
         * other : 972.87
         * gift : 1812.00
         * integral : 0
         * total : 2784.87
         */

        public String consume;
        public String use;
        public String reject;
        public String other;
        public String gift;
        public String integral;
        public String total;

    }

    /**
     * In the sample, total matches server plus product, all zero.
     */
    public static class Commision {
        /**
         * server : 0.00
         * product : 0
         * total : 0
         */

        public String server;
        public String product;
        public String total;

    }

    /**
     * Declared in Reports rather than inside PayMent, but in the code here it is used only as
     * PayMent.cikasum.
     */
    public static class CikaSum {
        /**
         * count : 0
         * money : 0
         */

        public String count;
        public String money;

    }



}
