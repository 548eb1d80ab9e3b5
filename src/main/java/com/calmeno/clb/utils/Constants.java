/*
 * Holds the app's fixed codes and their Chinese display labels, and turns codes that arrive as
 * data into display text. Most lookups take one of two shapes. The first is a set of parallel
 * static arrays, where the id at index i belongs to the name at index i. The second is a builder
 * that returns a fresh list of DialogSelete id/name pairs, with a matching ...ToName helper that
 * scans that list. On a miss, lookups fall back to an empty string, to "无", or to the input echoed
 * back, and several of them parse their input as a number and throw on non-numeric text. A few
 * helpers also write text, colours or images into Android views, and one level lookup reads the
 * UserManage singleton.
 */
package com.calmeno.clb.utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.Pay;
import com.calmeno.clb.mvp.model.entity.UserLevel;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Every member is static and the class keeps no per-call state. The arrays are public and not
 * final, so a caller can overwrite an entry, and every later lookup in this class then sees the
 * changed value.
 */
public class Constants {
    public static final String ACTION_CANCELWECHAT_PAY = "action_cancelwechat_pay";
    public static final String ACTION_FOSTER_MESSAGE = "action_foster_message";
    public static final String ACTION_NEW_MESSAGE_TO_USER = "show_new_message_to_user";
    public static final String ACTION_NEW_TOKEN_OVERDUE = "action_token_new_overdue";
    public static final String ACTION_OPEN_DRAWER = "action_open_drawer";
    public static final String ACTION_PRINT = "action_print";
    public static final String ACTION_PRINT_FOSTER = "ACTION_PRINT_FOSTER";
    public static final String ACTION_PRINT_FOSTER_DEPOSIT = "ACTION_PRINT_FOSTER_DEPOSIT";
    public static final String ACTION_PRINT_ORDER = "ACTION_PRINT_ORDER";
    public static final String ACTION_PRINT_RECHARGE = "action_print_recharge";
    public static final String ACTION_QING_DAN = "action_qing_dan";
    public static final String ACTION_SEND_MESSAGE = "action_send_message";
    public static final String ACTION_SHOW_DESC_TO_USER = "show_Desc_to_user";
    public static final String ACTION_SHOW_EXIT_TO_USER = "action_show_exit_to_user";
    public static final String ACTION_SHOW_MESSAGE_TO_USER = "show_message_to_user";
    public static final String ACTION_SHOW_NET_TO_USER = "action_show_net_to_user";
    public static final String ACTION_SHOW_PRINT_END = "action_show_print_end";
    public static final String ACTION_SHOW_PRINT_FAILED = "action_show_print_failed";
    public static final String ACTION_TOKEN_OVERDUE = "action_token_overdue";
    public static final String ACTION_WECHAT_PAY = "action_wechat_pay";
    public static final String ACTION_YUAN = "update";
    public static final String AGENTID = "agentid";
    public static final String AGENTNAME = "agentname";
    public static final String AGENTTHUMB = "agentthumb";
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final int COMPRESS_HIGH = 800;
    public static final int COMPRESS_WIDTH = 480;
    public static final String CURRENT_TYPE = "current_type";
    public static final int DYNAMIC_PERMISSIONS = 23;
    /**
     * The token error codes are kept as text, so callers must compare them against strings; the
     * number 60001 would not equal this constant.
     */
    public static final String ERROR_CODE_TOKEN = "60001";
    public static final String FOSTER_INFO_FROM_HOTEL_TODAY = "from_hotel_today";
    public static final String FOSTER_INFO_FROM_HOTEL_VIEW = "from_hotel_view";
    public static final String FOSTER_INFO_FROM_LIST = "from_list";
    public static final String ISRETURNERROR = "isreturnerror";
    public static final int LOADING_DELAY = 20000;
    public static final String LOGINTYPE = "commonLogin";
    public static final String MINMYWHITE = "minmywhite";
    public static final String NEW_ERROR_CODE_TOKEN = "301";
    public static final String OPEN_APP_IS_FIRST = "open_app_is_first";
    public static final String OPEN_APP_TIMER = "open_app_timer";
    public static final String PHONE = "02100000000";
    public static final int PROGRESS_DELAY = 60000;
    public static final String TVSIGN_VISIBLE = "tvsign_visible";
    public static final String WEI_XIN = "13800000000";
    public static final String XIOAYE_SIGN = "YOUR_SIGN_SECRET";

    /**
     * 入库类型：进货，盘盈，拆散，退货
     */
    public static String[] INPUT_TYPE = {"进货", "盘盈", "拆散", "退货"};
    /**
     * 出库类型：拆散，自用，盘亏，积分兑换，退货，报废处理，其他出库
     */
    public static String[] OUTPUT_TYPE = {"拆散", "自用", "盘亏", "积分兑换", "退货", "报废处理", "其他出库"};

    /**
     * Parallel with tagIdAll: the card name at index i has the id at index i, so 疫苗卡 pairs with 9.
     * getName and getCarTypeNameId hardcode the same four pairs instead of reading these arrays,
     * so a change here must also be made there.
     */
    public static String[] tagNameAll = {"综合卡", "美容卡", "疫苗卡", "洗澡卡"};
    public static int[] tagIdAll = {0, 1, 9, 11};
    /**
     * tagSexName and tagSexId are parallel. The blank entries at both ends share id 0, so
     * getSexName("0") returns an empty string and getSexByName("") returns 0; both stop at index
     * 0.
     */
    public static String[] tagSexName = {"", "男宝", "女宝", ""};
    public static int[] tagSexId = {0, 1, 2, 0};
    /**
     * Parallel with returnTypeID. getReturnType loops over this array's length but reads
     * returnTypeID at the same index, so the two arrays must keep the same length and order.
     */
    public static String[] returnType = {"现金", "支付宝", "微信", "其它"};
    public static String[] returnTypeID = {"81", "82", "83", "84"};
    /**
     * payNameAll0 and payNameAll are both read at the position found in payIdAll, so all three
     * must stay the same length and order. The ids skip "7": id "8" sits at position 6 and gives
     * 刷脸付 in both name arrays.
     */
    public static String[] payNameAll0 = {"现金", "会员卡", "支付宝", "微信", "POS机", "宠付宝", "刷脸付", "扫码付"};
    public static String[] payNameAll = {"现金支付", "会员卡支付", "支付宝支付", "微信支付", "POS机支付", "宠付宝", "刷脸付", "扫码付"};
    public static String[] payIdAll = {"1", "2", "3", "4", "5", "6", "8", "9"};
    /**
     * Read in order by getPays. These ids do not match payIdAll: "2" is 支付宝 here but 会员卡 in
     * payNameAll, so an id must be resolved against the table it came from.
     */
    public static String[] payNameAll1 = {"现金", "支付宝", "微信", "宠付宝", "会员卡", "其他", "POS机"};
    public static String[] payIdAll1 = {"1", "2", "3", "4", "5", "6", "7"};
    /**
     * Parallel pair read only by getPayNameWeiXin; ids "1" to "3" map by position.
     */
    public static String[] payNameWeiXin = {"微信支付", "线下支付", "会员卡"};
    public static String[] payIdWeiXin = {"1", "2", "3",};
    /**
     * tagJZName and tagJZId are parallel. Id 0 is padding at both ends, so getJZName(0) stops at
     * index 0 and returns an empty string.
     */
    public static String[] tagJZName = {"", "支出", "收入", ""};
    public static int[] tagJZId = {0, 1, 2, 0};
    /**
     * -2 marks the blank padding entries in tagPId, so tagPName(-2) returns "" instead of "-2".
     * Real codes are 0 and 1.
     */
    public static String[] tagPName = {"", "按比例折扣", "按固定会员价", ""};
    public static int[] tagPId = {-2, 0, 1, -2};
    /**
     * Same contents as tagPName/tagPId. These are read by the tagSName method, so the two pairs
     * can be changed independently.
     */
    public static String[] tagSName = {"", "按比例折扣", "按固定会员价", ""};
    public static int[] tagSId = {-2, 0, 1, -2};
    /**
     * tagStateName and tagStateId are parallel. Id 0 occurs at indices 0, 1 and 6, so an id alone
     * does not identify a row here. The nonzero codes step by 10, from 10 to 40.
     */
    public static String[] tagStateName = {"", "已取消", "未付款", "已付款", "已发货", "已收货", ""};
    public static int[] tagStateId = {0, 0, 10, 20, 30, 40, 0};
    /**
     * Parallel pair read by getWayName; ids 1 to 4 map by position.
     */
    public static String[] tagWayName = {"电话预约", "网上预约", "到店预约", "其他"};
    public static int[] tagWayId = {1, 2, 3, 4};
    /**
     * tagName and tagId are parallel, with id 0 padding at both ends. The real codes are 9, 10 and
     * 11.
     */
    public static String[] tagName = {"", "疫苗", "驱虫", "洗澡", ""};
    public static int[] tagId = {0, 9, 10, 11, 0};
    /**
     * tagSerId skips 2, so getSerName(2) finds no match and returns an empty string.
     */
    public static String[] tagSerName = {"等待中的预约", "已接受等待服务", "已完成的预约", "已取消的预约"};
    public static int[] tagSerId = {0, 1, 3, 4};

