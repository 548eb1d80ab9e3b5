/*
 * Carries a user's identity, session token, role, shop status, menu and shop settings as one
 * Serializable object whose fields are mostly public, plus nested value types for menu entries,
 * shop switches, SMS switches, receipt-print options and operator flags. It is filled either field
 * by field from a NewLoginUser or through one of four positional constructors, and callers
 * otherwise read and write the public fields directly. getAuthStr turns the auth tree into JSON
 * text with Gson, and toString renders a subset of the fields for logging. Ids, flags, levels and
 * ratios are all held as Strings, not numbers.
 */
package com.calmeno.clb.mvp.model.entity;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 用于本地存放和显示个人信息
 */
public class LoginUser implements Serializable {
    /**
     * These identity and session fields have no default, so they stay null until a constructor or
     * a caller assigns them.
     */
    public String id;
    public String token;
    public String logo;
    public String shopid;
    public String system_version;
    /**
     * Starts at "-1" rather than null, but every parameterised constructor overwrites it with the
     * value passed, null included, so the default only survives the no-arg constructor or a source
     * that sets it.
     */
    public String shop_status = "-1";
    public String isOpenPetPay;//宠卖宝：是否开启了支付模块 0未开启 1开启
    /**
     * shopname, role_id, role_name, truename, phone and thumb start non-null ("" or "0"); a
     * constructor that passes null replaces that default, while thumb is only touched by the
     * NewLoginUser copy.
     */
    public String shopname = "";
    public String role_id = "0";
    public String role_name = "";
    /**
     * The positional constructors leave this null; the NewLoginUser copy stores the same list
     * reference, so edits through either object show in both.
     */
    public ArrayList<MENU> menu;
    public String truename = "";
    public String phone = "";
    public String password;
    public String uid;
    public String address;
    public String thumb = "";
    public String isoriginaladmin;    //是否是原操作员，0否，无isoriginaladmin字段为原操作员
    public String groupid; //当前所属父级id

    /**
     * Set only by the NewLoginUser copy or by direct assignment; every positional constructor
     * leaves it null.
     */
    public Config s_config;

    /**
     * The only getter and setter pair for operators_info, although the field is public and can
     * also be assigned directly.
     */
    public OperatorBean getOperators_info() {
        return operators_info;
    }

    public void setOperators_info(OperatorBean operators_info) {
        this.operators_info = operators_info;
    }

    /**
     * Filled by the NewLoginUser copy and by the 15-argument constructor; the 14-, 16- and
     * 17-argument constructors leave it null.
     */
    public OperatorBean operators_info;
    /**
     * Set only by the positional constructors, not by the NewLoginUser copy, so a copied user has
     * a null auth and getAuthStr returns "" for it.
     */
    public Tree auth;

    /**
     * smsconfig, printconfig and sys_config, like s_config, are reached only through the
     * NewLoginUser copy or direct assignment.
     */
    public smsConfig smsconfig;

    public printConfig printconfig;

    public Setting sys_config;

    /**
     * Kept as text; a caller that calculates with it must parse it first, and only the
     * NewLoginUser copy sets it.
     */
    public String cashier_ratio;

    public String parentid;//多门店父级ID

    /**
     * Held apart from phone; only the 17-argument constructor and the NewLoginUser copy set it,
     * and toString does not print it.
     */
    public String telephone;

    /**
     * Leaves every field at its declared default, for callers that then assign the public fields
     * one by one.
     */
    public LoginUser() {
    }

