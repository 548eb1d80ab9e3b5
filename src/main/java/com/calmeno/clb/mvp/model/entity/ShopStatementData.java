/*
 * Models a shop statement report as one root object with five sections: headline sales totals,
 * per-category sales figures, stock movement, member activity and staff commission. Each section
 * is a static nested class reached through the root's getters, and the sales and stock sections
 * nest further per-metric classes below them. Values come in two forms: the headline totals and
 * three stock blocks hold strings, while the rest hold floats. A missing float reads 0, but a
 * missing string or section reads null. No method computes anything; each value is stored and
 * returned exactly as set.
 */
package com.calmeno.clb.mvp.model.entity;

public class ShopStatementData {

    /**
     * base_data : {"sales_amount":"-52.69","sales_cost":"-26.11","sales_refund":"48.62","sales_commision":"48.62","sales_profit":"-31.75"}
     * sales_data : {"cost":{"refund":13.15,"service":13.15,"product":13.15,"living":13.15,"foster":13.15},"commision":{"refund":13.15,"service":13.15,"product":13.15,"living":13.15,"foster":13.15},"numbers":{"refund":13.15,"service":13.15,"product":13.15,"living":13.15,"foster":13.15},"amount":{"refund":13.15,"service":13.15,"product":13.15,"living":13.15,"foster":13.15},"profit":{"service":26.3,"product":26.3,"living":26.3,"foster":26.3},"order_numbers":30.54,"customer_price":6.93}
     * inventory : {"numbers":{"inbound":2.66,"outbound":21.81},"inventory_cost":{"inbound":2.66,"outbound":1},"goods_cost":{"product":"2.66","living":"21.81"},"inventory":{"product":"2.66","living":"21.81"},"advance_sale":{"product":"2.66","living":"21.81"}}
     * member : {"member_increase":1,"open_card":0,"member_consume":0,"member_consume_number":12,"member_recharge":13,"member_recharge_number":12,"refund_goods":12,"refund_money":143,"refund_card":0}
     * manager : {"commission":18,"numbers":20,"avg_conmmision":1.2}
     */

    private BaseDataBean base_data;
    /**
     * Null until set, so a chain such as getSales_data().getAmount().getService() must check each
     * level; a missing section throws on the next call.
     */
    private SalesDataBean sales_data;
    /**
     * Typed InventoryBeanX, not InventoryBean: the X class is the whole stock section, and
     * InventoryBean is only one nested block inside it.
     */
    private InventoryBeanX inventory;
    private MemberBean member;
    /**
     * Staff commission block; it reads null if never set, while its own float fields read 0.
     */
    private ManagerBean manager;

    /**
     * Returns the stored reference, so changes made through it show up in this statement too.
     */
    public BaseDataBean getBase_data() {
        return base_data;
    }

    public void setBase_data(BaseDataBean base_data) {
        this.base_data = base_data;
    }

    public SalesDataBean getSales_data() {
        return sales_data;
    }

    public void setSales_data(SalesDataBean sales_data) {
        this.sales_data = sales_data;
    }

    public InventoryBeanX getInventory() {
        return inventory;
    }

    public void setInventory(InventoryBeanX inventory) {
        this.inventory = inventory;
    }

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public ManagerBean getManager() {
        return manager;
    }

    public void setManager(ManagerBean manager) {
        this.manager = manager;
    }

    /**
     * Headline totals held as strings; the sample includes negative values, so parsing and
     * formatting must allow a leading minus sign.
     */
    public static class BaseDataBean {
        /**
         * sales_amount : -52.69----营业额
         * sales_cost : -26.11------销售成本
         * sales_refund : 48.62-------销售退款
         * sales_commision : 48.62--------销售提成
         * sales_profit : -31.75-----销售毛利
         */

        private String sales_amount;
        /**
         * Each total reads null when unset, and a null or empty string makes a plain numeric parse
         * throw, so check before converting.
         */
        private String sales_cost;
        private String sales_refund;
        private String sales_commision;
        private String sales_profit;

