/*
 * Stores the app's permission IDs as string constants and decides whether the current user from
 * UserManage may use a feature. A check first compares the user's role_id with SUPPER_USER, and a
 * match passes without looking further. Otherwise hasAuth searches the given permission Tree
 * depth-first for a node whose id equals the requested constant, and grants access only when that
 * node's access field is "1". The result travels through the static field has, which hasAuth
 * resets before each search and reads after it. checkAccess shows an alert when it denies access,
 * while checkAccess2 denies without one.
 */
package com.calmeno.clb.manage;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.base.BaseApplication;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

/**
 * Every member is static, so callers use the class directly; every constant is a String because it
 * is compared with TextUtils.equals against Tree.id.
 */
public class Permission {

    /**
     * Rcloud and SUPPER_USER share the value "1"; SUPPER_USER is compared with the user's role_id,
     * not with tree node ids.
     */
    public static final String Rcloud = "1";
    public static final String SUPPER_USER = "1";
    //首页
    public static final String INDEX = "2";
    /**
     * PERSONAL and PERSIONAL are two names for "7", and MANAGER_JRSR repeats "8", the same value
     * as INDEX_JRSR below.
     */
    public static final String MEMBER = "3";
    public static final String CASHIER = "4";
    public static final String MALL = "5";
    public static final String MANAGER = "6";
    public static final String MANAGER_JRSR = "8";
    public static final String PERSONAL = "7";
    public static final String PERSIONAL = "7";



    /**
     * Many IDs here repeat values declared under other names further down, such as INDEX_JRJZ and
     * ACCOUNT_BOOK at "126", or INDEX_DDGL and CASHIER_ORDER at "136". Lookup compares values
     * only, so checking either name tests the same tree node.
     */
    public static final String INDEX_JRJZ = "126";
    public static final String INDEX_JRJZ_ADD = "127";
    public static final String INDEX_JRJZ_EDIT = "128";
    public static final String INDEX_JRJZ_DEL= "129";
    public static final String INDEX_JRSR = "8";
    public static final String INDEX_WDSPDD = "10";
    public static final String INDEX_DDSR = "132";
    public static final String INDEX_XFJL = "133";
    public static final String INDEX_HYK = "134";
    public static final String INDEX_SRJE = "135";
    public static final String INDEX_DDGL = "136";
    public static final String INDEX_JYLS = "137";
    public static final String INDEX_CFB = "138";
    public static final String INDEX_SPXF = "139";
    public static final String INDEX_FWXF = "140";
    public static final String INDEX_HTXF = "141";
    public static final String INDEX_JYXF = "142";
    public static final String INDEX_WDXF = "143";
    public static final String INDEX_CZJL = "144";
    public static final String INDEX_TKJL = "145";
    public static final String INDEX_KKJL = "146";
    /**
     * The lookup matches an id at any depth of the tree, so a name's prefix says nothing about
     * where its node sits; any parent-child relation comes only from the Tree being searched.
     */
    public static final String CASHIER_CASHIER_ZKL = "147";
    public static final String CASHIER_CASHIER_XXJ = "148";
    public static final String CASHIER_CASHIER_XJ = "149";
    public static final String CASHIER_CASHIER_ML = "150";
    public static final String CASHIER_CASHIER_ZS = "151";
    public static final String CASHIER_ORDER = "136";
    public static final String CASHIER_ORDER_TD = "152";
    public static final String CASHIER_ORDER_TH = "153";
    public static final String MEMBER_XFJL = "154";
    public static final String MEMBER_CART = "155";
    public static final String COMMODITY_COMMODITY_ADD = "156";
    public static final String COMMODITY_COMMODITY_EIDT = "157";
    public static final String COMMODITY_COMMODITY_DELETE = "158";
    public static final String COMMODITY_SERVICE_ADD = "159";
    public static final String COMMODITY_SERVICE_EIDT = "160";
    public static final String COMMODITY_SERVICE_DELETE = "161";
    public static final String COMMODITY_LIVING_ADD = "162";
    public static final String COMMODITY_LIVING_EIDT = "163";
    public static final String COMMODITY_LIVING_DELETE = "164";
    public static final String MANAGER_FPSZ = "165";
    public static final String MANAGER_JYSZ = "166";
    public static final String DATA_STATISTICS = "167";
    public static final String DATA_STATISTICS_MDBB = "168";
    public static final String DATA_STATISTICS_XSTJ = "169";
    public static final String DATA_STATISTICS_KUTJ = "170";
    public static final String DATA_STATISTICS_HYTJ= "171";
    public static final String DATA_STATISTICS_DYTJ= "172";
    public static final String SALES_STATISTICS_ZSTX= "173";
    public static final String AUTOMATIC_DANQIAN = "174";
    public static final String CASHIER_CASHIER_ADD = "175";
    public static final String CASHIER_CASHIER_CHONGZHI = "176";
    public static final String CASHIER_ORDER_CKDD = "177";


