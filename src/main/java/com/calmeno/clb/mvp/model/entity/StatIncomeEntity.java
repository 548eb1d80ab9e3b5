/*
 * Holds twelve groups of amounts, each in its own nested bean of nine double amounts that share
 * the same names, and has no behavior beyond getters and setters. A caller fills it by setting a
 * nested bean and reads an amount back through the matching pair of getters, such as
 * getCashier_payment().getCash(). The bean slots start as null and stay null until their setter
 * runs, so readers must check the outer getter before chaining into the inner one. Getters hand
 * out the stored reference itself, so changing an amount on a returned bean changes this entity's
 * state.
 */
package com.calmeno.clb.mvp.model.entity;

/**
 * The twelve slots pair up by name, payment with refund and income with expend, but nothing in the
 * class nets one against the other or totals them; any such arithmetic lives in callers.
 */
public class StatIncomeEntity {
    /**
     * Snake_case names are repeated verbatim in the accessor names, so renaming a slot means
     * changing the field, its getter and its setter together to keep the three aligned.
     */
    private CashierPaymentBean cashier_payment;
    /**
     * Typed as CashierRefundBean rather than CashierPaymentBean even though both classes hold
     * identical fields, so a payment bean cannot be stored here; its nine amounts would have to be
     * copied into a new refund bean.
     */
    private CashierRefundBean cashier_refund;
    private BooksIncomeBean books_income;
    private BooksExpendBean books_expend;
    /**
     * This slot holds a full nine-amount bean with a wechat amount of its own, so
     * getWechat_payment().getWechat() is a separate stored value from
     * getCashier_payment().getWechat().
     */
    private WechatPaymentBean wechat_payment;
    private WechatRefundBean wechat_refund;
    /**
     * card_payment and card_refund, like the other payment/refund pairs, are independent fields;
     * setting one leaves the other null or unchanged.
     */
    private CardPaymentBean card_payment;
    private CardRefundBean card_refund;
    /**
     * Like every slot here, foster_payment has its own bean type, so the compiler rejects a bean
     * made for any other slot; for example, setFoster_payment(new FosterRefundBean()) does not
     * compile.
     */
    private FosterPaymentBean foster_payment;
    private FosterRefundBean foster_refund;
    /**
     * appointment_payment is declared second to last, but declaration order carries no meaning for
     * the accessors, and no slot depends on another being set first.
     */
    private AppointmentPaymentBean appointment_payment;
    private AppointmentRefundBean appointment_refund;

    /**
     * Returns the stored reference, or null if setCashier_payment was never called; no default
     * bean is created, so getCashier_payment().getCash() on a fresh entity throws
     * NullPointerException.
     */
    public CashierPaymentBean getCashier_payment() {
        return cashier_payment;
    }

    /**
     * Stores the argument as given, null included, and replaces any earlier bean; the old bean's
     * amounts are neither copied nor merged, so they can no longer be reached through this entity.
     */
    public void setCashier_payment(CashierPaymentBean cashier_payment) {
        this.cashier_payment = cashier_payment;
    }

    public CashierRefundBean getCashier_refund() {
        return cashier_refund;
    }

    /**
     * The bean is kept by reference, so passing one refund bean to two entities makes them share
     * it, and a later setCash on it shows through both.
     */
    public void setCashier_refund(CashierRefundBean cashier_refund) {
        this.cashier_refund = cashier_refund;
    }

    public BooksIncomeBean getBooks_income() {
        return books_income;
    }

    public void setBooks_income(BooksIncomeBean books_income) {
        this.books_income = books_income;
    }

    /**
     * Reading an amount takes two steps, getBooks_expend() and then an inner getter such as
     * getCash(); the outer result must be null-checked first because this slot starts empty.
     */
    public BooksExpendBean getBooks_expend() {
        return books_expend;
    }

    public void setBooks_expend(BooksExpendBean books_expend) {
        this.books_expend = books_expend;
    }

    public WechatPaymentBean getWechat_payment() {
        return wechat_payment;
    }

    /**
     * Calling this with null empties the slot again, after which getWechat_payment returns null
     * exactly as it does on a new entity.
     */
    public void setWechat_payment(WechatPaymentBean wechat_payment) {
        this.wechat_payment = wechat_payment;
    }

    public WechatRefundBean getWechat_refund() {
        return wechat_refund;
    }

    public void setWechat_refund(WechatRefundBean wechat_refund) {
        this.wechat_refund = wechat_refund;
    }