        public String getSales_amount() {
            return sales_amount;
        }

        public void setSales_amount(String sales_amount) {
            this.sales_amount = sales_amount;
        }

        public String getSales_cost() {
            return sales_cost;
        }

        public void setSales_cost(String sales_cost) {
            this.sales_cost = sales_cost;
        }

        public String getSales_refund() {
            return sales_refund;
        }

        public void setSales_refund(String sales_refund) {
            this.sales_refund = sales_refund;
        }

        public String getSales_commision() {
            return sales_commision;
        }

        public void setSales_commision(String sales_commision) {
            this.sales_commision = sales_commision;
        }

        public String getSales_profit() {
            return sales_profit;
        }

        public void setSales_profit(String sales_profit) {
            this.sales_profit = sales_profit;
        }
    }

    /**
     * Two levels: one nested object per metric, each holding one float per category. Profit alone
     * drops the refund category, so a loop over categories must treat it separately.
     */
    public static class SalesDataBean {
        /**
         * cost : {"refund":13.15,"service":13.15,"product":13.15,"living":13.15,"foster":13.15}
         * commision : {"refund":13.15,"service":13.15,"product":13.15,"living":13.15,"foster":13.15}
         * numbers : {"refund":13.15,"service":13.15,"product":13.15,"living":13.15,"foster":13.15}
         * amount : {"refund":13.15,"service":13.15,"product":13.15,"living":13.15,"foster":13.15}
         * profit : {"service":26.3,"product":26.3,"living":26.3,"foster":26.3}
         * order_numbers : 30.54
         * customer_price : 6.93
         */

        private CostBean cost;
        private CommisionBean commision;
        private NumbersBean numbers;
        private AmountBean amount;
        private ProfitBean profit;
        /**
         * Order count kept as float; (int) 30.54f gives 30 while Math.round(30.54f) gives 31, so
         * choose a rounding before display.
         */
        private float order_numbers;
        /**
         * Average per customer as float; format to two decimals for display, since a float keeps
         * only about seven significant digits.
         */
        private float customer_price;

        /**
         * Like every section getter here, returns null if the block was never set.
         */
        public NumbersBean getNumbers() {
            return numbers;
        }

        public void setNumbers(NumbersBean numbers) {
            this.numbers = numbers;
        }

        public AmountBean getAmount() {
            return amount;
        }

        public void setAmount(AmountBean amount) {
            this.amount = amount;
        }

        public CostBean getCost() {
            return cost;
        }

        public void setCost(CostBean cost) {
            this.cost = cost;
        }

        public CommisionBean getCommision() {
            return commision;
        }

        public void setCommision(CommisionBean commision) {
            this.commision = commision;
        }

        public ProfitBean getProfit() {
            return profit;
        }

        public void setProfit(ProfitBean profit) {
            this.profit = profit;
        }

        public float getOrder_numbers() {
            return order_numbers;
        }

        public void setOrder_numbers(float order_numbers) {
            this.order_numbers = order_numbers;
        }

        public float getCustomer_price() {
            return customer_price;
        }

        public void setCustomer_price(float customer_price) {
            this.customer_price = customer_price;
        }

        /**
         * Per-category cost figures. The five metric classes share this exact shape but are
         * separate types, so shared logic cannot take one parameter type and must be written once
         * per class.
         */
        public static class CostBean {
            /**
             * refund : 13.15
             * service : 13.15
             * product : 13.15
             * living : 13.15
             * foster : 13.15
             */

            private float refund;
            /**
             * Floats default to 0 when never set, so an absent category cannot be told apart from
             * a real zero.
             */
            private float service;
            private float product;
            private float living;
            private float foster;

            public float getProduct() {
                return product;
            }

            public void setProduct(float product) {
                this.product = product;
            }

            public float getService() {
                return service;
            }

            public void setService(float service) {
                this.service = service;
            }

