/*
 * Describes one card recharge entry as public strings and is Serializable for Java serialization.
 * The sample above the class lists most keys; managerid, truename, cardnumber and petname exist as
 * fields but not in the sample. Amounts such as money, givemoney and amount are text like
 * "300.00", so arithmetic through new BigDecimal(money) keeps the cents exact where double would
 * not. toString prints all nineteen fields.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

//{
//         "id": "13528",
//         "cardid": "0000000021",
//         "money": "300.00",
//         "givemoney": "0.00",
//         "counts": "0",
//         "givecount": "0",
//         "payforcount": "0",
//         "ptype": "102",
//         "inputtime": "1535702710",
//         "isnew": "1",
//         "cardtype": "102",
//         "manager": "(管)",
//         "con_money": "0",
//         "con_count": "0",
//         "amount": "300.00"
//},
public class WaterCard implements Serializable {
    public String id;
    public String cardid;
    public String money;
    public String givemoney;
    public String counts;
    public String givecount;
    public String payforcount;
    /**
     * ptype and cardtype are separate fields even though both read "102" in the sample; fill each
     * from its own key.
     */
    public String ptype;
    public String managerid;
    public String inputtime;
    public String isnew;
    public String cardtype;
    public String truename;
    public String cardnumber;
    public String manager;
    public String con_money;
    public String con_count;
    public String amount;
    public String petname;

    @Override
    public String toString() {
        return "WaterCard{" +
                "id='" + id + '\'' +
                ", cardid='" + cardid + '\'' +
                ", money='" + money + '\'' +
                ", givemoney='" + givemoney + '\'' +
                ", counts='" + counts + '\'' +
                ", givecount='" + givecount + '\'' +
                ", payforcount='" + payforcount + '\'' +
                ", ptype='" + ptype + '\'' +
                ", managerid='" + managerid + '\'' +
                ", inputtime='" + inputtime + '\'' +
                ", isnew='" + isnew + '\'' +
                ", cardtype='" + cardtype + '\'' +
                ", truename='" + truename + '\'' +
                ", cardnumber='" + cardnumber + '\'' +
                ", manager='" + manager + '\'' +
                ", con_money='" + con_money + '\'' +
                ", con_count='" + con_count + '\'' +
                ", amount='" + amount + '\'' +
                ", petname='" + petname + '\'' +
                '}';
    }
}
