/*
 * Represents one member record with contact details, counters, a pet list and a card list, read
 * through getters. Only two values can change after creation: check through setCheck and
 * seleteNumbers through setSeleteNumbers. Every other field has a getter only. The class
 * implements Serializable, so the lists it holds and their elements must also be serializable for
 * an instance to serialize; PetListBean is declared Serializable here.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NewMenbersList implements Serializable {
    private String name;
    private String id;
    /**
     * Settable text with no format check; setSeleteNumbers stores whatever string it is given,
     * including null.
     */
    private String seleteNumbers;
    private String note;
    private String address;
    private String phone;
    private String sex;
    private String birthday;
    private String code;
    private List<PetListBean> pet_list;
    /**
     * A plain boolean, so it starts false and can never be null, unlike the String fields around
     * it.
     */
    private boolean check;
    private String inputtime;
    private String balance;
    private String consume_amount;
    private String consume_numbers;
    private String integral;
    private String last_consume;
    private String shop_name;
    private String thumb;
    private List<NewMenBerCard> card_list;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getSeleteNumbers() {
        return seleteNumbers;
    }

    public void setSeleteNumbers(String seleteNumbers) {
        this.seleteNumbers = seleteNumbers;
    }

    public String getNote() {
        return note;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCode() {
        return code;
    }

    public List<PetListBean> getPet_list() {
        return pet_list;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getBalance() {
        return balance;
    }

    public String getConsume_amount() {
        return consume_amount;
    }

    public String getConsume_numbers() {
        return consume_numbers;
    }

    public String getIntegral() {
        return integral;
    }

    public String getLast_consume() {
        return last_consume;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getThumb() {
        return thumb;
    }

    public List<NewMenBerCard> getCard_list() {
        return card_list;
    }

    /**
     * A pet entry with only an id and a name; both stay null unless populated.
     */
    public static class PetListBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
