/*
 * Read-only tree of payment totals split into five sections: member, cashier, books, deposit and
 * chart. Most sections hold one String per payment channel such as alipay, cash, pos, weixin and
 * petpay, while chart holds one small bean per channel, each with a single total. The field sets
 * differ from bean to bean, so adding a channel means touching each bean separately. Channel
 * amounts are text except six of the nine chart totals, which are double.
 */
package com.calmeno.clb.mvp.model.entity;

public class OrderManageBean {
    /**
     * Every top-level section defaults to null, so a chain such as getMember().getNewX().getCash()
     * needs a null check at each step.
     */
    private MemberBean member;
    private CashierBean cashier;
    private BooksBean books;
    private DepositBean deposit;
    private ChartBean chart;

    public MemberBean getMember() {
        return member;
    }

    public CashierBean getCashier() {
        return cashier;
    }

    public BooksBean getBooks() {
        return books;
    }

    public DepositBean getDeposit() {
        return deposit;
    }

    public ChartBean getChart() {
        return chart;
    }

    /**
     * This BooksBean, with expenses and income, is a different type from ChartBean.BooksBean;
     * inside ChartBean the simple name BooksBean refers to the nested one.
     */
    public static class BooksBean {
        private ExpensesBean expenses;
        private IncomeBean income;

        public ExpensesBean getExpenses() {
            return expenses;
        }

        public IncomeBean getIncome() {
            return income;
        }

        /**
         * ExpensesBean and IncomeBean declare the same six String fields in the same order but are
         * separate types, so values move between them only field by field.
         */
        public static class ExpensesBean {
            private String alipay;
            private String cash;
            private String pos;
            private String weixin;
            private String petpay;
            private String otherpay;

            public String getAlipay() {
                return alipay;
            }

            public String getCash() {
                return cash;
            }

            public String getPos() {
                return pos;
            }

            public String getWeixin() {
                return weixin;
            }

            public String getPetpay() {
                return petpay;
            }

            public String getOtherpay() {
                return otherpay;
            }
        }

        public static class IncomeBean {
            private String alipay;
            private String cash;
            private String pos;
            private String weixin;
            private String petpay;
            private String otherpay;

            public String getAlipay() {
                return alipay;
            }

            public String getCash() {
                return cash;
            }

            public String getPos() {
                return pos;
            }

            public String getWeixin() {
                return weixin;
            }

            public String getPetpay() {
                return petpay;
            }

            public String getOtherpay() {
                return otherpay;
            }
        }
    }

    /**
     * Cashier totals are split into payment and repayment, and the two beans use different field
     * sets.
     */
    public static class CashierBean {
        private PaymentBean payment;
        private RepaymentBean repayment;

        public PaymentBean getPayment() {
            return payment;
        }

        public RepaymentBean getRepayment() {
            return repayment;
        }

        public static class PaymentBean {
            private String alipay;
            private String cash;
            private String pos;
            private String weixin;
            private String petpay;
            private String otherpay;
            /**
             * facepay and scanpay are public with no getters, so callers read them as fields; the
             * same holds in RepaymentBean, ChartBean, DepositBean, NewBean and OldBean.
             */
            public String facepay;
            public String scanpay;

            public String getAlipay() {
                return alipay;
            }

            public String getCash() {
                return cash;
            }

            public String getPos() {
                return pos;
            }

            public String getWeixin() {
                return weixin;
            }

            public String getPetpay() {
                return petpay;
            }

            public String getOtherpay() {
                return otherpay;
            }
        }

        public static class RepaymentBean {
            private String alipay;
            private String cash;
            /**
             * RepaymentBean names this field other where PaymentBean uses otherpay, so code
             * reading both must call the matching getter.
             */
            private String other;
            private String pos;
            private String weixin;
            private String petpay;
            public String facepay;
            public String scanpay;

            public String getAlipay() {
                return alipay;
            }

            public String getCash() {
                return cash;
            }

            public String getOther() {
                return other;
            }

            public String getPos() {
                return pos;
            }

            public String getWeixin() {
                return weixin;
            }

            public String getPetpay() {
                return petpay;
            }
        }
    }

    /**
     * Each channel wraps its total in its own bean; alipay, books, cash, petpay, pos and wechat
     * totals are double and read 0.0 when unset, while facepay, scanpay and other totals are
     * String and read null, though each wrapper bean can itself be null.
     */
    public static class ChartBean {
        private AlipayBean alipay;
        private CashBean cash;
        /**
         * BooksBean here resolves to ChartBean.BooksBean, which has only a double total, not the
         * expenses and income of the outer BooksBean.
         */
        private BooksBean books;
        private PosBean pos;
        private WechatBean wechat;
        private PetpayBean petpay;
        /**
         * Public and getter-less like the other facepay and scanpay fields; this section names the
         * channel wechat, while the others use weixin.
         */
        public FacepayBean facepay;
        public ScanpayBean scanpay;
        private OtherBean other;