    public static final String INDEX_XSCX = "14";
    public static final String INDEX_XSCX_SRJE = "21";
    public static final String INDEX_XSCX_DDGL= "22";
    public static final String INDEX_XSCX_WDXF= "23";
    public static final String INDEX_XSCX_HYCZ = "24";
    public static final String INDEX_XSCX_HYTK = "25";
    public static final String INDEX_XSCX_HYKXF= "26";
    /**
     * STOCK_STATISTICS and MANAGE_JHTJ are both "16", and INVENTORY and MANAGE_KUN_CUN are both
     * "17", with the same pairing for their suffixed IDs 63 to 68.
     */
    public static final String STOCK_STATISTICS = "16";
    public static final String STOCK_STATISTICS_JHTJ = "60";
    public static final String STOCK_STATISTICS_GYSJH = "61";
    public static final String STOCK_STATISTICS_CPJH= "62";
    public static final String MANAGE_JHTJ = "16";
    public static final String SALES_STATISTICS = "15";
    public static final String SALES_STATISTICS_CPTJ = "54";
    public static final String SALES_STATISTICS_CPCB = "57";
    public static final String SALES_STATISTICS_YYFL = "53";
    public static final String SALES_STATISTICS_FWTJ = "55";
    public static final String SALES_STATISTICS_ZFFS = "56";
    public static final String SALES_STATISTICS_KLFX = "58";
    public static final String SALES_STATISTICS_YYZS = "59";
    public static final String INVENTORY = "17";
    public static final String INVENTORY_PD = "63";
    public static final String INVENTORY_GYSMX = "65";
    public static final String INVENTORY_CKMX= "64";
    public static final String INVENTORY_SPRK= "66";
    public static final String INVENTORY_SPDB= "67";
    public static final String INVENTORY_CS= "68";
    public static final String MANAGE_KUN_CUN = "17";
    public static final String MANAGE_KUN_CUN_PD = "63";
    public static final String MANAGE_KUN_CUN_CRKMX = "64";
    public static final String MANAGE_KUN_CUN_GYS = "65";
    public static final String MANAGE_KUN_CUN_SPRK = "66";
    public static final String MANAGE_KUN_CUN_SPDB = "67";
    public static final String MANAGE_KUN_CUN_CS = "68";
    /**
     * MANAGE_KUN_CUN_SPCK holds "131", the same value as INVENTORY_SPCK further below.
     */
    public static final String MANAGE_KUN_CUN_SPCK = "131";
    public static final String MEMBER_EDIT = "69";
    public static final String MEMBER_DEL = "70";
    public static final String MEMBER_ADD = "71";
    public static final String MEMBER_JB = "72";
    public static final String COMMODITY_LIVING = "51";
    public static final String COMMODITY_FUWUCONSUME= "52";
    public static final String CASHIER_CASHIER= "73";
    public static final String CASHIER_JIEGUA= "74";
    public static final String MANAGER_DPGL= "75";
    public static final String MANAGER_SALESCLERK= "76";
    public static final String MANAGER_SALESCLERK_ADD= "84";
    public static final String MANAGER_SALESCLERK_DELETE= "83";
    public static final String MANAGER_SALESCLERK_EDIT= "82";
    public static final String MANAGER_SALESCLERK_LEVEL= "85";
    /**
     * MANAGER_STORE, MANAGER_STORE_ADD and MANAGER_DPGL all hold "75". A check for adding a store
     * therefore passes or fails exactly as a check for the store section itself.
     */
    public static final String MANAGER_STORE= "75";
    public static final String MANAGER_STORE_ADD= "75";
    public static final String MANAGER_STORE_EDIT= "79";
    public static final String MANAGER_STORE_DELETE= "80";
    public static final String MANAGER_STORE_CLEAR= "81";
    public static final String GUAN_LI_SHE_ZHI= "77";
    public static final String MANAGER_ADD= "78";
    public static final String MANAGER_EDITOR= "79";
    public static final String MANAGER_DELET= "80";
    public static final String MANAGER_EMPTY= "81";
    public static final String GUAN_LI_DYGL = "76";
    public static final String GUAN_LI_DYGL_ADD = "84";
    public static final String GUAN_LI_DYGL_EDIT = "82";
    public static final String GUAN_LI_DYGL_DEL = "83";
    public static final String GUAN_LI_DYGL_JB = "85";
    /**
     * GUAN_LI_JI_BEN and MANAGER_RJSZ are both "86"; the "88" and "89" pairs below repeat this
     * pattern.
     */
    public static final String GUAN_LI_JI_BEN = "86";
    public static final String MANAGER_RJSZ = "86";

