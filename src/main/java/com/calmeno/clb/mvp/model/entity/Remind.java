/*
 * Holds reminder counts and today's totals as eleven public strings; it is Serializable, so the
 * object can be passed whole. Nothing is computed here, and each figure is the text as received.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

//提醒人数
public class Remind implements Serializable {
    public String memberbirthdaycount;//会员生日
    public String petbirthdaycount;//宠物生日
    public String cardvalidcount;//会员卡过期
    public String inventorycount;//库存预警
    public String memberamountcount;//会员金额不多
    public String memberlosscount;//会员流失

    /**
     * From here on the fields are transaction totals and amounts rather than reminder counts; the
     * amounts are text and need parsing before arithmetic.
     */
    public String totalnumber;//今日总交易笔数
    public String totalamount;//今日总交易金额
    public String membernumber;//今日会员消费笔数
    public String memberamount;//今日会员消费金额
    public String money;//本月总收入

    @Override
    public String toString() {
        // Prints under the name StatisticsNumber, not Remind, so a log search for Remind will miss
        // it; all eleven fields are included.
        return "StatisticsNumber{" +
                "memberbirthdaycount='" + memberbirthdaycount + '\'' +
                ", petbirthdaycount='" + petbirthdaycount + '\'' +
                ", cardvalidcount='" + cardvalidcount + '\'' +
                ", inventorycount='" + inventorycount + '\'' +
                ", memberamountcount='" + memberamountcount + '\'' +
                ", memberlosscount='" + memberlosscount + '\'' +
                ", totalnumber='" + totalnumber + '\'' +
                ", totalamount='" + totalamount + '\'' +
                ", membernumber='" + membernumber + '\'' +
                ", memberamount='" + memberamount + '\'' +
                ", money='" + money + '\'' +
                '}';
    }
}