            public float getLiving() {
                return living;
            }

            public void setLiving(float living) {
                this.living = living;
            }

            public float getFoster() {
                return foster;
            }

            public void setFoster(float foster) {
                this.foster = foster;
            }

            /**
             * Refund is declared first but exposed last; ProfitBean has no matching field or
             * accessor.
             */
            public float getRefund() {
                return refund;
            }

            public void setRefund(float refund) {
                this.refund = refund;
            }

        }

        /**
         * Commission per category, with the same five float slots as CostBean but as a distinct
         * type.
         */
        public static class CommisionBean {
            /**
             * refund : 13.15
             * service : 13.15
             * product : 13.15
             * living : 13.15
             * foster : 13.15
             */

            private float refund;
            private float service;
            private float product;
            private float living;
            private float foster;

            public float getProduct() {
                return product;
            }

            public void setProduct(float product) {
                this.product = product;
            }

            public float getService() {
                return service;
            }

            public void setService(float service) {
                this.service = service;
            }

            public float getLiving() {
                return living;
            }

            public void setLiving(float living) {
                this.living = living;
            }

            public float getFoster() {
                return foster;
            }

            public void setFoster(float foster) {
                this.foster = foster;
            }

            public float getRefund() {
                return refund;
            }

            public void setRefund(float refund) {
                this.refund = refund;
            }
        }

        /**
         * Per-category counts stored as floats; the sample carries fractions, so display code
         * decides how to round rather than assuming whole numbers.
         */
        public static class NumbersBean {
            /**
             * refund : 13.15
             * service : 13.15
             * product : 13.15
             * living : 13.15
             * foster : 13.15
             */

            private float refund;
            private float service;
            private float product;
            private float living;
            private float foster;

            public float getProduct() {
                return product;
            }

            public void setProduct(float product) {
                this.product = product;
            }

            public float getService() {
                return service;
            }

            public void setService(float service) {
                this.service = service;
            }

            public float getLiving() {
                return living;
            }

            public void setLiving(float living) {
                this.living = living;
            }

            public float getFoster() {
                return foster;
            }

            public void setFoster(float foster) {
                this.foster = foster;
            }

            public float getRefund() {
                return refund;
            }

            public void setRefund(float refund) {
                this.refund = refund;
            }
        }

        /**
         * Sales amount per category; a value like 13.15 is stored as the nearest float, about
         * 13.1499996, so round sums before showing them.
         */
        public static class AmountBean {
            /**
             * refund : 13.15
             * service : 13.15
             * product : 13.15
             * living : 13.15
             * foster : 13.15
             */

            private float refund;
            private float service;
            private float product;
            private float living;
            private float foster;

            public float getProduct() {
                return product;
            }

            public void setProduct(float product) {
                this.product = product;
            }

            public float getService() {
                return service;
            }

            public void setService(float service) {
                this.service = service;
            }

            public float getLiving() {
                return living;
            }

            public void setLiving(float living) {
                this.living = living;
            }

            public float getFoster() {
                return foster;
            }

            public void setFoster(float foster) {
                this.foster = foster;
            }

            public float getRefund() {
                return refund;
            }

            public void setRefund(float refund) {
                this.refund = refund;
            }
        }

        /**
         * Profit per category with only four slots; unlike the other four metric classes, it has
         * no refund field or accessor.
         */
        public static class ProfitBean {
            /**
             * service : 26.3
             * product : 26.3
             * living : 26.3
             * foster : 26.3
             */

            private float service;
            private float product;
            private float living;
            private float foster;

            public float getProduct() {
                return product;
            }

            public void setProduct(float product) {
                this.product = product;
            }

            public float getService() {
                return service;
            }

            public void setService(float service) {
                this.service = service;
            }

            public float getLiving() {
                return living;
            }

            public void setLiving(float living) {
                this.living = living;
            }

            public float getFoster() {
                return foster;
            }

            public void setFoster(float foster) {
                this.foster = foster;
            }
        }
    }