    public static final String SALESCLERK = "18";
    public static final String MANAGER_XPSZ = "88";
    public static final String GUAN_LI_DA_YIN = "88";
    public static final String SEND_MESSAGE_SEND_MESSAGE = "94";
    public static final String MEMBER_DELETE = "70";
    public static final String MEMBER_LEVEL = "72";

    public static final String INVENTORY_SPCK = "131";

    /**
     * MANAGE_DYTC repeats SALESCLERK's "18", and COMMODITY and PRODUCT_SERVICE are both "19".
     */
    public static final String MANAGE_DYTC = "18";
    public static final String COMMODITY = "19";
    public static final String PRODUCT_SERVICE = "19";

    public static final String GUAN_LI_DUAN_XIN = "89";
    public static final String MANAGER_DXSZ = "89";
    public static final String SEND_MESSAGE = "90";

    public static final String AUTOMATIC = "91";
    public static final String AUTOMATIC_WAIT="97";
    public static final String AUTOMATIC_PASS="98";

    public static final String AUTOMATIC_ADD="99";
    //回收站
    public static final String RECYCLE = "92";
    public static final String RECYCLE_SPXX = "100";
    public static final String RECYCLE_FWXX = "101";
    public static final String RECYCLE_GYSXX = "102";
    public static final String RECYCLE_DYXX = "104";
    public static final String RECYCLE_YYXX = "105";
    public static final String RECYCLE_JYXX = "106";
    public static final String RECYCLE_CDXX = "107";
    //积分兑换
    public static final String CREDITS_EXCHANGE = "93";
    public static final String CREDITS_EXCHANGE_DHJL = "108";
    public static final String CREDITS_EXCHANGE_LPSZ = "109";
    public static final String CREDITS_EXCHANGE_BFBSZ = "110";
    public static final String CREDITS_EXCHANGE_DH = "111";

    public static final String SEND_MESSAGE_CZJL = "95";
    public static final String SEND_MESSAGE_FSJL= "96";
    public static final String AUTOMATIC_DELETE= "117";
    /**
     * The PERSIONAL_ and PERSONAL_ constants pair up on 119 to 122, so either spelling reaches the
     * same node.
     */
    public static final String PERSIONAL_CFB = "119";
    public static final String PERSIONAL_YHJ = "122";
    public static final String PERSIONAL_WDJH = "120";
    public static final String PERSIONAL_TZGL = "121";
    public static final String PERSONAL_CFB = "119";
    public static final String PERSONAL_JH = "120";
    public static final String PERSONAL_TZ = "121";
    public static final String PERSONAL_YHJ = "122";
    /**
     * IDNEX_JY is "13", the same as CASHIER_FOSTER. MANAGE_JY_ADD, _EDIT and _DEL equal
     * CASHIER_FOSTER_ADD, _EIDT and _CX (123 to 125).
     */
    public static final String IDNEX_JY = "13";
    public static final String MANAGE_JY_ADD = "123";
    public static final String MANAGE_JY_EDIT = "124";
    public static final String MANAGE_JY_DEL= "125";
/**
 * ACCOUNT_BOOK through ACCOUNT_BOOK_DELETE hold 126 to 129, the same values as INDEX_JRJZ through
 * INDEX_JRJZ_DEL.
 */
public  static  final  String ACCOUNT_BOOK="126";
public  static  final  String ACCOUNT_BOOK_ADD="127";
public  static  final  String ACCOUNT_BOOK_EDIT="128";
public  static  final  String ACCOUNT_BOOK_DELETE="129";


