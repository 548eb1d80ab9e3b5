/*
 * Read-only user profile: identity fields, several balance and count strings, a list of pets and
 * assorted string flags. No setters exist, so values arrive by reflection and any unset field
 * reads null, including pet_list, which callers should check before iterating.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class UserInfoNew {
    private String name;
    private String phone;
    private List<PetListBean> pet_list;
    private String id;
    private String is_weixin;
    /**
     * remain_amount, card_ci_numbers, card_numbers, coupon_numbers, gift_amount and integral are
     * strings, so a caller parses them before arithmetic; a null or empty one makes
     * Integer.parseInt or Double.parseDouble throw.
     */
    private String remain_amount;
    private String card_ci_numbers;
    private String card_numbers;
    private String coupon_numbers;
    private String code;
    private String gift_amount;
    private String shop_name;
    private String integral;
    private String sex;
    private String is_xsx;
    private String thumb;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public List<PetListBean> getPet_list() {
        return pet_list;
    }

    public String getId() {
        return id;
    }

    public String getIs_weixin() {
        return is_weixin;
    }

    public String getRemain_amount() {
        return remain_amount;
    }

    public String getCard_ci_numbers() {
        return card_ci_numbers;
    }

    public String getCard_numbers() {
        return card_numbers;
    }

    public String getCoupon_numbers() {
        return coupon_numbers;
    }

    public String getCode() {
        return code;
    }

    public String getGift_amount() {
        return gift_amount;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getIntegral() {
        return integral;
    }

    public String getSex() {
        return sex;
    }

    public String getIs_xsx() {
        return is_xsx;
    }

    public String getThumb() {
        return thumb;
    }

    /**
     * One pet with id, name, breed, sex, color and weight, all strings; weight is text, so any
     * unit or numeric handling is up to the caller.
     */
    public static class PetListBean {
        private String id;
        private String name;
        private String breed;
        private String sex;
        private String color;
        private String weight;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBreed() {
            return breed;
        }

        public String getSex() {
            return sex;
        }

        public String getColor() {
            return color;
        }

        public String getWeight() {
            return weight;
        }
    }
}
