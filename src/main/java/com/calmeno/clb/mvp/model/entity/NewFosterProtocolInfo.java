/*
 * Holds two separate groups of string values, one for a printer and one for a foster order, in one
 * object whose only behaviour is getting and setting them. The outer object keeps one reference to
 * a PrinterInfoBean and one to a FosterInfoBean. Each reference stays null until its setter is
 * called, so callers must check both before reading nested values. No field is parsed, validated
 * or shared between the two groups. Apart from setting a value before reading it, no call order is
 * required.
 */
package com.calmeno.clb.mvp.model.entity;

public class NewFosterProtocolInfo {

    /**
     * Starts null. getPrinter_info returns this same stored instance without copying it, so
     * changes made through the returned object show up for every holder of this outer object.
     */
    private PrinterInfoBean printer_info;
    /**
     * Works like printer_info: it is null until set, and the getter returns the stored instance
     * itself rather than a copy.
     */
    private FosterInfoBean foster_info;

    public FosterInfoBean getFoster_info() {
        return foster_info;
    }

    public void setFoster_info(FosterInfoBean foster_info) {
        this.foster_info = foster_info;
    }


    public PrinterInfoBean getPrinter_info() {
        return printer_info;
    }

    public void setPrinter_info(PrinterInfoBean printer_info) {
        this.printer_info = printer_info;
    }

    /**
     * Static nested class, so it can be created on its own without an outer instance. It stores
     * twenty String fields. The fields whose names start with is_ are plain strings too, and
     * nothing here turns them into booleans. Any caller that tests them must compare the text
     * itself and handle null.
     */
    public static class PrinterInfoBean {
        /**
         * Kept as a String like every other field here and never converted. Code that needs a
         * number from it must parse it and cope with null or non-numeric text.
         */
        private String print_num;
        private String shop_name;
        private String is_sex;
        private String address;
        private String is_begin;
        private String is_price;
        private String is_shop_name;
        private String qrcode;
        /**
         * is_logo and logo are two independent fields; setting one never changes the other.
         */
        private String is_logo;
        private String is_note;
        private String is_end;
        private String is_shop_address;
        private String is_user_name;
        private String is_pet;
        private String is_breed;
        private String is_user_phone;
        /**
         * Stored exactly as given; nothing here checks or loads what the text refers to.
         */
        private String logo;
        private String is_shop_phone;
        private String telephone;
        private String protocol;

        /**
         * The getter and setter pairs are in a different order from the field declarations, but
         * each one reads or writes only the field of the same name.
         */
        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getPrint_num() {
            return print_num;
        }

        public void setPrint_num(String print_num) {
            this.print_num = print_num;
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

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIs_logo() {
            return is_logo;
        }

        public void setIs_logo(String is_logo) {
            this.is_logo = is_logo;
        }

        public String getIs_note() {
            return is_note;
        }

        public void setIs_note(String is_note) {
            this.is_note = is_note;
        }

        public String getIs_shop_name() {
            return is_shop_name;
        }

        public void setIs_shop_name(String is_shop_name) {
            this.is_shop_name = is_shop_name;
        }

        public String getIs_shop_phone() {
            return is_shop_phone;
        }

        public void setIs_shop_phone(String is_shop_phone) {
            this.is_shop_phone = is_shop_phone;
        }

        public String getIs_shop_address() {
            return is_shop_address;
        }

        public void setIs_shop_address(String is_shop_address) {
            this.is_shop_address = is_shop_address;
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

        public String getIs_pet() {
            return is_pet;
        }

        public void setIs_pet(String is_pet) {
            this.is_pet = is_pet;
        }

        public String getIs_breed() {
            return is_breed;
        }

        public void setIs_breed(String is_breed) {
            this.is_breed = is_breed;
        }

        public String getIs_sex() {
            return is_sex;
        }

        public void setIs_sex(String is_sex) {
            this.is_sex = is_sex;
        }

        public String getIs_price() {
            return is_price;
        }

        public void setIs_price(String is_price) {
            this.is_price = is_price;
        }

        public String getIs_begin() {
            return is_begin;
        }

        public void setIs_begin(String is_begin) {
            this.is_begin = is_begin;
        }

        public String getIs_end() {
            return is_end;
        }

        public void setIs_end(String is_end) {
            this.is_end = is_end;
        }

        /**
         * protocol may hold text of any length; nothing here trims, checks or formats it.
         */
        public String getProtocol() {
            return protocol;
        }

        /**
         * Stores the argument as given, null included, and getProtocol later returns that same
         * value.
         */
        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }
    }