    //会员管理
 public  static  final  String MEMBER_CW="69";
/**
 * MESSAGE and INDEX_XX both hold "11", and the MESSAGE_ constants 35 to 42 match the INDEX_XX_
 * constants one for one.
 */
public  static  final  String MESSAGE="11";
public  static  final  String BOOKING_SERVICE_ADD="43";
public  static  final  String BOOKING_SERVICE_YJS="44";
  public  static  final  String BOOKING_SERVICE_WALT="45";
  public  static  final  String BOOKING_SERVICE_YWC="46";
    public  static  final  String BOOKING_SERVICE_YQX="47";
    public  static  final  String BOOKING_SERVICE_LSYY="48";
    /**
     * BOOKING_SERVICE "12" equals INDEX_YYFW, and BOOKING_SERVICE_ADD "43" equals INDEX_YYFW_XZYY.
     */
    public  static  final  String BOOKING_SERVICE="12";
    public  static  final  String GOODS_ORDER_ALL="30";
    public  static  final  String GOODS_ORDER_WAIT="31";
    public  static  final  String GOODS_ORDER_ALREADY="32";
    public  static  final  String GOODS_ORDER_COMPLETE="33";
    public  static  final  String GOODS_ORDER_CANCEL="34";
    /**
     * GOODS_ORDER "10" equals INDEX_WDSPDD.
     */
    public static  final String GOODS_ORDER="10";
    public static  final String MESSAGE_HYSR="35";
    public static  final String MESSAGE_CWSR="36";
    public static  final String MESSAGE_WXF="37";
    public static  final String MESSAGE_KDQ="38";
    public static  final String MESSAGE_KCBZ="39";
    public static  final String MESSAGE_YEBZ="40";
    public static  final String MESSAGE_FSDX="41";
    public static  final String MESSAGE_XZTX="42";
    public static  final String INDEX_XX="11";
    public static  final String INDEX_XX_HYSR="35";
    public static  final String INDEX_XX_CWSR="36";
    public static  final String INDEX_XX_KHXF="37";
    public static  final String INDEX_XX_HYKDQ="38";
    public static  final String INDEX_XX_KCBZ="39";
    public static  final String INDEX_XX_CZBZ="40";
    public static  final String INDEX_XX_FSDX="41";
    public static  final String INDEX_XX_XZTX="42";
    public static  final String INDEX_XSTJ="15";
    public static  final String INDEX_YYFW="12";
    public static  final String INDEX_YYFW_XZYY="43";
    public static  final String INDEX_XSTJ_YYFL="53";
    public static  final String INDEX_XSTJ_CPTJ="54";
    public static  final String INDEX_XSTJ_FWTJ="55";
    public static  final String INDEX_XSTJ_ZFFS="56";
    public static  final String INDEX_XSTJ_CPCB="57";
    public static  final String INDEX_XSTJ_KLFX="58";
    public static  final String INDEX_XSTJ_YYZS="59";
    public static  final String CASHIER_FOSTER="13";

    //寄养
    public static  final String CASHIER_FOSTER_ADD="123";
    //寄养编辑
    public static  final String CASHIER_FOSTER_EIDT="124";
    //寄养删除
    public static  final String CASHIER_FOSTER_CX="125";
    //寄养结算
    public static  final String CASHIER_FOSTER_JS="130";
    /**
     * COMMODITY_COMMODITY and MANAGE_PRODUCT share "49", and COMMODITY_SERVICE and MANAGE_SERVICE
     * share "50". MANAGE_HUO_TI equals COMMODITY_LIVING ("51"), and MANAGE_JI_YANG equals
     * COMMODITY_FUWUCONSUME ("52").
     */
    public static  final String COMMODITY_COMMODITY="49";
    public static  final String COMMODITY_SERVICE="50";
    public static  final String MANAGE_PRODUCT="49";
    public static  final String MANAGE_SERVICE="50";
        public static  final String MANAGE_JI_YANG="52";
        public static  final String MANAGE_HUO_TI="51";
    /**
     * The CONSUME_RECORD constants repeat INDEX_XFJL ("133") and INDEX_SPXF through INDEX_WDXF
     * ("139" to "143").
     */
    public static  final String CONSUME_RECORD="133";
    public static  final String CONSUME_RECORD_SPXF="139";
    public static  final String CONSUME_RECORD_FWXF="140";
    public static  final String CONSUME_RECORD_HTXF="141";
    public static  final String CONSUME_RECORD_JYXF="142";
    public static  final String CONSUME_RECORD_WDXF="143";

/**
 * ORDER_INCOME "132" equals INDEX_DDSR. MEMBERSHIP_CARD "134" below equals INDEX_HYK, and its IDs
 * 144 to 146 match INDEX_CZJL, INDEX_TKJL and INDEX_KKJL.
 */
public  static  final  String  ORDER_INCOME="132";
public  static  final  String  ORDER_INCOME_SHJE="135";
public  static  final  String  ORDER_INCOME_JYLS="137";
public  static  final  String  ORDER_INCOME_CFB="138";
public  static final String MEMBERSHIP_CARD="134";
    public static final String MEMBERSHIP_CARD_CZJL="144";
    public static final String MEMBERSHIP_CARD_TKJL="145";
    public static final String MEMBERSHIP_CARD_KKJL="146";