    /**
     * A card_payment bean read here reflects every setter called on it since it was stored,
     * including calls made through other references to the same object.
     */
    public CardPaymentBean getCard_payment() {
        return card_payment;
    }

    public void setCard_payment(CardPaymentBean card_payment) {
        this.card_payment = card_payment;
    }

    /**
     * The bean handed out here is the live one, so getCard_refund().setPos(3.0) changes what this
     * entity reports afterwards without any call to setCard_refund.
     */
    public CardRefundBean getCard_refund() {
        return card_refund;
    }

    public void setCard_refund(CardRefundBean card_refund) {
        this.card_refund = card_refund;
    }

    public FosterPaymentBean getFoster_payment() {
        return foster_payment;
    }

    public void setFoster_payment(FosterPaymentBean foster_payment) {
        this.foster_payment = foster_payment;
    }

    public FosterRefundBean getFoster_refund() {
        return foster_refund;
    }

    public void setFoster_refund(FosterRefundBean foster_refund) {
        this.foster_refund = foster_refund;
    }

    /**
     * Like the other outer getters this one does no lazy creation, so a caller that wants to fill
     * amounts into an empty slot must first build an AppointmentPaymentBean and pass it to
     * setAppointment_payment.
     */
    public AppointmentPaymentBean getAppointment_payment() {
        return appointment_payment;
    }

    public void setAppointment_payment(AppointmentPaymentBean appointment_payment) {
        this.appointment_payment = appointment_payment;
    }

    public AppointmentRefundBean getAppointment_refund() {
        return appointment_refund;
    }

    /**
     * Last of the twelve setters; like the others it does no validation and no copying, so the
     * entity holds only what callers place in it.
     */
    public void setAppointment_refund(AppointmentRefundBean appointment_refund) {
        this.appointment_refund = appointment_refund;
    }

    /**
     * Nine amounts stored as primitive doubles, so an amount that was never set reads 0.0, not
     * null; a zero here looks the same whether it was set to 0.0 or never set at all.
     */
    public static class CashierPaymentBean {
        private double wechat;
        private double alipay;
        private double cash;
        private double pos;
        private double meituan;
        private double dazhong;
        private double koubei;
        /**
         * 'other' is one more stored amount beside the eight named ones; it is not computed as a
         * remainder, so it need not equal any total minus the other eight.
         */
        private double other;
        private double petpay;

        /**
         * Returns a copy of the primitive amount, so unlike the outer slot getters, nothing a
         * caller does with the result can alter this bean.
         */
        public double getWechat() {
            return wechat;
        }

        /**
         * Accepts any double, negatives, NaN and infinities included, because no range check is
         * made; setWechat(-5.0) followed by getWechat() returns -5.0.
         */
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

