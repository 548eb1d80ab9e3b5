/*
 * Models one sales order with its line items, payments and cards, all as public fields. Sales and
 * its three nested types implement Serializable, and those nested types are inner rather than
 * static, so each instance belongs to a Sales. Amounts, counts and flags are strings, and nothing
 * here computes or checks them.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the JVM derives one from the field layout and any field
 * change alters it.
 */
public class Sales  implements Serializable {
    /**
     * The only int field in Sales, so it reads 0 rather than null when unset.
     */
    public int  id;
    public String ordernum;//订单号
    public String userid;//用户id
    public String truename;//用户名
    public String phone;//电话号码
    /**
     * original_amout and order_amout keep their spelling; both are strings, so the gap between,
     * say, "100.00" and "85.00", which is 15.00, can only be computed after parsing them.
     */
    public String original_amout;//原价
    public String order_amout;//实付
    public String managerid;//营业员id
    public String sendsms;//是否发送短信
    public String print;//是否打印
    public String inputtime;//订单生成时间
    public String shopid;//店铺id
    public String cardnumber;//卡号
    public String petname;//宠物名称
    public String note;//备注
    public String isrefund;
    /**
     * refund is a string next to the isrefund flag; the two are set independently and nothing here
     * keeps them consistent.
     */
    public String refund;//退款金额
    public String point;
    public String cashier_name;
    /**
     * detail, payment and cartlist stay null until assigned, so iterate them only after a null
     * check.
     */
    public ArrayList<Detail> detail;
    public ArrayList<Payment> payment;
    public ArrayList<CardInfo> cartlist;


    /**
     * Concatenates every list through ArrayList.toString, which calls each element's toString, so
     * a large order yields a long string.
     */
    @Override
    public String
    toString() {
        return "Sales{" +
                "id=" + id +
                ", ordernum='" + ordernum + '\'' +
                ", userid='" + userid + '\'' +
                ", truename='" + truename + '\'' +
                ", phone='" + phone + '\'' +
                ", original_amout='" + original_amout + '\'' +
                ", order_amout='" + order_amout + '\'' +
                ", managerid='" + managerid + '\'' +
                ", sendsms='" + sendsms + '\'' +
                ", print='" + print + '\'' +
                ", inputtime='" + inputtime + '\'' +
                ", shopid='" + shopid + '\'' +
                ", cardnumber='" + cardnumber + '\'' +
                ", petname='" + petname + '\'' +
                ", note='" + note + '\'' +
                ", isrefund='" + isrefund + '\'' +
                ", refund='" + refund + '\'' +
                ", point='" + point + '\'' +
                ", detail=" + detail +
                ", payment=" + payment +
                ", cartlist=" + cartlist +
                '}';
    }

    /**
     * Non-static inner class: it needs an enclosing Sales to be created (sales.new Payment()), and
     * Java serialization of a Payment also writes that enclosing Sales through the hidden outer
     * reference.
     */
    public class Payment implements Serializable{
        public String id;
        public String ordernum ;//订单号
        public String paytype ;//付款方式id
        /**
         * paymoney is a string, so summing payments such as "50.00" and "30.00" into 80.00
         * requires parsing each.
         */
        public String paymoney ;//付款金额

        @Override
        public String toString() {
            return "Payment{" +
                    "id='" + id + '\'' +
                    ", ordernum='" + ordernum + '\'' +
                    ", paytype='" + paytype + '\'' +
                    ", paymoney='" + paymoney + '\'' +
                    '}';
        }
    }