    /**
     * Result slot for getAccess, whose recursion returns no value. It is static and shared by
     * every call, so hasAuth resets it before a search and reads it right after.
     */
    private static boolean has;

    /**
     * Returns true for a super user without looking at auth. Otherwise it asks hasAuth, and on
     * denial shows the "无操作权限" (no operation permission) alert before returning false.
     */
    public static boolean checkAccess(Context context, Tree auth, String ID) {

        if(isSupperUser()){
            return  true;
        }
        if (!hasAuth(auth, ID)) {
            // The alert uses the application context from BaseApplication.GetAppContext(), not the
            // context parameter.
            UiUtils.alertShowCommon(BaseApplication.GetAppContext(), "无操作权限");
            return false;
        }
        return true;
    }

    /**
     * Makes the same decision as checkAccess but shows no alert.
     */
    public static boolean checkAccess2(Context context, Tree auth, String ID) {

        if(isSupperUser()){
            return  true;
        }
        if (!hasAuth(auth, ID)) {
            return false;
        }
        return true;
    }


    public static boolean isSupperUser() {
        // Reads role_id from UserManage's current user on each call. A role_id of "1" makes
        // hasAuth, checkAccess and checkAccess2 return true; TextUtils.equals returns false for a
        // null role_id.
        return TextUtils.equals(UserManage.getInstance().getUser().role_id, SUPPER_USER);
    }

    /**
     * 免费版不能访问，弹出提示并返回 true
     */
    public static boolean isProfessional(Context context) {
        // True here means the feature is blocked: a shop_level equal to Constants.LevelZY shows
        // the alert on the passed context and returns true, and any other level returns false with
        // no alert.
        if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
            UiUtils.alertShowCommon(context, "免费版无权限访问该功能！");
            return true;
        }
        return false;
    }

    public static boolean hasAuth(Tree root, String ID) {

        if(isSupperUser()){
            return  true;
        }

        // Cleared before the search because getAccess writes has only on a match; if no node
        // matches, has stays false and hasAuth returns false.
        has = false;
        // A null tree or an empty ID denies access to non-super users; TextUtils.isEmpty also
        // treats a null ID as empty.
        if (root == null || TextUtils.isEmpty(ID)) {
            return false;
        }

        // getAccess takes a list of siblings, so the root is wrapped in a one-element list to
        // start the search.
        ArrayList<Tree> trees = new ArrayList<>();
        trees.add(root);
        getAccess(trees, ID);
        return has;
    }

    /**
     * Pre-order depth-first search: each node is compared with ID before its children are searched
     * through the recursive call on tree.child, and a null or empty child list ends that branch.
     * Example: root 2 has children [10, 11], and 11 has child 35 with access "1". Searching "35"
     * checks 2, then 10, then 11, then 35, and sets has to true.
     */
    private static void getAccess(ArrayList<Tree> trees, String ID) {
        if (trees == null || trees.size() <= 0) {
            return;
        }

        for (int i = 0; i < trees.size(); i++) {
            Tree tree = trees.get(i);
            if (TextUtils.equals(tree.id, ID)) {
                // Access is granted only when the matched node's access is exactly "1"; any other
                // value, including null, stores false.
                has = TextUtils.equals(tree.access, "1");
                // The return ends only this level's loop; the levels above keep going through
                // their remaining siblings. If the same ID appears again later in the search, that
                // node's access value overwrites has.
                return;
            }
            // Reached only when this node did not match, so a matched node's children are never
            // searched.
            getAccess(tree.child, ID);
        }
    }
}
