/*
 * Groups three parts: a PrinterInfoBean, a FosterInfoBean and a list of ConsumeListBean entries,
 * each reached through its own getter. No field is assigned inside these classes and none has a
 * setter, so an instance is read-only to other code. Any part stays null unless filled
 * reflectively, so callers reading the nested beans must null-check the outer getter first.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class NewFosterConsumeInfo {
    private PrinterInfoBean printer_info;
    private FosterInfoBean foster_info;
    private List<ConsumeListBean> consume_list;

    public PrinterInfoBean getPrinter_info() {
        return printer_info;
    }

    public FosterInfoBean getFoster_info() {
        return foster_info;
    }

    public List<ConsumeListBean> getConsume_list() {
        return consume_list;
    }

    /**
     * Keeps ori_price and price as separate strings so both can be read side by side. Any
     * arithmetic on them, or on num, needs parsing first.
     */
    public static class ConsumeListBean {
        private String name;
        private String ori_price;
        private String num;
        private String price;

        public String getName() {
            return name;
        }

        public String getOri_price() {
            return ori_price;
        }

        public String getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }
    }

    public static class FosterInfoBean {
        private String truename;
        private String phone;
        private String petname;

        public String getTruename() {
            return truename;
        }

        public String getPhone() {
            return phone;
        }

        public String getPetname() {
            return petname;
        }
    }

    /**
     * Besides logo, qrcode, title and mark, it holds seven is_ prefixed values as Strings rather
     * than booleans. A caller testing them must compare the text with equals, not ==.
     */
    public static class PrinterInfoBean {
        private String logo;
        private String qrcode;
        private String title;
        private String is_logo;
        private String is_date;
        private String is_user_name;
        private String is_user_phone;
        private String is_pet;
        private String is_amount;
        private String is_qrcode;
        private String mark;

        public String getLogo() {
            return logo;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getTitle() {
            return title;
        }

        public String getIs_logo() {
            return is_logo;
        }

        public String getIs_date() {
            return is_date;
        }

        public String getIs_user_name() {
            return is_user_name;
        }

        public String getIs_user_phone() {
            return is_user_phone;
        }

        public String getIs_pet() {
            return is_pet;
        }

        public String getIs_amount() {
            return is_amount;
        }

        public String getIs_qrcode() {
            return is_qrcode;
        }

        public String getMark() {
            return mark;
        }
    }
}
