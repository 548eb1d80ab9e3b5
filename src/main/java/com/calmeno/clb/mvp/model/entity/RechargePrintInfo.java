/*
 * Groups what a recharge receipt needs in three parts: print settings, the recharge record and the
 * member's details. Each part is a static nested bean reached through its getter and setter. The
 * class formats nothing: the is_* switches in PrintConfigBean are only stored, and applying them
 * to the other two beans is left to the code that prints. Every value, switches and amounts alike,
 * is a String, and any part may be null when the source leaves it out, so each part needs a check
 * before use.
 */
package com.calmeno.clb.mvp.model.entity;

public class RechargePrintInfo {

    /**
     * The getters return the nested beans by reference and the beans are mutable, so setting a
     * value on a returned bean changes this object.
     */
    private PrintConfigBean print_config;
    private RechargeRecordBean recharge_record;
    private MemberInfoBean member_info;

    /**
     * Returns the stored bean itself, or null until it has been set.
     */
    public PrintConfigBean getPrint_config() {
        return print_config;
    }

    public void setPrint_config(PrintConfigBean print_config) {
        this.print_config = print_config;
    }

    public RechargeRecordBean getRecharge_record() {
        return recharge_record;
    }

    public void setRecharge_record(RechargeRecordBean recharge_record) {
        this.recharge_record = recharge_record;
    }

    public MemberInfoBean getMember_info() {
        return member_info;
    }

    public void setMember_info(MemberInfoBean member_info) {
        this.member_info = member_info;
    }

    /**
     * Receipt settings made of eleven is_* switches plus four content fields: title, mark, logo
     * and qrcode. The switches hold "0" or "1" in the sample, so a check compares text rather than
     * a boolean. A switch that is missing from the source stays null.
     */
    public static class PrintConfigBean {
        /**
         * is_logo : 0
         * is_date : 1
         * is_saler : 1
         * is_user_name : 1
         * is_user_phone : 0
         * is_cardnum : 0
         * is_integral : 1
         * is_need_pay : 1
         * is_amount : 1
         * is_paytype : 1
         * mark : 谢谢惠顾，欢迎再来
         * is_qrcode : 0
         */

        private String title;
        /**
         * is_logo and logo are separate fields, as are is_qrcode and qrcode. logo and qrcode do
         * not appear in the sample, so a switch set to "1" can come with a null content field, and
         * both should be checked.
         */
        private String is_logo;
        private String is_date;
        private String is_saler;
        private String is_user_name;
        private String is_user_phone;
        private String is_cardnum;
        private String is_integral;
        private String is_need_pay;
        private String is_amount;
        private String is_paytype;
        /**
         * mark is free text, not a switch, even though it sits among them; no length or content
         * check happens here.
         */
        private String mark;
        private String logo;
        private String is_qrcode;
        /**
         * qrcode, like logo, is content stored as plain text; its form is not checked here.
         */
        private String qrcode;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIs_logo() {
            return is_logo;
        }

        public void setIs_logo(String is_logo) {
            this.is_logo = is_logo;
        }

        public String getIs_date() {
            return is_date;
        }

        public void setIs_date(String is_date) {
            this.is_date = is_date;
        }

        public String getIs_saler() {
            return is_saler;
        }

        public void setIs_saler(String is_saler) {
            this.is_saler = is_saler;
        }

        public String getIs_user_name() {
            return is_user_name;
        }

        public void setIs_user_name(String is_user_name) {
            this.is_user_name = is_user_name;
        }

        public String getIs_user_phone() {
            return is_user_phone;
        }

        public void setIs_user_phone(String is_user_phone) {
            this.is_user_phone = is_user_phone;
        }

        public String getIs_cardnum() {
            return is_cardnum;
        }

        public void setIs_cardnum(String is_cardnum) {
            this.is_cardnum = is_cardnum;
        }

        public String getIs_integral() {
            return is_integral;
        }

        public void setIs_integral(String is_integral) {
            this.is_integral = is_integral;
        }

        public String getIs_need_pay() {
            return is_need_pay;
        }