    /**
     * mImageArray, mTextArray and mId are parallel, with ten entries each. The image, label and
     * category id at one index describe one tile, and the last tile has an empty label and id 0.
     */
    public static int[] mImageArray = {R.mipmap.jhsc_ganliang, R.mipmap.jhsc_lingshi, R.mipmap.jhsc_baojianpin,
            R.mipmap.jhsc_wodian, R.mipmap.jhsc_wanju, R.mipmap.jhsc_yaopin,
            R.mipmap.jhsc_fushi, R.mipmap.jhsc_xihu,
            R.mipmap.jhsc_qingjie, R.mipmap.jhsc_jinkoushangpin};

    public static String[] mTextArray = {"干粮", "零食", "保健品", "窝垫", "玩具", "药品", "服饰", "洗护", "清洁", ""};

    public static int[] mId = {17, 19, 16, 6, 10, 3, 12, 5, 9, 0};

    /**
     * Parallel pair. The ids jump from 3 to 9 for 其他.
     */
    public static String[] ProductTypeName = {"狗用", "猫用", "小宠", "其他"};
    public static int[] ProductTypeId = {1, 2, 3, 9};

    /**
     * Parallel pair read by getNameById. Ids 1 to 5 follow the array order.
     */
    public static String[] petType = {"猫用", "狗用", "猫狗共用", "小宠", "其他"};
    public static int[] petTypeInt = {1, 2, 3, 4, 5};

    /**
     * Parallel with tagLevelId. The same three codes are also exposed as LevelZY, LevelSY and
     * LevelQJ, so a code change must touch both places.
     */
    public static String[] tagLevel = {"免费版", "单店版", "连锁版"};
    public static String[] tagLevelId = {"0", "3", "5"};
    public static String LevelZY = "0";
    public static String LevelSY = "3";
    public static String LevelQJ = "5";
    /**
     * shopStatus and shopStatusID are parallel. Both getShopStatus and getShopStatusStr loop over
     * shopStatus's length and read shopStatusID at the same index.
     */
    public static String[] shopStatus = {"新店铺未审核", "审核失败", "审核通过"};
    public static String[] shopStatusID = {"0", "1", "5"};

    /**
     * 1.进货(采购) 2.其他
     */
    public static String[] INSTORAGE_TYPE = {"采购入库", "其他入库"};

    /**
     * Compares with TextUtils.equals, so a null or unknown id falls through to the empty name
     * instead of throwing. For example, "11" returns 洗澡卡 and "2" returns "".
     */
    public static String getName(String typeId) {
        String name = "";
        if (TextUtils.equals("0", typeId)) {
            return "综合卡";
        } else if (TextUtils.equals("1", typeId)) {
            return "美容卡";
        } else if (TextUtils.equals("9", typeId)) {
            return "疫苗卡";
        } else if (TextUtils.equals("11", typeId)) {
            return "洗澡卡";
        }
        return name;
    }

    /**
     * Reverse of getName. A miss returns -1, which is not one of the four card ids, so callers can
     * test for it.
     */
    public static int getCarTypeNameId(String carType) {
        if (TextUtils.equals("综合卡", carType)) {
            return 0;
        } else if (TextUtils.equals("美容卡", carType)) {
            return 1;
        } else if (TextUtils.equals("疫苗卡", carType)) {
            return 9;
        } else if (TextUtils.equals("洗澡卡", carType)) {
            return 11;
        } else {
            return -1;
        }
    }

    /**
     * Empty or null input returns "" before any parsing. Otherwise Integer.valueOf runs on each
     * pass, so non-numeric text throws NumberFormatException. For example, "2" matches index 2 and
     * returns 女宝, and "5" matches nothing and returns "".
     */
    public static String getSexName(String sexId) {
        if (TextUtils.isEmpty(sexId)) {
            return "";
        }
        for (int i = 0; i < tagSexId.length; i++) {
            if (Integer.valueOf(sexId) == tagSexId[i]) {
                return tagSexName[i];
            }
        }
        return "";
    }

    /**
     * Returns the id of the first label equal to sex. Null matches no label, because
     * TextUtils.equals(null, "") is false, and so does any unknown label; both return 0, the same
     * value the blank padding label gives.
     */
    public static int getSexByName(String sex) {
        for (int i = 0; i < tagSexName.length; i++) {
            if (TextUtils.equals(sex, tagSexName[i])) {
                return tagSexId[i];
            }
        }
        return 0;
    }

    public static final String INVITE_TASK_ID = "invite_task_id_";

    /**
     * On a miss the input is echoed back, so "85" returns "85" and null returns null; only "81" to
     * "84" are replaced by a label.
     */
    public static String getReturnType(String payType) {
        for (int i = 0; i < returnType.length; i++) {
            if (TextUtils.equals(returnTypeID[i], payType)) {
                return returnType[i];
            }
        }
        return payType;
    }

    /**
     * A first-match scan of payIdAll. The index found selects the long label, so "5" returns
     * POS机支付. An unknown id is returned unchanged, and null gives null.
     */
    public static String getPayName(String payType) {
        for (int i = 0; i < payIdAll.length; i++) {
            if (TextUtils.equals(payIdAll[i], payType)) {
                return payNameAll[i];
            }
        }
        return payType;
    }

    /**
     * Same scan as getPayName, but it reads the short labels: "5" returns POS机 and "9" returns
     * 扫码付. Misses are echoed back.
     */
    public static String getPayName0(String payType) {
        for (int i = 0; i < payIdAll.length; i++) {
            if (TextUtils.equals(payIdAll[i], payType)) {
                return payNameAll0[i];
            }
        }
        return payType;
    }

    /**
     * Builds a new list on every call, with seven Pay objects in array order. Callers can modify
     * the result without affecting later calls.
     */
    public static ArrayList<Pay> getPays() {
        ArrayList<Pay> pays = new ArrayList<>();
        for (int i = 0; i < payIdAll1.length; i++) {
            pays.add(new Pay(payIdAll1[i], payNameAll1[i]));
        }
        return pays;
    }

    /**
     * Maps "1" to "3" through the parallel arrays and echoes any other input.
     */
    public static String getPayNameWeiXin(String payType) {
        for (int i = 0; i < payIdWeiXin.length; i++) {
            if (TextUtils.equals(payIdWeiXin[i], payType)) {
                return payNameWeiXin[i];
            }
        }
        return payType;
    }

    /**
     * A switch on a String calls hashCode on it, so a null payType throws NullPointerException.
     * Unknown channel strings give an empty label.
     */
    public static String getPayName2(String payType) {
        String payName;
        switch (payType) {
            case "pay.unionpay.proxy.micropay":
                payName = "银联";
                break;
            case "pay.bestpay.micropay":
                payName = "翼支付";
                break;
            case "pay.qq.micropay":
                payName = "QQ钱包";
                break;
            case "pay.weixin.micropay":
                payName = "微信";
                break;
            case "pay.alipay.micropay":
                payName = "支付宝";
                break;
            case "pay.jdpay.micropay":
                payName = "京东";
                break;
            default:
                payName = "";
                break;
        }
        return payName;
    }

    /**
     * Misses return the code's decimal text, so 7 gives "7", while 0 hits the padding entry and
     * gives "".
     */
    public static String getJZName(int jzType) {
        for (int i = 0; i < tagJZId.length; i++) {
            if (tagJZId[i] == jzType) {
                return tagJZName[i];
            }
        }
        return String.valueOf(jzType);
    }

    /**
     * Shares its name with the tagPName array; Java tells them apart because this one is called
     * with parentheses. 1 returns 按固定会员价, -2 returns "", and 3 returns "3".
     */
    public static String tagPName(int type) {
        for (int i = 0; i < tagPId.length; i++) {
            if (tagPId[i] == type) {
                return tagPName[i];
            }
        }
        return String.valueOf(type);
    }

    /**
     * Reads the tagS arrays, which hold the same values as the tagP arrays, so for now it gives
     * the same results as tagPName.
     */
    public static String tagSName(int type) {
        for (int i = 0; i < tagSId.length; i++) {
            if (tagSId[i] == type) {
                return tagSName[i];
            }
        }
        return String.valueOf(type);
    }

    /**
     * Unlike the int lookups above, a miss here returns an empty string rather than the number, so
     * 0 gives "".
     */
    public static String getWayName(int appType) {
        for (int i = 0; i < tagWayId.length; i++) {
            if (tagWayId[i] == appType) {
                return tagWayName[i];
            }
        }
        return "";
    }

    /**
     * Codes 0, 1, 3 and 4 have labels. Code 2 and any other value return "".
     */
    public static String getSerName(int serType) {
        for (int i = 0; i < tagSerId.length; i++) {
            if (tagSerId[i] == serType) {
                return tagSerName[i];
            }
        }
        return "";
    }