    /**
     * Static nested class with thirty-two String fields. Each field has exactly one getter and one
     * setter, and these touch only that field. Every field starts null except ordernum, which
     * starts as an empty string.
     */
    public static class FosterInfoBean {
        private String id;
        private String phone;
        private String truename;
        private String petname;
        private String hrcolor;
        private String breed_small_id;
        private String weight;
        private String sex;
        private String age;
        private String remark;
        /**
         * price, amount, deposit, ratio, holiday_amount and days are all strings. Nothing checks
         * that they are numbers or that they agree with one another, so any total built from them
         * must be parsed and computed by the caller.
         */
        private String price;
        private String grain;
        private String amount;
        private String days;
        private String ratio;
        private String userid;
        private String shoperid;
        private String manager_name;
        private String room_id;
        private String foster_way;
        /**
         * state and status are two separate fields; writing one leaves the other untouched.
         */
        private String state;
        private String holiday_amount;
        private String pet_id;
        /**
         * startime, endtime and inputtime are plain strings with no format check. Comparing them
         * as times, or getting a day count from them, needs parsing by the caller.
         */
        private String startime;
        private String shopid;
        private String ispay;
        private String deposit;
        private String isdaze;
        private String endtime;
        private String inputtime;
        private String status;
        /**
         * Starts as an empty string, so getOrdernum on a new instance returns "" rather than null
         * until setOrdernum is called. Passing null to the setter makes the getter return null.
         */
        private String ordernum="";

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getPetname() {
            return petname;
        }

        public void setPetname(String petname) {
            this.petname = petname;
        }

        public String getHrcolor() {
            return hrcolor;
        }

        public void setHrcolor(String hrcolor) {
            this.hrcolor = hrcolor;
        }

        public String getBreed_small_id() {
            return breed_small_id;
        }

        public void setBreed_small_id(String breed_small_id) {
            this.breed_small_id = breed_small_id;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getGrain() {
            return grain;
        }

        public void setGrain(String grain) {
            this.grain = grain;
        }


        /**
         * The accessors for startime through ordernum come before those for amount, days and
         * ratio, unlike the field order; this has no effect on what they read or write.
         */
        public String getStartime() {
            return startime;
        }

        public void setStartime(String startime) {
            this.startime = startime;
        }

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getIspay() {
            return ispay;
        }

        public void setIspay(String ispay) {
            this.ispay = ispay;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getIsdaze() {
            return isdaze;
        }

        public void setIsdaze(String isdaze) {
            this.isdaze = isdaze;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getInputtime() {
            return inputtime;
        }

        public void setInputtime(String inputtime) {
            this.inputtime = inputtime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns whatever was last stored, which is "" if setOrdernum was never called.
         */
        public String getOrdernum() {
            return ordernum;
        }

        public void setOrdernum(String ordernum) {
            this.ordernum = ordernum;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getShoperid() {
            return shoperid;
        }

        public void setShoperid(String shoperid) {
            this.shoperid = shoperid;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getFoster_way() {
            return foster_way;
        }

        public void setFoster_way(String foster_way) {
            this.foster_way = foster_way;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getHoliday_amount() {
            return holiday_amount;
        }

        public void setHoliday_amount(String holiday_amount) {
            this.holiday_amount = holiday_amount;
        }

        public String getPet_id() {
            return pet_id;
        }

        public void setPet_id(String pet_id) {
            this.pet_id = pet_id;
        }

        public String getManager_name() {
            return manager_name;
        }

        /**
         * Last accessor of the class. It stores the given name unchanged, null included.
         */
        public void setManager_name(String manager_name) {
            this.manager_name = manager_name;
        }
    }
}