    /**
     * Copies 32 fields from the source by plain assignment, so the menu list and the nested config
     * objects are shared rather than duplicated, and a null in the source replaces defaults such
     * as shop_status "-1". auth, validitytime and is_lock are not copied and stay null. A null
     * source throws NullPointerException on the first field read.
     */
    public LoginUser(NewLoginUser loginUser){
        this.id = loginUser.id;
        this.token = loginUser.token;
        this.logo = loginUser.logo;
        this.shopid = loginUser.shopid;
        this.shop_level = loginUser.shop_level;
        this.system_version = loginUser.system_version;
        this.shop_status = loginUser.shop_status;
        this.isOpenPetPay = loginUser.isOpenPetPay;
        this.shopname = loginUser.shopname;
        this.role_id = loginUser.role_id;
        this.role_name = loginUser.role_name;
        this.menu = loginUser.menu;
        this. truename = loginUser.truename;
        this.phone = loginUser.phone;
        this.password = loginUser.password;
        this.uid = loginUser.uid;
        this.address = loginUser.address;
        this.thumb = loginUser.thumb;
        this.isoriginaladmin = loginUser.isoriginaladmin;    //是否是原操作员，0否，无isoriginaladmin字段为原操作员
        this.groupid = loginUser.groupid; //当前所属父级id
        this.s_config = loginUser.s_config;

        this.smsconfig = loginUser.smsconfig;

        this.printconfig = loginUser.printconfig;

        this.sys_config = loginUser.sys_config;

        this.cashier_ratio = loginUser.cashier_ratio;

        this.parentid = loginUser.parentid;

        this.telephone =  loginUser.telephone;

        this.ori_level = loginUser.ori_level;

        this.trial_time = loginUser.trial_time;

        this.is_trial = loginUser.is_trial;

        this.trial_message = loginUser.trial_message;
        this.operators_info = loginUser.operators_info;

    }
    /**
     * Almost every parameter is a String, so swapping two arguments still compiles; keep the order
     * exactly, with shop_level and shop_status after password and then auth, address and
     * isOpenPetPay. shopid, parentid, telephone, operators_info, menu and the config objects stay
     * null.
     */
    public LoginUser(String id,String token,String logo,String shopname,String role_id,String role_name,String truename,String phone,String password,
                     String shop_level,String shop_status,Tree auth,String address,String isOpenPetPay) {
        this.id = id;
        this.token = token;
        this.logo = logo;
        this.shopname =shopname;
        this. role_id = role_id;
        this.role_name = role_name;
        this.truename = truename;
        this.phone = phone;
        this.password = password;

        this.shop_level = shop_level;
        this.shop_status = shop_status;
        this.auth = auth;
        this.isOpenPetPay = isOpenPetPay;
        this.address = address;
    }
    /**
     * Same order as the 14-argument form with operators_info appended as the last argument.
     */
    public LoginUser(String id,String token,String logo,String shopname,String role_id,String role_name,String truename,String phone,String password,
                     String shop_level,String shop_status,Tree auth,String address,String isOpenPetPay,OperatorBean operators_info) {
        this.id = id;
        this.token = token;
        this.logo = logo;
        this.shopname =shopname;
        this. role_id = role_id;
        this.role_name = role_name;
        this.truename = truename;
        this.phone = phone;
        this.password = password;

        this.shop_level = shop_level;
        this.shop_status = shop_status;
        this.auth = auth;
        this.isOpenPetPay = isOpenPetPay;
        this.address = address;
        this.operators_info = operators_info;
    }
    /**
     * Inserts shopid directly after logo, so every argument from shopname onward sits one position
     * later than in the 14- and 15-argument forms; parentid is appended last and operators_info
     * stays null.
     */
    public LoginUser(String id,String token,String logo,String shopid,String shopname,String role_id,String role_name,String truename,String phone,String password,
                     String shop_level,String shop_status,Tree auth,String address,String isOpenPetPay,String parentid) {
        this.id = id;
        this.token = token;
        this.logo = logo;
        this.shopid = shopid;
        this.shopname =shopname;
        this. role_id = role_id;
        this.role_name = role_name;
        this.truename = truename;
        this.phone = phone;
        this.password = password;

        this.shop_level = shop_level;
        this.shop_status = shop_status;
        this.auth = auth;
        this.isOpenPetPay = isOpenPetPay;
        this.address = address;
        this.parentid = parentid;
    }

    /**
     * The 16-argument form with telephone appended as the final argument.
     */
    public LoginUser(String id,String token,String logo,String shopid,String shopname,String role_id,String role_name,String truename,String phone,String password,
                     String shop_level,String shop_status,Tree auth,String address,String isOpenPetPay,String parentid,String telephone) {
        this.id = id;
        this.token = token;
        this.logo = logo;
        this.shopid = shopid;
        this.shopname =shopname;
        this. role_id = role_id;
        this.role_name = role_name;
        this.truename = truename;
        this.phone = phone;
        this.password = password;

        this.shop_level = shop_level;
        this.shop_status = shop_status;
        this.auth = auth;
        this.isOpenPetPay = isOpenPetPay;
        this.address = address;
        this.parentid = parentid;
        this.telephone = telephone;
    }
    
    
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    /**
     * Builds the JSON with a new Gson instance on each call, so the text reflects the tree's
     * contents at call time; a null auth yields "" instead of null, which lets callers store or
     * send the result without a null check.
     */
    public String getAuthStr(){
        if(auth!=null){
            Gson gson = new Gson();
            return gson.toJson(auth);
        }else{
            return "";
        }
    }
    public String getToken() {
        return token;
    }

