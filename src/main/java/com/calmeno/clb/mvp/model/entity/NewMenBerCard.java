/*
 * Serializable card record of twenty-five read-only strings plus one writable check flag. Validity
 * is described by several separate values (valid_type, begin, end, days and card_valid), and
 * amounts and counts each have a gift counterpart. The class keeps all of these side by side
 * without deriving or checking one from another, and apart from check nothing here assigns them,
 * so any may be null.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class NewMenBerCard implements Serializable {
    private String thumb;
    private String valid_type;
    private String begin;
    private String end;
    private String days;
    private String name;
    /**
     * gift_amount and amount are distinct strings. A total across them needs each parsed, and null
     * or empty text would make parsing throw.
     */
    private String gift_amount;
    private String amount;
    private String card_state;
    private String pid;
    private String get_way;
    private String model_id;
    private String id;
    private String note;
    private String recharge_type;
    /**
     * The only field with a setter. It is a primitive boolean, so it reads false on a new instance
     * until setCheck changes it.
     */
    private boolean check;
    private String type;
    /**
     * productids and productid are separate strings, as are pet_ids and pet. Nothing here keeps
     * the plural and singular forms consistent.
     */
    private String productids;
    private String card_valid;
    private String product_type;
    private String barcode;
    private String counts;
    private String gift_counts;
    private String pet_ids;
    private String pet;
    private String productid;

    public String getThumb() {
        return thumb;
    }

    public String getValid_type() {
        return valid_type;
    }

    public String getBegin() {
        return begin;
    }

    public String getEnd() {
        return end;
    }

    public String getDays() {
        return days;
    }

    public String getName() {
        return name;
    }

    public String getGift_amount() {
        return gift_amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getCard_state() {
        return card_state;
    }

    public String getPid() {
        return pid;
    }

    public String getGet_way() {
        return get_way;
    }

    public String getModel_id() {
        return model_id;
    }

    public String getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public String getRecharge_type() {
        return recharge_type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getType() {
        return type;
    }

    public String getProductids() {
        return productids;
    }

    public String getCard_valid() {
        return card_valid;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getCounts() {
        return counts;
    }

    public String getGift_counts() {
        return gift_counts;
    }

    public String getPet_ids() {
        return pet_ids;
    }

    public String getPet() {
        return pet;
    }

    public String getProductid() {
        return productid;
    }
}
