/*
 * Holds one product or stock line as public fields, mostly strings for prices, counts, categories,
 * supplier and sale state, plus an isCheck flag for selection. Prices and quantities are kept as
 * text, so any arithmetic happens where they are read. ordernum, purchase_price and
 * standard_purchase_price default to an empty string and the other strings to null. The class is
 * Serializable, and its toString lists most but not all fields.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class Product implements Serializable {
    public String id;
    /**
     * ordernum starts as "", so printing or concatenating it shows no null unless a caller sets
     * null.
     */
    public String ordernum="";//单号
    public String name;//名字
    public String shopid;//商店id
    public String shopname;

    public String userid;
    public String pid;//pet的id
    public String truename;//宠物名字
    public String phone;
    /**
     * p_price and prices are separate strings; nothing here derives one from the other or from
     * ratio.
     */
    public String p_price;//起始价
    public String prices;//最终价
    public String numbers;//次数，计次消费用的
    public String ratio;//折扣
    public String payment;
    public String status;//商品售卖状态
    public String inputtime;//存进库存的时间
    public String type;//库存商品删除状态  0正常 1删除
    public String managerid;
    /**
     * amount is text, so a count such as "3" must be parsed before stock is added or reduced.
     */
    public String amount;//库存数量
    public String ftrid;
    public String sellname;//售出人
    public String spec;//规格

    public String unit;//单位
    public String barcode;//条形码
    /**
     * barcodestr sits beside barcode, but only barcode appears in toString.
     */
    public String barcodestr;//more barcodes, as the edit screen shows them
    public String days;//medication interval in days
    public String pettype;//pet type, a name or an id
    public String remind;//提醒天数
    public String productid;

    public String bcatid;//大类id
    public String bcatname;
    public String scatname;
    public String scatid;//小类id
    public String supplierid;
    public String supplier;
    public String invertory;

    public String profit;
    public String losses;//滞损费
    public String note;//备注
    public String brandname;//品牌名称

    /**
     * purchase_price and standard_purchase_price default to "" rather than null, unlike sell_price
     * and member_price.
     */
    public String purchase_price = "";//采购价（进货价）
    public String sell_price;//售卖价格
    public String member_price;//会员价格
    public String nodaze;//是否过时，0过时， 1没过时
    public String is_minus;//是否不允许赠扣(1不允许，0可以)
    public String is_remind;//是否不售卖提醒

    public String pym;//拼音码
    public String brandid;//品牌id

    public String companyname;
    public String updatetime;
    public String isgift;//是否可以赠送卡赠送
    public String isrefund;//是否可以退款
    public String standard_purchase_price = "";//标准进货价
    /**
     * sumprice is stored on its own and is not computed from purchase_price and amount here.
     */
    public String sumprice;//进货总价

    public String commission;//分销佣金

    /**
     * isCheck is a primitive boolean, so it starts false and can never be null.
     */
    public boolean isCheck;//是否多选选中

    /**
     * Prints the fields in declaration order from id to commission, skipping barcodestr, days,
     * pettype, standard_purchase_price, sumprice and isCheck, so those values do not show in the
     * output.
     */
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
                ", sellname='" + sellname + '\'' +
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