    /**
     * Same inner-class rule as Payment: creating one needs a Sales instance, and serializing it
     * carries that Sales along.
     */
    public class Detail implements Serializable{
        public String id;
        /**
         * Unlike the other string fields, ordernum starts as "" rather than null, so string calls
         * on it need no null check even before it is set.
         */
        public String ordernum = "";//订单号 可用来与订单主表关联
        public String pid;//所属订单表id
        public String inputtime;//录入时间
        public String truename;//用户名
        public String phone;//用户电话
        public String p_price;//单个商品进货价 成交价
        public String prices;// 单个商品进货总额
        /**
         * numbers is a quantity held as text, so it must be parsed before use in the commission
         * formula noted on payment.
         */
        public String numbers;//单个商品 数量
        public String ratio;//提成比例
        /**
         * Nothing in this class computes it; by the stated formula a p_price of 20.00, numbers of
         * 3 and ratio of 0.1 would give 6.00.
         */
        public String payment;//提成金额 =成交价 * 数量 * 提成比例
        public String status;//订单状态 1 交易 2 退货
        public String type;//商品类型 0 商品 1 服务
        public String managerid;//营业员id 也代表办卡员
        public String amount;//购物订单金额
        public String ftrid;//用户类型 判断级别
        public String spec;//商品规格
        public String unit;//单位
        public String barcode;
        public String remind ;// 1 剩余天数 2 剩余次数 =销售数量
        public String productid;
        public String bcatid;//大类别id
        public String bcatname;//大类别名字
        public String scatname;//分类名称 小类别
        public String scatid;
        public String supplierid;//供应商id
        public String supplier;
        /**
         * invertory keeps its spelling as written, and toString prints it under that name.
         */
        public String invertory;//库存 进货数量 卖掉商品后 库存减少
        public String profit;//利润
        public String losses;//损耗
        public String note;//商品备注
        public String updatetime;
        public String brandname;
        public String purchase_price;//进货价
        public String sell_price;//销售价
        public String member_price;//会员价
        public String ori_price;
        public String sumprice;
        public String nodaze;//商品折扣
        public String is_minus;//是否减效期
        public String is_remind;//是否提醒
        public String pym;//商品拼音码
        public String brandid;
        public String companyname;
        public String userid;
        public String isgift;
        public String isrefund;//是否退款
        public String commission;//提成
        /**
         * Holds SellName entries and stays null until assigned.
         */
        public ArrayList<SellName> sellname;
        public String shopname;
        public String shopid;
        public String name;
        /**
         * isCheck defaults to false and is the only boolean in Detail.
         */
        public boolean isCheck;

        @Override
        public String toString() {
            return "Product{" +
                    "id='" + id + '\'' +
                    ", ordernum='" + ordernum + '\'' +
                    ", name='" + name + '\'' +
                    ", shopid='" + shopid + '\'' +
                    ", shopname='" + shopname + '\'' +
                    ", userid='" + userid + '\'' +
                    ", pid='" + pid + '\'' +
                    ", truename='" + truename + '\'' +
                    ", phone='" + phone + '\'' +
                    ", p_price='" + p_price + '\'' +
                    ", prices='" + prices + '\'' +
                    ", numbers='" + numbers + '\'' +
                    ", ratio='" + ratio + '\'' +
                    ", payment='" + payment + '\'' +
                    ", status='" + status + '\'' +
                    ", inputtime='" + inputtime + '\'' +
                    ", type='" + type + '\'' +
                    ", managerid='" + managerid + '\'' +
                    ", amount='" + amount + '\'' +
                    ", ftrid='" + ftrid + '\'' +
                    ", spec='" + spec + '\'' +
                    ", unit='" + unit + '\'' +
                    ", barcode='" + barcode + '\'' +
                    ", remind='" + remind + '\'' +
                    ", productid='" + productid + '\'' +
                    ", bcatid='" + bcatid + '\'' +
                    ", bcatname='" + bcatname + '\'' +
                    ", scatname='" + scatname + '\'' +
                    ", scatid='" + scatid + '\'' +
                    ", supplierid='" + supplierid + '\'' +
                    ", supplier='" + supplier + '\'' +
                    ", invertory='" + invertory + '\'' +
                    ", profit='" + profit + '\'' +
                    ", losses='" + losses + '\'' +
                    ", note='" + note + '\'' +
                    ", brandname='" + brandname + '\'' +
                    ", purchase_price='" + purchase_price + '\'' +
                    ", sell_price='" + sell_price + '\'' +
                    ", member_price='" + member_price + '\'' +
                    ", nodaze='" + nodaze + '\'' +
                    ", is_minus='" + is_minus + '\'' +
                    ", is_remind='" + is_remind + '\'' +
                    ", pym='" + pym + '\'' +
                    ", brandid='" + brandid + '\'' +
                    ", companyname='" + companyname + '\'' +
                    ", updatetime='" + updatetime + '\'' +
                    ", isgift='" + isgift + '\'' +
                    ", isrefund='" + isrefund + '\'' +
                    ", commission='" + commission + '\'' +
                    '}';
        }


    }
    /**
     * Also an inner class bound to a Sales instance; it wraps a single sellname string.
     */
    public class SellName implements Serializable{
        public String sellname;

        @Override
        public String toString() {
            return "SellName{" +
                    "sellname='" + sellname + '\'' +
                    '}';
        }
    }
}