    /**
     * Integer.parseInt runs before the try block, so non-numeric text throws NumberFormatException
     * out of this method; the catch covers only the loop. The loop has no break, so the last
     * matching entry wins. For example, "4" gives 小宠 and "6" gives "".
     */
    public static String getNameById(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        int animalType = Integer.parseInt(s);
        String animalTypeName = "";
        try {
            for (int i = 0; i < petTypeInt.length; i++) {
                if (animalType == petTypeInt[i]) {
                    animalTypeName = petType[i];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return animalTypeName;
    }

    /**
     * Codes 0 to 3, 8 and 9 have labels. The gap 4 to 7 and any null or unknown value return an
     * empty string.
     */
    public static String getOrderStatus(String status) {
        if (TextUtils.equals(status, "0")) {
            return "未发货";
        } else if (TextUtils.equals(status, "1")) {
            return "已发货";
        } else if (TextUtils.equals(status, "2")) {
            return "已人工发货";
        } else if (TextUtils.equals(status, "3")) {
            return "已自动收货";
        } else if (TextUtils.equals(status, "8")) {
            return "已结算";
        } else if (TextUtils.equals(status, "9")) {
            return "作废";
        } else {
            return "";
        }
    }

    /**
     * Reads the level list from UserManage on every call and compares levelId against each level's
     * id converted to text. When the list is null or nothing matches, levelId itself is returned,
     * so the caller always gets something to display.
     */
    public static String getLevelName2(String levelId) {
        ArrayList<UserLevel> levels = UserManage.getInstance().getUserLevels();
        if (levels != null) {
            for (UserLevel level : levels
                    ) {
                if (TextUtils.equals(levelId, String.valueOf(level.getId()))) {
                    return level.getName();
                }
            }
        }
        return levelId;
    }

    /**
     * Codes 0 to 3 and 6 have labels. Anything else, including null, gives an empty string.
     */
    public static String getOrderIsPay(String status) {
        if (TextUtils.equals("0", status)) {
            return "付款";
        } else if (TextUtils.equals("1", status)) {
            return "已付款";
        } else if (TextUtils.equals("2", status)) {
            return "退款申请";
        } else if (TextUtils.equals("3", status)) {
            return "已退款";
        } else if (TextUtils.equals("6", status)) {
            return "已完成";
        } else {
            return "";
        }
    }

    /**
     * Resolves through tagLevelId, so "3" returns 单店版. Code "1" is not in these arrays and returns
     * "", although getNewLevel does list it.
     */
    public static String getLevelName(String levelId) {
        for (int i = 0; i < tagLevelId.length; i++) {
            if (TextUtils.equals(tagLevelId[i], levelId)) {
                return tagLevel[i];
            }
        }
        return "";
    }

    /**
     * Returns the matched status id itself, not its label; getShopStatusStr returns the label. An
     * unknown or null id gives "".
     */
    public static String getShopStatus(String id) {
        for (int i = 0; i < shopStatus.length; i++) {
            if (TextUtils.equals(shopStatusID[i], id)) {
                return shopStatusID[i];
            }
        }
        return "";
    }

    /**
     * Same scan as getShopStatus, but it returns the label: "5" gives 审核通过 and "1" gives 审核失败.
     */
    public static String getShopStatusStr(String id) {
        for (int i = 0; i < shopStatus.length; i++) {
            if (TextUtils.equals(shopStatusID[i], id)) {
                return shopStatus[i];
            }
        }
        return "";
    }

    /**
     * Treats the text as a whole-number count. Zero and negative counts both give 缺货, "5" gives
     * 有货, empty input gives "", and non-numeric or decimal text throws NumberFormatException.
     */
    public static String getInventoryState(String inventoryCount) {
        if (!TextUtils.isEmpty(inventoryCount)) {
            int count = Integer.parseInt(inventoryCount);
            if (count > 0) {
                return "有货";
            }else {
                return "缺货";
            }
        }
        return "";
    }

    /**
     * Groups numeric type codes: 0, 9 and 10 give 商品, 14 gives 活体, and every other number gives
     * 其他服务. Empty input gives "", and non-numeric text throws on parseInt.
     */
    public static String getProductType(String productType) {
        if (!TextUtils.isEmpty(productType)) {
            int type = Integer.parseInt(productType);
            switch (type) {
                case 0:
                case 9:
                case 10:
                    return "商品";
                case 14:
                    return "活体";
                default:
                    return "其他服务";
            }
        } else {
            return "";
        }

    }

    /**
     * The parsed float is discarded; the call only makes invalid input fail before formatting. The
     * displayed text comes from AppUtils.formatDouble on the original string.
     */
    public static String strToIntToStr(String str) {
        if (!TextUtils.isEmpty(str)) {
            // non-numeric input throws NumberFormatException here
            Float.parseFloat(String.valueOf(str));
            return AppUtils.formatDouble(str);
        }
        return "";
    }

    /**
     * Writes the full rule text into tv and returns the same fixed string whatever the type, so
     * callers must read the label from the view. The six ifs are independent, and a conditionType
     * outside "1" to "6" leaves tv unchanged. A null conditionType throws NullPointerException.
     * For example, type "1" with 100 and 20 reads 满100元减20元, with the numbers as formatDouble
     * renders them.
     */
    public static String getActivityType(TextView tv, String conditionType, String conditionValue, String actionValue) {
        //1、6满减 2、3满送 4、5满折
        if (conditionType.equals("1")) {
            tv.setText("满" + strToIntToStr(conditionValue) + "元减" + strToIntToStr(actionValue) + "元");
        }
        if (conditionType.equals("2")) {
            tv.setText("满" + strToIntToStr(conditionValue) + "元送" + strToIntToStr(actionValue) + "个");
        }
        if (conditionType.equals("3")) {
            tv.setText("满" + strToIntToStr(conditionValue) + "个送" + strToIntToStr(actionValue) + "个");
        }
        if (conditionType.equals("4")) {
            // Divides the stored discount by 10, so "85" becomes 8.5 and prints as 8.5折.
            // String.format uses the default locale, so some locales print a comma instead of a
            // dot. The value goes through formatDouble and then parseFloat, so it must come back
            // as plain numeric text.
            float i4 = Float.parseFloat(strToIntToStr(actionValue)) / 10;
            tv.setText("满" + strToIntToStr(conditionValue) + "个打" + String.format("%.1f", i4) + "折");
        }
        if (conditionType.equals("5")) {
            float i5 = Float.parseFloat(strToIntToStr(actionValue)) / 10;
            tv.setText("满" + strToIntToStr(conditionValue) + "元打" + String.format("%.1f", i5) + "折");
        }
        if (conditionType.equals("6")) {
            tv.setText("满" + strToIntToStr(conditionValue) + "个减" + strToIntToStr(actionValue) + "元");
        }
        return "无此活动";
    }

    /**
     * Sets only the category name on tv: types 1 and 6 give 满减, 2 and 3 give 满送, and 4 and 5 give
     * 满折. As in getActivityType, the return value is a fixed string, and null throws.
     */
    public static String getActivityType2(TextView tv, String conditionType, String conditionValue, String actionValue) {
        //1、6满减 2、3满送 4、5满折
        if (conditionType.equals("1")) {
            tv.setText("满减");
        }
        if (conditionType.equals("2")) {
            tv.setText("满送");
        }
        if (conditionType.equals("3")) {
            tv.setText("满送");
        }
        if (conditionType.equals("4")) {
            tv.setText("满折");
        }
        if (conditionType.equals("5")) {
            tv.setText("满折");
        }
        if (conditionType.equals("6")) {
            tv.setText("满减");
        }
        return "无此活动";
    }

    /**
     * Codes "0" to "9" map to order states. A switch on a String throws on null, and any other
     * text gives 暂无状态.
     */
    public static String getWxOrder(String wxOrder) {
        switch (wxOrder) {
            case "0":
                return "已取消";
            case "1":
                return "已完成";
            case "2":
                return "待付款";
            case "3":
                return "待发货";
            case "4":
                return "待收货";
            case "5":
                return "退款中";
            case "6":
                return "驳回申请";
            case "7":
                return "已退款";
            case "8":
                return "待成团";
            case "9":
                return "拼团失败";
            default:
                return "暂无状态";
        }
    }

    /**
     * 宠物种类
     *
     * @return
     */
    public static ArrayList<DialogSelete> getNewPatType() {
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "猫用"));
        models.add(new DialogSelete("2", "狗用"));
        models.add(new DialogSelete("3", "猫狗通用"));
        models.add(new DialogSelete("4", "小宠"));
        models.add(new DialogSelete("5", "其它"));
        return models;
    }

    /**
     * The loop calls getNewPatType up to three times per pass, and each call builds a new
     * five-entry list. The stored id goes on the left of equals, so a null patType simply misses
     * and returns 无.
     */
    public static String getNewPatTypeToName(String patType) {
        for (int i = 0; i < getNewPatType().size(); i++) {
            if (getNewPatType().get(i).getId().equals(patType))
                return getNewPatType().get(i).getName();
        }
        return "无";
    }

    /**
     * 小宠类型
     *
     * @return
     */
    public static ArrayList<DialogSelete> getLivingType() {
        // Four living-animal categories with ids "1" to "4"; read back by getLivingTypeToName.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "猫咪"));
        models.add(new DialogSelete("2", "狗狗"));
        models.add(new DialogSelete("3", "小宠"));
        models.add(new DialogSelete("4", "其它"));
        return models;
    }

    /**
     * Linear scan over a freshly built list. Null or unknown ids return 无.
     */
    public static String getLivingTypeToName(String livingType) {
        for (int i = 0; i < getLivingType().size(); i++) {
            if (getLivingType().get(i).getId().equals(livingType))
                return getLivingType().get(i).getName();
        }
        return "无";
    }

    /**
     * 销售状态
     *
     * @return
     */
    public static ArrayList<DialogSelete> getLivingSaleType() {
        // Sale states "0" to "4". getLivingSaleTypeToName resolves ids against this list.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("0", "未出售"));
        models.add(new DialogSelete("1", "已预订"));
        models.add(new DialogSelete("2", "已出售"));
        models.add(new DialogSelete("3", "已赠送"));
        models.add(new DialogSelete("4", "已夭折"));
        return models;
    }

    /**
     * Returns the label for a sale-state id, or 无 when none matches, including for null.
     */
    public static String getLivingSaleTypeToName(String s) {
        for (int i = 0; i < getLivingSaleType().size(); i++) {
            if (getLivingSaleType().get(i).getId().equals(s))
                return getLivingSaleType().get(i).getName();
        }
        return "无";
    }

    /**
     * 小宠性别
     *
     * @return
     */

    public static ArrayList<DialogSelete> getLivingSex() {
        // Only ids "1" and "2" exist. setSexName depends on these two ids for both its label and
        // its colours.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "弟弟"));
        models.add(new DialogSelete("2", "妹妹"));
        return models;
    }

    /**
     * Gives 弟弟 for "1" and 妹妹 for "2". Any other value, including null, gives 无, which setSexName
     * then shows after the dash.
     */
    public static String getLivingSextoName(String s) {
        for (int i = 0; i < getLivingSex().size(); i++) {
            if (getLivingSex().get(i).getId().equals(s))
                return getLivingSex().get(i).getName();
        }
        return "无";
    }

    /**
     * 记录类型
     *
     * @return
     */

    public static ArrayList<DialogSelete> getLivingRecordType() {
        // Two record kinds with ids "1" and "2", read back by getLivingRecordTypetoName.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "商品"));
        models.add(new DialogSelete("2", "服务"));
        return models;
    }

    /**
     * The fallback is 无, as in the other living-animal lookups.
     */
    public static String getLivingRecordTypetoName(String s) {
        for (int i = 0; i < getLivingRecordType().size(); i++) {
            if (getLivingRecordType().get(i).getId().equals(s))
                return getLivingRecordType().get(i).getName();
        }
        return "无";
    }

    /**
     * The shown text is always the name, a dash, then the sex label. A name that
     * StringUtils.isBlank reports blank becomes an empty prefix, so the result reads "-弟弟". Sex
     * "1" and "2" each set their own text colour and background. Any other value leaves the view's
     * current colour and background in place, which matters when the same view is reused for
     * another row.
     */
    public static void setSexName(String name, String sex, TextView prod_item_name) {
        String customerName = "";
        if (StringUtils.isBlank(name)) {
            customerName = "";
        } else {
            customerName = name;
        }
        prod_item_name.setText(customerName + "-" + Constants.getLivingSextoName(sex));
        if (TextUtils.equals(sex, "1")) {
            prod_item_name.setTextColor(Color.parseColor("#03D3FE"));
            prod_item_name.setBackgroundResource(R.drawable.new_common_bg_sex_y);
        }
        if (TextUtils.equals(sex, "2")) {
            prod_item_name.setTextColor(Color.parseColor("#FF6B88"));
            prod_item_name.setBackgroundResource(R.drawable.new_common_bg_sex_x);
        }
    }

    /**
     * 会员列表排序
     *
     * @return
     */
    public static ArrayList<DialogSelete> getMenberType() {
        // Each ascending entry shares its id with the descending entry that follows it, so the id
        // alone does not give the direction. Callers must also use the position or the label. The
        // ids run 1, 3, 4, 5, 2, 6 in list order.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "按加入时间升序"));
        models.add(new DialogSelete("1", "按加入时间降序"));
        models.add(new DialogSelete("3", "按消费金额升序"));
        models.add(new DialogSelete("3", "按消费金额降序"));
        models.add(new DialogSelete("4", "按消费次数升序"));
        models.add(new DialogSelete("4", "按消费次数降序"));
        models.add(new DialogSelete("5", "按剩余积分升序"));
        models.add(new DialogSelete("5", "按剩余积分降序"));
        models.add(new DialogSelete("2", "按剩余金额升序"));
        models.add(new DialogSelete("2", "按剩余金额降序"));
        models.add(new DialogSelete("6", "按消费时间升序"));
        models.add(new DialogSelete("6", "按消费时间降序"));
        return models;
    }

    /**
     * 会员性别
     *
     * @return
     */
    public static ArrayList<DialogSelete> getMenberSex() {
        // Member sex uses ids "1" and "2", the same codes as the living-animal sex list but with
        // different labels.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "男"));
        models.add(new DialogSelete("2", "女"));
        return models;
    }

    /**
     * Returns 男 or 女, or 无 for anything else.
     */
    public static String getMenberSextoName(String s) {
        for (int i = 0; i < getMenberSex().size(); i++) {
            if (getMenberSex().get(i).getId().equals(s))
                return getMenberSex().get(i).getName();
        }
        return "无";
    }

    /**
     * Calls equals on sex, so a null sex throws NullPointerException. Values other than "1" and
     * "2" leave the image the view already had.
     */
    public static void setSexImg(Activity activity, ImageView imageView, String sex) {
        if (sex.equals("1")) {//男
            imageView.setImageResource(R.mipmap.icon_gzh);
        }
        if (sex.equals("2")) {//女
            imageView.setImageResource(R.mipmap.icon_xb_);
        }
    }

    /**
     * 绝育状态
     *
     * @return
     */
    public static ArrayList<DialogSelete> getPetJueyuState() {
        // "1" is listed before "0", so the first dialog option is 已绝育.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "已绝育"));
        models.add(new DialogSelete("0", "未绝育"));
        return models;
    }

    /**
     * A lookup over the two sterilisation states; unknown or null ids give 无.
     */
    public static String getPetJueyuStatetoName(String s) {
        for (int i = 0; i < getPetJueyuState().size(); i++) {
            if (getPetJueyuState().get(i).getId().equals(s))
                return getPetJueyuState().get(i).getName();
        }
        return "无";
    }

    /**
     * 限制使用类型
     *
     * @return
     */
    public static ArrayList<DialogSelete> getNewUseType() {
        // Two choices: "0" for no limit and "1" for a limited range.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("0", "不限制"));
        models.add(new DialogSelete("1", "指定范围"));
        return models;
    }

    /**
     * Returns the usage-limit label, or 无 on a miss.
     */
    public static String getNewUseTypeToName(String s) {
        for (int i = 0; i < getNewUseType().size(); i++) {
            if (getNewUseType().get(i).getId().equals(s))
                return getNewUseType().get(i).getName();
        }
        return "无";
    }

    /**
     * 商品优惠方式：统一会员价，统一折扣，分类折扣
     *
     * @return
     */
    public static ArrayList<DialogSelete> getNewProductType() {
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "统一会员价"));
        models.add(new DialogSelete("2", "统一折扣"));
        models.add(new DialogSelete("3", "分类折扣"));
        return models;
    }

    /**
     * Validity kinds "1" to "4". Note that these ids differ from getActivityNewValitType, where
     * "0" and "1" are used.
     */
    public static ArrayList<DialogSelete> getNewValitType() {
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "永久有效"));
        models.add(new DialogSelete("2", "时间段内有效 "));
        models.add(new DialogSelete("3", "截至日期有效"));
        models.add(new DialogSelete("4", "开卡后N天内有效"));
        return models;
    }

    /**
     * Unlike the lookups above, this one returns an empty string on a miss rather than 无.
     */
    public static String getNewValitTypeToName(String s) {
        for (int i = 0; i < getNewValitType().size(); i++) {
            if (getNewValitType().get(i).getId().equals(s))
                return getNewValitType().get(i).getName();
        }
        return "";
    }

    /**
     * Resolves "1" to "3" against getNewProductType and gives "" otherwise.
     */
    public static String getNewProductTypeToName(String s) {
        for (int i = 0; i < getNewProductType().size(); i++) {
            if (getNewProductType().get(i).getId().equals(s))
                return getNewProductType().get(i).getName();
        }
        return "";
    }

    /**
     * 限制抵扣时类型，无限制，定额抵扣，百分比抵扣
     *
     * @return
     */
    public static ArrayList<DialogSelete> getNewDiscountLimit() {
        // Deduction limits: "0" has no limit, "1" is a fixed amount, and "2" is a percentage.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("0", "无限制"));
        models.add(new DialogSelete("1", "定额抵扣"));
        models.add(new DialogSelete("2", "百分比抵扣"));
        return models;
    }

    /**
     * A miss, including null, returns an empty string.
     */
    public static String getNewDiscountLimitToName(String s) {
        for (int i = 0; i < getNewDiscountLimit().size(); i++) {
            if (getNewDiscountLimit().get(i).getId().equals(s))
                return getNewDiscountLimit().get(i).getName();
        }
        return "";
    }

    /*
     * 续充类型：不允许续充，固定续充(含赠品)，固定续充(不含赠品)，自由续充
     * */
    public static ArrayList<DialogSelete> getRechargeType() {
        // Top-up modes "1" to "4", resolved by getRechargeTypeToName.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "不允许续充"));
        models.add(new DialogSelete("2", "固定续充(含赠品)"));
        models.add(new DialogSelete("3", "固定续充(不含赠品)"));
        models.add(new DialogSelete("4", "自由续充"));
        return models;
    }

    /**
     * Linear scan over a new list on every call. The fallback is "".
     */
    public static String getRechargeTypeToName(String s) {
        for (int i = 0; i < getRechargeType().size(); i++) {
            if (getRechargeType().get(i).getId().equals(s))
                return getRechargeType().get(i).getName();
        }
        return "";
    }

    /**
     * 出库类型：0-全部出库类型 1-调拨出库，2-自用出库，3-盘亏出库，4-采购退货出库，5-报废出库，6-其它出库,7-门店消费出库,8-微店消费出库,9-积分兑换出库
     * 10-美团消费 11-饿了么消费 12拆散出库
     *
     * @return
     */
    public static ArrayList<DialogSelete> getOutStorageSaleType() {
        // Ids "0" to "12", where "0" is the all-types filter entry. The same outbound kinds appear
        // in getInOutStorageSaleType shifted by 100.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("0", "全部出库类型"));
        models.add(new DialogSelete("1", "调拨出库"));
        models.add(new DialogSelete("2", "自用出库"));
        models.add(new DialogSelete("3", "盘亏出库"));
        models.add(new DialogSelete("4", "采购退货出库"));
        models.add(new DialogSelete("5", "报废出库"));
        models.add(new DialogSelete("6", "其它出库"));
        models.add(new DialogSelete("7", "门店消费出库"));
        models.add(new DialogSelete("8", "微店消费出库"));
        models.add(new DialogSelete("9", "积分兑换出库"));
        models.add(new DialogSelete("10", "美团消费"));
        models.add(new DialogSelete("11", "饿了么消费"));
        models.add(new DialogSelete("12", "拆散出库"));
        return models;
    }

    /**
     * 入库类型：0-全部入库类型 1-盘盈入库 2-调拨入库 3-采购入库 4-退货入库 5-其它入库 6.拆散入库
     *
     * @return
     */
    public static ArrayList<DialogSelete> getInStorageSaleType() {
        // Ids "0" to "6", where "0" is the all-types entry for inbound stock.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("0", "全部入库类型"));
        models.add(new DialogSelete("1", "盘盈入库"));
        models.add(new DialogSelete("2", "调拨入库"));
        models.add(new DialogSelete("3", "采购入库"));
        models.add(new DialogSelete("4", "退货入库"));
        models.add(new DialogSelete("5", "其它入库"));
        models.add(new DialogSelete("6", "拆散入库"));
        return models;
    }

    /**
     * 进销存货品来源筛选：100-所有出库类型，101-112 各出库类型；0-所有入库类型，1-6 各入库类型
     */
    public static ArrayList<DialogSelete> getInOutStorageSaleType() {
        // Outbound ids are shifted by 100 so they cannot collide with the inbound ids 0 to 6 in
        // the same list. For example, 调拨出库 is "1" in getOutStorageSaleType but "101" here, while
        // "1" here means 盘盈入库.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("100", "所有出库类型"));
        models.add(new DialogSelete("101", "调拨出库"));
        models.add(new DialogSelete("102", "自用出库"));
        models.add(new DialogSelete("103", "盘亏出库"));
        models.add(new DialogSelete("104", "采购退货出库"));
        models.add(new DialogSelete("105", "报废出库"));
        models.add(new DialogSelete("106", "其它出库"));
        models.add(new DialogSelete("107", "门店消费出库"));
        models.add(new DialogSelete("108", "微店消费出库"));
        models.add(new DialogSelete("109", "积分兑换出库"));
        models.add(new DialogSelete("110", "美团消费"));
        models.add(new DialogSelete("111", "饿了么消费"));
        models.add(new DialogSelete("112", "拆散出库"));
        models.add(new DialogSelete("0", "所有入库类型"));
        models.add(new DialogSelete("1", "盘盈入库"));
        models.add(new DialogSelete("2", "调拨入库"));
        models.add(new DialogSelete("3", "采购入库"));
        models.add(new DialogSelete("4", "退货入库"));
        models.add(new DialogSelete("5", "其它入库"));
        models.add(new DialogSelete("6", "拆散入库"));
        return models;
    }

    /**
     * 出库类型筛选：100-所有出库类型，101-112 各出库类型
     */
    public static ArrayList<DialogSelete> getOntStorageSaleType() {
        // The outbound half of getInOutStorageSaleType, with the same 100-based ids.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("100", "所有出库类型"));
        models.add(new DialogSelete("101", "调拨出库"));
        models.add(new DialogSelete("102", "自用出库"));
        models.add(new DialogSelete("103", "盘亏出库"));
        models.add(new DialogSelete("104", "采购退货出库"));
        models.add(new DialogSelete("105", "报废出库"));
        models.add(new DialogSelete("106", "其它出库"));
        models.add(new DialogSelete("107", "门店消费出库"));
        models.add(new DialogSelete("108", "微店消费出库"));
        models.add(new DialogSelete("109", "积分兑换出库"));
        models.add(new DialogSelete("110", "美团消费"));
        models.add(new DialogSelete("111", "饿了么消费"));
        models.add(new DialogSelete("112", "拆散出库"));
        return models;
    }

    /**
     * 入库类型筛选：0-所有入库类型 1-盘盈入库 2-调拨入库 3-采购入库 4-退货入库 5-其它入库 6.拆散入库
     */
    public static ArrayList<DialogSelete> getPutStorageSaleType() {
        // The inbound half of getInOutStorageSaleType; ids match getInStorageSaleType.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("0", "所有入库类型"));
        models.add(new DialogSelete("1", "盘盈入库"));
        models.add(new DialogSelete("2", "调拨入库"));
        models.add(new DialogSelete("3", "采购入库"));
        models.add(new DialogSelete("4", "退货入库"));
        models.add(new DialogSelete("5", "其它入库"));
        models.add(new DialogSelete("6", "拆散入库"));
        return models;
    }

    /**
     * 支付方式：支付宝，微信，现金,宠付宝,POS机,其他
     *
     * @return
     */
    public static ArrayList<DialogSelete> getPayType() {
        // Ids "1" to "6". getRechargePayTypeToName resolves recharge payment codes against this
        // list.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "支付宝"));
        models.add(new DialogSelete("2", "微信"));
        models.add(new DialogSelete("3", "现金"));
        models.add(new DialogSelete("4", "宠付宝"));
        models.add(new DialogSelete("5", "pos机"));
        models.add(new DialogSelete("6", "其它"));
        return models;
    }

    /**
     * 是否选项
     *
     * @return
     */
    public static ArrayList<DialogSelete> getBooType() {
        // "0" means no and "1" means yes.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("0", "否"));
        models.add(new DialogSelete("1", "是"));
        return models;
    }

    /**
     * 收银方式：微信，支付宝，现金，pos机，美团，大众点评,口碑,其他,宠付宝,会员卡,次卡,饿了么
     *
     * @return
     */
    public static String getSettlePayType(String s) {
        // Builds its table locally instead of through a shared builder, so these codes are only
        // reachable through this method. The ids skip 10, so "10" and any other unlisted code give
        // "".
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "微信"));
        models.add(new DialogSelete("2", "支付宝"));
        models.add(new DialogSelete("3", "现金"));
        models.add(new DialogSelete("4", "pos机"));
        models.add(new DialogSelete("5", "美团"));
        models.add(new DialogSelete("6", "大众点评"));
        models.add(new DialogSelete("7", "口碑"));
        models.add(new DialogSelete("8", "其他"));
        models.add(new DialogSelete("9", "宠付宝"));
        models.add(new DialogSelete("11", "会员卡"));
        models.add(new DialogSelete("12", "次卡"));
        models.add(new DialogSelete("13", "饿了么"));
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).getId().equals(s))
                return models.get(i).getName();
        }
        return "";
    }

    /**
     * 退款方式：支付宝，微信，现金,其他
     *
     * @return
     */
    public static ArrayList<DialogSelete> getReturnPayType() {
        // The list order is not the id order: 支付宝 "2" comes first and 现金 "1" third, so positions
        // and ids must not be mixed up.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("2", "支付宝"));
        models.add(new DialogSelete("3", "微信"));
        models.add(new DialogSelete("1", "现金"));
        models.add(new DialogSelete("4", "其它"));
        return models;
    }

    /**
     * Resolves ids against getReturnPayType. A miss returns "".
     */
    public static String getReturnPayTypeToName(String s) {
        for (int i = 0; i < getReturnPayType().size(); i++) {
            if (getReturnPayType().get(i).getId().equals(s))
                return getReturnPayType().get(i).getName();
        }
        return "";
    }

    /*手动出库入库*/
    public static ArrayList<DialogSelete> getManualOutStorageType() {
        // Manual outbound reasons "1" to "4". These ids differ from the codes in
        // getOutStorageSaleType for the same kinds.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "采购退货出库"));
        models.add(new DialogSelete("2", "自用出库"));
        models.add(new DialogSelete("3", "报废出库"));
        models.add(new DialogSelete("4", "其他出库"));
        return models;
    }

    /**
     * Only ids "1" and "6" are offered. The gap is kept, so "6" here means 其他入库.
     */
    public static ArrayList<DialogSelete> getManualInStorageType() {
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "采购入库"));
        models.add(new DialogSelete("6", "其他入库"));
        return models;
    }


    /**
     * 进销存中库存状态：正常，预警状态，无库存状态
     *
     * @return
     */
    public static ArrayList<DialogSelete> getInventoryState() {
        // No-argument overload, unrelated to getInventoryState(String). Java picks between them by
        // the argument list.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "正常"));
        models.add(new DialogSelete("2", "预警状态"));
        models.add(new DialogSelete("3", "无库存状态"));
        return models;
    }

    /**
     * 调拨列表中全部状态，待确认，已确认，已撤回
     *
     * @return
     */
    public static ArrayList<DialogSelete> getTransfersState() {
        // The all-states entry uses "4" and is listed first, so an id of 0 means 待确认 rather than
        // everything.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("4", "全部状态"));
        models.add(new DialogSelete("0", "待确认"));
        models.add(new DialogSelete("1", "已确认"));
        models.add(new DialogSelete("2", "已撤回"));
        return models;
    }

    /**
     * 盘点列表筛选：不限盈亏，只看盘盈，只看盘亏
     *
     * @return
     */
    public static ArrayList<DialogSelete> getPDState() {
        // "0" means no gain/loss filter, "1" shows only gains, and "2" only losses.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("0", "不限盈亏"));
        models.add(new DialogSelete("1", "只看盘盈"));
        models.add(new DialogSelete("2", "只看盘亏"));
        return models;
    }

    /**
     * 盘点搜索类型;0-商品名 1-条形码
     *
     * @return
     */
    public static ArrayList<DialogSelete> getPDSearchType() {
        // Search field selector: "0" searches by product name, "1" by barcode.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("0", "商品名"));
        models.add(new DialogSelete("1", "条形码"));
        return models;
    }

    /**
     * 调拨方向：调出，调入
     *
     * @return
     */
    public static ArrayList<DialogSelete> getTransfersType() {
        // Transfer direction: "1" is outbound and "2" is inbound.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "调出"));
        models.add(new DialogSelete("2", "调入"));
        return models;
    }

    /**
     * 寄养房间状态：空闲，已预约，寄养中
     *
     * @return
     */
    public static ArrayList<DialogSelete> getFosterRoomState() {
        // Room states "1" to "3". These are the same ids and labels that getFosterRoomType
        // returns.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "空闲"));
        models.add(new DialogSelete("2", "已预约"));
        models.add(new DialogSelete("3", "寄养中"));
        return models;
    }

    /**
     * 寄养房间排序
     *
     * @return
     */
    public static ArrayList<DialogSelete> getFosterRoomSort() {
        // Sort keys "1" to "4", one per sort option.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "按类型"));
        models.add(new DialogSelete("2", "按状态"));
        models.add(new DialogSelete("3", "按房号"));
        models.add(new DialogSelete("4", "按寄养时间"));
        return models;
    }

    /**
     * 获得操作入口类型 (1-旧版库存管理，2-新版库存管理)
     *
     * @return
     */
    public static ArrayList<DialogSelete> getActEnter() {
        // Nine entry points with ids "1" to "9", one per label in list order.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "旧版库存管理"));
        models.add(new DialogSelete("2", "新版库存管理"));
        models.add(new DialogSelete("3", "调拨"));
        models.add(new DialogSelete("4", "盘点"));
        models.add(new DialogSelete("5", "寄养-列表式"));
        models.add(new DialogSelete("6", "寄养-酒店式"));
        models.add(new DialogSelete("7", "提醒"));
        models.add(new DialogSelete("8", "打印设置"));
        models.add(new DialogSelete("9", "宠付宝"));
        return models;
    }

    /**
     * 寄养入住支付方式：现金-支付宝-微信-pos机-宠付宝
     *
     * @return
     */
    public static ArrayList<DialogSelete> getFosterPayType() {
        // The ids skip "2", so "3" is 支付宝 here while getPayType uses "1" for it.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "现金"));
        models.add(new DialogSelete("3", "支付宝"));
        models.add(new DialogSelete("4", "微信"));
        models.add(new DialogSelete("5", "pos机"));
        models.add(new DialogSelete("6", "宠付宝"));
        return models;
    }

    /**
     * 寄养入住状态：正常异常
     *
     * @return
     */
    public static ArrayList<DialogSelete> getPetState() {
        // "0" means normal and "1" abnormal.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("0", "正常"));
        models.add(new DialogSelete("1", "异常"));
        return models;
    }

    /*
     * 寄养床位：空闲，已预约，寄养中
     * */
    public static ArrayList<DialogSelete> getFosterRoomType() {
        // Same ids and labels as getFosterRoomState.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "空闲"));
        models.add(new DialogSelete("2", "已预约"));
        models.add(new DialogSelete("3", "寄养中"));
        return models;
    }

    /**
     * 寄养床位-酒店式视图：已预约，寄养中，已完成
     *
     * @return
     */
    public static ArrayList<DialogSelete> getFosterRoomTypeView() {
        // Reuses ids "1" to "3" with other meanings than getFosterRoomType: "1" is 已预约 here but 空闲
        // there.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "已预约"));
        models.add(new DialogSelete("2", "寄养中"));
        models.add(new DialogSelete("3", "已完成"));
        return models;
    }

    /**
     * 寄养入住，收费方式：按天，包月
     *
     * @return
     */
    public static ArrayList<DialogSelete> getFosterWay() {
        // "1" charges by day and "2" by month.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "按天计费"));
        models.add(new DialogSelete("2", "包月"));
        return models;
    }

    /**
     * 获得客户类型 (0-所有客户，1-会员，2-散客)
     *
     * @return
     */
    public static ArrayList<DialogSelete> getUserType() {
        // "0" is every customer, "1" members, "2" walk-in customers.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("0", "所有客户"));
        models.add(new DialogSelete("1", "会员"));
        models.add(new DialogSelete("2", "散客"));
        return models;
    }

    /**
     * 收银活动类型：1.满赠 2.换购 3.固定搭配 4.任意搭配
     *
     * @param appType
     * @return
     */
    public static String getCashierActive(String appType) {
        // Null and empty input are handled first, so no equals call ever runs on null. Codes
        // outside "1" to "4" also give 无.
        if (TextUtils.isEmpty(appType)) return "无";
        if (appType.equals("1")) return "满赠";
        if (appType.equals("2")) return "换购";
        if (appType.equals("3")) return "固定搭配";
        if (appType.equals("4")) return "任意搭配";
        return "无";
    }

    /**
     * Same ids and meanings as getUserType, with a shorter label for "0".
     */
    public static ArrayList<DialogSelete> getOrderUserType() {
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("0", "全部"));
        models.add(new DialogSelete("1", "会员"));
        models.add(new DialogSelete("2", "散客"));

        return models;
    }

    /**
     * 原路退回 "10" and 会员卡 "11" come first, then the channel ids 1 to 8 and 13, which match
     * getSettlePayType.
     */
    public static ArrayList<DialogSelete> getNewRefundPayType() {
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("10", "原路退回"));
        models.add(new DialogSelete("11", "会员卡"));
        models.add(new DialogSelete("1", "微信"));
        models.add(new DialogSelete("2", "支付宝"));
        models.add(new DialogSelete("3", "现金"));
        models.add(new DialogSelete("4", "pos机"));
        models.add(new DialogSelete("5", "美团"));
        models.add(new DialogSelete("6", "大众点评"));
        models.add(new DialogSelete("7", "口碑"));
        models.add(new DialogSelete("8", "其他"));
        models.add(new DialogSelete("13", "饿了么"));
        return models;
    }

    /**
     * "1" is opening a card and "2" is topping up.
     */
    public static ArrayList<DialogSelete> getStatRechargeType() {
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "开卡"));
        models.add(new DialogSelete("2", "续充"));
        return models;
    }

    /**
     * 来源类型，门店开卡，小程序开卡
     */
    public static ArrayList<DialogSelete> getSourceType() {
        // Two sources, "1" and "2". getSourceTypes adds an all-sources entry "0".
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "门店开卡"));
        models.add(new DialogSelete("2", "小程序开卡"));
        return models;
    }

    /**
     * 来源类型(全部来源-门店开卡-小程序开卡)
     */
    public static ArrayList<DialogSelete> getSourceTypes() {
        // The same two sources as getSourceType, preceded by the "0" all-sources filter.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("0", "全部来源"));
        models.add(new DialogSelete("1", "门店开卡"));
        models.add(new DialogSelete("2", "小程序开卡"));
        return models;
    }

    /**
     * 收银支付方式：支付宝，微信，现金,宠付宝,pos机,其它
     *
     * @return
     */
    public static ArrayList<DialogSelete> getStatPaytype() {
        // Same ids and labels as getPayType, except that getPayType writes 其它 the same way; both
        // lists can be used to resolve the same codes.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "支付宝"));
        models.add(new DialogSelete("2", "微信"));
        models.add(new DialogSelete("3", "现金"));
        models.add(new DialogSelete("4", "宠付宝"));
        models.add(new DialogSelete("5", "pos机"));
        models.add(new DialogSelete("6", "其它"));
        return models;
    }

    /**
     * 收银支付方式：微信，支付宝，现金，其它
     *
     * @return
     */
    public static ArrayList<DialogSelete> getStatPaytypeOfRs() {
        // Four channels with ids "1" to "4". Here "1" is 微信, while getPayType uses "1" for 支付宝.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "微信"));
        models.add(new DialogSelete("2", "支付宝"));
        models.add(new DialogSelete("3", "现金"));
        models.add(new DialogSelete("4", "其它"));
        return models;
    }

    /**
     * 消费方式：线下门店，线上小程序商城
     *
     * @return
     */
    public static ArrayList<DialogSelete> getStatConsumeType() {
        // "1" is the offline shop and "2" the online mini-program store.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "线下门店"));
        models.add(new DialogSelete("2", "线上小程序商城"));
        return models;
    }

    /*
     * 按商品类型：全部，自销，分销
     * */
    public static ArrayList<DialogSelete> getStatOrderType() {
        // "0" is all goods, "1" self-sold, "2" distributed.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("0", "所有商品"));
        models.add(new DialogSelete("1", "自销商品"));
        models.add(new DialogSelete("2", "分销商品"));
        return models;
    }

    /*
     * 获取外卖商品类型(0-所有商品，1-美团，2-饿了么)
     * */
    public static ArrayList<DialogSelete> getRetailType() {
        // "0" is all goods, then the two delivery platforms as "1" and "2".
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("0", "所有商品"));
        models.add(new DialogSelete("1", "美团"));
        models.add(new DialogSelete("2", "饿了么"));
        return models;
    }

    /**
     * 日程提醒状态：即将提醒、等待提醒、提醒记录、等待处理
     */
    public static ArrayList<DialogSelete> getRemindState() {
        // Ids "0" to "3". Here "0" is a real state, not an all-states entry.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("0", "即将提醒"));
        models.add(new DialogSelete("1", "等待提醒"));
        models.add(new DialogSelete("2", "提醒记录"));
        models.add(new DialogSelete("3", "等待处理"));
        return models;
    }

    /**
     * 获得小宠出售类型 (0-未出售，1-已预定，2-已出售，3-已赠送,4-已夭折)
     *
     * @return
     */
    public static ArrayList<DialogSelete> getLivingState() {
        // Same ids as getLivingSaleType, for use as a filter list.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("0", "未出售"));
        models.add(new DialogSelete("1", "已预定"));
        models.add(new DialogSelete("2", "已出售"));
        models.add(new DialogSelete("3", "已赠送"));
        models.add(new DialogSelete("4", "已夭折"));
        return models;
    }

    /**
     * 获取提醒商品，服务类型(0-所有分类，1-商品，2-服务)
     */
    public static ArrayList<DialogSelete> getRemindType() {
        // "0" is all categories, "1" goods, "2" services.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("0", "所有分类"));
        models.add(new DialogSelete("1", "商品"));
        models.add(new DialogSelete("2", "服务"));
        return models;
    }

    /**
     * 1-微信 3-支付宝 4-现金
     *
     * @return
     */
    public static ArrayList<DialogSelete> getReturnDepositType() {
        // The ids skip "2": "1", "3" and "4" are the only deposit-return codes.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "微信"));
        models.add(new DialogSelete("3", "支付宝"));
        models.add(new DialogSelete("4", "现金"));
        return models;
    }


    /**
     * 营销活动状态 (0-所有活动，1-未开始，2-进行中，3-已结束)
     */
    public static ArrayList<DialogSelete> getSpecialStatus() {
        // "0" is all campaigns; "1" to "3" are not started, running and ended.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("0", "所有活动"));
        models.add(new DialogSelete("1", "未开始"));
        models.add(new DialogSelete("2", "进行中"));
        models.add(new DialogSelete("3", "已结束"));
        return models;
    }

    /**
     * 收入支出类型(0，所有 1 仅看收入 2 仅看支出)
     */
    public static ArrayList<DialogSelete> getInOutType() {
        // "0" shows everything, "1" income only, "2" spending only.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("0", "所有收支"));
        models.add(new DialogSelete("1", "仅看收入"));
        models.add(new DialogSelete("2", "仅看支出"));
        return models;
    }

    /**
     * 预约方式
     *
     * @return
     */
    public static ArrayList<DialogSelete> getMakeWay() {
        // "0" is the all-ways entry, and the ways follow as "1" to "5". Here "4" is 小程序预约, while
        // tagWayId uses 4 for 其他.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("0", "所有方式"));
        models.add(new DialogSelete("1", "电话预约"));
        models.add(new DialogSelete("2", "微信预约"));
        models.add(new DialogSelete("3", "到店预约"));
        models.add(new DialogSelete("4", "小程序预约"));
        models.add(new DialogSelete("5", "其他"));
        return models;
    }

    /**
     * 列表排序方式(0默认排序,1预约时间排序,2创建时间排序)
     */
    public static ArrayList<DialogSelete> getDescs() {
        // Three sort modes, "0" to "2".
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("0", "默认排序"));
        models.add(new DialogSelete("1", "预约时间排序"));
        models.add(new DialogSelete("2", "创建时间排序"));
        return models;
    }

    /**
     * (0-全部订单) (1-待接受) (2-待服务) (3-待结账) (4-已取消) (5-已完成)
     */
    public static ArrayList<DialogSelete> getState() {
        // "0" is the all-orders filter. getTypeState uses other meanings for the same digits, so
        // the two must not share codes.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("0", "全部订单"));
        models.add(new DialogSelete("1", "待接受"));
        models.add(new DialogSelete("2", "待服务"));
        models.add(new DialogSelete("3", "待结账"));
        models.add(new DialogSelete("4", "已取消"));
        models.add(new DialogSelete("5", "已完成"));
        return models;

    }


    /**
     * Uses its own code meanings: "0" gives 已取消 and "4" gives 已完成, while getState uses "0" for all
     * orders and "4" for cancelled. A null state throws in the switch, and other values give "".
     */
    public static String getTypeState(String state) {
        String stateName = "";
        switch (state) {
            case "0":
                stateName = "已取消";
                break;
            case "1":
                stateName = "待接受";
                break;
            case "2":
                stateName = "待服务";
                break;
            case "3":
                stateName = "待结账";
                break;
            case "4":
                stateName = "已完成";
                break;
            default:
                break;
        }
        return stateName;
    }


    /**
     * Codes "0" to "5" start from cash at "0", unlike the lists above that start at "1". A null
     * way throws in the switch, and other values give "".
     */
    public static String getPayWay(String way) {
        String wayName = "";
        switch (way) {
            case "0":
                wayName = "现金";
                break;
            case "1":
                wayName = "支付宝";
                break;
            case "2":
                wayName = "微信";
                break;
            case "3":
                wayName = "pos机";
                break;
            case "4":
                wayName = "宠付宝";
                break;
            case "5":
                wayName = "其它";
                break;
            default:
                break;
        }
        return wayName;
    }

    /**
     * 活动领取方式：微信，短信，指定会员投放，充值赠送
     *
     * @return
     */
    public static ArrayList<DialogSelete> getActivityWay() {
        // Four ways to claim a coupon, with ids "1" to "4".
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "微信商城点击领取"));
        models.add(new DialogSelete("2", "短信投放"));
        models.add(new DialogSelete("3", "选择会员投放"));
        models.add(new DialogSelete("4", "充值赠送"));
        return models;
    }

    /**
     * Linear scan; the fallback is "".
     */
    public static String getActivityWayToName(String s) {
        for (int i = 0; i < getActivityWay().size(); i++) {
            if (getActivityWay().get(i).getId().equals(s))
                return getActivityWay().get(i).getName();
        }
        return "";
    }

    /**
     * 活动状态：未到有效期，效期内，已停用，已过期
     *
     * @return
     */
    public static ArrayList<DialogSelete> getActivityState() {
        // Four states, "1" to "4".
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "未到有效期"));
        models.add(new DialogSelete("2", "效期内"));
        models.add(new DialogSelete("3", "已停用"));
        models.add(new DialogSelete("4", "已过期"));
        return models;
    }

    /**
     * Resolves an activity state id, or returns "" when none matches.
     */
    public static String getActivityStatetoName(String id) {
        for (int i = 0; i < getActivityState().size(); i++) {
            if (getActivityState().get(i).getId().equals(id))
                return getActivityState().get(i).getName();
        }
        return "";
    }

    /**
     * 消息提醒状态类型 1-复购提醒 2-预约订单 3-微信订单 4-库存预警  5-非活跃用户 6-资产不足 7-会员生日  8-宠物生日 9-分销价格变动
     *
     * @return
     */
    public static ArrayList<DialogSelete> getMsgRemindState() {
        // Nine reminder kinds, "1" to "9", in the same order as the codes in the Javadoc above.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "复购提醒"));
        models.add(new DialogSelete("2", "预约订单"));
        models.add(new DialogSelete("3", "微信订单"));
        models.add(new DialogSelete("4", "库存预警"));
        models.add(new DialogSelete("5", "非活跃用户"));
        models.add(new DialogSelete("6", "资产不足"));
        models.add(new DialogSelete("7", "会员生日"));
        models.add(new DialogSelete("8", "宠物生日"));
        models.add(new DialogSelete("9", "分销价格变动"));
        return models;
    }

    /**
     * Scans the reminder kinds and returns "" for an unknown type.
     */
    public static String getMsgRemindStateToName(String type) {
        for (int i = 0; i < getMsgRemindState().size(); i++) {
            if (getMsgRemindState().get(i).getId().equals(type))
                return getMsgRemindState().get(i).getName();
        }
        return "";
    }

    /**
     * 消息提醒阅读状态 " "-全部消息 1-已读 2-未读
     */

    public static ArrayList<DialogSelete> getMsgRemindState1() {
        // The all-messages entry uses a single space as its id, not an empty string, so a filter
        // value compared with it must be exactly " ".
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete(" ", "全部消息"));
        models.add(new DialogSelete("1", "已读消息"));
        models.add(new DialogSelete("2", "未读消息"));
        return models;
    }

    /**
     * 获取商家等级 0-免费 1-基础 3-单店 5-连锁
     *
     * @return
     */
    public static ArrayList<DialogSelete> getNewLevel() {
        // Includes "1" 基础版, which tagLevelId lacks, so getNewLeveltoName("1") succeeds while
        // getLevelName("1") returns "".
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("0", "免费版"));
        models.add(new DialogSelete("1", "基础版"));
        models.add(new DialogSelete("3", "单店版"));
        models.add(new DialogSelete("5", "连锁版"));
        return models;
    }

    /**
     * Returns "" for unknown levels.
     */
    public static String getNewLeveltoName(String level) {
        for (int i = 0; i < getNewLevel().size(); i++) {
            if (getNewLevel().get(i).getId().equals(level))
                return getNewLevel().get(i).getName();
        }
        return "";
    }

    /**
     * 智能营销的方式
     *
     * @return
     */
    public static ArrayList<DialogSelete> getMemberMarketType() {
        // Six marketing modes, "1" to "6".
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "非活跃用户"));
        models.add(new DialogSelete("2", "卡片即将到期"));
        models.add(new DialogSelete("3", "余额不足"));
        models.add(new DialogSelete("4", "会员生日"));
        models.add(new DialogSelete("5", "宠物生日"));
        models.add(new DialogSelete("6", "短信群发"));
        return models;
    }

    /**
     * 非活跃用户排序(1会员资产2上次消费3上次发送短信时间)
     */
    public static ArrayList<DialogSelete> getInactiveUserSort() {
        // Ascending and descending entries share an id, as in getMenberType, so the direction
        // comes from the list position.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "会员资产升序"));
        models.add(new DialogSelete("1", "会员资产降序"));
        models.add(new DialogSelete("2", "最后消费时间升序"));
        models.add(new DialogSelete("2", "最后消费时间降序"));
        models.add(new DialogSelete("3", "上次发送短信时间升序"));
        models.add(new DialogSelete("3", "上次发送短信时间降序"));
        return models;
    }

    /**
     * 资产不足排序
     */
    public static ArrayList<DialogSelete> getBalanceNotEnoughtSort() {
        // Two keys, each listed twice, ascending before descending.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "会员资产升序"));
        models.add(new DialogSelete("1", "会员资产降序"));
        models.add(new DialogSelete("2", "上次发送短信时间升序"));
        models.add(new DialogSelete("2", "上次发送短信时间降序"));
        return models;
    }

    /**
     * 卡片即将到期排序
     */
    public static ArrayList<DialogSelete> getCardAboutExpireSort() {
        // Same layout: ids "1" and "2", each in ascending and descending order.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "到期时间升序"));
        models.add(new DialogSelete("1", "到期时间降序"));
        models.add(new DialogSelete("2", "上次发送短信时间升序"));
        models.add(new DialogSelete("2", "上次发送短信时间降序"));
        return models;
    }

    /**
     * 会员生日排序
     */
    public static ArrayList<DialogSelete> getBirthdayBatchSendSort() {
        // Three sort keys, "1" to "3", each followed by its descending entry.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "会员资产升序"));
        models.add(new DialogSelete("1", "会员资产降序"));
        models.add(new DialogSelete("2", "会员生日升序"));
        models.add(new DialogSelete("2", "会员生日降序"));
        models.add(new DialogSelete("3", "上次发送短信时间升序"));
        models.add(new DialogSelete("3", "上次发送短信时间降序"));
        return models;
    }

    /**
     * 宠物生日排序
     */
    public static ArrayList<DialogSelete> getPetBirthdaySort() {
        // Two keys, ascending first; the position tells the direction.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "宠物生日升序"));
        models.add(new DialogSelete("1", "宠物生日降序"));
        models.add(new DialogSelete("2", "上次发送短信时间升序"));
        models.add(new DialogSelete("2", "上次发送短信时间降序"));
        return models;
    }

    /**
     * 优惠券列表中，优惠券有效期类型(0-时间段内有效，1-领取后N天内有效)
     *
     * @return
     */
    public static ArrayList<DialogSelete> getActivityNewValitType() {
        // "0" is a fixed date range and "1" means N days after claiming, unlike getNewValitType's
        // ids "1" to "4".
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("0", "时间段内有效"));
        models.add(new DialogSelete("1", "领取后N天内有效"));
        return models;
    }

    /**
     * Unknown or null ids return "".
     */
    public static String getActivityNewValitTypetoName(String s) {
        for (int i = 0; i < getActivityNewValitType().size(); i++) {
            if (getActivityNewValitType().get(i).getId().equals(s))
                return getActivityNewValitType().get(i).getName();
        }
        return "";
    }

    /**
     * 营销活动中，活动使用类型(0-线上线下通用，1仅线上可用，2仅线下可用)
     */
    public static ArrayList<DialogSelete> getActivityUseType() {
        // "0" works online and offline, "1" online only, "2" offline only.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("0", "线上线下通用"));
        models.add(new DialogSelete("1", "仅线上可用"));
        models.add(new DialogSelete("2", "仅线下可用"));
        return models;
    }

    /**
     * Returns "" when the id is not one of the three.
     */
    public static String getActivityUseTypeName(String s) {
        for (int i = 0; i < getActivityUseType().size(); i++) {
            if (getActivityUseType().get(i).getId().equals(s))
                return getActivityUseType().get(i).getName();
        }
        return "";
    }

    /**
     * 选择日期类型:（0今日,1本周,2本月,3本年）
     *
     * @return
     */
    public static ArrayList<DialogSelete> getTimeSeleteType() {
        // "0" is today, "1" this week, "2" this month, "3" this year.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("0", "今日"));
        models.add(new DialogSelete("1", "本周"));
        models.add(new DialogSelete("2", "本月"));
        models.add(new DialogSelete("3", "本年"));
        return models;
    }
    /**
     * 获取充值支付方式
     */
    public static String getRechargePayTypeToName(String s) {
        // Resolves against getPayType, rebuilding it on each call. For example, "5" gives pos机 and
        // "7" gives "".
        for (int i = 0; i < getPayType().size(); i++) {
            if (getPayType().get(i).getId().equals(s))
                return getPayType().get(i).getName();
        }
        return "";
    }

    /**
     * 获取美团订单状态  1-接单 2-预订单 3-催单 4-退单 5-历史订单
     */
    public static ArrayList<DialogSelete> getMeiTuanOrderType() {
        // Five order views, "1" to "5".
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "接单"));
        models.add(new DialogSelete("2", "预订单"));
        models.add(new DialogSelete("3", "催单"));
        models.add(new DialogSelete("4", "退单"));
        models.add(new DialogSelete("5", "历史订单"));
        return models;
    }

    /**
     * 获得饿了么订单状态
     * @return
     */
    public static ArrayList<DialogSelete> getElmOrderType() {
        // Four order views, "1" to "4". Here "4" is history, while the other platform's list uses
        // "5" for it.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "接单"));
        models.add(new DialogSelete("2", "订单处理"));
        models.add(new DialogSelete("3", "催单"));
        models.add(new DialogSelete("4", "历史订单"));

        return models;
    }

    /**
     * 获取饿了么订单处理状态
     */
    public static ArrayList<DialogSelete> getElmDisposeType() {
        // Five processing states, "1" to "5", shown inside the order-processing view.
        ArrayList<DialogSelete> models = new ArrayList<DialogSelete>();
        models.add(new DialogSelete("1", "待配送"));
        models.add(new DialogSelete("2", "配送中"));
        models.add(new DialogSelete("3", "预约单"));
        models.add(new DialogSelete("4", "退款单"));
        models.add(new DialogSelete("5", "取消单"));
        return models;
    }

}
