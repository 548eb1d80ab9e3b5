/*
 * Maps permission ids onto a fixed parent table and answers access questions for the signed-in
 * user. initTree and initTreeNet take permission nodes, stamp each id found in the doTree table
 * with its parent id, and set the rest aside in otherTrees. checkAccess, checkAccess2 and hasAuth
 * search the user's stored permission tree depth first for a key, and skip the search when the
 * role id equals SUPPER_USER; the search result passes through the static flag has.
 * checkVersionAuthority, checkVersionAuthority2 and isProfessional compare the shop level instead.
 * Most of the remaining members are id constants.
 */
package com.calmeno.clb.manage;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.jess.arms.base.BaseApplication;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every method is static, and three static fields (has, otherTrees, mDialog) are shared by all
 * callers in the process.
 */
public class NewPermissionPhone {

    /**
     * Parent id of the five top-level modules in doTree; a node whose pid equals this sits
     * directly under the whole-app root.
     */
    public static final String APP_ALL = "200000";

    /**
     * Result slot for the recursive getAccess search; hasAuth clears it before each search and
     * reads it afterwards, so its value only means something right after hasAuth returns.
     */
    private static boolean has = false;
    //其他权限
    public static ArrayList<Tree> otherTrees = new ArrayList<>();
    /**
     * Holds the latest prompt from checkVersionAuthority so that its click listener can dismiss
     * it; each new prompt overwrites the reference.
     */
    private static Dialog mDialog;


    /**
     * 初始化整个权限树
     */
    public static Tree initTree(ArrayList<Tree> tree) {
        // The returned root is a fresh Tree whose child list is the filtered nodes, kept flat; the
        // pid stamped on each node by initTreeNet is not used to nest them here.
        Tree mTree = new Tree();
        ArrayList<Tree> treeNodes = initTreeNet(tree);
        mTree.child = treeNodes;
        return mTree;
    }

    /**
     * Returns the static list itself rather than a copy, so caller changes show up here, and the
     * next initTreeNet call clears it.
     */
    public static ArrayList<Tree> getOtherTrees() {
        return otherTrees;
    }

    /**
     * 网络树权限
     * return ArrayList<Tree>
     */
    public static ArrayList<Tree> initTreeNet(ArrayList<Tree> mtrees) {
        // Cleared first so otherTrees holds only the leftovers of this call; mtrees must not be
        // null, since the for-each loop would fail on it.
        otherTrees.clear();
        ArrayList<Tree> treeNodes = new ArrayList<>();
        for (Tree temp : mtrees) {
            // Example: a node with id "194" gets pid "200000" and is kept; a node whose id is not
            // in doTree, say "999", gets "" and goes to otherTrees. Nodes are changed in place, so
            // the caller's own objects carry the new pid.
            String pid = getPidFromId(temp.id);
            if (!TextUtils.isEmpty(pid)) {
                temp.pid = pid;
                treeNodes.add(temp);
            } else {
                otherTrees.add(temp);
            }
        }
        // Kept nodes stay in input order, not in doTree order.
        return treeNodes;
    }

    /**
     * Linear scan of the fixed table in which the first entry with an equal id wins, so an id
     * listed twice, such as "222" (under "219" and under "96"), yields "219". Returns "" when
     * nothing matches. A null id also yields "", because TextUtils.equals(null, x) is false for
     * the non-null ids in the table.
     */
    private static String getPidFromId(String id) {
        // doTree builds a new list on each call, so initTreeNet rebuilds the whole table once per
        // incoming node.
        List<Tree> map = doTree();
        for (Tree tree : map) {
            if (TextUtils.equals(id, tree.id)) {
                return tree.pid;
            }
        }
        return "";
    }

