/*
 * Summary of one reservation: pet, customer, service and order fields as strings, plus a public
 * page_info of type ReceiveData.PageInfo. Only typestate has a setter. The other private fields
 * are read through getters and can only be filled by reflection.
 */
package com.calmeno.clb.mvp.model.entity;

import com.calmeno.clb.mvp.model.api.ReceiveData;
import java.io.Serializable;

public class ReservationServiceBean implements Serializable {
    /**
     * Public, unlike every other field in this class.
     */
    public ReceiveData.PageInfo page_info;
    private String pet_data;
    private String petname;
    private String service_time;
    private String typestate;
    private String name;
    private String phone;
    private String type;
    private String price_name;
    private String pet_thumb;
    private String state;
    private String id;
    /**
     * Kept as an int, so it reads 0 when never set, whereas ReservationServiceDetailBean stores
     * wash_id as a String.
     */
    private int wash_id;
    private String order_type;
    private String mid;
    private String deposit;

    public String getPet_data() {
        return pet_data;
    }

    public String getPetname() {
        return petname;
    }

    public String getService_time() {
        return service_time;
    }

    public String getTypestate() {
        return typestate;
    }

    /**
     * The only setter in this class, so typestate can be overwritten after the object is filled.
     */
    public void setTypestate(String typestate) {
        this.typestate = typestate;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getType() {
        return type;
    }

    public String getPrice_name() {
        return price_name;
    }

    public String getPet_thumb() {
        return pet_thumb;
    }

    public String getState() {
        return state;
    }

    public String getId() {
        return id;
    }

    public int getWash_id() {
        return wash_id;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getMid() {
        return mid;
    }

    public String getDeposit() {
        return deposit;
    }
}