        public void setIs_need_pay(String is_need_pay) {
            this.is_need_pay = is_need_pay;
        }

        public String getIs_amount() {
            return is_amount;
        }

        public void setIs_amount(String is_amount) {
            this.is_amount = is_amount;
        }

        public String getIs_paytype() {
            return is_paytype;
        }

        public void setIs_paytype(String is_paytype) {
            this.is_paytype = is_paytype;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getIs_qrcode() {
            return is_qrcode;
        }

        public void setIs_qrcode(String is_qrcode) {
            this.is_qrcode = is_qrcode;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }
    }

    /**
     * One recharge entry. amount, gift_amount and pay_amount are separate text figures, 200.01, 20
     * and 200 in the sample, and counts and gift_counts are likewise separate. Nothing here
     * derives one from another, so a receipt takes each as given.
     */
    public static class RechargeRecordBean {
        /**
         * id : 27
         * cardid : 0
         * amount : 200.01
         * gift_amount : 20
         * counts : 0
         * gift_counts : 0
         * pay_type : cash
         * managerid : 14
         * inputtime : 1846385515
         * isnew : 0
         * shopid : 20
         * from_where : 1
         * status : 1
         * note :
         * pay_amount : 200
         */

        private String id;
        /**
         * This cardid is separate from MemberInfoBean.cardid, and nothing keeps the two equal; in
         * the samples the record shows 0 while the member shows 10000.
         */
        private String cardid;
        /**
         * Amounts are text. Parsing them with BigDecimal keeps currency exact: new
         * BigDecimal("200.01") holds that value exactly, while a double would not.
         */
        private String amount;
        private String gift_amount;
        private String counts;
        private String gift_counts;
        /**
         * pay_type is a text code, cash in the sample; no check here limits it to known values.
         */
        private String pay_type;
        private String managerid;
        /**
         * inputtime is a numeric string; parse it to a number before any comparison, since
         * comparing text orders by digits, not by value, once lengths differ.
         */
        private String inputtime;
        private String isnew;
        private String shopid;
        /**
         * from_where and status are text codes, 1 in the sample, and are stored without
         * validation.
         */
        private String from_where;
        private String status;
        private String note;
        /**
         * pay_amount sits beside amount with a different sample value, 200 against 200.01, so the
         * two must not be swapped.
         */
        private String pay_amount;
        /**
         * manager_name is not in the sample, so it may be null even when managerid is set.
         */
        private String manager_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCardid() {
            return cardid;
        }

        public void setCardid(String cardid) {
            this.cardid = cardid;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getGift_amount() {
            return gift_amount;
        }

        public void setGift_amount(String gift_amount) {
            this.gift_amount = gift_amount;
        }

        public String getCounts() {
            return counts;
        }

        public void setCounts(String counts) {
            this.counts = counts;
        }

        public String getGift_counts() {
            return gift_counts;
        }

        public void setGift_counts(String gift_counts) {
            this.gift_counts = gift_counts;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getManagerid() {
            return managerid;
        }

        public void setManagerid(String managerid) {
            this.managerid = managerid;
        }

        public String getInputtime() {
            return inputtime;
        }

        public void setInputtime(String inputtime) {
            this.inputtime = inputtime;
        }

        public String getIsnew() {
            return isnew;
        }

        public void setIsnew(String isnew) {
            this.isnew = isnew;
        }

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getFrom_where() {
            return from_where;
        }

        public void setFrom_where(String from_where) {
            this.from_where = from_where;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public String getManager_name() {
            return manager_name;
        }

        public void setManager_name(String manager_name) {
            this.manager_name = manager_name;
        }
    }

    /**
     * Member details for the receipt; the sample carries only cardid and integral, so phone and
     * name may be null.
     */
    public static class MemberInfoBean {
        /**
         * cardid : 10000
         * integral : 70
         */

        private String cardid;
        private String phone;
        private String name;
        /**
         * integral is text, 70 in the sample; parse it before adding or comparing.
         */
        private String integral;

        public String getCardid() {
            return cardid;
        }

        public void setCardid(String cardid) {
            this.cardid = cardid;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }
    }
}