    /**
     * Prints most fields; parentid, telephone, ori_level, validitytime, trial_time, is_trial,
     * trial_message, is_lock and operators_info are left out, and menu and the nested configs
     * appear through their own toString, or as null.
     */
    @Override
    public String toString() {
        return "LoginUser{" +
                "id='" + id + '\'' +
                ", token='" + token + '\'' +
                ", logo='" + logo + '\'' +
                ", shopid='" + shopid + '\'' +
                ", shop_level='" + shop_level + '\'' +
                ", system_version='" + system_version + '\'' +
                ", shop_status='" + shop_status + '\'' +
                ", isOpenPetPay='" + isOpenPetPay + '\'' +
                ", shopname='" + shopname + '\'' +
                ", role_id='" + role_id + '\'' +
                ", role_name='" + role_name + '\'' +
                ", menu=" + menu +
                ", truename='" + truename + '\'' +
                ", phone='" + phone + '\'' +
                ", password='" + password + '\'' +
                ", uid='" + uid + '\'' +
                ", address='" + address + '\'' +
                ", thumb='" + thumb + '\'' +
                ", isoriginaladmin='" + isoriginaladmin + '\'' +
                ", groupid='" + groupid + '\'' +
                ", s_config=" + s_config +
                ", auth=" + auth +
                ", smsconfig=" + smsconfig +
                ", printconfig=" + printconfig +
                ", sys_config=" + sys_config +
                ", cashier_ratio='" + cashier_ratio + '\'' +
                '}';
    }

    /**
     * Interface keeps its capital letter because the lowercase word is a Java keyword; is_enable
     * is text, so callers compare it with strings, not booleans.
     */
    public static class MENU implements Serializable {
        public String id;
        public String title;
        public String Interface;
        public String is_enable;

        @Override
        public String toString() {
            return "MENU{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", Interface='" + Interface + '\'' +
                    ", is_enable='" + is_enable + '\'' +
                    '}';
        }
    }
    /**
     * Each switch is a String even where the values are small integers, so comparisons must be
     * made against text such as "1".
     */
    public static class Config implements Serializable {
        public String id;
        public String shopid;
        public String isstat;
        public String isoutbound;
        public String islog;
        public String vaccine;
        public String shower;
        public String showpage;
        public String vaccinethree;
        public String insect;
        public String paypass;
        public String memberamount;
        public String foster;
        public String bonus;
        public String ischeck;
        public String isshare;
        public String ismemberprice;
        public String showtransfer;
        public String cancelorderauthor;
        public String negativecheck;        /*
        "id":"ID",
        "shopid":"店铺id",
            "isstat":"默认1",
            "isoutbound":"默认1",
            "islog":"默认1",
            "isrecord":"默认0",
            "vaccine": 1,		//疫苗
            "shower": 1  		//洗澡
            "showpage": 1  		//跳转标识
            "vaccinethree": 1,	//是否同步产品、员工、规格、疫苗到子门店
            "insect": 1,		//驱虫
            "paypass":	//支付密码，输入密码
            "memberamount": 1,	//是否有总余额
            "foster": 0,		//
            "bonus": 0,		//奖金设置1，手动，0，自动
            "ischeck": 0,		//电子回单强制验收1表示强制，0表示不强制
            "isshare": 1,	//赠送分享1表示打开，0表示关闭
            "ismemberprice": 1,	//会员价优先 1优先，2默认
            "showtransfer": 1,	//1美容转让显示，2默认不显示
            "cancelorderauthor": 0,	//退单是否需要权限1需要0不需要
            "negativecheck": 0,	//负库存销售  0为阻止 1问询 2可销售*/

        @Override
        public String toString() {
            return "Config{" +
                    "id='" + id + '\'' +
                    ", shopid='" + shopid + '\'' +
                    ", isstat='" + isstat + '\'' +
                    ", isoutbound='" + isoutbound + '\'' +
                    ", islog='" + islog + '\'' +
                    ", vaccine='" + vaccine + '\'' +
                    ", shower='" + shower + '\'' +
                    ", showpage='" + showpage + '\'' +
                    ", vaccinethree='" + vaccinethree + '\'' +
                    ", insect='" + insect + '\'' +
                    ", paypass='" + paypass + '\'' +
                    ", memberamount='" + memberamount + '\'' +
                    ", foster='" + foster + '\'' +
                    ", bonus='" + bonus + '\'' +
                    ", ischeck='" + ischeck + '\'' +
                    ", isshare='" + isshare + '\'' +
                    ", ismemberprice='" + ismemberprice + '\'' +
                    ", showtransfer='" + showtransfer + '\'' +
                    ", cancelorderauthor='" + cancelorderauthor + '\'' +
                    ", negativecheck='" + negativecheck + '\'' +
                    '}';
        }
    }
    /**
     * All SMS switches and the contact number are Strings without defaults, so a missing value
     * reads as null.
     */
    public static class smsConfig implements Serializable {
                                  /*          "iscashier": "1",    收银提交短信
         "iscard": "1",    会员卡激活短信
         "istopup": "1",    充值短信
         "isretreat": "1",    余额提取短信
         "contactnum"        联系电话*/
        public String iscashier;
        public String iscard;
        public String istopup;
        public String isretreat;
        public String contactnum;

