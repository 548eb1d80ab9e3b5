/*
 * Holds a daily statistics response: six summary amounts as strings, name/value lists for several
 * breakdowns, and a nested Foster object holding its own income and disburse lists. All amounts
 * stay strings, as in the sample above, so any sum or comparison means the caller must parse them
 * first.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class JinRiTongJi implements Serializable {
    /**
     * {
     * "income":"143.40",
     * "cashincome":"99.30",
     * "conTotalIncome":"0.00",
     * "fstTotalIncome":"0.00",
     * "cardTotalIncome":"22.80",
     * "cardTotalConsume":"17.80",
     * "today":[
     * {"name":"实收营业额","value":"371.20"},
     * {"name":"实收会员充值","value":"22.800"}],
     * "todayPayData":[
     * {"name":"线上支付","value":"0.00"},
     * {"name":"现金","value":"122.20"},
     * {"name":"会员扣款","value":"5.00"},
     * {"name":"免单金额","value":"4.00"},
     * {"name":"会员卡","value":"165.20"},
     * {"name":"次卡","value":"71.00"},
     * {"name":"计次卡","value":"4.00"},
     * {"name":"计时卡","value":"0.20"},
     * {"name":"POS","value":"0.00"},
     * {"name":"支付宝","value":"0.00"},
     * {"name":"微信","value":"0.00"},
     * {"name":"零钱","value":"0.00"},
     * {"name":"欠款","value":"0.00"},
     * {"name":"店内转账","value":"0.00"}],
     * "advance":[
     * {"name":"其他","value":"0.00"}],
     * "foster":{
     * "income":[],
     * "disburse":[
     * {"name":"其他","value":"0.00"}]
     * }
     * }
     */



    public String income;
    public String cashincome;
    public String conTotalIncome;
    public String fstTotalIncome;
    public String cardTotalIncome;
    public String cardTotalConsume;
    /**
     * These lists are null when the data has no such key; an empty array in the data gives an
     * empty list.
     */
    public ArrayList<NVItem> today;
    public ArrayList<NVItem> todayPayData;
    public ArrayList<NVItem> advance;
    public Foster foster;

    /**
     * Each list prints through ArrayList.toString, which calls NVItem.toString on every entry, so
     * a one-item list prints as [nvItem{name='POS', value='0.00'}]; a null list prints as null.
     */
    @Override
    public String toString() {
        return "JinRiTongJi{" +
            "income='" + income + '\'' +
            ", cashincome='" + cashincome + '\'' +
            ", conTotalIncome='" + conTotalIncome + '\'' +
            ", fstTotalIncome='" + fstTotalIncome + '\'' +
            ", cardTotalIncome='" + cardTotalIncome + '\'' +
            ", cardTotalConsume='" + cardTotalConsume + '\'' +
            ", today=" + today +
            ", todayPayData=" + todayPayData +
            ", advance=" + advance +
            ", foster=" + foster +
            '}';
    }

    /**
     * NVItem is an inner class, not a static one, so every instance holds a reference to an
     * enclosing JinRiTongJi. It can only be created through an existing outer instance, and Java
     * serialization of an NVItem also writes that outer object.
     */
    public class NVItem implements Serializable {
        private String name;
        private String value;

        @Override
        public String toString() {
            return "nvItem{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                '}';
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Also an inner class, tied to an outer instance in the same way. It has no toString, so
     * JinRiTongJi.toString prints it in Object's default class-name-and-hash form.
     */
    public class Foster implements Serializable {
        private ArrayList<NVItem> income;
        private ArrayList<NVItem> disburse;
    }
}
