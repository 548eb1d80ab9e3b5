/*
 * Bundles receipt data into three parts: printer_info with the is_ switches, order_info with line
 * items and payments, and user_info with customer and pet data. Every type here only exposes
 * getters, so values are filled from outside and read back by callers. Lists are returned as the
 * same reference the bean holds, so changing a returned list changes the bean, and fields that
 * were never filled read as null.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class CashierPriter {
    /**
     * Null when no printer block was filled; callers should check before reading its switches.
     */
    private PrinterInfoBean printer_info;
    private OrderInfoBean order_info;
    private UserInfoBean user_info;

    public PrinterInfoBean getPrinter_info() {
        return printer_info;
    }

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    /**
     * Order totals are kept as text; order_amout, pay_amount and original_amout are separate
     * fields and no code here checks that they agree with the detail rows.
     */
    public static class OrderInfoBean {
        private String ordernum;
        private String manager_name;
        private List<DetailBean> detail;
        private String order_amout;
        private String pay_amount;
        private String original_amout;
        /**
         * Each PaymentBean is one payment entry, so an order can hold several; the list is null,
         * not empty, if never filled.
         */
        private List<PaymentBean> payment;
        private String integral_pay;
        /**
         * code_discount and integral_pay are separate text fields; nothing here derives pay_amount
         * from them.
         */
        private String code_discount;
        private String note;

        public String getOrdernum() {
            return ordernum;
        }

        public String getManager_name() {
            return manager_name;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public String getOrder_amout() {
            return order_amout;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public String getOriginal_amout() {
            return original_amout;
        }

        public List<PaymentBean> getPayment() {
            return payment;
        }

        public String getIntegral_pay() {
            return integral_pay;
        }

        public String getCode_discount() {
            return code_discount;
        }

        public String getNote() {
            return note;
        }

        /**
         * One detail entry; isgift is a String, not a boolean, so a gift check must compare text
         * and allow for null.
         */
        public static class DetailBean {
            private String name;
            private String ratio;
            private String amount;
            private String isgift;
            private String ori_price;
            private String numbers;

            public String getName() {
                return name;
            }

            public String getRatio() {
                return ratio;
            }

            public String getAmount() {
                return amount;
            }

            public String getIsgift() {
                return isgift;
            }

            public String getOri_price() {
                return ori_price;
            }

            public String getNumbers() {
                return numbers;
            }
        }

        /**
         * One payment entry whose money fields and counts are all text, so summing paymoney across
         * entries requires parsing each one.
         */
        public static class PaymentBean {
            private String paytype;
            private String name;
            private String paymoney;
            private String remain;
            private String counts;

            public String getPaytype() {
                return paytype;
            }

            public String getName() {
                return name;
            }

            public String getPaymoney() {
                return paymoney;
            }

            public String getRemain() {
                return remain;
            }

            public String getCounts() {
                return counts;
            }
        }
    }

    /**
     * Every is_ switch here is a String rather than a boolean, so a caller decides on or off by
     * comparing text; no default is set, so an absent switch reads as null and must be handled.
     */
    public static class PrinterInfoBean {
        private String logo;
        /**
         * logo and qrcode are held exactly as given; nothing here loads or validates them.
         */
        private String qrcode;
        private String title;
        private String is_logo;
        private String is_ordernum;
        private String is_saler;
        private String is_user_name;
        private String is_user_phone;
        private String is_pet;
        private String is_integral;
        private String is_amount;
        private String is_need_pay;
        private String is_discount;
        private String is_order_note;
        private String is_qrcode;
        private String mark;
        private String is_pname;
        private String is_price;
        private String is_ratio;
        private String is_quantity;
        private String is_sub_total;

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

        public String getIs_ordernum() {
            return is_ordernum;
        }

        public String getIs_saler() {
            return is_saler;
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

        public String getIs_integral() {
            return is_integral;
        }

        public String getIs_amount() {
            return is_amount;
        }

        public String getIs_need_pay() {
            return is_need_pay;
        }

        public String getIs_discount() {
            return is_discount;
        }

        public String getIs_order_note() {
            return is_order_note;
        }

        public String getIs_qrcode() {
            return is_qrcode;
        }

        public String getMark() {
            return mark;
        }

        public String getIs_pname() {
            return is_pname;
        }

        public String getIs_price() {
            return is_price;
        }

        public String getIs_ratio() {
            return is_ratio;
        }

        public String getIs_quantity() {
            return is_quantity;
        }

        public String getIs_sub_total() {
            return is_sub_total;
        }
    }

    /**
     * Customer block; integral is kept as text, and pet_list is null when no pet data was filled.
     */
    public static class UserInfoBean {
        private String name;
        private String phone;
        private List<PetListBean> pet_list;
        private String integral;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public List<PetListBean> getPet_list() {
            return pet_list;
        }

        public String getIntegral() {
            return integral;
        }

        /**
         * Each pet entry carries only a name.
         */
        public static class PetListBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