    /**
     * Fixed table of (id, name, pid) triples forming a tree rooted at APP_ALL. An entry may name a
     * parent that is listed further down. This is harmless because the table is only searched by
     * id and never walked in order. The ids are the same strings as the constants below, so a new
     * permission needs an entry here and, if code checks it, a matching constant.
     */
    public static List<Tree> doTree() {
        List<Tree> tree = new ArrayList<>();
        // Top-level modules, each with APP_ALL as parent.
        tree.add(new Tree("194", "收银台", "200000"));
        tree.add(new Tree("270", "营销", "200000"));
        tree.add(new Tree("267", "商学院", "200000"));
        tree.add(new Tree("268", "进货", "200000"));
        tree.add(new Tree("269", "管理", "200000"));
        // Second level: entries whose pid is a module id, such as "269" for the management branch
        // or "270" for marketing.
        tree.add(new Tree("266", "海报", "270"));
        tree.add(new Tree("197", "订单管理", "269"));
        tree.add(new Tree("196", "预约服务", "269"));
        tree.add(new Tree("198", "寄养", "269"));
        tree.add(new Tree("199", "提醒", "269"));
        tree.add(new Tree("200", "记账本", "269"));
        tree.add(new Tree("201", "门店营销", "270"));
        tree.add(new Tree("232", "微信商城", "270"));
        tree.add(new Tree("239", "新零售", "270"));
        // Leaf actions under the cashier node "194"; keys such as SYT_CZ ("2") resolve here.
        tree.add(new Tree("1", "编辑会员", "194"));
        tree.add(new Tree("2", "充值", "194"));
        tree.add(new Tree("3", "快捷记账", "194"));
        tree.add(new Tree("4", "修改折扣率", "194"));
        tree.add(new Tree("5", "修改零售价", "194"));
        tree.add(new Tree("8", "修改实付金额", "194"));
        tree.add(new Tree("9", "详情", "197"));
        tree.add(new Tree("10", "退货", "197"));
        tree.add(new Tree("11", "撤单", "197"));
        tree.add(new Tree("12", "短信", "197"));
        tree.add(new Tree("13", "新增预约", "196"));
        tree.add(new Tree("244", "预约查看", "196"));
        tree.add(new Tree("14", "新增报告", "196"));
        tree.add(new Tree("15", "编辑检查项目", "196"));
        tree.add(new Tree("16", "编辑", "196"));
        tree.add(new Tree("17", "删除", "196"));
        tree.add(new Tree("18", "修改订单", "198"));
        tree.add(new Tree("19", "取消订单", "198"));
        tree.add(new Tree("20", "追加预存", "198"));
        tree.add(new Tree("22", "新增消费", "198"));
        tree.add(new Tree("245", "新增日志", "198"));
        tree.add(new Tree("23", "换房", "198"));
        tree.add(new Tree("30", "订单总览", "198"));
        tree.add(new Tree("31", "订单管理", "198"));
        tree.add(new Tree("247", "房型设置", "198"));
        tree.add(new Tree("32", "新增房型", "247"));
        tree.add(new Tree("33", "寄养加价", "247"));
        tree.add(new Tree("34", "设备管理", "247"));
        tree.add(new Tree("35", "编辑房型", "247"));
        tree.add(new Tree("36", "删除房型", "247"));
        tree.add(new Tree("37", "新增提醒", "199"));
        tree.add(new Tree("38", "编辑", "199"));
        tree.add(new Tree("39", "删除", "199"));
        tree.add(new Tree("40", "短信", "199"));
        tree.add(new Tree("41", "微信", "199"));
        tree.add(new Tree("42", "新增清单", "200"));
        tree.add(new Tree("43", "编辑", "200"));
        tree.add(new Tree("44", "删除", "200"));
        tree.add(new Tree("45", "项目管理", "200"));
        // These children of "203" come before the "203" entry itself, which sits near the end
        // under "201".
        tree.add(new Tree("243", "新增优惠卷", "203"));
        tree.add(new Tree("48", "详情", "203"));
        tree.add(new Tree("49", "短信", "203"));
        tree.add(new Tree("50", "停用", "203"));
        tree.add(new Tree("51", "删除", "203"));
        tree.add(new Tree("52", "新增活动", "204"));
        tree.add(new Tree("53", "编辑", "204"));
        tree.add(new Tree("54", "删除", "204"));
        tree.add(new Tree("55", "新增活动", "205"));
        tree.add(new Tree("56", "编辑", "205"));
        tree.add(new Tree("57", "删除", "205"));
        tree.add(new Tree("58", "新增套餐", "206"));
        tree.add(new Tree("59", "编辑", "206"));
        tree.add(new Tree("60", "删除", "206"));
        tree.add(new Tree("188", "新增商品", "208"));
        tree.add(new Tree("61", "编辑", "208"));
        tree.add(new Tree("62", "删除", "208"));
        tree.add(new Tree("246", "批量操作", "208"));
        tree.add(new Tree("63", "平均成本价", "208"));
        tree.add(new Tree("64", "分类管理", "208"));
        tree.add(new Tree("65", "供应商管理", "208"));
        tree.add(new Tree("66", "品牌管理", "208"));
        tree.add(new Tree("67", "编辑", "209"));
        tree.add(new Tree("68", "删除", "209"));
        tree.add(new Tree("69", "批量操作", "209"));
        tree.add(new Tree("70", "分类管理", "209"));
        tree.add(new Tree("190", "新增服务", "209"));
        tree.add(new Tree("248", "服务列表", "209"));
        tree.add(new Tree("71", "新增记录", "210"));
        tree.add(new Tree("72", "编辑", "210"));
        tree.add(new Tree("73", "删除", "210"));
        tree.add(new Tree("74", "进货价", "210"));
        tree.add(new Tree("75", "品种管理", "210"));
        tree.add(new Tree("189", "新增活体", "210"));
        tree.add(new Tree("249", "活体列表", "210"));
        tree.add(new Tree("76", "详情", "212"));
        tree.add(new Tree("77", "导出", "212"));
        tree.add(new Tree("78", "平均成本价", "212"));
        tree.add(new Tree("79", "手动出库", "213"));
        tree.add(new Tree("80", "详情", "213"));
        tree.add(new Tree("191", "撤回", "213"));
        tree.add(new Tree("81", "手动入库", "214"));
        tree.add(new Tree("82", "详情", "214"));
        tree.add(new Tree("83", "导出", "214"));
        tree.add(new Tree("192", "退货", "214"));
        tree.add(new Tree("84", "新增调拨", "216"));
        tree.add(new Tree("85", "详情", "216"));
        tree.add(new Tree("86", "导出", "216"));
        tree.add(new Tree("87", "撤回", "216"));
        tree.add(new Tree("88", "待确认", "217"));
        tree.add(new Tree("89", "详情", "217"));
        tree.add(new Tree("90", "导出", "217"));
        tree.add(new Tree("91", "新增盘点", "218"));
        tree.add(new Tree("92", "线下盘点", "218"));
        tree.add(new Tree("93", "详情", "218"));
        tree.add(new Tree("94", "导出", "218"));
        tree.add(new Tree("95", "新增会员", "220"));
        tree.add(new Tree("96", "会员详情", "220"));
        tree.add(new Tree("113", "编辑会员", "220"));
        tree.add(new Tree("114", "删除会员", "220"));
        tree.add(new Tree("115", "导入会员", "220"));
        tree.add(new Tree("116", "导出会员", "220"));
        tree.add(new Tree("97", "添加宠物", "96"));
        tree.add(new Tree("98", "编辑宠物", "96"));
        tree.add(new Tree("99", "删除宠物", "96"));
        tree.add(new Tree("100", "宠物档案", "96"));
        tree.add(new Tree("257", "会员卡", "96"));
        tree.add(new Tree("258", "次卡", "96"));
        tree.add(new Tree("104", "开通会员卡", "257"));
        tree.add(new Tree("105", "会员卡详情记录", "257"));
        tree.add(new Tree("106", "会员卡续充", "257"));
        tree.add(new Tree("107", "会员卡续期", "257"));
        tree.add(new Tree("108", "会员卡退卡", "257"));
        tree.add(new Tree("109", "开通次卡", "258"));
        tree.add(new Tree("110", "详情记录", "258"));
        tree.add(new Tree("111", "次卡续期", "258"));
        tree.add(new Tree("112", "次卡退卡", "258"));
        tree.add(new Tree("117", "新增会员卡模板", "222"));
        tree.add(new Tree("118", "详情", "222"));
        tree.add(new Tree("119", "编辑", "222"));
        tree.add(new Tree("120", "删除", "222"));
        tree.add(new Tree("121", "新增次卡模板", "223"));
        tree.add(new Tree("122", "详情", "223"));
        tree.add(new Tree("193", "编辑", "223"));
        tree.add(new Tree("123", "删除", "223"));
        tree.add(new Tree("253", "会员积分", "224"));
        tree.add(new Tree("254", "礼品设置", "224"));
        tree.add(new Tree("124", "兑换礼品", "253"));
        tree.add(new Tree("125", "清空积分", "253"));
        tree.add(new Tree("126", "积分设置", "224"));
        tree.add(new Tree("127", "新增礼品", "254"));
        tree.add(new Tree("128", "编辑", "254"));
        tree.add(new Tree("129", "删除", "254"));
        tree.add(new Tree("130", "兑换记录", "224"));
        tree.add(new Tree("131", "非活跃会员", "225"));
        tree.add(new Tree("132", "会员卡到期", "225"));
        tree.add(new Tree("133", "会员余额不足", "225"));
        tree.add(new Tree("134", "会员生日", "225"));
        tree.add(new Tree("135", "宠物生日", "225"));
        tree.add(new Tree("136", "短信群发", "225"));
        tree.add(new Tree("137", "资产报表", "227"));
        tree.add(new Tree("138", "利润报表", "227"));
        tree.add(new Tree("139", "综合报表", "228"));
        tree.add(new Tree("140", "销售趋势", "228"));
        tree.add(new Tree("144", "销售明细", "228"));
        tree.add(new Tree("141", "商品", "229"));
        tree.add(new Tree("142", "服务", "229"));
        tree.add(new Tree("143", "活体", "229"));
        tree.add(new Tree("145", "会员卡", "230"));
        tree.add(new Tree("146", "次卡", "230"));
        tree.add(new Tree("147", "用户分析", "230"));
        tree.add(new Tree("148", "店员统计", "231"));
        tree.add(new Tree("149", "交班记录", "231"));
        tree.add(new Tree("150", "商品列表", "233"));
        tree.add(new Tree("151", "商品分类", "233"));
        tree.add(new Tree("152", "线上订单", "232"));
        tree.add(new Tree("153", "详情", "235"));
        tree.add(new Tree("154", "短信", "235"));
        tree.add(new Tree("155", "停用", "235"));
        tree.add(new Tree("156", "删除", "235"));
        tree.add(new Tree("157", "满减满送", "234"));
        tree.add(new Tree("158", "拼单团购", "234"));
        tree.add(new Tree("159", "限时秒杀", "234"));
        tree.add(new Tree("160", "我的分销商品", "236"));
        tree.add(new Tree("161", "分销商品变动记录", "236"));
        tree.add(new Tree("162", "添加分销商品", "236"));
        tree.add(new Tree("163", "数据报表", "236"));
        tree.add(new Tree("164", "分销订单", "236"));
        tree.add(new Tree("165", "通用配置", "237"));
        tree.add(new Tree("166", "运费设置", "237"));
        tree.add(new Tree("167", "广告设置", "237"));
        tree.add(new Tree("168", "预约设置", "237"));
        tree.add(new Tree("169", "开卡设置", "237"));
        tree.add(new Tree("170", "基本设置", "238"));
        tree.add(new Tree("171", "菜单设置", "238"));
        tree.add(new Tree("172", "开包管理", "238"));
        tree.add(new Tree("173", "推送记录", "238"));
        tree.add(new Tree("174", "订单管理", "240"));
        tree.add(new Tree("175", "商品管理", "240"));
        tree.add(new Tree("176", "门店管理", "240"));
        tree.add(new Tree("177", "订单管理", "241"));
        tree.add(new Tree("178", "商品管理", "241"));
        // Grouping nodes whose ids are the parents named by many earlier leaf entries.
        tree.add(new Tree("203", "优惠卷", "201"));
        tree.add(new Tree("204", "优惠满赠", "201"));
        tree.add(new Tree("205", "优惠换购", "201"));
        tree.add(new Tree("206", "套餐组合", "201"));
        tree.add(new Tree("207", "商品服务", "269"));
        tree.add(new Tree("208", "商品管理", "207"));
        tree.add(new Tree("209", "服务管理", "207"));
        tree.add(new Tree("210", "活体管理", "207"));
        tree.add(new Tree("211", "库存管理", "269"));
        tree.add(new Tree("212", "商品库存", "211"));
        tree.add(new Tree("213", "出库记录", "211"));
        tree.add(new Tree("214", "入库记录", "211"));
        tree.add(new Tree("215", "调拨管理", "211"));
        tree.add(new Tree("217", "调拨入库", "215"));
        tree.add(new Tree("216", "调拨出库", "215"));
        tree.add(new Tree("218", "盘点管理", "211"));
        tree.add(new Tree("219", "会员中心", "269"));
        tree.add(new Tree("220", "会员管理", "219"));
        tree.add(new Tree("222", "会员卡", "219"));
        tree.add(new Tree("223", "次卡", "219"));
        tree.add(new Tree("224", "积分", "219"));
        tree.add(new Tree("225", "会员营销", "219"));
        // Ids "222" and "223" already appear just above under "219"; because getPidFromId stops at
        // the first match, these later entries under "96" are never returned.
        tree.add(new Tree("222", "会员卡", "96"));
        tree.add(new Tree("223", "次卡", "96"));
        tree.add(new Tree("226", "数据统计", "269"));
        tree.add(new Tree("227", "营业报表", "226"));
        tree.add(new Tree("228", "销售报表", "226"));
        tree.add(new Tree("229", "销售分析", "228"));
        tree.add(new Tree("230", "用户报表", "226"));
        tree.add(new Tree("231", "店员报表", "226"));
        tree.add(new Tree("233", "商品管理", "232"));
        tree.add(new Tree("234", "营销工具", "232"));
        tree.add(new Tree("235", "优惠卷", "234"));
        tree.add(new Tree("236", "联营分销", "232"));
        tree.add(new Tree("237", "商城配置", "232"));
        tree.add(new Tree("238", "公众号", "232"));
        tree.add(new Tree("240", "美团", "239"));
        tree.add(new Tree("241", "饿了么", "239"));
        tree.add(new Tree("242", "店铺设置", "269"));
        tree.add(new Tree("180", "店员管理", "242"));
        tree.add(new Tree("183", "排班管理", "242"));
        tree.add(new Tree("179", "店铺管理", "242"));
        tree.add(new Tree("251", "角色管理", "180"));
        // Id "180" is listed twice, first under "242" and here under itself; only the first entry
        // is reached by getPidFromId, so "180" maps to "242".
        tree.add(new Tree("180", "店员管理", "180"));
        tree.add(new Tree("181", "权限设置", "251"));
        tree.add(new Tree("182", "提成设置", "251"));
        // Id "183" was already listed under "242", so this repeat yields the same pid.
        tree.add(new Tree("183", "班次管理", "242"));
        tree.add(new Tree("184", "班次设置", "242"));
        tree.add(new Tree("185", "新增班次", "242"));
        tree.add(new Tree("186", "系统设置", "242"));
        tree.add(new Tree("187", "打印设置", "242"));
        return tree;
    }