    /**
     * Stock section. Its first two blocks hold inbound and outbound floats, and its last three
     * hold product and living values as strings, so the two groups need different handling.
     */
    public static class InventoryBeanX {
        /**
         * numbers : {"inbound":2.66,"outbound":21.81}
         * inventory_cost : {"inbound":2.66,"outbound":1}
         * goods_cost : {"product":"2.66","living":"21.81"}
         * inventory : {"product":"2.66","living":"21.81"}
         * advance_sale : {"product":"2.66","living":"21.81"}
         */

        private NumbersBeanX numbers;
        /**
         * Inbound and outbound costs; reads null if the block was never set.
         */
        private InventoryCostBean inventory_cost;
        /**
         * Goods cost block of strings; parse before doing arithmetic with the float blocks above.
         */
        private GoodsCostBean goods_cost;
        private InventoryBean inventory;
        private AdvanceSaleBean advance_sale;

        public NumbersBeanX getNumbers() {
            return numbers;
        }

        public void setNumbers(NumbersBeanX numbers) {
            this.numbers = numbers;
        }

        public InventoryCostBean getInventory_cost() {
            return inventory_cost;
        }

        public void setInventory_cost(InventoryCostBean inventory_cost) {
            this.inventory_cost = inventory_cost;
        }

        public GoodsCostBean getGoods_cost() {
            return goods_cost;
        }

        public void setGoods_cost(GoodsCostBean goods_cost) {
            this.goods_cost = goods_cost;
        }

        public InventoryBean getInventory() {
            return inventory;
        }

        public void setInventory(InventoryBean inventory) {
            this.inventory = inventory;
        }

        public AdvanceSaleBean getAdvance_sale() {
            return advance_sale;
        }

        public void setAdvance_sale(AdvanceSaleBean advance_sale) {
            this.advance_sale = advance_sale;
        }

        /**
         * Inbound and outbound quantities; an unrelated type to SalesDataBean.NumbersBean despite
         * the similar name, with entirely different fields.
         */
        public static class NumbersBeanX {
            /**
             * inbound : 2.66
             * outbound : 21.81
             */

            private float inbound;
            /**
             * Stored as floats, so 0 stands for both a real zero and a value never set.
             */
            private float outbound;

            public float getInbound() {
                return inbound;
            }

            public void setInbound(float inbound) {
                this.inbound = inbound;
            }

            public float getOutbound() {
                return outbound;
            }

            public void setOutbound(float outbound) {
                this.outbound = outbound;
            }
        }

        /**
         * Same two slots as NumbersBeanX but holding costs; the two classes are not
         * interchangeable types.
         */
        public static class InventoryCostBean {
            /**
             * inbound : 2.66
             * outbound : 1
             */

            private float inbound;
            private float outbound;

            public float getInbound() {
                return inbound;
            }

            public void setInbound(float inbound) {
                this.inbound = inbound;
            }

            public float getOutbound() {
                return outbound;
            }

            public void setOutbound(float outbound) {
                this.outbound = outbound;
            }
        }

        /**
         * Goods cost as strings with only product and living slots; there is no service or foster
         * entry here.
         */
        public static class GoodsCostBean {
            /**
             * product : 2.66
             * living : 21.81
             */

            private String product;
            private String living;

            public String getProduct() {
                return product;
            }

            public void setProduct(String product) {
                this.product = product;
            }

            public String getLiving() {
                return living;
            }

            public void setLiving(String living) {
                this.living = living;
            }
        }

        /**
         * Stock-on-hand block with product and living strings; it is distinct from the enclosing
         * InventoryBeanX despite the similar name.
         */
        public static class InventoryBean {
            /**
             * product : 2.66
             * living : 21.81
             */

            private String product;
            private String living;

            public String getProduct() {
                return product;
            }

            public void setProduct(String product) {
                this.product = product;
            }

            public String getLiving() {
                return living;
            }