        public AlipayBean getAlipay() {
            return alipay;
        }

        public CashBean getCash() {
            return cash;
        }

        public BooksBean getBooks() {
            return books;
        }

        public PosBean getPos() {
            return pos;
        }

        public WechatBean getWechat() {
            return wechat;
        }

        public PetpayBean getPetpay() {
            return petpay;
        }

        public OtherBean getOther() {
            return other;
        }

        /**
         * A double total of 0.0 can't be told apart from a value that was never set, since a
         * primitive has no null.
         */
        public static class AlipayBean {
            private double total;

            public double getTotal() {
                return total;
            }
        }

        public static class BooksBean {
            private double total;

            public double getTotal() {
                return total;
            }
        }

        public static class CashBean {
            private double total;

            public double getTotal() {
                return total;
            }
        }

        /**
         * FacepayBean, OtherBean and ScanpayBean keep total as a String, so summing chart totals
         * needs parsing for these three only; alipay 120.5 plus a facepay total of 30 gives 150.5
         * only after the string is parsed.
         */
        public static class FacepayBean {
            private String total;

            public String getTotal() {
                return total;
            }
        }

        public static class OtherBean {
            private String total;

            public String getTotal() {
                return total;
            }
        }

        public static class PetpayBean {
            private double total;

            public double getTotal() {
                return total;
            }
        }

        public static class PosBean {
            private double total;

            public double getTotal() {
                return total;
            }
        }

        public static class ScanpayBean {
            private String total;

            public String getTotal() {
                return total;
            }
        }

        public static class WechatBean {
            private double total;

            public double getTotal() {
                return total;
            }
        }
    }

    /**
     * Deposit amounts per channel, with neither an otherpay nor a total field, unlike some sibling
     * beans.
     */
    public static class DepositBean {
        private String alipay;
        private String cash;
        private String petpay;
        private String weixin;
        private String pos;
        public String facepay;
        public String scanpay;

        public String getAlipay() {
            return alipay;
        }

        public String getCash() {
            return cash;
        }

        public String getPetpay() {
            return petpay;
        }

        public String getWeixin() {
            return weixin;
        }

        public String getPos() {
            return pos;
        }
    }

    /**
     * Member totals are split into new, old and refund beans; the new one is held in newX and read
     * with getNewX.
     */
    public static class MemberBean {
        private NewBean newX;
        private OldBean old;
        private RefundBean refund;

        public NewBean getNewX() {
            return newX;
        }

        public OldBean getOld() {
            return old;
        }

        public RefundBean getRefund() {
            return refund;
        }

        public static class NewBean {
            private String alipay;
            private String cash;
            private String pos;
            private String weixin;
            private String petpay;
            public String facepay;
            public String scanpay;
            /**
             * Among the member beans only NewBean carries a total; it is stored as text and not
             * computed from the channel fields here.
             */
            private String total;

            public String getAlipay() {
                return alipay;
            }

            public String getCash() {
                return cash;
            }

            public String getPos() {
                return pos;
            }

            public String getWeixin() {
                return weixin;
            }

            public String getPetpay() {
                return petpay;
            }

            public String getTotal() {
                return total;
            }
        }

        public static class OldBean {
            /**
             * OldBean alone has gzh and has no petpay, so one routine can't handle all the member
             * beans without per-bean cases.
             */
            private String gzh;
            private String alipay;
            private String cash;
            private String pos;
            public String facepay;
            public String scanpay;
            private String weixin;

            public String getGzh() {
                return gzh;
            }

            public String getAlipay() {
                return alipay;
            }

            public String getCash() {
                return cash;
            }

            public String getPos() {
                return pos;
            }

            public String getWeixin() {
                return weixin;
            }
        }

        /**
         * RefundBean holds only alipay, cash, otherpay and weixin, with no pos or petpay field.
         */
        public static class RefundBean {
            private String alipay;
            private String cash;
            private String otherpay;
            private String weixin;

            public String getAlipay() {
                return alipay;
            }

            public String getCash() {
                return cash;
            }

            public String getOtherpay() {
                return otherpay;
            }

            public String getWeixin() {
                return weixin;
            }
        }
    }
}
