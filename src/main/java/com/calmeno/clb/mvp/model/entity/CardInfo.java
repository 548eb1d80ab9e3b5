/*
 * Describes one membership card as public text fields plus a selection flag. Because the class is
 * Serializable, every field type used here must stay serializable for instances to pass through
 * Java serialization.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class CardInfo implements Serializable {
    public String id;
    public String userid;
    public String cardtype;//卡的类型（计次，折扣，储值，月卡）
    public String balance;//余额
    public String scount;//有效次数/可用次数
    public String allowpetid;//用户可以使用的宠物品种ID 用逗号分隔
    public String allowpetname;
    public String validtime;//卡的有效时间
    public String shopid;//门店 0多门店
    public String inputtime;
    /**
     * check starts false on every new instance, and as a boolean it differs from the other fields,
     * which are all text.
     */
    public boolean check = false;//是否选中
    public String cardname;//卡的名字
    /**
     * The status codes are text, so compare them with equals, for example "2".equals(canUse); ==
     * on Strings only tests identity.
     */
    public String canUse;//是否能够使用....0不能使用 1能使用 2次数用完了 3等级不够
    public String allowpets;//用户可以使用的宠物品种


    @Override
    public String toString() {
        return "CardInfo{" +
                "id='" + id + '\'' +
                ", userid='" + userid + '\'' +
                ", cardtype='" + cardtype + '\'' +
                ", balance='" + balance + '\'' +
                ", scount='" + scount + '\'' +
                ", allowpetid='" + allowpetid + '\'' +
                ", allowpetname='" + allowpetname + '\'' +
                ", validtime='" + validtime + '\'' +
                ", shopid='" + shopid + '\'' +
                ", inputtime='" + inputtime + '\'' +
                ", check=" + check +
                ", cardname='" + cardname + '\'' +
                ", canUse='" + canUse + '\'' +
                '}';
    }
}
