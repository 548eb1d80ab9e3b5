package com.calmeno.clb.t2.bean;

/**
 * Form state for a boarding order; beanClear lets the same instance be reused.
 */
public class PayFoster {

    public String type;//类别
    public String phone;//手机号
    public String truename;//姓名
    public String breed_small_id;//宠物品种
    public String startime;//开始时间
    public String endtime;//结束时间
    public String petname;//宠物名字
    public String hrcolor;//宠物毛色
    public String weight;//体重
    public int sex;// 性别 1公 2母
    public int grain;//是否断奶 0否1是
    public float price;//金额
    public float deposit;//押金
    public String remark;//备注
    public int isdaze;
    public int payment;//付款方式
    public String auth_code;//付款码or二维码
    public String sellman;//销售员

    /**
     * After this, sex is 0, which is outside its 1/2 range, and grain is 0, which by its own
     * comment means not weaned.
     */
    public void beanClear() {
        type = "";
        phone = "";
        truename = "";
        breed_small_id = "";
        startime = "";
        endtime = "";
        petname = "";
        hrcolor = "";
        weight = "";
        sex = 0;
        grain = 0;
        price = 0;
        deposit = 0;
        remark = "";
        isdaze = 0;
        payment = 0;
        auth_code = "";
        sellman = "";
    }
}