            public void setLiving(String living) {
                this.living = living;
            }
        }

        /**
         * Advance-sale values for product and living as strings; they read null when unset, unlike
         * the float blocks above.
         */
        public static class AdvanceSaleBean {
            /**
             * product : 2.66
             * living : 21.81
             */

            private String product;
            private String living;

            public String getProduct() {
                return product;
            }

            public void setProduct(String product) {
                this.product = product;
            }

            public String getLiving() {
                return living;
            }

            public void setLiving(String living) {
                this.living = living;
            }
        }
    }

    /**
     * Member activity figures, all floats, including counts such as open_card; cast or round them
     * before showing whole numbers.
     */
    public static class MemberBean {
        /**
         * member_increase : 1
         * open_card : 0
         * member_consume : 0
         * member_consume_number : 12
         * member_recharge : 13
         * member_recharge_number : 12
         * refund_goods : 12-----会员退货
         * refund_money : 143
         * refund_card : 0-----会员退卡
         */

        private float member_increase;//: "会员增长",
        private float open_card;//: "开卡数量"
        private float member_consume;//: "会员消费",
        private float member_consume_number;//: "会员消费笔数"
        private float member_recharge;//: "会员充值"
        private float member_recharge_number;//: "会员充值笔数"
        /**
         * Goods refunds, money refunds and card refunds are three separate floats; no total is
         * kept or computed here.
         */
        private float refund_goods;//: "会员退货",
        private float refund_money;//: "会员退款"
        private float refund_card;//: "会员退卡"

        public float getMember_increase() {
            return member_increase;
        }

        public void setMember_increase(float member_increase) {
            this.member_increase = member_increase;
        }

        public float getOpen_card() {
            return open_card;
        }

        public void setOpen_card(float open_card) {
            this.open_card = open_card;
        }

        public float getMember_consume() {
            return member_consume;
        }

        public void setMember_consume(float member_consume) {
            this.member_consume = member_consume;
        }

        public float getMember_consume_number() {
            return member_consume_number;
        }

        public void setMember_consume_number(float member_consume_number) {
            this.member_consume_number = member_consume_number;
        }

        public float getMember_recharge() {
            return member_recharge;
        }

        public void setMember_recharge(float member_recharge) {
            this.member_recharge = member_recharge;
        }

        public float getMember_recharge_number() {
            return member_recharge_number;
        }

        public void setMember_recharge_number(float member_recharge_number) {
            this.member_recharge_number = member_recharge_number;
        }

        public float getRefund_goods() {
            return refund_goods;
        }

        public void setRefund_goods(float refund_goods) {
            this.refund_goods = refund_goods;
        }

        public float getRefund_card() {
            return refund_card;
        }

        public void setRefund_card(float refund_card) {
            this.refund_card = refund_card;
        }

        /**
         * Accessors for refund_money come after refund_card, out of field order; nothing depends
         * on that order.
         */
        public float getRefund_money() {
            return refund_money;
        }

        public void setRefund_money(float refund_money) {
            this.refund_money = refund_money;
        }
    }

    /**
     * Staff commission summary; the average is stored as set rather than derived from the other
     * two fields.
     */
    public static class ManagerBean {
        /**
         * commission : 18
         * numbers : 20
         * avg_conmmision : 1.2
         */

        private float commission;//:"员工提成"
        private float numbers;//:"提成单量"
        private float avg_conmmision;//:"平均提成"

        public float getCommission() {
            return commission;
        }

        public void setCommission(float commission) {
            this.commission = commission;
        }

        public float getNumbers() {
            return numbers;
        }

        public void setNumbers(float numbers) {
            this.numbers = numbers;
        }

        /**
         * Returns the stored float unchanged, 0 if never set.
         */
        public float getAvg_conmmision() {
            return avg_conmmision;
        }

        public void setAvg_conmmision(float avg_conmmision) {
            this.avg_conmmision = avg_conmmision;
        }
    }
}