        /**
         * setMeituan and the other inner setters work the same way: one field is assigned and
         * nothing is returned, so calls cannot be chained.
         */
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
            this.petpay = petpay;
        }
    }

    /**
     * Has the same nine fields as CashierPaymentBean, but declares no shared superclass other than
     * Object and no common interface, so code reading amounts from both classes needs a separate
     * path or a copy for each.
     */
    public static class CashierRefundBean {
        private double wechat;
        private double alipay;
        private double cash;
        private double pos;
        private double meituan;
        private double dazhong;
        private double koubei;
        private double other;
        private double petpay;

        public double getWechat() {
            return wechat;
        }

        /**
         * Overwrites rather than adds: setWechat(10.0) then setWechat(5.0) leaves getWechat() at
         * 5.0, so accumulating several refunds into one amount is left to the caller.
         */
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

        /**
         * Refund amounts go in as given; storing a refund of 8.0 leaves the cash amount of any
         * CashierPaymentBean unchanged, since the two beans share no fields.
         */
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
            this.petpay = petpay;
        }
    }

    /**
     * Bean type of the books_income slot; a caller totalling it must add all nine getters itself,
     * so cash 30.0 and pos 20.0 with the rest left at 0.0 sum to 50.0.
     */
    public static class BooksIncomeBean {
        private double wechat;
        private double alipay;
        private double cash;
        private double pos;
        private double meituan;
        private double dazhong;
        private double koubei;
        private double other;
        private double petpay;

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
            this.petpay = petpay;
        }
    }

    /**
     * Bean type of the books_expend slot; its amounts are stored with whatever sign callers pass,
     * so an expense kept as 12.5 or as -12.5 is preserved exactly as given.
     */
    public static class BooksExpendBean {
        private double wechat;
        private double alipay;
        private double cash;
        private double pos;
        private double meituan;
        private double dazhong;
        private double koubei;
        private double other;
        private double petpay;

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
            this.petpay = petpay;
        }
    }

    /**
     * Bean type of the wechat_payment slot; despite the slot's name it carries all nine amounts,
     * alipay and cash included, each at 0.0 until set.
     */
    public static class WechatPaymentBean {
        private double wechat;
        private double alipay;
        private double cash;
        private double pos;
        private double meituan;
        private double dazhong;
        private double koubei;
        private double other;
        private double petpay;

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

        /**
         * A cash value set here is kept only in this WechatPaymentBean; it is independent of the
         * cash field in every other nested bean.
         */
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
            this.petpay = petpay;
        }
    }

    /**
     * Bean type of the wechat_refund slot; new WechatRefundBean() starts with all nine amounts at
     * 0.0, so an empty refund reads as zero for every amount.
     */
    public static class WechatRefundBean {
        private double wechat;
        private double alipay;
        private double cash;
        private double pos;
        private double meituan;
        private double dazhong;
        private double koubei;
        private double other;
        private double petpay;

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
            this.petpay = petpay;
        }
    }

    /**
     * Bean type of the card_payment slot; it has only the public no-argument constructor Java
     * supplies, so instances are built empty and filled one setter at a time.
     */
    public static class CardPaymentBean {
        private double wechat;
        private double alipay;
        private double cash;
        private double pos;
        private double meituan;
        private double dazhong;
        private double koubei;
        private double other;
        private double petpay;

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
            // setPos on a card bean keeps its value only in this instance; a fresh CardPaymentBean
            // reads 0.0 for pos again.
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
            this.petpay = petpay;
        }
    }

    /**
     * Bean type of the card_refund slot; as a static nested class it needs no StatIncomeEntity
     * instance, so new StatIncomeEntity.CardRefundBean() can be built and filled before it is
     * attached with setCard_refund.
     */
    public static class CardRefundBean {
        private double wechat;
        private double alipay;
        private double cash;
        private double pos;
        private double meituan;
        private double dazhong;
        private double koubei;
        private double other;
        private double petpay;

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
            this.petpay = petpay;
        }
    }

    /**
     * Bean type of the foster_payment slot; the same bean can be read before and after it is
     * attached, since setFoster_payment keeps the reference rather than a copy.
     */
    public static class FosterPaymentBean {
        private double wechat;
        private double alipay;
        private double cash;
        private double pos;
        private double meituan;
        private double dazhong;
        private double koubei;
        private double other;
        private double petpay;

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
            this.petpay = petpay;
        }
    }

    /**
     * Bean type of the foster_refund slot; nothing ties its amounts to those in FosterPaymentBean,
     * so a refund larger than the matching payment is stored without complaint.
     */
    public static class FosterRefundBean {
        private double wechat;
        private double alipay;
        private double cash;
        private double pos;
        private double meituan;
        private double dazhong;
        private double koubei;
        private double other;
        private double petpay;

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
            this.petpay = petpay;
        }
    }

    /**
     * Bean type of the appointment_payment slot; it overrides neither equals nor hashCode, so two
     * beans holding the same nine amounts still compare unequal with equals.
     */
    public static class AppointmentPaymentBean {
        private double wechat;
        private double alipay;
        private double cash;
        private double pos;
        private double meituan;
        private double dazhong;
        private double koubei;
        private double other;
        private double petpay;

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
            // setCash stores the exact double passed, so setCash(19.99) followed by getCash()
            // returns the same double that the literal 19.99 produces, with no rounding to cents.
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
            this.petpay = petpay;
        }
    }

    /**
     * Bean type of the appointment_refund slot and the last of the twelve; it has no toString
     * override, so printing it shows only the class name and hash code rather than its amounts.
     */
    public static class AppointmentRefundBean {
        private double wechat;
        private double alipay;
        private double cash;
        private double pos;
        private double meituan;
        private double dazhong;
        private double koubei;
        private double other;
        private double petpay;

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

        /**
         * Final setter of the last bean; like the others it only assigns, so setting an amount
         * here never changes the matching payment bean.
         */
        public void setPetpay(double petpay) {
            this.petpay = petpay;
        }
    }
}
