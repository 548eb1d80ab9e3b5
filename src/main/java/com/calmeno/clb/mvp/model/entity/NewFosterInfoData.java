/*
 * Describes one record as read-only strings covering owner, pet, dates, prices and room, plus a
 * list of ConsumeListBean entries. The class and ConsumeListBean both implement Serializable, so
 * the whole object graph can go through Java serialization as long as the list implementation is
 * serializable too. No field is assigned in the class and none has a setter, so instances are
 * filled reflectively or stay all null.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NewFosterInfoData implements Serializable {
    private String truename;
    private String phone;
    private String petname;
    private String breed_name;
    private String sex;
    private String age;
    private String hrcolor;
    private String weight;
    /**
     * startime and endtime are text, so comparing them as times needs parsing. String order
     * matches time order only when both use the same fixed-width format.
     */
    private String startime;
    private String endtime;
    /**
     * price, deposit and holiday_fare are all Strings. Summing them needs parsing, and new
     * BigDecimal or Double.parseDouble would throw on null or empty text.
     */
    private String price;
    private String manager_name;
    private String shoperid;
    private String isdaze;
    private String grain;
    private String remark;
    private String id;
    private String foster_way;
    /**
     * Declared as the List interface. If the runtime list is not Serializable, serializing the
     * outer object throws NotSerializableException.
     */
    private List<ConsumeListBean> consume_list;
    private String userid;
    private String breed_small_id;
    private String utime;
    private String deposit;
    private String holiday_fare;
    private String ispay;
    private String room_id;

    public String getTruename() {
        return truename;
    }

    public String getPhone() {
        return phone;
    }

    public String getPetname() {
        return petname;
    }

    public String getBreed_name() {
        return breed_name;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getHrcolor() {
        return hrcolor;
    }

    public String getWeight() {
        return weight;
    }

    public String getStartime() {
        return startime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getPrice() {
        return price;
    }

    public String getManager_name() {
        return manager_name;
    }

    public String getShoperid() {
        return shoperid;
    }

    public String getIsdaze() {
        return isdaze;
    }

    public String getGrain() {
        return grain;
    }

    public String getRemark() {
        return remark;
    }

    public String getId() {
        return id;
    }

    public String getFoster_way() {
        return foster_way;
    }

    public List<ConsumeListBean> getConsume_list() {
        return consume_list;
    }

    public String getUserid() {
        return userid;
    }

    public String getBreed_small_id() {
        return breed_small_id;
    }

    public String getUtime() {
        return utime;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getHoliday_fare() {
        return holiday_fare;
    }

    public String getIspay() {
        return ispay;
    }

    public String getRoom_id() {
        return room_id;
    }

    /**
     * Must stay Serializable, because the outer class serializes its consume_list and a
     * non-serializable element would make that fail at runtime. It shares its simple name with the
     * nested class in NewFosterConsumeInfo, but the two are distinct types and cannot be swapped.
     */
    public static class ConsumeListBean implements Serializable {
        private String name;
        private String num;
        private String type;
        private String price;
        private String inputtime;
        private String manager_name;
        private String thumb;
        private String id;

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getType() {
            return type;
        }

        public String getPrice() {
            return price;
        }

        public String getInputtime() {
            return inputtime;
        }

        public String getManager_name() {
            return manager_name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getId() {
            return id;
        }
    }
}
