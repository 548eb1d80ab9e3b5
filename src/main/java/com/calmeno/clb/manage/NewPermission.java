/*
 * Holds the string ids of the app's permissions, plus two fixed tables, one for phones and one for
 * tablets, that place each id under another id. It uses these tables to sort and check a list of
 * Tree nodes supplied by the caller. initTree picks a table from the device type and hands the
 * list to initTreeNet. initTreeNet stamps each node it recognises with the id found for it in that
 * table and moves every unknown node into the shared otherTrees list. checkAccess, checkAccess2
 * and hasAuth let the super-user role through at once; for anyone else they search the user's
 * permission tree depth first and leave the answer in the static flag has. checkVersionAuthority
 * and checkVersionAuthority2 compare the shop's level against a caller-given list of allowed
 * levels.
 */
package com.calmeno.clb.manage;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.jess.arms.base.BaseApplication;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewPermission {

    /**
     * Holds the dialog last opened by checkVersionAuthority so that its click listener can close
     * it; each later failing call replaces it.
     */
    private static Dialog mDialog;

    /**
     * Root id. In doTree the top-level sections 202, 207, 211, 219, 226, 232, 239 and 242 name it
     * as their third argument. In doTreePhone it has its own entry, and 194, 267, 268, 269 and 270
     * hang directly from it.
     */
    public static final String APP_ALL = "200000";            //全部
    /**
     * The ids from here on are the kind of value checkAccess, checkAccess2 and hasAuth take as id.
     * A node keeps its place in initTreeNet only if its id equals the first argument of some entry
     * in the table chosen for the device.
     */
    public static final String CKJL_CH = "191";     //出库记录--撤回
    public static final String CKJL_SDCK = "79";    //出库记录--手动出库
    public static final String CKJL_XQ = "80";      //出库记录--详情
    public static final String CK_BJ = "193";       //次卡--编辑
    public static final String CK_SC = "123";       //次卡--删除
    public static final String CK_XQ = "122";       //次卡--详情
    public static final String CK_XZCKMB = "121";   //次卡--新增次卡模板
    public static final String DBCK_CH = "87";      //调拨出库--撤回
    public static final String DBCK_DC = "86";      //调拨出库--导出
    public static final String DBCK_XQ = "85";      //调拨出库--详情
    public static final String DBCK_XZDB = "84";    //调拨出库--新增调拨
    public static final String DBRK_DC = "90";      //调拨入库--导出
    public static final String DBRK_DQR = "88";     //调拨入库--待确认
    public static final String DBRK_XQ = "89";      //调拨入库--详情
    public static final String DDGL_CD = "11";      //订单管理--撤单
    public static final String DDGL_DX = "12";      //订单管理--短信
    public static final String DDGL_TH = "10";      //订单管理--退货
    public static final String DDGL_XQ = "9";       //订单管理--详情
    /**
     * 202 is listed only in doTree, so on phones a node with this id goes to otherTrees. On phones
     * its children, such as 197 and 102, sit under 269 instead.
     */
    public static final String DMYW = "202";                //店面业务
    public static final String DMYW_CASHIER = "194";        //收银台
    public static final String DMYW_DDGL = "197";           //订单管理
    /**
     * 195 appears only in doTree, under 202; on phones a node with this id ends up in otherTrees.
     */
    public static final String DMYW_DMGK = "195";           //店面概况
    /**
     * 247 is a child of 198 and also the id above the actions 32 to 36, so on tablets those
     * actions sit four levels below the root: 200000, 202, 198, 247, 32.
     */
    public static final String DMYW_FXSZ = "247";           //房型设置
    public static final String DMYW_JY = "198";             //寄养
    public static final String DMYW_JZB = "200";            //记账本
    public static final String DMYW_MDYX = "201";           //门店营销
    public static final String DMYW_MDYX_TCZH = "206";      //门店营销--套餐组合
    public static final String DMYW_MDYX_YHHG = "205";      //门店营销--优惠换购
    public static final String DMYW_MDYX_YHJ = "203";       //门店营销--优惠卷
    public static final String DMYW_MDYX_YHMZ = "204";      //门店营销--优惠满赠
    public static final String DMYW_TX = "199";             //提醒
    public static final String DMYW_YYFW = "196";           //预约服务
    public static final String DPSZ = "242";                //店铺设置
    public static final String DPSZ_BCSZ = "184";           //班次设置
    public static final String DPSZ_DPGL = "179";           //店铺管理
    /**
     * 180 is listed twice in each table: first under 242, then with itself as third argument.
     * getPidFromId stops at the first match, so 180 always resolves to 242.
     */
    public static final String DPSZ_DYGL = "180";           //店员管理
    /**
     * 251 sits under 180 and is itself the id above 181 and 182.
     */
    public static final String DPSZ_DYGL_JSGL = "251";      //店员管理--角色管理
    public static final String DPSZ_DYSZ = "187";           //打印设置
    /**
     * 183 is listed twice in both tables, both times under 242, so whichever entry is found the
     * result is the same.
     */
    public static final String DPSZ_PBGL = "183";           //排班管理
    public static final String DPSZ_QXSZ = "181";           //权限设置
    public static final String DPSZ_TCSZ = "182";           //提成设置
    public static final String DPSZ_XTSZ = "186";           //系统设置
    public static final String DPSZ_XZBC = "185";           //新增班次
    public static final String DYBB_DYTJ = "148";    //店员报表--店员统计
    public static final String DYBB_FLGL = "151";    //商品分类
    public static final String DYBB_JBJL = "149";    //店员报表--交班记录
    public static final String DYBB_SPLB = "150";    //商品列表
    public static final String ELM_DDGL = "177";     //饿了么--订单管理
    public static final String ELM_SPGL = "178";     //饿了么--商品管理
    public static final String FWGL_BJ = "67";       //服务管理--编辑
    public static final String FWGL_FLGL = "70";     //服务管理--分类管理
    public static final String FWGL_FWLB = "248";    //服务管理--服务列表
    public static final String FWGL_PLCZ = "69";     //服务管理--批量操作
    public static final String FWGL_SC = "68";       //服务管理--删除
    public static final String FWGL_XZFW = "190";    //服务管理--新增服务
    /**
     * 266, 267, 268, 269 and 270 have entries only in doTreePhone; on a tablet a node with any of
     * these ids lands in otherTrees.
     */
    public static final String GUANLI = "269";       //管理
    public static final String GZH_CDSZ = "171";     //公众号--菜单设置
    public static final String GZH_JBSZ = "170";     //公众号--基本设置
    public static final String GZH_KBGL = "172";     //公众号--开包管理
    public static final String GZH_TSJL = "173";     //公众号--推送记录
    public static final String HAIBAO = "266";       //海报
    public static final String HTGL_BJ = "72";       //活体管理--编辑
    public static final String HTGL_HTLB = "249";    //活体管理--活体列表
    public static final String HTGL_JHJ = "74";      //活体管理--进货价
    public static final String HTGL_PZGL = "75";     //活体管理--品种管理
    public static final String HTGL_SC = "73";       //活体管理--删除
    public static final String HTGL_XZDA = "71";     //活体管理--新增记录
    public static final String HTGL_XZHT = "189";    //活体管理--新增活体
    public static final String HYGL_BJ = "113";      //会员管理--编辑会员
    public static final String HYGL_BJCW = "98";     //编辑宠物
    public static final String HYGL_CKTK = "112";    //次卡退卡
    public static final String HYGL_CKXQ = "111";    //次卡续期
    public static final String HYGL_CKXQJL = "110";  //次卡详情记录
    public static final String HYGL_CWDA = "100";    //宠物档案
    public static final String HYGL_DC = "116";      //导出会员
    public static final String HYGL_DR = "115";      //导入会员
    public static final String HYGL_HYKXQJL = "105"; //会员卡详情记录
    public static final String HYGL_HYXQ = "96";     //会员详情
    public static final String HYGL_KCCK = "109";    //开通次卡
    public static final String HYGL_KTHYK = "104";   //开通会员卡
    public static final String HYGL_SC = "114";      //删除会员
    public static final String HYGL_SCCW = "99";     //删除宠物
    public static final String HYGL_TK = "108";      //会员卡退卡
    /**
     * No entry in either table has id 101, so initTreeNet moves a node with this id into
     * otherTrees on both device types.
     */
    public static final String HYGL_WFJL = "101";
    public static final String HYGL_XC = "106";      //会员卡续充
    public static final String HYGL_XHBG = "102";    //洗护报告
    public static final String HYGL_XJCW = "97";     //添加宠物
    public static final String HYGL_XQ = "107";      //会员卡续期
    public static final String HYGL_XZHY = "95";     //新增会员
    public static final String HYK_BJ = "119";       //会员卡--编辑
    public static final String HYK_SC = "120";       //会员卡--删除
    public static final String HYK_XQ = "118";       //会员卡--详情
    public static final String HYK_XZHYKMB = "117";  //会员卡--新增会员卡模板
    public static final String HYYX_CWSR = "135";    //会员营销--宠物生日
    public static final String HYYX_DHJL = "130";    //积分--兑换记录
    public static final String HYYX_DXQF = "136";    //会员营销--短信群发
    public static final String HYYX_FHYHY = "131";   //会员营销--非活跃会员
    public static final String HYYX_HYKDQ = "132";   //会员营销--会员卡到期
    public static final String HYYX_HYSR = "134";    //会员营销--会员生日
    public static final String HYYX_HYYEBZ = "133";  //会员营销--会员余额不足
    /**
     * 219 hangs from 200000 on tablets but from 269 on phones, so the same node receives a
     * different pid depending on the device.
     */
    public static final String HYZX = "219";                //会员中心
    public static final String HYZX_CK = "223";             //次卡
    public static final String HYZX_HYGL = "220";           //会员管理
    /**
     * 257 and 258 sit under 96, which sits under 220, which sits under 219. A card action such as
     * 109 is therefore four steps below 219.
     */
    public static final String HYZX_HYGL_XQ_CK = "258";     //会员详情--次卡
    public static final String HYZX_HYGL_XQ_HYK = "257";    //会员详情--会员卡
    /**
     * 222 and 223 each appear twice in both tables: first under 219, later under 96. Lookup takes
     * the first entry, so their pid is always 219.
     */
    public static final String HYZX_HYK = "222";            //会员卡
    public static final String HYZX_HYYX = "225";           //会员营销
    public static final String HYZX_JF = "224";             //积分
    public static final String JDSJY_BJ = "35";      //房型设置--编辑房型
    public static final String JDSJY_DDGL = "31";    //寄养--订单管理
    public static final String JDSJY_DDZL = "30";    //寄养--订单总览
    public static final String JDSJY_HF = "23";      //寄养--换房
    public static final String JDSJY_JYJJ = "33";    //房型设置--寄养加价
    public static final String JDSJY_SBGL = "34";    //房型设置--设备管理
    public static final String JDSJY_SC = "36";      //房型设置--删除房型
    public static final String JDSJY_XZFX = "32";    //房型设置--新增房型
    public static final String JF_BJ = "128";        //礼品设置--编辑
    public static final String JF_DHLP = "124";      //会员积分--兑换礼品
    public static final String JF_HYJF = "253";      //会员积分
    public static final String JF_JFSZ = "126";      //积分设置
    public static final String JF_LPSZ = "254";      //礼品设置
    public static final String JF_QKJF = "125";      //会员积分--清空积分
    public static final String JF_SC = "129";        //礼品设置--删除
    public static final String JF_XZLP = "127";      //礼品设置--新增礼品
    //进货
    public static final String JINHUO = "268";
    public static final String JZB_BJ = "43";        //记账本--编辑
    public static final String JZB_SC = "44";        //记账本--删除
    public static final String JZB_XMGL = "45";      //记账本--项目管理
    public static final String JZB_XZQD = "42";      //记账本--新增清单
    public static final String KCGL = "211";                //库存管理
    public static final String KCGL_CKJL = "213";           //出库记录
    public static final String KCGL_DBGL = "215";           //调拨管理
    public static final String KCGL_DBGL_DBCK = "216";      //调拨出库
    public static final String KCGL_DBGL_DBRK = "217";      //调拨入库
    public static final String KCGL_PDGL = "218";           //盘点管理
    public static final String KCGL_RKJL = "214";           //入库记录
    public static final String KCGL_SPKC = "212";           //商品库存
    public static final String LBSJY_QXDD = "19";    //寄养--取消订单
    public static final String LBSJY_XGDD = "18";    //寄养--修改订单
    public static final String LBSJY_XZRZ = "245";   //寄养--新增日志
    public static final String LBSJY_XZXF = "22";    //寄养--新增消费
    public static final String LBSJY_ZJYC = "20";    //寄养--追加预存
    public static final String LYFX_FXDD = "164";        //一件代发--分销订单
    public static final String LYFX_FXSPBDJL = "161";    //一件代发--分销商品变动记录
    public static final String LYFX_SJBB = "163";        //一件代发--数据报表
    public static final String LYFX_TJFXSP = "162";      //一件代发--添加分销商品
    public static final String LYFX_WDFXSP = "160";      //一件代发--我的分销商品
    public static final String MT_DDGL = "174";      //美团--订单管理
    public static final String MT_MDGL = "176";      //美团--门店管理
    public static final String MT_SPGL = "175";      //美团--商品管理
    public static final String PDGL_DC = "94";       //盘点管理--导出
    public static final String PDGL_XQ = "93";       //盘点管理--详情
    public static final String PDGL_XXPD = "92";     //盘点管理--线下盘点
    public static final String PDGL_XZPD = "91";     //盘点管理--新增盘点

    /**
     * 手机
     */
    public static int PHONE = 1;

    public static final String RKJL_DC = "83";       //入库记录--导出
    public static final String RKJL_SDRK = "81";     //入库记录--手动入库
    public static final String RKJL_TH = "192";      //入库记录--退货
    public static final String RKJL_XQ = "82";       //入库记录--详情
    public static final String SCPZ_GGSZ = "167";    //商城配置--广告设置
    public static final String SCPZ_KKSZ = "169";    //商城配置--开卡设置
    /**
     * 273 is the last entry under 237 in both tables.
     */
    public static final String SCPZ_SYSZ = "273";    //商城配置--首页设置
    public static final String SCPZ_TYSZ = "165";    //商城配置--通用配置
    public static final String SCPZ_YFSZ = "166";    //商城配置--运费设置
    public static final String SCPZ_YYSZ = "168";    //商城配置--预约设置

    /**
     * 平板
     */
    public static int SHANG_MI = 2;

    /**
     * 227, 228, 230 and 231 hang from 226 in both tables, while 229 hangs from 228 rather than
     * from 226.
     */
    public static final String SJTJ = "226";                //数据统计
    public static final String SJTJ_DYBB = "231";           //店员报表
    public static final String SJTJ_XSBB = "228";           //销售报表
    public static final String SJTJ_XSBB_XSFX = "229";      //销售报表--销售分析
    public static final String SJTJ_YHBB = "230";           //用户报表
    public static final String SJTJ_YYBB = "227";           //营业报表
    public static final String SPFW = "207";                //商品服务
    public static final String SPFW_FWGL = "209";           //服务管理
    public static final String SPFW_HTGL = "210";           //活体管理
    public static final String SPFW_SPGL = "208";           //商品管理
    public static final String SPGL_BJ = "61";       //商品管理--编辑
    public static final String SPGL_FLGL = "64";     //商品管理--分类管理
    public static final String SPGL_GYSGL = "65";    //商品管理--供应商管理
    public static final String SPGL_PJCBJ = "63";    //商品管理--平均成本价
    public static final String SPGL_PLCZ = "246";    //商品管理--批量操作
    public static final String SPGL_PPGL = "66";     //商品管理--品牌管理
    public static final String SPGL_SC = "62";       //商品管理--删除
    public static final String SPGL_XZSP = "188";    //商品管理--新增商品
    public static final String SPKC_DC = "77";       //商品库存--导出
    public static final String SPKC_PJCBJ = "78";    //商品库存--平均成本价
    public static final String SPKC_XQ = "76";       //商品库存--详情
    //超级管理员的角色id
    public static final String SUPPER_USER = "1";
    public static final String SXY = "267";          //商学院
    public static final String SYT_CZ = "2";         //收银台--充值
    /**
     * This value is the same string as SUPPER_USER, but the two are compared with different
     * things. This one is matched against permission tree ids; SUPPER_USER is matched against the
     * user's role_id in isSupperUser.
     */
    public static final String SYT_HYBJ = "1";       //收银台--编辑会员
    public static final String SYT_KJJZ = "3";       //收银台--快捷记账
    public static final String SYT_XGLSJ = "5";      //收银台--修改零售价
    public static final String SYT_XGSSJE = "8";     //收银台--修改实付金额
    public static final String SYT_XGZK = "4";       //收银台--修改折扣率
    public static final String TCZH_BJ = "59";       //套餐组合--编辑
    public static final String TCZH_SC = "60";       //套餐组合--删除
    public static final String TCZH_XZTC = "58";     //套餐组合--新增套餐
    public static final String TX_BJ = "38";         //提醒--编辑
    public static final String TX_DX = "40";         //提醒--短信
    public static final String TX_SC = "39";         //提醒--删除
    public static final String TX_WX = "41";         //提醒--微信
    public static final String TX_XZTX = "37";       //提醒--新增提醒
    /**
     * 232 hangs from 200000 on tablets and from 270 on phones.
     */
    public static final String WXSC = "232";                //微信商城
    public static final String WXSC_GZH = "238";            //公众号
    public static final String WXSC_LYFX = "236";          //一件代发
    public static final String WXSC_SCPZ = "237";          //商城配置
    public static final String WXSC_SPGL = "233";          //商品管理
    public static final String WXSC_YXGJ = "234";          //营销工具
    public static final String WXSC_YXGJ_YHJ = "235";      //营销工具--优惠卷
    /**
     * 239 exists only in doTree. On phones its children 240 and 241 hang directly from 270, and a
     * node with id 239 goes to otherTrees.
     */
    public static final String XLS = "239";                 //新零售
    public static final String XLS_ELM = "241";             //饿了么
    public static final String XLS_MT = "240";              //美团
    public static final String XSBB_XSQS = "140";    //销售报表--销售趋势
    public static final String XSBB_ZHBB = "139";    //销售报表--综合报表
    public static final String XSDD_XSDD = "152";    //线上订单
    public static final String YHBB_CK = "146";      //用户报表--次卡
    public static final String YHBB_HYK = "145";     //用户报表--会员卡
    public static final String YHBB_YHFX = "147";    //用户报表--用户分析
    public static final String YHHG_BJ = "56";       //优惠换购--编辑
    public static final String YHHG_SC = "57";       //优惠换购--删除
    public static final String YHHG_XZHD = "55";     //优惠换购--新增活动
    public static final String YHJ_DX = "49";        //优惠卷--短信
    public static final String YHJ_SC = "51";        //优惠卷--删除
    public static final String YHJ_TY = "50";        //优惠卷--停用
    public static final String YHJ_XQ = "48";        //优惠卷--详情
    public static final String YHJ_XZYHJ = "243";    //优惠卷--新增优惠卷
    public static final String YHMZ_BJ = "53";       //优惠满赠--编辑
    public static final String YHMZ_SC = "54";       //优惠满赠--删除
    public static final String YHMZ_XZHD = "52";     //优惠满赠--新增活动
    //营销
    public static final String YINGXIAO = "270";
    public static final String YXGJ_DX = "154";      //营销工具--优惠卷--短信
    public static final String YXGJ_MJMS = "157";    //营销工具--满减满送
    public static final String YXGJ_PDTG = "158";    //营销工具--拼单团购
    public static final String YXGJ_SC = "156";      //营销工具--优惠卷--删除
    public static final String YXGJ_TY = "155";      //营销工具--优惠卷--停用
    public static final String YXGJ_XQ = "153";      //营销工具--优惠卷--详情
    public static final String YXGJ_XSMS = "159";    //营销工具--限时秒杀
    public static final String YYBB_FW = "142";      //销售分析--服务
    public static final String YYBB_HT = "143";      //销售分析--活体
    public static final String YYBB_LRBB = "138";    //营业报表--利润报表
    public static final String YYBB_SP = "141";      //销售分析--商品
    /**
     * 271 and 272 are listed only in doTree, so on phones nodes with these ids end up in
     * otherTrees.
     */
    public static final String YYBB_SRGK = "271";    //营业报表--收入概况
    public static final String YYBB_XSMX = "144";    //销售报表--销售明细
    public static final String YYBB_ZCBB = "137";    //营业报表--资产报表
    public static final String YYBB_ZSJL = "272";    //销售报表--赠送记录
    public static final String YYFW_BJBG = "16";     //洗护报告--编辑
    public static final String YYFW_BJJCXM = "15";   //洗护报告--编辑检查项目
    public static final String YYFW_SCBG = "17";     //洗护报告--删除
    public static final String YYFW_XZBG = "14";     //洗护报告--新增报告
    public static final String YYFW_XZCK = "244";    //预约服务--预约查看
    public static final String YYFW_XZYY = "13";     //预约服务--新增预约

    /**
     * Result slot for the recursive search. hasAuth resets it to false, getAccess overwrites it on
     * each id match, and hasAuth returns whatever it holds when the search ends. All calls share
     * this one static flag.
     */
    private static boolean has = false;

    /**
     * Builds a fresh Tree whose child is the filtered list returned by initTreeNet. Nodes that
     * matched no table entry are not under this tree; they are left in otherTrees.
     */
    public static Tree initTree(ArrayList<Tree> trees) {
        Tree tree = new Tree();
        // The device type picks the table: a tablet passes SHANG_MI (2) and any other device
        // passes PHONE (1).
        boolean isPad = AppUtils.isPad(BaseApplication.GetAppContext());
        tree.child = initTreeNet(trees, isPad ? SHANG_MI : PHONE);
        return tree;
    }

    //返回不在树的权限列表
    public static ArrayList<Tree> otherTrees = new ArrayList<>();

    /**
     * Returns the live static list, not a copy. The next initTreeNet call clears it, so a caller
     * still holding the reference sees it emptied.
     */
    public static ArrayList<Tree> getOtherTrees() {
        return otherTrees;
    }

    /**
     * @param doTree PHONE 手机端权限 其他 平板端权限
     */
    public static ArrayList<Tree> initTreeNet(ArrayList<Tree> trees, int doTree) {
        // The previous call's leftovers are cleared first, so otherTrees reflects only this call's
        // input.
        otherTrees.clear();
        ArrayList<Tree> listTmp = new ArrayList<>();
        List<Tree> lists = null;
        // Only a value equal to PHONE's current value selects the phone table; SHANG_MI or any
        // other number gets the tablet table.
        if (doTree == PHONE) {
            lists = doTreePhone();
        } else {
            lists = doTree();
        }
        // The input list must not be null, or the loop throws. Each node is looked up by its id,
        // and on a hit its pid field is overwritten in place, so the caller's own objects change.
        // Example: a node with id "10" gets pid "197" on either device, and a node with id "269"
        // gets "200000" on a phone but lands in otherTrees on a tablet.
        for (Tree tree : trees) {
            String id = getPidFromId(tree.id, lists);
            // getPidFromId returns "" when no entry has this id, and a null node id never matches,
            // so both cases fall to the else branch.
            if (!TextUtils.isEmpty(id)) {
                tree.pid = id;
                // Both output lists keep the input order, because nodes are appended as they are
                // read.
                listTmp.add(tree);
            } else {
                otherTrees.add(tree);
            }
        }
        return listTmp;
    }

    /**
     * Scans the table from the start and returns the third-argument value of the first entry whose
     * id equals the given id, or "" when none does. Because of this, later duplicates are never
     * reached: id 222 resolves to 219 from its first entry, and its later entry under 96 is
     * ignored.
     */
    private static String getPidFromId(String id, List<Tree> lists) {
        for (Tree item : lists) {
            if (TextUtils.equals(id, item.id))
                return item.pid;
        }
        return "";
    }

    /**
     * 平板端权限树
     */
    public static List<Tree> doTree() {
        // A new list is built on every call. Entry order matters only where an id repeats, because
        // the first match wins. Parents need not come before their children: 202 is added well
        // after the actions that name it.
        List<Tree> lists = new ArrayList<>();
        // Actions 1 to 8 of 194. On tablets 194 sits under 202; on phones it hangs directly from
        // 200000.
        lists.add(new Tree("1", "编辑会员", "194"));
        lists.add(new Tree("2", "充值", "194"));
        lists.add(new Tree("3", "快捷记账", "194"));
        lists.add(new Tree("4", "修改折扣率", "194"));
        lists.add(new Tree("5", "修改零售价", "194"));
        lists.add(new Tree("8", "修改实付金额", "194"));

        lists.add(new Tree("9", "详情", "197"));
        lists.add(new Tree("10", "退货", "197"));
        lists.add(new Tree("11", "撤单", "197"));
        lists.add(new Tree("12", "短信", "197"));
        lists.add(new Tree("13", "新增预约", "196"));
        lists.add(new Tree("244", "预约查看", "196"));

        // These actions name 102, whose own entry comes later under 202.
        lists.add(new Tree("14", "新增报告", "102"));
        lists.add(new Tree("15", "编辑检查项目", "102"));
        lists.add(new Tree("16", "编辑", "102"));
        lists.add(new Tree("17", "删除", "102"));

        lists.add(new Tree("18", "修改订单", "198"));
        lists.add(new Tree("19", "取消订单", "198"));
        lists.add(new Tree("20", "追加预存", "198"));
        lists.add(new Tree("22", "新增消费", "198"));
        lists.add(new Tree("245", "新增日志", "198"));
        lists.add(new Tree("23", "换房", "198"));
        lists.add(new Tree("30", "订单总览", "198"));
        lists.add(new Tree("31", "订单管理", "198"));
        lists.add(new Tree("247", "房型设置", "198"));
        lists.add(new Tree("32", "新增房型", "247"));
        lists.add(new Tree("33", "寄养加价", "247"));
        lists.add(new Tree("34", "设备管理", "247"));
        lists.add(new Tree("35", "编辑房型", "247"));
        lists.add(new Tree("36", "删除房型", "247"));

        lists.add(new Tree("37", "新增提醒", "199"));
        lists.add(new Tree("38", "编辑", "199"));
        lists.add(new Tree("39", "删除", "199"));
        lists.add(new Tree("40", "短信", "199"));
        lists.add(new Tree("41", "微信", "199"));

        lists.add(new Tree("42", "新增清单", "200"));
        lists.add(new Tree("43", "编辑", "200"));
        lists.add(new Tree("44", "删除", "200"));
        lists.add(new Tree("45", "项目管理", "200"));

        lists.add(new Tree("243", "新增优惠卷", "203"));
        lists.add(new Tree("48", "详情", "203"));
        lists.add(new Tree("49", "短信", "203"));
        lists.add(new Tree("50", "停用", "203"));
        lists.add(new Tree("51", "删除", "203"));

        lists.add(new Tree("52", "新增活动", "204"));
        lists.add(new Tree("53", "编辑", "204"));
        lists.add(new Tree("54", "删除", "204"));

        lists.add(new Tree("55", "新增活动", "205"));
        lists.add(new Tree("56", "编辑", "205"));
        lists.add(new Tree("57", "删除", "205"));

        lists.add(new Tree("58", "新增套餐", "206"));
        lists.add(new Tree("59", "编辑", "206"));
        lists.add(new Tree("60", "删除", "206"));

        lists.add(new Tree("188", "新增商品", "208"));
        lists.add(new Tree("61", "编辑", "208"));
        lists.add(new Tree("62", "删除", "208"));
        lists.add(new Tree("246", "批量操作", "208"));
        lists.add(new Tree("63", "平均成本价", "208"));
        lists.add(new Tree("64", "分类管理", "208"));
        lists.add(new Tree("65", "供应商管理", "208"));
        lists.add(new Tree("66", "品牌管理", "208"));

        lists.add(new Tree("67", "编辑", "209"));
        lists.add(new Tree("68", "删除", "209"));
        lists.add(new Tree("69", "批量操作", "209"));
        lists.add(new Tree("70", "分类管理", "209"));
        lists.add(new Tree("190", "新增服务", "209"));
        lists.add(new Tree("248", "服务列表", "209"));

        lists.add(new Tree("71", "新增记录", "210"));
        lists.add(new Tree("72", "编辑", "210"));
        lists.add(new Tree("73", "删除", "210"));
        lists.add(new Tree("74", "进货价", "210"));
        lists.add(new Tree("75", "品种管理", "210"));
        lists.add(new Tree("189", "新增活体", "210"));
        lists.add(new Tree("249", "活体列表", "210"));

        lists.add(new Tree("76", "详情", "212"));
        lists.add(new Tree("77", "导出", "212"));
        lists.add(new Tree("78", "平均成本价", "212"));

        lists.add(new Tree("79", "手动出库", "213"));
        lists.add(new Tree("80", "详情", "213"));
        lists.add(new Tree("191", "撤回", "213"));

        lists.add(new Tree("81", "手动入库", "214"));
        lists.add(new Tree("82", "详情", "214"));
        lists.add(new Tree("83", "导出", "214"));
        lists.add(new Tree("192", "退货", "214"));

        lists.add(new Tree("84", "新增调拨", "216"));
        lists.add(new Tree("85", "详情", "216"));
        lists.add(new Tree("86", "导出", "216"));
        lists.add(new Tree("87", "撤回", "216"));

        lists.add(new Tree("88", "待确认", "217"));
        lists.add(new Tree("89", "详情", "217"));
        lists.add(new Tree("90", "导出", "217"));

        lists.add(new Tree("91", "新增盘点", "218"));
        lists.add(new Tree("92", "线下盘点", "218"));
        lists.add(new Tree("93", "详情", "218"));
        lists.add(new Tree("94", "导出", "218"));

        lists.add(new Tree("95", "新增会员", "220"));
        lists.add(new Tree("96", "会员详情", "220"));
        lists.add(new Tree("113", "编辑会员", "220"));
        lists.add(new Tree("114", "删除会员", "220"));
        lists.add(new Tree("115", "导入会员", "220"));
        lists.add(new Tree("116", "导出会员", "220"));

        // Children of 96, which is itself an action under 220. Two of them, 257 and 258, carry
        // their own actions in the next two groups.
        lists.add(new Tree("97", "添加宠物", "96"));
        lists.add(new Tree("98", "编辑宠物", "96"));
        lists.add(new Tree("99", "删除宠物", "96"));
        lists.add(new Tree("100", "宠物档案", "96"));
        lists.add(new Tree("257", "会员卡", "96"));
        lists.add(new Tree("258", "次卡", "96"));

        lists.add(new Tree("104", "开通会员卡", "257"));
        lists.add(new Tree("105", "会员卡详情记录", "257"));
        lists.add(new Tree("106", "会员卡续充", "257"));
        lists.add(new Tree("107", "会员卡续期", "257"));
        lists.add(new Tree("108", "会员卡退卡", "257"));

        lists.add(new Tree("109", "开通次卡", "258"));
        lists.add(new Tree("110", "详情记录", "258"));
        lists.add(new Tree("111", "次卡续期", "258"));
        lists.add(new Tree("112", "次卡退卡", "258"));


        lists.add(new Tree("117", "新增会员卡模板", "222"));
        lists.add(new Tree("118", "详情", "222"));
        lists.add(new Tree("119", "编辑", "222"));
        lists.add(new Tree("120", "删除", "222"));

        lists.add(new Tree("121", "新增次卡模板", "223"));
        lists.add(new Tree("122", "详情", "223"));
        lists.add(new Tree("193", "编辑", "223"));
        lists.add(new Tree("123", "删除", "223"));

        // 224 has both sub-sections (253 and 254) and direct actions (126 and 130) hanging from
        // it.
        lists.add(new Tree("253", "会员积分", "224"));
        lists.add(new Tree("254", "礼品设置", "224"));

        lists.add(new Tree("124", "兑换礼品", "253"));
        lists.add(new Tree("125", "清空积分", "253"));

        lists.add(new Tree("126", "积分设置", "224"));

        lists.add(new Tree("127", "新增礼品", "254"));
        lists.add(new Tree("128", "编辑", "254"));
        lists.add(new Tree("129", "删除", "254"));
        lists.add(new Tree("130", "兑换记录", "224"));

        lists.add(new Tree("131", "非活跃会员", "225"));
        lists.add(new Tree("132", "会员卡到期", "225"));
        lists.add(new Tree("133", "会员余额不足", "225"));
        lists.add(new Tree("134", "会员生日", "225"));
        lists.add(new Tree("135", "宠物生日", "225"));
        lists.add(new Tree("136", "短信群发", "225"));

        // 271 is listed here but has no entry in doTreePhone.
        lists.add(new Tree("137", "资产报表", "227"));
        lists.add(new Tree("138", "利润报表", "227"));
        lists.add(new Tree("271", "收入概况", "227"));
        //销售报表
        lists.add(new Tree("139", "综合报表", "228"));
        lists.add(new Tree("140", "销售趋势", "228"));
        lists.add(new Tree("144", "销售明细", "228"));
        lists.add(new Tree("272", "赠送记录", "228"));
        lists.add(new Tree("141", "商品", "229"));
        lists.add(new Tree("142", "服务", "229"));
        lists.add(new Tree("143", "活体", "229"));
        //用户报表
        lists.add(new Tree("145", "会员卡", "230"));
        lists.add(new Tree("146", "次卡", "230"));
        lists.add(new Tree("147", "用户分析", "230"));
        //店员报表
        lists.add(new Tree("148", "店员统计", "231"));
        lists.add(new Tree("149", "交班记录", "231"));
        //微信商城
        lists.add(new Tree("150", "商品列表", "233"));
        lists.add(new Tree("151", "商品分类", "233"));
        lists.add(new Tree("152", "线上订单", "232"));

        lists.add(new Tree("153", "详情", "235"));
        lists.add(new Tree("154", "短信", "235"));
        lists.add(new Tree("155", "停用", "235"));
        lists.add(new Tree("156", "删除", "235"));
        lists.add(new Tree("157", "满减满送", "234"));
        lists.add(new Tree("158", "拼单团购", "234"));
        lists.add(new Tree("159", "限时秒杀", "234"));

        //一件代发
        lists.add(new Tree("160", "我的分销商品", "236"));
        lists.add(new Tree("161", "分销商品变动记录", "236"));
        lists.add(new Tree("162", "添加分销商品", "236"));
        lists.add(new Tree("163", "数据报表", "236"));
        lists.add(new Tree("164", "分销订单", "236"));

        lists.add(new Tree("165", "通用配置", "237"));
        lists.add(new Tree("166", "运费设置", "237"));
        lists.add(new Tree("167", "广告设置", "237"));
        lists.add(new Tree("168", "预约设置", "237"));
        lists.add(new Tree("169", "开卡设置", "237"));
        lists.add(new Tree("273", "首页设置", "237"));

        lists.add(new Tree("170", "基本设置", "238"));
        lists.add(new Tree("171", "菜单设置", "238"));
        lists.add(new Tree("172", "开包管理", "238"));
        lists.add(new Tree("173", "推送记录", "238"));

        lists.add(new Tree("174", "订单管理", "240"));
        lists.add(new Tree("175", "商品管理", "240"));
        lists.add(new Tree("176", "门店管理", "240"));

        lists.add(new Tree("177", "订单管理", "241"));
        lists.add(new Tree("178", "商品管理", "241"));

        //店面业务
        lists.add(new Tree("202", "店面业务", "200000"));
        lists.add(new Tree("195", "店面概况", "202"));
        lists.add(new Tree("194", "收银台", "202"));
        lists.add(new Tree("197", "订单管理", "202"));
        lists.add(new Tree("196", "预约服务", "202"));
        lists.add(new Tree("198", "寄养", "202"));
        lists.add(new Tree("199", "提醒", "202"));
        lists.add(new Tree("200", "记账本", "202"));
        lists.add(new Tree("201", "门店营销", "202"));
        lists.add(new Tree("102", "洗护报告", "202"));
        lists.add(new Tree("203", "优惠卷", "201"));
        lists.add(new Tree("204", "优惠满赠", "201"));
        lists.add(new Tree("205", "优惠换购", "201"));
        lists.add(new Tree("206", "套餐组合", "201"));

        //商品服务
        lists.add(new Tree("207", "商品服务", "200000"));
        lists.add(new Tree("208", "商品管理", "207"));
        lists.add(new Tree("209", "服务管理", "207"));
        lists.add(new Tree("210", "活体管理", "207"));

        //库存管理
        lists.add(new Tree("211", "库存管理", "200000"));
        lists.add(new Tree("212", "商品库存", "211"));
        lists.add(new Tree("213", "出库记录", "211"));
        lists.add(new Tree("214", "入库记录", "211"));
        lists.add(new Tree("215", "调拨管理", "211"));
        lists.add(new Tree("217", "调拨入库", "215"));
        lists.add(new Tree("216", "调拨出库", "215"));
        lists.add(new Tree("218", "盘点管理", "211"));

        //会员中心
        lists.add(new Tree("219", "会员中心", "200000"));
        lists.add(new Tree("220", "会员管理", "219"));
        lists.add(new Tree("222", "会员卡", "219"));
        lists.add(new Tree("223", "次卡", "219"));
        lists.add(new Tree("224", "积分", "219"));
        lists.add(new Tree("225", "会员营销", "219"));

        // Second entries for 222 and 223. The earlier entries under 219 match first, so these
        // never decide a pid.
        lists.add(new Tree("222", "会员卡", "96"));
        lists.add(new Tree("223", "次卡", "96"));

        //数据统计
        lists.add(new Tree("226", "数据统计", "200000"));
        lists.add(new Tree("227", "营业报表", "226"));
        lists.add(new Tree("228", "销售报表", "226"));
        lists.add(new Tree("229", "销售分析", "228"));
        lists.add(new Tree("230", "用户报表", "226"));
        lists.add(new Tree("231", "店员报表", "226"));

        //微信商城
        lists.add(new Tree("232", "微信商城", "200000"));
        lists.add(new Tree("233", "商品管理", "232"));
        lists.add(new Tree("234", "营销工具", "232"));
        lists.add(new Tree("235", "优惠卷", "234"));
        lists.add(new Tree("236", "一件代发", "232"));
        lists.add(new Tree("237", "商城配置", "232"));
        lists.add(new Tree("238", "公众号", "232"));

        //新零售
        lists.add(new Tree("239", "新零售", "200000"));
        lists.add(new Tree("240", "美团", "239"));
        lists.add(new Tree("241", "饿了么", "239"));

        //店铺设置
        lists.add(new Tree("242", "店铺设置", "200000"));
        lists.add(new Tree("180", "店员管理", "242"));
        lists.add(new Tree("183", "排班管理", "242"));
        lists.add(new Tree("179", "店铺管理", "242"));

        lists.add(new Tree("251", "角色管理", "180"));
        // This entry names 180 as its own parent, but the entry under 242 above it matches first.
        lists.add(new Tree("180", "店员管理", "180"));
        lists.add(new Tree("181", "权限设置", "251"));
        lists.add(new Tree("182", "提成设置", "251"));

        // 183 was already added above with the same third argument.
        lists.add(new Tree("183", "班次管理", "242"));
        lists.add(new Tree("184", "班次设置", "242"));
        lists.add(new Tree("185", "新增班次", "242"));
        lists.add(new Tree("186", "系统设置", "242"));
        lists.add(new Tree("187", "打印设置", "242"));
        // This table has no entry with id 200000, so on tablets a node with the root id goes to
        // otherTrees. On phones the same node is kept, with pid "0".
        return lists;
    }

    /**
     * 手机端权限树
     */
    public static List<Tree> doTreePhone() {
        // The phone layout puts five children (194, 267, 268, 269 and 270) under the root, and
        // moves most tablet sections under 269 or 270.
        List<Tree> lists = new ArrayList<>();

        // The only entry whose third argument is "0", and the reason the root node survives
        // filtering on phones.
        lists.add(new Tree("200000", "宠老板", "0"));
        lists.add(new Tree("194", "收银", "200000"));
        lists.add(new Tree("270", "营销", "200000"));
        lists.add(new Tree("267", "商学院", "200000"));
        lists.add(new Tree("268", "进货", "200000"));
        lists.add(new Tree("269", "管理", "200000"));
        lists.add(new Tree("197", "订单管理", "269"));
        lists.add(new Tree("196", "预约服务", "269"));
        lists.add(new Tree("198", "寄养", "269"));
        lists.add(new Tree("199", "提醒", "269"));
        lists.add(new Tree("200", "记账本", "269"));
        lists.add(new Tree("102", "洗护报告", "269"));
        // 266 has an entry only in this table.
        lists.add(new Tree("266", "海报", "270"));
        lists.add(new Tree("201", "门店营销", "270"));
        // 201 and 232 hang from 270 here; on tablets they hang from 202 and 200000.
        lists.add(new Tree("232", "微信商城", "270"));
        //手机权限
        lists.add(new Tree("1", "编辑会员", "194"));
        lists.add(new Tree("2", "充值", "194"));
        lists.add(new Tree("3", "快捷记账", "194"));
        lists.add(new Tree("4", "修改折扣率", "194"));
        lists.add(new Tree("5", "修改零售价", "194"));
        lists.add(new Tree("8", "修改实付金额", "194"));

        lists.add(new Tree("9", "详情", "197"));
        lists.add(new Tree("10", "退货", "197"));
        lists.add(new Tree("11", "撤单", "197"));
        lists.add(new Tree("12", "短信", "197"));
        lists.add(new Tree("13", "新增预约", "196"));
        lists.add(new Tree("244", "预约查看", "196"));

        lists.add(new Tree("14", "新增报告", "102"));
        lists.add(new Tree("15", "编辑检查项目", "102"));
        lists.add(new Tree("16", "编辑", "102"));
        lists.add(new Tree("17", "删除", "102"));

        lists.add(new Tree("18", "修改订单", "198"));
        lists.add(new Tree("19", "取消订单", "198"));
        lists.add(new Tree("20", "追加预存", "198"));
        lists.add(new Tree("22", "新增消费", "198"));
        lists.add(new Tree("245", "新增日志", "198"));
        lists.add(new Tree("23", "换房", "198"));
        lists.add(new Tree("30", "订单总览", "198"));
        lists.add(new Tree("31", "订单管理", "198"));
        lists.add(new Tree("247", "房型设置", "198"));
        lists.add(new Tree("32", "新增房型", "247"));
        lists.add(new Tree("33", "寄养加价", "247"));
        lists.add(new Tree("34", "设备管理", "247"));
        lists.add(new Tree("35", "编辑房型", "247"));
        lists.add(new Tree("36", "删除房型", "247"));

        lists.add(new Tree("37", "新增提醒", "199"));
        lists.add(new Tree("38", "编辑", "199"));
        lists.add(new Tree("39", "删除", "199"));
        lists.add(new Tree("40", "短信", "199"));
        lists.add(new Tree("41", "微信", "199"));

        lists.add(new Tree("42", "新增清单", "200"));
        lists.add(new Tree("43", "编辑", "200"));
        lists.add(new Tree("44", "删除", "200"));
        lists.add(new Tree("45", "项目管理", "200"));

        lists.add(new Tree("243", "新增优惠卷", "203"));
        lists.add(new Tree("48", "详情", "203"));
        lists.add(new Tree("49", "短信", "203"));
        lists.add(new Tree("50", "停用", "203"));
        lists.add(new Tree("51", "删除", "203"));

        lists.add(new Tree("52", "新增活动", "204"));
        lists.add(new Tree("53", "编辑", "204"));
        lists.add(new Tree("54", "删除", "204"));

        lists.add(new Tree("55", "新增活动", "205"));
        lists.add(new Tree("56", "编辑", "205"));
        lists.add(new Tree("57", "删除", "205"));

        lists.add(new Tree("58", "新增套餐", "206"));
        lists.add(new Tree("59", "编辑", "206"));
        lists.add(new Tree("60", "删除", "206"));

        lists.add(new Tree("188", "新增商品", "208"));
        lists.add(new Tree("61", "编辑", "208"));
        lists.add(new Tree("62", "删除", "208"));
        lists.add(new Tree("246", "批量操作", "208"));
        lists.add(new Tree("63", "平均成本价", "208"));
        lists.add(new Tree("64", "分类管理", "208"));
        lists.add(new Tree("65", "供应商管理", "208"));
        lists.add(new Tree("66", "品牌管理", "208"));

        lists.add(new Tree("67", "编辑", "209"));
        lists.add(new Tree("68", "删除", "209"));
        lists.add(new Tree("69", "批量操作", "209"));
        lists.add(new Tree("70", "分类管理", "209"));
        lists.add(new Tree("190", "新增服务", "209"));
        lists.add(new Tree("248", "服务列表", "209"));

        lists.add(new Tree("71", "新增记录", "210"));
        lists.add(new Tree("72", "编辑", "210"));
        lists.add(new Tree("73", "删除", "210"));
        lists.add(new Tree("74", "进货价", "210"));
        lists.add(new Tree("75", "品种管理", "210"));
        lists.add(new Tree("189", "新增活体", "210"));
        lists.add(new Tree("249", "活体列表", "210"));

        lists.add(new Tree("76", "详情", "212"));
        lists.add(new Tree("77", "导出", "212"));
        lists.add(new Tree("78", "平均成本价", "212"));

        lists.add(new Tree("79", "手动出库", "213"));
        lists.add(new Tree("80", "详情", "213"));
        lists.add(new Tree("191", "撤回", "213"));

        lists.add(new Tree("81", "手动入库", "214"));
        lists.add(new Tree("82", "详情", "214"));
        lists.add(new Tree("83", "导出", "214"));
        lists.add(new Tree("192", "退货", "214"));

        lists.add(new Tree("84", "新增调拨", "216"));
        lists.add(new Tree("85", "详情", "216"));
        lists.add(new Tree("86", "导出", "216"));
        lists.add(new Tree("87", "撤回", "216"));

        lists.add(new Tree("88", "待确认", "217"));
        lists.add(new Tree("89", "详情", "217"));
        lists.add(new Tree("90", "导出", "217"));

        lists.add(new Tree("91", "新增盘点", "218"));
        lists.add(new Tree("92", "线下盘点", "218"));
        lists.add(new Tree("93", "详情", "218"));
        lists.add(new Tree("94", "导出", "218"));

        lists.add(new Tree("95", "新增会员", "220"));
        lists.add(new Tree("96", "会员详情", "220"));
        lists.add(new Tree("113", "编辑会员", "220"));
        lists.add(new Tree("114", "删除会员", "220"));
        lists.add(new Tree("115", "导入会员", "220"));
        lists.add(new Tree("116", "导出会员", "220"));

        lists.add(new Tree("97", "添加宠物", "96"));
        lists.add(new Tree("98", "编辑宠物", "96"));
        lists.add(new Tree("99", "删除宠物", "96"));
        lists.add(new Tree("100", "宠物档案", "96"));
        lists.add(new Tree("257", "会员卡", "96"));
        lists.add(new Tree("258", "次卡", "96"));

        lists.add(new Tree("104", "开通会员卡", "257"));
        lists.add(new Tree("105", "会员卡详情记录", "257"));
        lists.add(new Tree("106", "会员卡续充", "257"));
        lists.add(new Tree("107", "会员卡续期", "257"));
        lists.add(new Tree("108", "会员卡退卡", "257"));

        lists.add(new Tree("109", "开通次卡", "258"));
        lists.add(new Tree("110", "详情记录", "258"));
        lists.add(new Tree("111", "次卡续期", "258"));
        lists.add(new Tree("112", "次卡退卡", "258"));


        lists.add(new Tree("117", "新增会员卡模板", "222"));
        lists.add(new Tree("118", "详情", "222"));
        lists.add(new Tree("119", "编辑", "222"));
        lists.add(new Tree("120", "删除", "222"));

        lists.add(new Tree("121", "新增次卡模板", "223"));
        lists.add(new Tree("122", "详情", "223"));
        lists.add(new Tree("193", "编辑", "223"));
        lists.add(new Tree("123", "删除", "223"));

        lists.add(new Tree("253", "会员积分", "224"));
        lists.add(new Tree("254", "礼品设置", "224"));

        lists.add(new Tree("124", "兑换礼品", "253"));
        lists.add(new Tree("125", "清空积分", "253"));

        lists.add(new Tree("126", "积分设置", "224"));

        lists.add(new Tree("127", "新增礼品", "254"));
        lists.add(new Tree("128", "编辑", "254"));
        lists.add(new Tree("129", "删除", "254"));
        lists.add(new Tree("130", "兑换记录", "224"));

        lists.add(new Tree("131", "非活跃会员", "225"));
        lists.add(new Tree("132", "会员卡到期", "225"));
        lists.add(new Tree("133", "会员余额不足", "225"));
        lists.add(new Tree("134", "会员生日", "225"));
        lists.add(new Tree("135", "宠物生日", "225"));
        lists.add(new Tree("136", "短信群发", "225"));

        // Unlike doTree, this block has no 271 entry, and the sales group below has no 272.
        lists.add(new Tree("137", "资产报表", "227"));
        lists.add(new Tree("138", "利润报表", "227"));

        lists.add(new Tree("139", "综合报表", "228"));
        lists.add(new Tree("140", "销售趋势", "228"));
        lists.add(new Tree("144", "销售明细", "228"));
        lists.add(new Tree("141", "商品", "229"));
        lists.add(new Tree("142", "服务", "229"));
        lists.add(new Tree("143", "活体", "229"));

        //用户报表
        lists.add(new Tree("145", "会员卡", "230"));
        lists.add(new Tree("146", "次卡", "230"));
        lists.add(new Tree("147", "用户分析", "230"));
        //店员报表
        lists.add(new Tree("148", "店员统计", "231"));
        lists.add(new Tree("149", "交班记录", "231"));
        //微信商城
        lists.add(new Tree("150", "商品列表", "233"));
        lists.add(new Tree("151", "商品分类", "233"));
        lists.add(new Tree("152", "线上订单", "232"));
        //微信商城营销工具
        lists.add(new Tree("153", "详情", "235"));
        lists.add(new Tree("154", "短信", "235"));
        lists.add(new Tree("155", "停用", "235"));
        lists.add(new Tree("156", "删除", "235"));
        lists.add(new Tree("157", "满减满送", "234"));
        lists.add(new Tree("158", "拼单团购", "234"));
        lists.add(new Tree("159", "限时秒杀", "234"));


        //微信商城一件代发
        lists.add(new Tree("160", "我的分销商品", "236"));
        lists.add(new Tree("161", "分销商品变动记录", "236"));
        lists.add(new Tree("162", "添加分销商品", "236"));
        lists.add(new Tree("163", "数据报表", "236"));
        lists.add(new Tree("164", "分销订单", "236"));


        lists.add(new Tree("165", "通用配置", "237"));
        lists.add(new Tree("166", "运费设置", "237"));
        lists.add(new Tree("167", "广告设置", "237"));
        lists.add(new Tree("168", "预约设置", "237"));
        lists.add(new Tree("169", "开卡设置", "237"));
        lists.add(new Tree("273", "首页设置", "237"));

        lists.add(new Tree("170", "基本设置", "238"));
        lists.add(new Tree("171", "菜单设置", "238"));
        lists.add(new Tree("172", "开包管理", "238"));
        lists.add(new Tree("173", "推送记录", "238"));


        lists.add(new Tree("174", "订单管理", "240"));
        lists.add(new Tree("175", "商品管理", "240"));
        lists.add(new Tree("176", "门店管理", "240"));

        lists.add(new Tree("177", "订单管理", "241"));
        lists.add(new Tree("178", "商品管理", "241"));

        //门店营销
        lists.add(new Tree("203", "优惠卷", "201"));
        lists.add(new Tree("204", "优惠满赠", "201"));
        lists.add(new Tree("205", "优惠换购", "201"));
        lists.add(new Tree("206", "套餐组合", "201"));

        //商品服务
        lists.add(new Tree("207", "商品服务", "269"));
        lists.add(new Tree("208", "商品管理", "207"));
        lists.add(new Tree("209", "服务管理", "207"));
        lists.add(new Tree("210", "活体管理", "207"));

        //库存管理
        lists.add(new Tree("211", "库存管理", "269"));
        lists.add(new Tree("212", "商品库存", "211"));
        lists.add(new Tree("213", "出库记录", "211"));
        lists.add(new Tree("214", "入库记录", "211"));
        lists.add(new Tree("215", "调拨管理", "211"));
        lists.add(new Tree("217", "调拨入库", "215"));
        lists.add(new Tree("216", "调拨出库", "215"));
        lists.add(new Tree("218", "盘点管理", "211"));
        //会员中心
        lists.add(new Tree("219", "会员中心", "269"));
        lists.add(new Tree("220", "会员管理", "219"));
        lists.add(new Tree("222", "会员卡", "219"));
        lists.add(new Tree("223", "次卡", "219"));
        lists.add(new Tree("224", "积分", "219"));
        lists.add(new Tree("225", "会员营销", "219"));

        // The same repeated ids as in doTree; the entries under 219 above match first.
        lists.add(new Tree("222", "会员卡", "96"));     //会员卡
        lists.add(new Tree("223", "次卡", "96"));     //次卡


        //数据统计
        lists.add(new Tree("226", "数据统计", "269"));
        lists.add(new Tree("227", "营业报表", "226"));
        lists.add(new Tree("228", "销售报表", "226"));
        lists.add(new Tree("229", "销售分析", "228"));
        lists.add(new Tree("230", "用户报表", "226"));
        lists.add(new Tree("231", "店员报表", "226"));


        //商城
        lists.add(new Tree("233", "商品管理", "232"));
        lists.add(new Tree("234", "营销工具", "232"));
        lists.add(new Tree("235", "优惠卷", "234"));
        lists.add(new Tree("236", "一件代发", "232"));
        lists.add(new Tree("237", "商城配置", "232"));
        lists.add(new Tree("238", "公众号", "232"));
        //新零售
        lists.add(new Tree("240", "美团", "270"));
        lists.add(new Tree("241", "饿了么", "270"));

        lists.add(new Tree("242", "店铺设置", "269"));

        //店员管理，权限设置，提成设置
        lists.add(new Tree("180", "店员管理", "242"));
        lists.add(new Tree("183", "排班管理", "242"));
        lists.add(new Tree("179", "店铺管理", "242"));

        lists.add(new Tree("251", "角色管理", "180"));
        lists.add(new Tree("180", "店员管理", "180"));
        lists.add(new Tree("181", "权限设置", "251"));
        lists.add(new Tree("182", "提成设置", "251"));

        lists.add(new Tree("183", "班次管理", "242"));
        lists.add(new Tree("184", "班次设置", "242"));
        lists.add(new Tree("185", "新增班次", "242"));

        lists.add(new Tree("186", "系统设置", "242"));
        lists.add(new Tree("187", "打印设置", "242"));
        // Like doTree, this returns a newly built list on every call.
        return lists;
    }

    //判断用户是否有权限
    public static boolean checkAccess(Context context, String id) {
        // The super-user role returns true before the user's permission tree is fetched.
        if (isSupperUser()) return true;
        // The user's permission tree comes from UserManage; if it is null, hasAuth returns false
        // and the refusal message is shown.
        Tree auth = UserManage.getInstance().getAuthList();
        if (!hasAuth(auth, id)) {
            // The refusal message is shown through the application context.
            UiUtils.alertShowCommon(BaseApplication.GetAppContext(), "很抱歉，您没有操作权限");
            return false;
        }
        return true;
    }

    //判断用户是否有权限   //不弹层
    public static boolean checkAccess2(Context context, String id) {
        // Same decision as checkAccess, but a refusal just returns false without a message.
        if (isSupperUser()) return true;
        Tree auth = UserManage.getInstance().getAuthList();
        if (!hasAuth(auth, id)) {
            return false;
        }
        return true;
    }


    /**
     * 判断当前店铺版本是否在可用版本中，不在则弹窗提示
     *
     * @return
     */
    public static boolean checkVersionAuthority(Context context, String[] strs) {
        // A null or empty list counts as a refusal and shows a failure message.
        if (strs == null || strs.length == 0) {
            DialogUtil.showFail("请输入可用版本信息");
            return false;
        }
        // contains compares with equals, so the shop level must match an entry exactly as a
        // string.
        List<String> arrList = Arrays.asList(strs);
        // If getUser returns null, this line throws before any comparison is made.
        Log.e("print", "当前版本: " + UserManage.getInstance().getUser().shop_level);
        String currStr = UserManage.getInstance().getUser().shop_level;
        for (int i = 0; i < arrList.size(); i++) {
            Log.e("print", "可用版本: " + arrList.get(i));
        }
        // Example: with strs {"2","3"}, a shop_level of "3" returns true, while "1" opens the
        // dialog and returns false.
        if (arrList.contains(currStr)) {
            return true;
        } else {
            // The dialog is stored in mDialog so that the listener can reach it. The listener can
            // only run after showNewCommonConfirm has returned and the field has been assigned.
            mDialog = DialogUtil.showNewCommonConfirm(context, "提示", "该功能仅限单店版/连锁版可用", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes whatever mDialog holds at click time, which is the most recently
                    // opened dialog if this method failed more than once.
                    mDialog.dismiss();
                }
            }, "确定", "取消");
            return false;
        }
    }

    /**
     * 判断版本权限，不弹窗
     *
     * @param context
     * @param strs
     * @return
     */
    public static boolean checkVersionAuthority2(Context context, String[] strs) {
        // Even this no-dialog variant shows the failure message when the list is null or empty.
        if (strs == null || strs.length == 0) {
            DialogUtil.showFail("请输入可用版本信息");
            return false;
        }
        List<String> arrList = Arrays.asList(strs);
        Log.e("print", "当前版本: " + UserManage.getInstance().getUser().shop_level);
        String currStr = UserManage.getInstance().getUser().shop_level;
        for (int i = 0; i < arrList.size(); i++) {
            Log.e("print", "可用版本: " + arrList.get(i));
        }
        // Same exact string comparison as checkVersionAuthority; the result is returned with no
        // prompt.
        if (arrList.contains(currStr)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only when role_id equals "1" exactly; a null role_id gives false.
     */
    public static boolean isSupperUser() {
        if (TextUtils.equals(UserManage.getInstance().getUser().role_id, SUPPER_USER))
            return true;
        else
            return false;
    }

    /**
     * Returns true, and shows a message through the given context, only when the shop level equals
     * Constants.LevelZY. Any other level, including null, returns false with nothing shown.
     */
    public static boolean isProfessional(Context context) {
        if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {

            UiUtils.alertShowCommon(context, "免费版无权限访问该功能！");
            return true;
        }
        return false;
    }

    //判断用户是否有权限
    public static boolean hasAuth(Tree root, String id) {
        // The super-user role returns true before the tree is examined, even when root is null or
        // id is empty.
        if (isSupperUser()) {
            return true;
        }
        // has is static, so it must be reset here; without the reset, a true left by an earlier
        // call would be returned for an id that is never found.
        has = false;
        // A null root or an empty id skips the search, so the method returns false.
        if (root != null && !TextUtils.isEmpty(id)) {
            // The root is wrapped in a one-element list so that getAccess treats it like any child
            // list, which means the root's own id is compared too.
            ArrayList tree = new ArrayList();
            tree.add(root);
            getAccess(tree, id);
        }
        // Holds the access value of the last matching node visited, or false if no node's id
        // matched.
        return has;
    }

    //递归查找是否有此权限
    private static void getAccess(ArrayList<Tree> trees, String id) {
        // A null or empty child list ends that branch of the search.
        if ((trees == null) || trees.size() <= 0)
            return;
        for (int i = 0; i < trees.size(); i++) {
            Tree tree = trees.get(i);
            // On a match, only an access string of "1" grants permission; "0", an empty string or
            // null give false.
            if (TextUtils.equals(tree.id, id)) {
                has = TextUtils.equals(tree.access, "1");
                // break leaves only this level's loop, so the node's remaining siblings are
                // skipped. The recursion above carries on with its own remaining siblings, so a
                // later node with the same id overwrites has. Example: if id appears first with
                // access "1" inside A's children and again with "0" in A's next sibling B, the
                // result is false.
                break;
            } else {
                // Only non-matching nodes are searched through their children; the children of a
                // matched node are never visited.
                getAccess(tree.child, id);
            }
        }
    }

    /**
     * Plain holder for an id, a name and five int access values, one for each edition named in the
     * field comments.
     */
    public static class Item {
        public String id;
        public String name;
        public int free_access;
        public int zhuan_ye_access;//专业版权限
        public int shang_ye_access;//商业版权限
        public int qi_jian_access;
        public int ding_zhi_access;//定制版权限

        /**
         * The argument order must follow the field order: free, zhuan_ye, shang_ye, qi_jian, then
         * ding_zhi. Each argument is stored unchanged.
         */
        public Item(String id, String name, int free_access, int zhuan_ye_access, int shang_ye_access, int qi_jian_access, int ding_zhi_access) {
            this.id = id;
            this.name = name;
            this.free_access = free_access;
            this.zhuan_ye_access = zhuan_ye_access;
            this.shang_ye_access = shang_ye_access;
            this.qi_jian_access = qi_jian_access;
            this.ding_zhi_access = ding_zhi_access;
        }
    }


}