    /**
     * 检查账户是否有权限
     *
     * @return true：有权限 false: 无权限
     */
    public static boolean checkAccess(Context context, String key) {
        // The superuser never reaches the tree lookup or the alert.
        if (isSupperUser()) {
            return true;
        }
        // If the stored tree is null, hasAuth returns false, so a missing permission tree counts
        // as no access and the alert is shown.
        Tree authList = UserManage.getInstance().getAuthList();
        boolean hasAuth = hasAuth(authList, key);
        if (!hasAuth) {
            // The notice is shown on the application context; the context argument is not used.
            UiUtils.alertShowCommon(BaseApplication.GetAppContext(), "很抱歉，您没有操作权限");
            return false;
        }
        return true;
    }

    /**
     * Makes the same decision as checkAccess but shows nothing on denial.
     */
    public static boolean checkAccess2(Context context, String key) {
        if (isSupperUser()) {
            return true;
        }
        Tree authList = UserManage.getInstance().getAuthList();
        boolean hasAuth = hasAuth(authList, key);
        if (!hasAuth) {
            return false;
        }
        return true;
    }

    /**
     * 检查版本权限
     *
     * @param context
     * @param ver     可用版本list
     */
    public static boolean checkVersionAuthority(Context context, String[] ver) {
        // A null or empty list of allowed levels is refused as a caller error, with a failure
        // message.
        if (ver == null || ver.length == 0) {
            DialogUtil.showFail("请输入可用版本信息");
            return false;
        }
        // Arrays.asList wraps the array without copying, and contains compares with equals, so
        // levels must match as exact strings.
        List<String> list = Arrays.asList(ver);
        Log.e("print", "当前版本: " + UserManage.getInstance().getUser().shop_level);
        // A null shop_level matches only if the allowed array itself holds null.
        String currentVersion = UserManage.getInstance().getUser().shop_level;
        for (int i = 0; i < list.size(); i++) {
            Log.e("print", "可用版本: " + list.get(i));
        }
        // Example: ver {"2","3"} with shop_level "3" returns true; with shop_level "1" the prompt
        // below is shown and false is returned.
        if (list.contains(currentVersion)) {
            return true;
        }
        // mDialog is assigned before the user can click, so it is set when the listener runs; the
        // listener reads the static field, so it dismisses whichever prompt was stored last.
        mDialog = DialogUtil.showNewCommonConfirm(context, "提示", "该功能仅限单店版/连锁版可用", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        }, "确定", "取消");
        // Returns false at once after showing the prompt, without waiting for the user.
        return false;
    }

    /**
     * 检查版本权限 无提示
     *
     * @param context
     * @param ver     可用版本list
     */
    public static boolean checkVersionAuthority2(Context context, String[] ver) {
        // Same checks as checkVersionAuthority, except that a level outside the list gives false
        // with no prompt; the empty-list message is still shown.
        if (ver == null || ver.length == 0) {
            DialogUtil.showFail("请输入可用版本信息");
            return false;
        }
        List<String> list = Arrays.asList(ver);
        Log.e("print", "当前版本: " + UserManage.getInstance().getUser().shop_level);
        String currentVersion = UserManage.getInstance().getUser().shop_level;
        for (int i = 0; i < list.size(); i++) {
            Log.e("print", "可用版本: " + list.get(i));
        }
        if (list.contains(currentVersion)) {
            return true;
        }
        return false;
    }

    /**
     * 是否是 管理员
     *
     * @return true :是 false: 否
     */
    public static boolean isSupperUser() {
        // Uses TextUtils.equals, so a null role_id means not superuser rather than an error.
        return TextUtils.equals(UserManage.getInstance()
                .getUser()
                .role_id, SUPPER_USER);
    }

    /**
     * 从权限树中找key的权鉴
     *
     * @param tree
     * @param key
     * @return true: 有 false ：无
     */
    public static boolean hasAuth(Tree tree, String key) {
        //管理员权限全开
        if (isSupperUser()) {
            // Repeats the superuser shortcut so that direct callers of hasAuth get it too, even
            // with a null tree.
            return true;
        }

        // Must be reset here: getAccess writes has only on a match, so without this a true from
        // the previous call would carry over into a search that finds nothing.
        has = false;
        // A null tree or an empty key skips the search and leaves has false.
        if (tree != null && !TextUtils.isEmpty(key)) {
            // The root goes into a one-element list because getAccess works on sibling lists; this
            // also lets the root's own id match the key.
            ArrayList<Tree> treeNodes = new ArrayList<>();//这是树的头节点
            treeNodes.add(tree);
            // getAccess records its answer in has instead of returning it.
            getAccess(treeNodes, key);
        }
        return has;
    }

    private static void getAccess(ArrayList<Tree> treeNodes, String key) {
        // A null or empty child list marks a leaf and ends that branch.
        if (treeNodes != null && treeNodes.size() > 0) {
            for (int i = 0; i < treeNodes.size(); i++) {
                Tree temp = treeNodes.get(i);
                // Pre-order depth-first search: each node is tested before its children, and the
                // children of a matching node are not searched.
                if (TextUtils.equals(temp.id, key)) {
                    // Access is granted only for the exact string "1"; any other value, null
                    // included, gives false.
                    has = TextUtils.equals(temp.access, "1");
                    // The break leaves only the current sibling list; the callers' loops keep
                    // going, so a later node with the same id elsewhere overwrites has. Example:
                    // siblings A and B each hold a child "9", with access "1" under A and "0"
                    // under B; the search ends with has false.
                    break;
                }
                getAccess(temp.child, key);
            }
        }
    }

    /**
     * 是否是 专业版本
     *
     * @return true :是 false: 否
     */
    public static boolean isProfessional(Context context) {
        // Returns true, after showing a notice, when the shop level equals Constants.LevelZY;
        // every other level, null included, gives false.
        if (TextUtils.equals(UserManage.getInstance()
                .getUser()
                .shop_level, Constants.LevelZY)) {
            // The notice uses the passed context, unlike checkAccess.
            UiUtils.alertShowCommon(context, "免费版无权限访问该功能！");
            return true;
        }
        return false;
    }

    /**
     * The constants below are node ids from doTree, grouped by branch; their values must stay in
     * step with that table and with the ids in the stored permission tree.
     */
    public static final String SJTJ = "226";

    /**
     * Compared with the user's role_id, not with permission ids, even though "1" is also the id of
     * a cashier action in doTree.
     */
    public static final String SUPPER_USER = "1";//超级用户 管理员

    //管理
    public static final String GUANLI = "269";
    /**
     * Top-level module ids; each has APP_ALL as parent in doTree.
     */
    public static final String JINHUO = "268";
    public static final String YINGXIAO = "270";
    public static final String SXY = "267";
    public static final String HAIBAO = "266";

    /**
     * 微信商城 232
     */
    public static final String WXSC = "232";
    /**
     * Children of WXSC in doTree, except WXSC_YXGJ_YHJ, which sits under WXSC_YXGJ.
     */
    public static final String WXSC_SPGL = "233";
    public static final String WXSC_YXGJ = "234";
    public static final String WXSC_YXGJ_YHJ = "235";
    public static final String WXSC_LYFX = "236";
    public static final String WXSC_SCPZ = "237";
    public static final String WXSC_GZH = "238";
    /**
     * In doTree, id "152" sits directly under "232".
     */
    public static final String XSDD_XSDD = "152";//线上订单
    //美团饿了么
    public static final String XLS = "239";
    /**
     * XLS_MT and XLS_ELM sit under XLS; the ids below them are their children, "174" to "176"
     * under "240" and "177" to "178" under "241".
     */
    public static final String XLS_MT = "240";
    public static final String XLS_ELM = "241";
    public static final String MT_DDGL = "174";//美团订单管理
    public static final String MT_SPGL = "175";//美团商品管理
    public static final String MT_MDGL = "176";//美团门店管理
    public static final String ELM_DDGL = "177";
    public static final String ELM_SPGL = "178";

    /**
     * 订单管理
     */
    public static final String DDGL_XQ = "9";//订单详情
    public static final String DDGL_CD = "11";//撤单
    public static final String DDGL_DX = "12";//短信
    public static final String DDGL_TH = "10";//退货

    /**
     * 预约服务
     */
    public static final String YYFW_XZYY = "13";//新增预约
    /**
     * Every id in this group has pid "196" (DMYW_YYFW) in doTree.
     */
    public static final String YYFW_XZCK = "244";//预约查看
    public static final String YYFW_XZBG = "14";//新增报告
    public static final String YYFW_BJJCXM = "15";//编辑检查项目
    public static final String YYFW_BJBG = "16";//编辑报告
    public static final String YYFW_SCBG = "17";//删除报告

    /**
     * 寄养
     */
    public static final String LBSJY_XGDD = "18";//修改订单
    /**
     * Ids "18" to "22" and "245" sit under DMYW_JY ("198"); DMYW_FXSZ ("247") is also a child of
     * "198" and is the parent of the JDSJY ids "32" to "36".
     */
    public static final String LBSJY_QXDD = "19";//取消订单
    public static final String LBSJY_ZJYC = "20";//追加预存
    public static final String LBSJY_XZXF = "22";//新增消费
    public static final String DMYW_FXSZ = "247";//房型设置
    public static final String LBSJY_XZRZ = "245";//新增日志

    /**
     * 提醒
     */
    public static final String TX_XZTX = "37";//新增提醒
    public static final String TX_BJ = "38";//编辑
    public static final String TX_SC = "39";//删除
    public static final String TX_DX = "40";//短信
    public static final String TX_WX = "41";//微信

    /**
     * 记账本
     */
    public static final String JZB_BJ = "43";//编辑
    /**
     * Children of DMYW_JZB ("200") in doTree.
     */
    public static final String JZB_SC = "44";//删除
    public static final String JZB_XMGL = "45";//项目管理
    public static final String JZB_XZQD = "42";//新增清单

    /**
     * 优惠劵
     */
    public static final String YHJ_XQ = "48";//详情
    /**
     * Children of DMYW_MDYX_YHJ ("203"), YHJ_XZYHJ ("243") included.
     */
    public static final String YHJ_DX = "49";//短信
    public static final String YHJ_TY = "50";//停用
    public static final String YHJ_SC = "51";//删除
    public static final String YHJ_XZYHJ = "243";

    /**
     * 优惠满赠
     */
    public static final String YHMZ_XZHD = "52";//新增
    public static final String YHMZ_BJ = "53";//编辑
    public static final String YHMZ_SC = "54";//删除

    /**
     * 优惠换购
     */
    public static final String YHHG_XZHD = "55";
    public static final String YHHG_BJ = "56";
    public static final String YHHG_SC = "57";

    /**
     * 优惠套餐
     */
    public static final String TCZH_XZTC = "58";
    public static final String TCZH_BJ = "59";
    public static final String TCZH_SC = "60";

    /**
     * 商品服务
     */
    public static final String SPFW = "207";
    /**
     * 商品
     */
    public static final String SPFW_SPGL = "208";
    /**
     * Children of SPFW_SPGL ("208"), which sits with "209" and "210" under SPFW ("207").
     */
    public static final String SPGL_XZSP = "188";
    public static final String SPGL_BJ = "61";
    public static final String SPGL_SC = "62";
    public static final String SPGL_PLCZ = "246";
    public static final String SPGL_PJCBJ = "63";
    public static final String SPGL_FLGL = "64";
    public static final String SPGL_GYSGL = "65";
    public static final String SPGL_PPGL = "66";

    /**
     * 服务
     */
    public static final String SPFW_FWGL = "209";
    public static final String FWGL_XZFW = "190";
    public static final String FWGL_BJ = "67";
    public static final String FWGL_SC = "68";
    public static final String FWGL_PLCZ = "69";
    public static final String FWGL_FLGL = "70";
    public static final String FWGL_FWLB = "248";
    /**
     * 活体
     */
    public static final String SPFW_HTGL = "210";
    public static final String HTGL_XZDA = "71";//新增记录
    public static final String HTGL_BJ = "72";//编辑
    public static final String HTGL_SC = "73";//删除
    public static final String HTGL_JHJ = "74";//进货价
    public static final String HTGL_PZGL = "75";//品种管理
    public static final String HTGL_XZHT = "189";//新增活体
    public static final String HTGL_HTLB = "249";

    /**
     * 库存管理
     */
    public static final String KCGL = "211";
    /**
     * 商品库存
     */
    public static final String KCGL_SPKC = "212";
    /**
     * Children of KCGL_SPKC ("212"); the groups that follow sit under "213", "214", "216", "217"
     * and "218" in the KCGL ("211") branch, with "216" and "217" nested one level deeper under
     * KCGL_DBGL ("215").
     */
    public static final String SPKC_XQ = "76";//详情
    public static final String SPKC_DC = "77";//导出
    public static final String SPKC_PJCBJ = "78";

    /**
     * 出库记录
     */
    public static final String KCGL_CKJL = "213";
    public static final String CKJL_SDCK = "79";//手动出库
    public static final String CKJL_XQ = "80";//详情
    public static final String CKJL_CH = "191";

    /**
     * 入库记录
     */
    public static final String KCGL_RKJL = "214";
    public static final String RKJL_SDRK = "81";//手动入库
    public static final String RKJL_XQ = "82";//详情
    public static final String RKJL_DC = "83";//导出
    public static final String RKJL_TH = "192";
    /**
     * 调拨管理
     */
    public static final String KCGL_DBGL = "215";

    /**
     * 调拨出库
     */
    public static final String KCGL_DBGL_DBCK = "216";
    public static final String DBCK_XZDB = "84";//新增
    public static final String DBCK_XQ = "85";//详情
    public static final String DBCK_DC = "86";//导出
    public static final String DBCK_CH = "87";//撤回

    /**
     * 调拨入库
     */
    public static final String KCGL_DBGL_DBRK = "217";
    public static final String DBRK_DQR = "88";//待确认
    public static final String DBRK_XQ = "89";//详情
    public static final String DBRK_DC = "90";//导出
    /**盘点管理*/
    public static final String KCGL_PDGL = "218";
    public static final String PDGL_XZPD = "91";//新增盘点
    public static final String PDGL_XXPD = "92";//线下盘点
    public static final String PDGL_XQ = "93";//详情
    public static final String PDGL_DC = "94"; //导出

    /**
     * 会员中心
     */
    public static final String HYZX = "219";
    public static final String HYZX_HYGL = "220";
    /**
     * 会员管理
     */
    public static final String HYGL_XZHY = "95";//新增会员
    /**
     * HYGL_HYXQ ("96") is both a child of "220" and the parent of the pet ids "97" to "100" and of
     * the card groups "257" and "258".
     */
    public static final String HYGL_HYXQ = "96";//会员详情
    public static final String HYGL_BJ = "113";
    public static final String HYGL_SC = "114";
    public static final String HYGL_DR = "115";
    public static final String HYGL_DC = "116";

    /**
     * 宠物详情
     */
    public static final String HYGL_XJCW = "97";//新增宠物
    public static final String HYGL_BJCW = "98";//编辑
    public static final String HYGL_SCCW = "99";//删除

    /**
     * 宠物详情
     */
    public static final String HYGL_CWDA = "100";//宠物档案
    /**
     * Ids "101" and "102" have no entry in doTree, so nodes with these ids land in otherTrees and
     * never get a pid.
     */
    public static final String HYGL_WFJL = "101";
    public static final String HYGL_XHBG = "102";
    public static final String HYGL_KTHYK = "104";//开通会员卡
    public static final String HYGL_HYKXQJL = "105";//会员卡详情记录
    public static final String HYGL_XC = "106";//续充
    public static final String HYGL_XQ = "107";//会员卡续期
    public static final String HYGL_TK = "108";//退卡
    public static final String HYGL_KCCK = "109";//开次卡
    public static final String HYGL_CKXQJL = "110";//次卡详情记录
    public static final String HYGL_CKXQ = "111";//次卡续期
    public static final String HYGL_CKTK = "112";//次卡退卡
    public static final String HYZX_HYGL_XQ_HYK = "257";
    public static final String HYZX_HYGL_XQ_CK = "258";
    /**
     * 会员营销
     */
    public static final String HYZX_HYYX = "225";
    /**
     * Children of HYZX_HYYX ("225") in doTree.
     */
    public static final String HYYX_FHYHY = "131";
    public static final String HYYX_HYKDQ = "132";
    public static final String HYYX_HYYEBZ = "133";
    public static final String HYYX_HYSR = "134";
    public static final String HYYX_CWSR = "135";
    public static final String HYYX_DXQF = "136";
    /**
     * 寄养房型
     */
    public static final String JDSJY_DDZL = "30";
    public static final String JDSJY_DDGL = "31";
    public static final String JDSJY_XZFX = "32";
    public static final String JDSJY_JYJJ = "33";
    public static final String JDSJY_SBGL = "34";
    public static final String JDSJY_BJ = "35";
    public static final String JDSJY_SC = "36";
    public static final String JDSJY_HF = "23";//换房

    /**
     * 会员卡、次卡
     */
    public static final String HYZX_HYK = "222";
    public static final String HYK_XZHYKMB = "117";
    public static final String HYK_XQ = "118";
    public static final String HYK_BJ = "119";
    public static final String HYK_SC = "120";
    public static final String HYZX_CK = "223";
    public static final String CK_XZCKMB = "121";
    public static final String CK_XQ = "122";
    public static final String CK_BJ = "193";
    public static final String CK_SC = "123";
    /**
     * 积分
     */
    public static final String HYZX_JF = "224";
    /**
     * JF_HYJF and JF_LPSZ are groups under HYZX_JF ("224"); "124" and "125" sit under "253", "127"
     * to "129" under "254", while "126" and "130" sit directly under "224".
     */
    public static final String JF_HYJF = "253";
    public static final String JF_LPSZ = "254";
    public static final String JF_DHLP = "124";
    public static final String JF_QKJF = "125";
    public static final String JF_JFSZ = "126";
    public static final String JF_XZLP = "127";
    public static final String JF_BJ = "128";
    public static final String JF_SC = "129";
    public static final String HYYX_DHJL = "130";//兑换记录

    /**
     * 营销工具
     */
    public static final String YXGJ_SC = "156";
    /**
     * Ids "153" to "156" sit under WXSC_YXGJ_YHJ ("235"), "157" to "159" under WXSC_YXGJ ("234"),
     * and the LYFX ids "160" to "164" under WXSC_LYFX ("236").
     */
    public static final String YXGJ_XQ = "153";
    public static final String YXGJ_XSMS = "159";
    public static final String YXGJ_PDTG = "158";
    public static final String YXGJ_MJMS = "157";
    public static final String YXGJ_TY = "155";
    public static final String YXGJ_DX = "154";
    public static final String LYFX_WDFXSP = "160";
    public static final String LYFX_FXSPBDJL = "161";//分销商品变动记录
    public static final String LYFX_SJBB = "163";
    public static final String LYFX_TJFXSP = "162";
    public static final String LYFX_FXDD = "164";//分销订单
    //商城配置
    public static final String SCPZ_TYSZ = "165";//通用配置
    /**
     * SCPZ ids "165" to "169" sit under "237", and GZH ids "170" to "173" under "238".
     */
    public static final String SCPZ_YFSZ = "166";
    public static final String SCPZ_GGSZ = "167";
    public static final String SCPZ_YYSZ = "168";
    public static final String SCPZ_KKSZ = "169";
    public static final String GZH_JBSZ = "170";//基本设置
    public static final String GZH_CDSZ = "171";//菜单设置
    public static final String GZH_KBGL = "172";//开包管理
    public static final String GZH_TSJL = "173";//推送记录
    public static final String DPSZ = "242";

    /**
     * 收银台
     */
    public static final String SYT_HYBJ = "1";
    /**
     * Cashier actions, each a child of DMYW_CASHIER ("194") in doTree.
     */
    public static final String SYT_CZ = "2";
    public static final String SYT_KJJZ = "3";
    public static final String SYT_XGZK = "4";
    public static final String SYT_XGLSJ = "5";
    public static final String SYT_XGSSJE = "8";

    /**
     * 店铺设置
     */
    public static final String DPSZ_BCSZ = "184";
    /**
     * In doTree, "184" to "187" sit directly under DPSZ ("242").
     */
    public static final String DPSZ_XZBC = "185";
    public static final String DPSZ_XTSZ = "186";
    public static final String DPSZ_DYSZ = "187";

    public static final String DPSZ_DPGL = "179";        //店铺管理
    public static final String DPSZ_DYGL = "180";         //店员管理
    /**
     * Sits under DPSZ_DYGL ("180") in doTree and is the parent of DPSZ_QXSZ ("181") and DPSZ_TCSZ
     * ("182").
     */
    public static final String DPSZ_DYGL_JSGL = "251";   //角色管理
    public static final String DPSZ_QXSZ = "181";       //权限设置
    public static final String DPSZ_TCSZ = "182";

    public static final String DPSZ_PBGL = "183";        //排班管理

    /**
     * 数据统计报表
     */
    public static final String SJTJ_YYBB = "227";
    /**
     * Report groups under SJTJ ("226"); SJTJ_XSBB_XSFX ("229") is nested one level deeper under
     * SJTJ_XSBB ("228").
     */
    public static final String SJTJ_XSBB = "228";
    public static final String SJTJ_YHBB = "230";
    public static final String SJTJ_DYBB = "231";
    public static final String YYBB_LRBB = "138";
    public static final String YYBB_ZCBB = "137";
    public static final String XSBB_ZHBB = "139";
    public static final String XSBB_XSQS = "140";
    /**
     * In doTree, "144" has pid "228", and "141" to "143" have pid "229".
     */
    public static final String YYBB_XSMX = "144";
    public static final String DYBB_DYTJ = "148";
    public static final String DYBB_JBJL = "149";
    public static final String YYBB_SP = "141";
    public static final String YYBB_FW = "142";
    public static final String YYBB_HT = "143";
    public static final String YHBB_HYK = "145";
    public static final String YHBB_CK = "146";
    public static final String YHBB_YHFX = "147";
    public static final String SJTJ_XSBB_XSFX = "229";
    /**
     * Ids "151" (DYBB_FLGL) and "150" (DYBB_SPLB, below) both have pid "233" in doTree.
     */
    public static final String DYBB_FLGL = "151";
    /**
     * Of the ids "194" to "200" below, only "194" sits directly under APP_ALL; "196" to "200" sit
     * under GUANLI ("269").
     */
    public static final String DMYW_CASHIER = "194";  //收银台

    public static final String DMYW_DDGL = "197";

    public static final String DMYW_YYFW = "196";

    public static final String DMYW_JY = "198";

    public static final String DMYW_TX = "199";

    public static final String DMYW_JZB = "200";

    /**
     * DMYW_MDYX ("201") sits under YINGXIAO ("270") and is the parent of "203" to "206".
     */
    public static final String DMYW_MDYX = "201";
    public static final String DMYW_MDYX_YHJ = "203";
    public static final String DMYW_MDYX_YHMZ = "204";//优惠满赠
    public static final String DMYW_MDYX_YHHG = "205";//优惠换购
    public static final String DMYW_MDYX_TCZH = "206";//套餐组合


    public static final String DYBB_SPLB = "150";
    /**
     * Plain holder for an id, a name and five integer access values, each set once by the
     * constructor and left as public fields.
     */
    public static class Item {

        /**
         * Arguments map in order onto the fields, freeAccess to free_access through dingZhiAccess
         * to ding_zhi_access; no range check is applied.
         */
        public Item(String id,
                    String name,
                    int freeAccess,
                    int zhuanYeAccess,
                    int shangYeAccess,
                    int qiJianAccess,
                    int dingZhiAccess) {
            this.id = id;
            this.name = name;
            this.free_access = freeAccess;
            this.zhuan_ye_access = zhuanYeAccess;
            this.shang_ye_access = shangYeAccess;
            this.qi_jian_access = qiJianAccess;
            this.ding_zhi_access = dingZhiAccess;
        }

        public String id;
        public String name;
        public int free_access;
        public int zhuan_ye_access;
        public int shang_ye_access;
        public int qi_jian_access;
        public int ding_zhi_access;

    }
}