        @Override
        public String toString() {
            return "smsConfig{" +
                    "iscashier='" + iscashier + '\'' +
                    ", iscard='" + iscard + '\'' +
                    ", istopup='" + istopup + '\'' +
                    ", isretreat='" + isretreat + '\'' +
                    ", contactnum='" + contactnum + '\'' +
                    '}';
        }
    }
    /**
     * All receipt options are Strings without defaults; this class does not check or parse any of
     * them.
     */
    public static class printConfig implements Serializable {
        public String id;
        public String shopid;
        public String islogo;

        /**
         * 二维码是否显示 0不显示 1显示
         */
        public String isqrcode;
        public String title;
        public String bottom;
        public String isname;
        public String iscard;
        public String iscardtype;
        public String isamount;
        public String isintegral;
        public String isprinter;
        public String ispet;
        public String fontsize;
        public String isdiscount;
        public String printnums;
        public String ismemberphone;

        @Override
        public String toString() {
            return "printConfig{" +
                    "id='" + id + '\'' +
                    ", shopid='" + shopid + '\'' +
                    ", islogo='" + islogo + '\'' +
                    ", isqrcode='" + isqrcode + '\'' +
                    ", title='" + title + '\'' +
                    ", bottom='" + bottom + '\'' +
                    ", isname='" + isname + '\'' +
                    ", iscard='" + iscard + '\'' +
                    ", iscardtype='" + iscardtype + '\'' +
                    ", isamount='" + isamount + '\'' +
                    ", isintegral='" + isintegral + '\'' +
                    ", isprinter='" + isprinter + '\'' +
                    ", ispet='" + ispet + '\'' +
                    ", fontsize='" + fontsize + '\'' +
                    ", isdiscount='" + isdiscount + '\'' +
                    ", printnums='" + printnums + '\'' +
                    ", ismemberphone='" + ismemberphone + '\'' +
                    '}';
        }
    }

    /**
     * Unlike the other nested types its fields are private and reached only through getters and
     * setters, and it has no toString of its own.
     */
    public static class OperatorBean implements Serializable {
        private String id;
        private String state;
        private String status;
        private String service_phone;
        private String wechat_push;
        private String wechat_mall;
        private String new_retail;
        private String recharge_service;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getService_phone() {
            return service_phone;
        }

        public void setService_phone(String service_phone) {
            this.service_phone = service_phone;
        }

        public String getWechat_push() {
            return wechat_push;
        }

        public void setWechat_push(String wechat_push) {
            this.wechat_push = wechat_push;
        }

        public String getWechat_mall() {
            return wechat_mall;
        }

        public void setWechat_mall(String wechat_mall) {
            this.wechat_mall = wechat_mall;
        }

        public String getNew_retail() {
            return new_retail;
        }

        public void setNew_retail(String new_retail) {
            this.new_retail = new_retail;
        }

        public String getRecharge_service() {
            return recharge_service;
        }

        public void setRecharge_service(String recharge_service) {
            this.recharge_service = recharge_service;
        }
    }

    //别人 "-1"未发起 ,"0"未完成，"1"正常，"2"临期 "3"过期，"5"未发放
    //自己 "0"未完成，"1"正常，"2"临期 "3"过期

    //改造的时候别人 0未完成，1法人确认，2、资质未通过，3、资质审核中，4、资质审核通过，5,门店状态变更未完成
    //自己 买的时候属性 普通账号 1未审核,2申请失败,3正在审核,4已通过
    //子账号 1子账号剩余时间已过期,2子账号剩余时间剩余不足30天,3
    public String shop_level; //默认“0”  （版本纬度 0、普通账号，1，子账号，2，多门店,3,未审核，4，审核失败,5，正在审核）
    /**
     * Copied from a NewLoginUser; none of the positional constructors sets it.
     */
    public String ori_level;     //（子账号纬度 0、普通门店账号，1，子账号）

    /**
     * No constructor or method in this class assigns validitytime, not even the NewLoginUser copy,
     * so it is only set by direct assignment.
     */
    public String validitytime;  //有效期 只记录子账号的有效期 shop_level|0 有效期默认无

    /**
     * trial_time, is_trial and trial_message are filled only by the NewLoginUser copy; the
     * positional constructors leave them null.
     */
    public String trial_time; //判断是否试用过

    public String is_trial; //0：否，1：是

    public String trial_message; // 0:重新审核 1：试用中信息 2：过期

    /**
     * Like validitytime, this is never set by any constructor here, only by direct assignment.
     */
    public String is_lock;//自己是否被锁定了

}
