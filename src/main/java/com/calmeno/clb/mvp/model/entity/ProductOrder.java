/*
 * Holds one order as public string fields, with its goods lines in ordergoods and the delivery
 * contact in adressinfo. The object is filled field by field and computes nothing: amounts, times
 * and states stay as the text received. ProductOrder and both nested types implement Serializable,
 * so the whole order, list included, can pass through Java serialization. toString prints every
 * field.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

//订单模型
public class ProductOrder  implements Serializable{
    /**
     * Every scalar field is a String, even amounts such as order_amount and states such as
     * order_state, so comparing or adding them needs explicit parsing. Any of them may be null
     * when the source omits it.
     */
    public String order_id;
    public String order_sn;
    public String shopid;
    public String shopname;
    /**
     * order_amount, goods_amount, shipping_fee and refund_amount are separate text fields; nothing
     * here derives one from another or keeps them consistent.
     */
    public String order_amount;
    public String createtime;
    public String order_state;
    public String payment_code;
    public String shipping_method;
    public String phone;
    public String userid;
    public String username;
    public String content;
    public String add_time;
    public String payment_time;
    public String finnshed_time;
    public String goods_amount;
    public String shipping_fee;
    public String evaluation_state;
    public String refund_state;
    public String lock_state;
    public String delete_state;
    public String refund_amount;
    public String delay_time;
    public String order_from;
    public String shipping_code;
    public String address_id;

    /**
     * Goods lines, which may be null or empty; the order's toString prints them through
     * ArrayList.toString, which calls Goods.toString for each line.
     */
    public ArrayList<Goods> ordergoods;
    /**
     * Delivery contact; toString prints it as null when it is absent.
     */
    public AdressInfo adressinfo;



    @Override
    public String toString() {
        // Lists the fields in declaration order with string values in quotes, so a null string
        // prints as 'null' inside the quotes.
        return "ProductOrder{" +
                "order_id='" + order_id + '\'' +
                ", order_sn='" + order_sn + '\'' +
                ", shopid='" + shopid + '\'' +
                ", shopname='" + shopname + '\'' +
                ", order_amount='" + order_amount + '\'' +
                ", createtime='" + createtime + '\'' +
                ", order_state='" + order_state + '\'' +
                ", payment_code='" + payment_code + '\'' +
                ", shipping_method='" + shipping_method + '\'' +
                ", phone='" + phone + '\'' +
                ", userid='" + userid + '\'' +
                ", username='" + username + '\'' +
                ", content='" + content + '\'' +
                ", add_time='" + add_time + '\'' +
                ", payment_time='" + payment_time + '\'' +
                ", finnshed_time='" + finnshed_time + '\'' +
                ", goods_amount='" + goods_amount + '\'' +
                ", shipping_fee='" + shipping_fee + '\'' +
                ", evaluation_state='" + evaluation_state + '\'' +
                ", refund_state='" + refund_state + '\'' +
                ", lock_state='" + lock_state + '\'' +
                ", delete_state='" + delete_state + '\'' +
                ", refund_amount='" + refund_amount + '\'' +
                ", delay_time='" + delay_time + '\'' +
                ", order_from='" + order_from + '\'' +
                ", shipping_code='" + shipping_code + '\'' +
                ", address_id='" + address_id + '\'' +
                ", ordergoods=" + ordergoods +
                ", adressinfo=" + adressinfo +
                '}';
    }

    /**
     * Must be Serializable because ordergoods holds Goods: serializing an order writes each list
     * element, and an element whose class is not Serializable makes it throw
     * NotSerializableException.
     */
    public static class Goods implements Serializable {
        public String thumb;

        public String goods_num;
        public String goods_price;
        public String goods_name;


        @Override
        public String toString() {
            return "Goods{" +
                    "thumb='" + thumb + '\'' +
                    ", goods_num='" + goods_num + '\'' +
                    ", goods_price='" + goods_price + '\'' +
                    ", goods_name='" + goods_name + '\'' +
                    '}';
        }
    }



    /**
     * Serializable for the same reason as Goods, since adressinfo is written along with the order.
     */
    public static class AdressInfo implements Serializable{
        public String name;
        public String phone;
        public String adress;


        @Override
        public String toString() {
            return "AdressInfo{" +
                    "name='" + name + '\'' +
                    ", phone='" + phone + '\'' +
                    ", adress='" + adress + '\'' +
                    '}';
        }
    }

}
