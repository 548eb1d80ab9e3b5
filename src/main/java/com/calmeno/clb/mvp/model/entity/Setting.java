package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * Settings that mostly use int flags, where a missing value becomes 0. The print fields are
 * strings defaulting to empty rather than null.
 */
public class Setting implements Serializable {
    public String id;
    public String shopid;
    public int paypass;//消费密码
    public String insect;//虫
    public String vaccine;//苗
    public String vaccinethree;//三联苗
    public int foster;//寄养提醒
    public int shower;//洗澡提醒
    public String living_bonus;//是否针对售出商品添加针对售货员提成

    public int is_print;//是否打印小票
    public int isshare;//是否开启共享门店
    public int showpage;//显示结算中心
    public int showtransfer;
    public int bonus;//消费奖金
    public int ismemberprice;//是否开启会员价
    public int memberamount;
    public int isstat;//门店营业统计
    public int ischeck;
    public int islog;
    public int cancelorderauthor;//反结账是否需要权限
    public String author_phone;//反结账是否需要权限，店长手机号码
    public int negativecheck;//允许负结账
    public int server_bonus;//是否针对售出服务添加针对营业员提成
    public int ori_price;
    public int isoutbound;//是否允许出库
    /**
     * Empty by default, so an unset value reads as "" rather than null.
     */
    public String voice_reminder = "";//零钱管理
    public String print_font_size = "";//打印字体大小
    public String print_spec = "";//打印规格
    public String print_num = "";//打印份数
    public int inventory_sync;//库存同步
    public int foster_mode;//超过寄养等级收费

    public int cashier_sms;//收银短信
    public int open_card_sms;//开卡短信
    public int recharge_sms;//充值短信
    public int auto_remind_sms;//自动提醒短信
    public int cancel_order_sms;//退单短信
}
