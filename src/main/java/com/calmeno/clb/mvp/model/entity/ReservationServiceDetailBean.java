/*
 * Full detail of one reservation: pet, customer, staff, scheduling, deposit and payment fields, a
 * nested PetDataBean and a work_time list of strings. Every field is private with a getter and no
 * setter, so other code can only read an instance once it is filled. Any field that is never
 * filled stays null. This class and PetDataBean both implement Serializable, so the object can go
 * through Java serialization as a whole.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ReservationServiceDetailBean implements Serializable {
    private String petname;
    private String name;
    private String phone;
    private String type;
    private String service_id;
    private String priceid;
    private String price_name;
    private String manager;
    private String manager_id;
    private String mid;
    private String petid;
    /**
     * Nested bean that stays null until filled, so callers need a null check before reading
     * weight, breed or the other pet attributes.
     */
    private PetDataBean pet_data;
    private String id;
    /**
     * The booking date and time are kept as two separate strings and no format is enforced here,
     * so joining or parsing them is left to the caller.
     */
    private String bespeakdate;
    private String bespeaktime;
    private String state;
    private String is_deposit;
    private String way;
    private String payment;
    private String order_type;
    private String days;
    private String price_days;
    /**
     * A String here but an int in ReservationServiceBean, so matching the two values needs a
     * conversion.
     */
    private String wash_id;
    private String deposit;
    private String address;
    private String remark;
    private String b_push;
    /**
     * getWork_time returns this same list reference, so a caller that changes the returned list
     * also changes this object's state.
     */
    private List<String> work_time;

    public String getPetname() {
        return petname;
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

    public String getService_id() {
        return service_id;
    }

    public String getPriceid() {
        return priceid;
    }

    public String getPrice_name() {
        return price_name;
    }

    public String getManager() {
        return manager;
    }

    public String getManager_id() {
        return manager_id;
    }

    public String getMid() {
        return mid;
    }

    public String getPetid() {
        return petid;
    }

    public PetDataBean getPet_data() {
        return pet_data;
    }

    public String getId() {
        return id;
    }

    public String getBespeakdate() {
        return bespeakdate;
    }

    public String getBespeaktime() {
        return bespeaktime;
    }

    public String getState() {
        return state;
    }

    public String getIs_deposit() {
        return is_deposit;
    }

    public String getWay() {
        return way;
    }

    public String getPayment() {
        return payment;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getDays() {
        return days;
    }

    public String getPrice_days() {
        return price_days;
    }

    public String getWash_id() {
        return wash_id;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }

    public String getB_push() {
        return b_push;
    }

    public List<String> getWork_time() {
        return work_time;
    }

    /**
     * All pet attributes, weight and height included, are strings, so no unit or numeric range is
     * checked.
     */
    public static class PetDataBean implements Serializable {
        private String weight;
        private String breed;
        private String sex;
        private String hrcolor;
        private String sterilization;
        private String height;

        public String getWeight() {
            return weight;
        }

        public String getBreed() {
            return breed;
        }

        public String getSex() {
            return sex;
        }

        public String getHrcolor() {
            return hrcolor;
        }

        public String getSterilization() {
            return sterilization;
        }

        public String getHeight() {
            return height;
        }
    }
}
