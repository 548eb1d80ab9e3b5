/*
 * Describes one order record: header strings, a list of detail lines typed as
 * NewCashierConsumeList.ProListBean, a list of payments and a list of refunds. All of these are
 * read through getters that return the stored objects unchanged. No setters exist, so unset fields
 * read as null. The outer class and its three nested types implement Serializable; an instance
 * serializes only if the detail line type does too.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NewOrderListData implements Serializable {
    private String ordernum;
    private String isrefund;
    private List<NewCashierConsumeList.ProListBean> detail;
    private String truename;
    private String phone;
    private String manager_name;
    private String inputtime;
    /**
     * The spelling original_amout is the field name as declared; renaming it changes
     * getOriginal_amout and the class's serialized form.
     */
    private String original_amout;
    private String pay_amount;
    /**
     * Each PayListBean carries its own amount, so a total across payment methods must be summed by
     * the caller; nothing here checks that total against pay_amount.
     */
    private List<PayListBean> pay_list;
    private String code_discount;
    private String integral_pay;
    private List<RefundListBean> refund_list;
    private String note;
    private String id;
    private String shop_name;

    public String getOrdernum() {
        return ordernum;
    }

    public String getIsrefund() {
        return isrefund;
    }

    public List<NewCashierConsumeList.ProListBean> getDetail() {
        return detail;
    }

    public String getTruename() {
        return truename;
    }

    public String getPhone() {
        return phone;
    }

    public String getManager_name() {
        return manager_name;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getOriginal_amout() {
        return original_amout;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public List<PayListBean> getPay_list() {
        return pay_list;
    }

    public String getCode_discount() {
        return code_discount;
    }

    public String getIntegral_pay() {
        return integral_pay;
    }

    public List<RefundListBean> getRefund_list() {
        return refund_list;
    }

    public String getNote() {
        return note;
    }

    public String getId() {
        return id;
    }

    public String getShop_name() {
        return shop_name;
    }

    /**
     * One payment entry; paymoney, remain and counts are strings and are not parsed here.
     */
    public static class PayListBean implements Serializable {
        private String paytype;
        private String paymoney;
        private String name;
        private String remain;
        private String counts;

        public String getPaytype() {
            return paytype;
        }

        public String getPaymoney() {
            return paymoney;
        }

        public String getName() {
            return name;
        }

        public String getRemain() {
            return remain;
        }

        public String getCounts() {
            return counts;
        }
    }

    /**
     * A refund record with its own operator, time, note and thumb fields; it is a separate type
     * from RefundListBean, which holds only a pay type and an amount.
     */
    public static class RefundBean implements Serializable {
        private String name;
        private String paymoney;
        private String inputtime;
        private String manager_name;
        private String thumb;
        private String note;
        private String numbers;

        public String getName() {
            return name;
        }

        public String getPaymoney() {
            return paymoney;
        }

        public String getInputtime() {
            return inputtime;
        }

        public String getManager_name() {
            return manager_name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getNote() {
            return note;
        }

        public String getNumbers() {
            return numbers;
        }
    }

    public static class RefundListBean implements Serializable {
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
