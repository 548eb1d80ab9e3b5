/*
 * Holds the same twelve named slots as the other income entity, but every slot uses one shared
 * nested bean type, which adds a tenth amount, ele, to the nine named amounts. Because the slot
 * types are interchangeable, one bean instance can be stored in several slots, and since the
 * setters keep the reference, a change made through one getter shows through the others. Unset
 * slots are null and unset amounts read 0.0.
 */
package com.calmeno.clb.mvp.model.entity;

/**
 * Its nested CashierPaymentBean is a separate class from the one with the same name nested in
 * StatIncomeEntity, so code using both must qualify each by its outer class, and neither converts
 * to the other.
 */
public class StatIncomePhoneEntity {

    private CashierPaymentBean cashier_payment;
    /**
     * cashier_refund also uses the payment bean type, so the type no longer tells a refund slot
     * from a payment slot; only the field and accessor names do.
     */
    private CashierPaymentBean cashier_refund;
    private CashierPaymentBean books_income;
    private CashierPaymentBean books_expend;
    private CashierPaymentBean wechat_payment;
    private CashierPaymentBean wechat_refund;
    private CashierPaymentBean card_payment;
    private CashierPaymentBean card_refund;
    private CashierPaymentBean foster_payment;
    private CashierPaymentBean foster_refund;
    private CashierPaymentBean appointment_payment;
    private CashierPaymentBean appointment_refund;

    /**
     * Returns the stored bean or null; no bean is created on demand, so callers chaining into
     * getEle() or another amount must null-check first.
     */
    public CashierPaymentBean getCashier_payment() {
        return cashier_payment;
    }

    public void setCashier_payment(CashierPaymentBean cashier_payment) {
        this.cashier_payment = cashier_payment;
    }

    public CashierPaymentBean getCashier_refund() {
        return cashier_refund;
    }

    /**
     * Any CashierPaymentBean is accepted, including one already held by another slot;
     * setCashier_refund(getCashier_payment()) makes both getters return the same object.
     */
    public void setCashier_refund(CashierPaymentBean cashier_refund) {
        this.cashier_refund = cashier_refund;
    }

    public CashierPaymentBean getBooks_income() {
        return books_income;
    }

    public void setBooks_income(CashierPaymentBean books_income) {
        this.books_income = books_income;
    }

    public CashierPaymentBean getBooks_expend() {
        return books_expend;
    }

    public void setBooks_expend(CashierPaymentBean books_expend) {
        this.books_expend = books_expend;
    }

    public CashierPaymentBean getWechat_payment() {
        return wechat_payment;
    }

    public void setWechat_payment(CashierPaymentBean wechat_payment) {
        this.wechat_payment = wechat_payment;
    }

    public CashierPaymentBean getWechat_refund() {
        return wechat_refund;
    }

    public void setWechat_refund(CashierPaymentBean wechat_refund) {
        this.wechat_refund = wechat_refund;
    }

    public CashierPaymentBean getCard_payment() {
        return card_payment;
    }

    public void setCard_payment(CashierPaymentBean card_payment) {
        this.card_payment = card_payment;
    }

    public CashierPaymentBean getCard_refund() {
        return card_refund;
    }

    public void setCard_refund(CashierPaymentBean card_refund) {
        this.card_refund = card_refund;
    }

    public CashierPaymentBean getFoster_payment() {
        return foster_payment;
    }

    public void setFoster_payment(CashierPaymentBean foster_payment) {
        this.foster_payment = foster_payment;
    }

    public CashierPaymentBean getFoster_refund() {
        return foster_refund;
    }

    public void setFoster_refund(CashierPaymentBean foster_refund) {
        this.foster_refund = foster_refund;
    }

    public CashierPaymentBean getAppointment_payment() {
        return appointment_payment;
    }

    public void setAppointment_payment(CashierPaymentBean appointment_payment) {
        this.appointment_payment = appointment_payment;
    }

    public CashierPaymentBean getAppointment_refund() {
        return appointment_refund;
    }

    public void setAppointment_refund(CashierPaymentBean appointment_refund) {
        this.appointment_refund = appointment_refund;
    }

    /**
     * Ten amounts stored as primitive doubles: the nine whose names match the amounts in
     * StatIncomeEntity's nested beans, plus ele, all reading 0.0 until set.
     */
    public static class CashierPaymentBean {
        private double wechat;
        private double alipay;
        private double cash;
        private double pos;
        private double meituan;
        private double dazhong;
        private double koubei;
        private double other;
        private double petpay;
        /**
         * The explicit = 0 gives the same value a double field gets by default, so on an unset
         * bean ele reads 0.0 like the other nine.
         */
        private double ele = 0;

        /**
         * getEle and setEle are the only accessor pair this bean has beyond the nine that
         * StatIncomeEntity's beans also declare.
         */
        public double getEle() {
            return ele;
        }

        public void setEle(double ele) {
            this.ele = ele;
        }

        public double getWechat() {
            return wechat;
        }

        public void setWechat(double wechat) {
            this.wechat = wechat;
        }

        public double getAlipay() {
            return alipay;
        }

        public void setAlipay(double alipay) {
            this.alipay = alipay;
        }

        public double getCash() {
            return cash;
        }

        public void setCash(double cash) {
            this.cash = cash;
        }

        public double getPos() {
            return pos;
        }

        public void setPos(double pos) {
            this.pos = pos;
        }

        public double getMeituan() {
            return meituan;
        }

        public void setMeituan(double meituan) {
            this.meituan = meituan;
        }

        public double getDazhong() {
            return dazhong;
        }

        public void setDazhong(double dazhong) {
            this.dazhong = dazhong;
        }

        public double getKoubei() {
            return koubei;
        }

        public void setKoubei(double koubei) {
            this.koubei = koubei;
        }

        public double getOther() {
            return other;
        }

        public void setOther(double other) {
            this.other = other;
        }

        public double getPetpay() {
            return petpay;
        }

        public void setPetpay(double petpay) {
            // Stores the amount as given, with no range check, as every setter in this bean does.
            this.petpay = petpay;
        }
    }
}
