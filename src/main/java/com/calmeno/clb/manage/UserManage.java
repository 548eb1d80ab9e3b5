/*
 * Keeps the signed-in user's profile and a range of app settings in shared preferences, each value
 * under its own string key, and returns them through paired save and get methods. Lists and
 * objects are stored as Gson JSON text and read back by parsing that text with a TypeToken, so
 * reading a key that was never written usually yields null rather than an empty object. saveUser
 * spreads one LoginUser across many keys, and getUser rebuilds a LoginUser from those same keys
 * plus the stored auth tree and operator. The agent helpers share state: the selected agent id is
 * matched against the cached agent list to find that agent's name and phone. One lazily created
 * instance is reached through getInstance, while clearToken and saveAuth are static and need no
 * instance.
 */
package com.calmeno.clb.manage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.calmeno.clb.mvp.model.entity.Agent;
import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.mvp.model.entity.Cashier;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.model.entity.GuideUserEntity;
import com.calmeno.clb.mvp.model.entity.KPData;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.MyXiaoYePartnerCode;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.calmeno.clb.mvp.model.entity.Setting;
import com.calmeno.clb.mvp.model.entity.StockStoreOrderDetail;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.calmeno.clb.mvp.model.entity.XiaoYeUserInfo;
import com.calmeno.clb.mvp.ui.AESUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc：app单例管理
 */
public class UserManage {

    /**
     * Holds the application context rather than the one passed in, so the singleton never keeps an
     * Activity alive.
     */
    private Context mContext;

    /**
     * Each save method and its matching get method must use the same key, so renaming a key here
     * orphans any value already stored on devices.
     */
    private static final String GETBAIDUADDRESSID="getbaiduaddressid";
    private static final String COMMERCECOLLEGEORDER="key_commercecollegeorder";
    private static final String COMMERCECOLLEGECOURSE="key_commercecollegecourse";
    private static final String COMMERCECOLLEGEMSG="key_commercecollegemsg";
    private static final String COMMERCECOLLEGEPHONE="key_commercecollegephone";
    private static final String SAVEBAIDUADDRESS="savebaiduaddress";
    private static final String KEY_GUIDEUSER_LIST="key_guideuser_list";
    private static final String XIAOYEMYUSERINFO_KEY="xiaoyemyuserinfo";
    private static final String KEY_AGENT_NAME="key_agent_name";
    private static final String KEY_AGENT_PHONE="key_agent_phone";
    private static final String KEY_SEARCHHISTORY="key_searchhistory";
    private static final String KEY_STORE_SALESMAN="key_store_salesman";
    private static final String KTYISAMOUNT="isamount";
    private final static String KEY_ADIMG = "key_adimg";
    private static final String ISPRINTCONNET="isprintconnet";
    private static final String KEY_SAVEMANAGEIMG = "key_savemanageimg";
    private static final String KEY_SAVEJPUSHTIME = "key_savejpushtime";
    private static final String KEY_BRAND_LIST = "key_brand_list";
    private final static String KEY_AGENT_ID = "key_agent_id";
    private final static String KEY_AGENT_LIST = "key_agent_list";
    private static final String REGPARTNERCODE_KEY="regpartnercode_key";
    private static final String SAVEXIAOYETOKEN_KEY="saveXiaoYeToken";
    private static final String XIAOYE_USERINFO_KEY="xiaoye_userinfo";
    private static final String KEY_ID = "KEY_ID";
    private static final String KEY_USER_PHONE = "key_user_phone";
    private static final String KEY_PASSWORD = "key_password";
    private static final String KEY_TOKEN = "key_token";
    private static final String KEY_TRUE_NAME = "key_true_name";
    private static final String KEY_SHOP_NAME = "key_shop_name";
    private static final String KEY_SHOP_LEVEL = "key_shop_level";
    private static final String SYSTEM_VERSION = "system_version";
    private static final String KEY_AUTH = "key_auth";
    private static final String KEY_LOGO = "key_logo";
    private static final String KEY_ROLE_ID = "key_role_id";
    private static final String KEY_ROLE_NAME = "key_role_name";
    private static final String FIRST_AD = "FirstAD";
    private static final String FIRST_AD_INDEX = "first_ad_index";
    private static final String KEY_SHOP_ID = "key_shop_id";
    private static final String KEY_SHOP_STATUS = "key_shop_status";
    private static final String KEY_ADDRESS = "key_address";
    private static final String KEY_ISOPENPETPAY = "key_isopenpetpay";
    private static final String KEY_ISORIGINALADMIN = "key_isoriginaladmin";
    private static final String KEY_GROUPID = "key_groupid";
    private static final String KEY_PARENTID = "key_parentid";
    private static final String KEY_UID = "key_uid";
    private static final String cashierList = "cashier-list";
    private static final String SHOP_PRINT = "shop_print";
    private final static String SYS_CONFIG = "sys_config";
    private final static String SHOP_SETTING = "shop_setting";
    private final static String OPERATOR = "operator";
    private final static String FOSTER_PRINT = "FOSTER_PRINT";
    private final static String SAVE_AUTH_TIME = "save_auth_time";
    private final static String preLevel = "-level";
    private final static String KEY_CASHIER_RATIO = "key_cashier_ratio";

    /**
     * Despite the shared SAVE_AUTH_TIME prefix, these five keys hold the telephone, original level
     * and trial fields of LoginUser, written by saveUser and read back by getUser.
     */
    private static final String SAVE_AUTH_TIME1 = "KEY_TELEPHONE";
    private static final String SAVE_AUTH_TIME2 = "KEY_ORI_LEVEL";
    private static final String SAVE_AUTH_TIME3 = "KEY_TRIAL_TIME";
    private static final String SAVE_AUTH_TIME4 = "KEY_IS_TRIAL";
    private static final String SAVE_AUTH_TIME5 = "KEY_TRIAL_MESSAGE";

    /**
     * Declared volatile so that a thread seeing a non-null reference in getInstance's
     * unsynchronized first check also sees a fully constructed object.
     */
    private static volatile UserManage userManger;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check under the class lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static UserManage getInstance(){
        if (userManger==null){
            synchronized (UserManage.class){
                if (userManger==null){
                    userManger=new UserManage(BaseApplication.GetAppContext());
                }
            }
        }
        return userManger;
    }

    /**
     * The constructor is public, but every method here goes through static SharedPreferencesUtils
     * calls, so no stored state lives in the instance apart from mContext.
     */
    public UserManage(Context context){
        this.mContext=context.getApplicationContext();
    }

    /**
     * 半年云学院商科订单
     */
    public void saveCommerceCollegeorder(String msg){
        SharedPreferencesUtils.saveData(COMMERCECOLLEGEORDER,msg);
    }
    /**
     * 半年云学院商科开课时间
     */
    public void saveCommerceCollegeCourse(String msg){
        SharedPreferencesUtils.saveData(COMMERCECOLLEGECOURSE,msg);
    }
    /**
     * 半年云学院商科信息
     */
    public void saveCommerceCollegeMsg(String msg){
        SharedPreferencesUtils.saveData(COMMERCECOLLEGEMSG,msg);
    }
    /**
     * 保存半年云学院商科联系方式
     */
    public void saveCommerceCollegePhone(String phone){
        SharedPreferencesUtils.saveData(COMMERCECOLLEGEPHONE,phone);
    }
    /**
     * 获取半年云学院商科联系方式
     */
    public String getCommerceCollegePhone(){
        // Passes "" as the default, so callers cannot tell a never-saved phone from one saved as
        // an empty string.
        return SharedPreferencesUtils.getData(COMMERCECOLLEGEPHONE,"");
    }
    /**
     * 获取半年云学院商科信息
     */
    public String getCommerceCollegeMsg(){
        return SharedPreferencesUtils.getData(COMMERCECOLLEGEMSG,"");
    }
    /**
     * 获取半年云学院商科开课时间
     */
    public String getCommerceCollegeCourse(){
        return SharedPreferencesUtils.getData(COMMERCECOLLEGECOURSE,"");
    }
    /**
     * 获取半年云学院商科订单
     */
    public String getCommerceCollegeorder(){
        return SharedPreferencesUtils.getData(COMMERCECOLLEGEORDER,"");
    }
    /**
     * 保存地址
     * @param address
     */
    public void saveBaiduAddress(String address){
        SharedPreferencesUtils.saveData(SAVEBAIDUADDRESS,address);
    }
    /**
     * 获取保存的地址
     */
    public String getBaiduAddress(){
        return SharedPreferencesUtils.getData(SAVEBAIDUADDRESS,"");
    }
    /**
     * 获取真实的id
     * @return
     */
    public String getBaiduAddressId(){
        // The address id is kept under its own key, so saving an address does not update the id,
        // and saving an id does not update the address.
        return SharedPreferencesUtils.getData(GETBAIDUADDRESSID,"");
    }
    /**
     * 保存真实的id
     */
    public void saveBaiduAddressId(String id){
        SharedPreferencesUtils.saveData(GETBAIDUADDRESSID,id);
    }

    /**
     * 销售管理图标
     *
     * @param thumb
     */
    public void saveManageImg(String thumb) {
        SharedPreferencesUtils.saveData(KEY_SAVEMANAGEIMG, thumb);
    }

    public String getManageImg() {
        return SharedPreferencesUtils.getData(KEY_SAVEMANAGEIMG, "");
    }

    /**
     * 极光推送时间段
     *
     * @param time
     */
    public void saveJpushTime(String time) {
        SharedPreferencesUtils.saveData(KEY_SAVEJPUSHTIME, time);
    }

    public String getJpushTime() {
        return SharedPreferencesUtils.getData(KEY_SAVEJPUSHTIME, "");
    }

    /**
     * A null list is ignored and the previous list stays in place; an empty list is stored as
     * "[]".
     */
    public void saveStoreSalesman(List<StockStoreOrderDetail.AgentsealsmanBean> agentsealsmanBeans) {
        if (agentsealsmanBeans != null) {
            SharedPreferencesUtils.saveData(KEY_STORE_SALESMAN, new Gson().toJson(agentsealsmanBeans));
        }
    }

    /**
     * When nothing is saved, the read yields the "" default, and Gson returns null for empty
     * input, so callers get null rather than an empty list.
     */
    public ArrayList<StockStoreOrderDetail.AgentsealsmanBean> getStoreSalesman() {
        String value = SharedPreferencesUtils.getData(KEY_STORE_SALESMAN,"") ;
        return new Gson().fromJson(value,
                new TypeToken<ArrayList<StockStoreOrderDetail.AgentsealsmanBean>>(){}.getType());
    }

    /**
     * 字符串缓存
     *
     * @return
     */
    public ArrayList<String> getSearchHistory() {
        // Returns null when history was never saved or was removed by clearHistory, because Gson
        // parses the empty default to null.
        String value = SharedPreferencesUtils.getData(KEY_SEARCHHISTORY,"") ;
        return new Gson().fromJson(value,
                new TypeToken<ArrayList<String>>(){}.getType());
    }

    /**
     * 清除微信登录状态
     */
    public void clearWxState() {
        // Removes only the uid key; saveUser writes it again from user.uid on the next login.
        SharedPreferencesUtils.removeData(KEY_UID);
    }

    /**
     * 添加UID
     *
     * @param uid
     */
    public void saveWxUid(String uid) {
        // Writes the same key that saveUser fills from user.uid and that clearWxState removes.
        SharedPreferencesUtils.saveData(KEY_UID, uid);
    }

    /**
     * 清空历史记录
     */
    public void clearHistory() {
        SharedPreferencesUtils.removeData(KEY_SEARCHHISTORY);
    }

    /**
     * 清空代理商缓存
     */
    public void clearAgentData() {
        // The name and phone written by saveAgentId stay in place, so getAgentName1 and
        // getAgentPhone still return the old agent's values. getAgent and getAgentName, however,
        // find no list and return null and "".
        SharedPreferencesUtils.removeData(KEY_AGENT_LIST);
        SharedPreferencesUtils.removeData(KEY_AGENT_ID);
    }

    /**
     * 列表搜索历史记录
     *
     * @param searchList
     */
    public void saveSearchHistory(ArrayList<String> searchList) {
        // A null list is ignored rather than clearing the history; clearHistory removes it.
        if (searchList != null) {
            SharedPreferencesUtils.saveData(KEY_SEARCHHISTORY, new Gson().toJson(searchList));
        }
    }

    /**
     * Both null and empty remove the key, so getAgentBrandList returns null in either case instead
     * of an empty list.
     */
    public void saveAgentBrandList(ArrayList<Brand1> brand1s) {
        if(brand1s !=null){
            if(brand1s.size()==0){
                SharedPreferencesUtils.removeData(KEY_BRAND_LIST);
            }else{
                SharedPreferencesUtils.saveData(KEY_BRAND_LIST, new Gson().toJson(brand1s));
            }
        }else{
            SharedPreferencesUtils.removeData(KEY_BRAND_LIST);
        }
    }

    public ArrayList<Brand1> getAgentBrandList() {
        String value = SharedPreferencesUtils.getData(KEY_BRAND_LIST, "");
        // The empty check returns null directly for an absent key without calling Gson.
        if (TextUtils.isEmpty(value)) {
            return null;
        } else {
            return new Gson().fromJson(value,
                    new TypeToken<ArrayList<Brand1>>() {
                    }.getType());
        }
    }

    /**
     * A null list is ignored and the previously cached agents stay.
     */
    public void saveAgentList(ArrayList<Agent> agents) {
        if (agents != null) {
            SharedPreferencesUtils.saveData(KEY_AGENT_LIST, new Gson().toJson(agents));
        }
    }

    public ArrayList<Agent> getAgentList() {
        String value = SharedPreferencesUtils.getData(KEY_AGENT_LIST, "");
        return new Gson().fromJson(value,
                new TypeToken<ArrayList<Agent>>() {
                }.getType());
    }

    /**
     * Each getAgentList call re-reads and re-parses the stored JSON, so the loop parses the list
     * several times per pass. There is no break, so if two agents share the id, the last match's
     * name and phone are kept. If no agent matches, or no list is cached, the old name and phone
     * remain while the id is still replaced. Example: with cached list [{id "7", name A}],
     * saveAgentId("7") writes A, its phone and "7", while saveAgentId("9") only writes "9".
     */
    public void saveAgentId(String agentId) {
        for (int a = 0; getAgentList() != null && a < getAgentList().size(); a++) {
            if (getAgentList().get(a).getId().equals(agentId)) {
                saveAgentName(getAgentList().get(a).getAgentname());
                saveAgentPhone(getAgentList().get(a).getContact_number());
                Log.e("print", "代理商电话: "+getAgentList().get(a).getContact_number() );
            }
        }
        SharedPreferencesUtils.saveData(KEY_AGENT_ID, agentId);
    }

    public void saveAgentPhone(String phone) {
        // An empty phone removes the key instead of storing "", so getAgentPhone returns its ""
        // default in both cases.
        if(TextUtils.isEmpty(phone)){
            Log.e("print", "代理商电话为空: " );
            SharedPreferencesUtils.removeData(KEY_AGENT_PHONE);
        }else{
            SharedPreferencesUtils.saveData(KEY_AGENT_PHONE, phone);
        }
    }
    public String getAgentPhone(){
        String result = SharedPreferencesUtils.getData(KEY_AGENT_PHONE, "");
        return result;
    }
    //当前登陆用户的身份（代理商）
    public String getAgentName1() {
        String result = SharedPreferencesUtils.getData(KEY_AGENT_NAME, "");
        return result;
    }
    public void saveAgentName(String agentName) {
        SharedPreferencesUtils.saveData(KEY_AGENT_NAME, agentName);
    }

    public String getAgentId() {
        String result = SharedPreferencesUtils.getData(KEY_AGENT_ID, "");
        return result;
    }

    /**
     * Does a linear search of the cached list by the stored id. Returns null when there is no
     * list, the list is empty, or no id matches. Putting agentId first in equals means an Agent
     * with a null id simply fails to match.
     */
    public Agent getAgent() {
        String agentId = SharedPreferencesUtils.getData(KEY_AGENT_ID, "");
        ArrayList<Agent> agents = getAgentList();
        if (agents != null && agents.size() > 0) {
            for (int a = 0; a < agents.size(); a++) {
                if (agentId.equals(agents.get(a).getId())) {
                    return agents.get(a);
                }
            }
        }
        return null;
    }

    /**
     * Uses the same search as getAgent but returns only the name, or "" when there is no list or
     * no match.
     */
    public String getAgentName() {
        String agentId = SharedPreferencesUtils.getData(KEY_AGENT_ID, "");
        ArrayList<Agent> agents = getAgentList();
        if (agents != null && agents.size() > 0) {
            for (int a = 0; a < agents.size(); a++) {
                if (agentId.equals(agents.get(a).getId())) {
                    return agents.get(a).getAgentname();
                }
            }
        }
        return "";
    }

    /**
     * 保存小也信息
     */
    public void saveXiaoYeUserInfo(XiaoYeUserInfo xiaoYeUserInfo){
        // The whole object is stored as JSON; Gson turns a null argument into the text "null",
        // which reads back as null.
        SharedPreferencesUtils.saveData(XIAOYE_USERINFO_KEY,new Gson().toJson(xiaoYeUserInfo));
    }
    /**
     * 保存我的小也信息
     */
    public void saveXiaoYeMyUserInfo(MyXiaoYePartnerCode myXiaoYeUserInfo){
        SharedPreferencesUtils.saveData(XIAOYEMYUSERINFO_KEY,new Gson().toJson(myXiaoYeUserInfo));
    }
    /**
     * 获取我的小也信息
     */
    public MyXiaoYePartnerCode getXiaoYeMyUserInfo(){
        // Returns null when nothing is saved, because Gson parses the "" default to null.
        String value = SharedPreferencesUtils.getData(XIAOYEMYUSERINFO_KEY, "");
        return new Gson().fromJson(value,
                new TypeToken<MyXiaoYePartnerCode>() {
                }.getType());
    }
    /**
     * 获取小也信息
     */
    public XiaoYeUserInfo getXiaoYeUserInfo(){
        String value=SharedPreferencesUtils.getData(XIAOYE_USERINFO_KEY,"");
        return new Gson().fromJson(value,
                new TypeToken<XiaoYeUserInfo>(){
                }.getType());
    }
    /**
     * 获取小也白条商户号
     */
    public String getXiaoYerRegPartnerCode(){
        // Every read decrypts the stored text, and only the decrypted result is returned.
        // Decryption runs even when nothing is stored. The logs print "***" in place of both the
        // stored and the decrypted value.
        String partnerCode = SharedPreferencesUtils.getData(REGPARTNERCODE_KEY, "");
        String temp= AESUtil.decrypt(partnerCode,"YOUR_AES_KEY");
        if(!TextUtils.isEmpty(partnerCode)){
            Log.e("print", "小也白条商户号为加密: ***");
            Log.e("print", "小也白条商户号为: 解密"+(TextUtils.isEmpty(temp) ? "" : "***"));
        }

        return temp;
    }
    /**
     *
     * 保存小也白条商户号
     */
    public void saveXiaoYeRegPartnerCode(String partnerCode){
        // Stores the string exactly as given, with no encryption, while getXiaoYerRegPartnerCode
        // decrypts whatever it reads. Callers therefore pass the value already encrypted with the
        // matching key.
        SharedPreferencesUtils.saveData(REGPARTNERCODE_KEY,partnerCode);
    }
    /**
     * 获取小也白条Token
     */
    public String getXiaoYeToken(){
        String result = SharedPreferencesUtils.getData(SAVEXIAOYETOKEN_KEY, "");
        // The log shows only whether a token exists, printing "***" instead of the token itself.
        Log.e("print", "小也白条Token: "+(TextUtils.isEmpty(result) ? "" : "***") );
        return result;
    }
    /**
     * 保存小也白条Token
     */
    public void saveXiaoYeToken(String token){
        SharedPreferencesUtils.saveData(SAVEXIAOYETOKEN_KEY,token);
    }
    /**
     * 保存手机号
     */
    public void saveUserPhone(String userPhone){
        SharedPreferencesUtils.saveData(KEY_USER_PHONE,userPhone);
    }
    /**
     * 获取手机号码
     */
    public String getUserPhone(){
        return SharedPreferencesUtils.getData(KEY_USER_PHONE,"");
    }
    /**
     * 保存用户信息
     */
    public void saveUser(LoginUser user) {
        // Each field goes to its own key, and getUser reads back the same keys, so a field added
        // to one of these two methods has to be added to the other as well.
        SharedPreferencesUtils.saveData(KEY_ID, user.id);
        SharedPreferencesUtils.saveData(KEY_TOKEN, user.token);
        SharedPreferencesUtils.saveData(KEY_SHOP_NAME, user.shopname);
        SharedPreferencesUtils.saveData(KEY_LOGO, user.logo);
        SharedPreferencesUtils.saveData(KEY_ROLE_NAME, user.role_name);
        SharedPreferencesUtils.saveData(KEY_ROLE_ID, user.role_id);
        SharedPreferencesUtils.saveData(KEY_USER_PHONE, user.phone);
        SharedPreferencesUtils.saveData(KEY_PASSWORD, user.password);
        SharedPreferencesUtils.saveData(KEY_TRUE_NAME, user.truename);
        SharedPreferencesUtils.saveData(KEY_SHOP_ID, user.shopid);
        SharedPreferencesUtils.saveData(KEY_SHOP_LEVEL, user.shop_level);
        SharedPreferencesUtils.saveData(SYSTEM_VERSION, user.system_version);
        SharedPreferencesUtils.saveData(KEY_SHOP_STATUS, user.shop_status);
        SharedPreferencesUtils.saveData(KEY_ADDRESS, user.address);
        SharedPreferencesUtils.saveData(KEY_ISOPENPETPAY, user.isOpenPetPay);
        SharedPreferencesUtils.saveData(KEY_ISORIGINALADMIN, user.isoriginaladmin);
        SharedPreferencesUtils.saveData(KEY_GROUPID, user.groupid);
        SharedPreferencesUtils.saveData(KEY_UID, user.uid);
        SharedPreferencesUtils.saveData(KEY_PARENTID, user.parentid);

        Log.d(SAVE_AUTH_TIME1, user.telephone+"  telephone  ");
        // SAVE_AUTH_TIME1 serves both as the log tag above and as the storage key for the
        // telephone.
        SharedPreferencesUtils.saveData(SAVE_AUTH_TIME1,user.telephone);
        SharedPreferencesUtils.saveData(SAVE_AUTH_TIME2,user.ori_level);
        SharedPreferencesUtils.saveData(SAVE_AUTH_TIME3,user.trial_time);
        SharedPreferencesUtils.saveData(SAVE_AUTH_TIME4,user.is_trial);
        SharedPreferencesUtils.saveData(SAVE_AUTH_TIME5,user.trial_message);

        // An empty ratio is skipped, so any ratio saved earlier is kept; getUser falls back to
        // "100" only when no ratio was ever stored.
        if (!TextUtils.isEmpty(user.cashier_ratio))
        {
            Log.e("print", "saveUser:积分抵扣===> "+user.cashier_ratio );
            SharedPreferencesUtils.saveData(KEY_CASHIER_RATIO,user.cashier_ratio);
        }

        // sys_config is stored under the shop-setting key that getSetting reads, not the key used
        // by saveSYSConfig. saveSetting ignores null, so the previous setting survives a login
        // without one.
        saveSetting(user.sys_config);
        // saveOperator stores "" for a null operator, so a login without operator info clears the
        // previous one and getOperator then returns null.
        saveOperator(user.operators_info);
        // The permission tree is stored as the string from getAuthStr; getAuthList parses it back
        // into a Tree.
        saveAuth(user.getAuthStr());
    }

    /**
     * 保存积分抵扣比例
     */
    public void saveCashierRatio(String cashierRatio) {
        SharedPreferencesUtils.saveData(KEY_CASHIER_RATIO, cashierRatio);
    }

    /**
     * 清除Token
     */
    public static void clearToken(){
        // Static so it can run without the singleton; only the token is removed, and every other
        // user key stays.
        SharedPreferencesUtils.removeData(KEY_TOKEN);
    }

    /**
     * 保存权限
     *
     * @param auth
     */
    public static void saveAuth(String auth) {
        // Static so it can be called without the singleton; the whole auth string is logged before
        // it is saved.
        LogUtils.i("#####", auth);
        SharedPreferencesUtils.saveData(KEY_AUTH, auth);
    }

    public void saveAuthTime(int authTime) {
        SharedPreferencesUtils.saveData(SAVE_AUTH_TIME, authTime);
    }

    /**
     * 获取权限发送时间
     *
     * @return
     */
    public int getSaveAuthTime() {
        // Cast to int with a default of -1, so -1 means no time has been saved.
        int authTime = (int) SharedPreferencesUtils.getData(SAVE_AUTH_TIME, -1);
        return authTime;
    }

    /**
     * 存储店铺状态
     * @param shopStatus
     */
    public void saveShopStatus(String shopStatus){
       SharedPreferencesUtils.saveData(KEY_SHOP_STATUS, shopStatus);
   }

    /**
     * 获取店铺状态
     *
     * @return
     */
    public String getShopStatus(){
        return SharedPreferencesUtils.getData(KEY_SHOP_STATUS, "");
    }

    /**
     * 获取登录用户的所有信息
     * @return
     */
    public LoginUser getUser() {
        // Rebuilds a LoginUser purely from stored keys, so before any saveUser call every string
        // field comes back "" except cashier_ratio, which is "100".
        LoginUser user = new LoginUser();
        String id = SharedPreferencesUtils.getData(KEY_ID,"");
        String token = SharedPreferencesUtils.getData(KEY_TOKEN,"");
        String shopName = SharedPreferencesUtils.getData(KEY_SHOP_NAME,"");
        String logo = SharedPreferencesUtils.getData(KEY_LOGO,"");
        String roleName = SharedPreferencesUtils.getData(KEY_ROLE_NAME,"");
        String roleId = SharedPreferencesUtils.getData(KEY_ROLE_ID,"");
        String shopAddress = SharedPreferencesUtils.getData(KEY_ADDRESS,"");
        String phone = SharedPreferencesUtils.getData(KEY_USER_PHONE, "");
        String password = SharedPreferencesUtils.getData(KEY_PASSWORD, "");
        String trueName = SharedPreferencesUtils.getData(KEY_TRUE_NAME,"");
        String shopLevel = SharedPreferencesUtils.getData(KEY_SHOP_LEVEL,"");
        String systemVersion = SharedPreferencesUtils.getData(SYSTEM_VERSION,"");
        String shopStatus = SharedPreferencesUtils.getData(KEY_SHOP_STATUS,"");
        String shopId = SharedPreferencesUtils.getData(KEY_SHOP_ID,"");
        String isoriginaladmin = SharedPreferencesUtils.getData(KEY_ISORIGINALADMIN,"");
        String groupId = SharedPreferencesUtils.getData(KEY_GROUPID,"");
        String isOpenPetPay = SharedPreferencesUtils.getData(KEY_ISOPENPETPAY,"");
        // thumb comes from saveManageImg, which saveUser never writes.
        String thumb = SharedPreferencesUtils.getData(KEY_SAVEMANAGEIMG,"");
        String uid = SharedPreferencesUtils.getData(KEY_UID,"");
        // The "100" default applies when no non-empty ratio was saved by either saveUser or
        // saveCashierRatio.
        String cashierRatio = SharedPreferencesUtils.getData(KEY_CASHIER_RATIO,"100");
         String parentId = SharedPreferencesUtils.getData(KEY_PARENTID,"");

        String operaor=SharedPreferencesUtils.getData(SAVE_AUTH_TIME1,"");
        Log.d(SAVE_AUTH_TIME1,operaor+" telephone2 ");
        String ori_level = SharedPreferencesUtils.getData(SAVE_AUTH_TIME2,"");
        String trial_time = SharedPreferencesUtils.getData(SAVE_AUTH_TIME3,"");
        String is_trial = SharedPreferencesUtils.getData(SAVE_AUTH_TIME4,"");
        String trial_message = SharedPreferencesUtils.getData(SAVE_AUTH_TIME5,"");
        user.id = id;
        user.token = token;
        user.shopname = shopName;
        user.logo = logo;
        user.role_id = roleId;
        user.role_name = roleName;
        user.phone = phone;
        user.password = password;
        user.truename = trueName;
        user.shop_level = shopLevel;
        user.system_version = systemVersion;
        user.shop_status = shopStatus;
        user.shopid = shopId;
        user.isoriginaladmin = isoriginaladmin;
        user.groupid = groupId;
        user.address = shopAddress;
        user.uid = uid;
        user.isOpenPetPay = isOpenPetPay;
        user.thumb = thumb;
        user.cashier_ratio = cashierRatio;
        user.parentid = parentId;
        // auth and operators_info are parsed from their JSON keys and are null when absent;
        // sys_config is not restored here, so use getSetting to read it.
        user.auth = getAuthList();
        user.telephone=operaor;
        user.ori_level=ori_level;
        user.trial_time=trial_time;
        user.is_trial=is_trial;
        user.trial_message=trial_message;
        user.operators_info = getOperator();
        return user;
    }

    /**
     * 获取权限列表
     *
     * @return
     */
    public Tree getAuthList() {
        // The empty check avoids calling Gson and returns null directly when no auth has been
        // saved.
        String value = SharedPreferencesUtils.getData(KEY_AUTH,"");

        if (!TextUtils.isEmpty(value)) {
            return new Gson().fromJson(value, new TypeToken<Tree>() {
            }.getType());
        }
        return null;
    }
    /**
     * 保存用户等级
     * @param userLevels
     */
    public void saveUserLevels(ArrayList<UserLevel> userLevels) {
        if (userLevels != null) {
            // The whole list is stored as one JSON array under preLevel; a null list is ignored.
            SharedPreferencesUtils.saveData(preLevel, new Gson().toJson(userLevels));
        }
    }

    public ArrayList<UserLevel> getUserLevels() {
        String value = SharedPreferencesUtils.getData(preLevel,"");
        return new Gson().fromJson(value,
                new TypeToken<ArrayList<UserLevel>>() {
                }.getType());
    }

    /**
     * Parses the whole level list on each call and returns the first level whose id matches.
     * Returns null when nothing is saved or no id matches. Example: with levels of ids 1, 2, 3 and
     * levelId 2, the second entry is returned.
     */
    public UserLevel getUserLevel(int levelId) {
        String value = SharedPreferencesUtils.getData(preLevel,"");
        if (TextUtils.isEmpty(value)) {
            return null;
        } else {
            ArrayList<UserLevel> levels = new Gson().fromJson(value,
                    new TypeToken<ArrayList<UserLevel>>() {
                    }.getType());
            for (UserLevel userLevel : levels) {
                if (userLevel.getId() == levelId) {
                    return userLevel;
                }
            }
        }
        return null;
    }

    /**
     * 保存员工
     * @param cashiers
     */
    public void saveCashierList(ArrayList<Cashier> cashiers) {
        // A null list is ignored and the previously saved cashiers stay.
        if (cashiers != null) {
            SharedPreferencesUtils.saveData(cashierList, new Gson().toJson(cashiers));
        }
    }


    //获得员工信息
    public ArrayList<Cashier> getCashierList() {
        String value = SharedPreferencesUtils.getData(cashierList,"");
        return new Gson().fromJson(value,
                new TypeToken<ArrayList<Cashier>>() {
                }.getType());
    }


    /**
     * Parses the whole cashier list on each call, converting each temp.id with Integer.valueOf
     * before comparing it with id. Returns null when nothing is saved, because Gson gives null for
     * "", and also when no id matches.
     */
    public Cashier getCashier(int id) {
        String value = SharedPreferencesUtils.getData(cashierList,"");
        ArrayList<Cashier> agents = new Gson().fromJson(value,
                new TypeToken<ArrayList<Cashier>>() {
                }.getType());
        if (agents == null) {
            return null;
        }
        for (Cashier temp : agents) {
            if (Integer.valueOf(temp.id) == id) {
                return temp;
            }
        }
        return null;
    }
    /**
     * 保存系统配置
     */

    public void saveSYSConfig(Setting sysconfig) {
        // Uses a separate key from saveSetting even though both store Setting JSON; a null
        // argument is ignored.
        if (sysconfig != null) {
            SharedPreferencesUtils.saveData(SYS_CONFIG, new Gson().toJson(sysconfig));
        }
    }

    public Setting getSYSConfig() {
        String value = SharedPreferencesUtils.getData(SYS_CONFIG,"");
        return new Gson().fromJson(value,
                new TypeToken<Setting>() {
                }.getType());
    }
    /**
     * 保存操作员
     */
    public void saveOperator(LoginUser.OperatorBean operator) {
        // Unlike most savers here, null overwrites the key with "" so a stale operator is not
        // kept.
        if (operator != null) {
            SharedPreferencesUtils.saveData(OPERATOR, new Gson().toJson(operator));
        } else {
            SharedPreferencesUtils.saveData(OPERATOR, "");
        }
    }

    public LoginUser.OperatorBean getOperator() {
        String value = SharedPreferencesUtils.getData(OPERATOR,"");
        return new Gson().fromJson(value,
                new TypeToken<LoginUser.OperatorBean>() {
                }.getType());
    }

    /**
     * 保存配置
     */
    public void saveSetting(Setting setting) {
        if (setting != null) {
            SharedPreferencesUtils.saveData(SHOP_SETTING, new Gson().toJson(setting));
        }
    }

    public Setting getSetting() {
        String value = SharedPreferencesUtils.getData(SHOP_SETTING,"");
        return new Gson().fromJson(value,
                new TypeToken<Setting>() {
                }.getType());
    }



    /**
     * 保存打印配置
     */
    public void savePrint(PrinterInfo printer) {
        // A null printer is ignored; getPrint returns null until a printer has been saved.
        if (printer != null) {
            SharedPreferencesUtils.saveData(SHOP_PRINT, new Gson().toJson(printer));
        }
    }

    public PrinterInfo getPrint() {
        String value = SharedPreferencesUtils.getData(SHOP_PRINT,"");
        return new Gson().fromJson(value, new TypeToken<PrinterInfo>() {
        }.getType());
    }

    /**
     *  保存萌宠凭证打印配置
     */
    public void saveFosterPrint(FosterPrint printer) {
        // A null argument is ignored; getFosterPrint returns null until a config has been saved.
        if (printer != null) {
            SharedPreferencesUtils.saveData(FOSTER_PRINT, new Gson().toJson(printer));
        }
    }

    public FosterPrint getFosterPrint() {
        String value = SharedPreferencesUtils.getData(FOSTER_PRINT,"");
        return new Gson().fromJson(value, new TypeToken<FosterPrint>() {
        }.getType());

    }
    /**
     * 保存广告图片
     * @param b
     */
    public void saveAdImg(boolean b) {

        SharedPreferencesUtils.saveData(KEY_ADIMG, b);
    }

    public Boolean getAdImg() {
        // Reads the value twice, once for the log and once to return; the default of false is
        // returned as a Boolean.
        Log.e("print", "getAdImg: " + SharedPreferencesUtils.getData(KEY_ADIMG, false));
        return SharedPreferencesUtils.getData(KEY_ADIMG, false);
    }

    public boolean isAmount() {
        Log.e("print", "isamount: " + SharedPreferencesUtils.getData(KTYISAMOUNT,false));
        // Returns false when the flag was never saved.
        return SharedPreferencesUtils.getData(KTYISAMOUNT,false);
    }

    /**
     * 设置总金额是否隐藏
     * @param amount
     */

    public void saveAmount(boolean amount){
        SharedPreferencesUtils.saveData(KTYISAMOUNT,amount);
    }

    public boolean isPrintConnet(){
        Log.e("print", "外接打印: " + SharedPreferencesUtils.getData(ISPRINTCONNET,false));
        // Returns false when the flag was never saved.
        return SharedPreferencesUtils.getData(ISPRINTCONNET,false);
    }

    public void savePrintConnet(boolean isPrintConnet){
        SharedPreferencesUtils.saveData(ISPRINTCONNET,isPrintConnet);
    }


    /**
     * 保存启动页面广告
     * @param ad
     */
    public void saveFirstAD(String ad) {
        // The text is stored as-is, not serialized, while getFirstAD parses it as a JSON array of
        // KPData, so callers pass JSON text in that form.
        if (ad != null) {
            SharedPreferencesUtils.saveData(FIRST_AD, ad);
        }
    }

    /**
     * 获取广告
     * @return
     */
    public ArrayList<KPData> getFirstAD() {
        // Returns null for an empty value before parsing; non-empty text is logged in full and
        // then parsed.
        String value = SharedPreferencesUtils.getData(FIRST_AD,"");
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        Log.e("print", "getFirstAD: "+value );
        return new Gson().fromJson(value, new TypeToken<ArrayList<KPData>>() {
        }.getType());
    }

    public void saveFirstADIndex(int pos) {
        SharedPreferencesUtils.saveData(FIRST_AD_INDEX, pos);
    }

    public int getFirstADIndex() {
        // The -1 default lets callers tell "no index stored" apart from index 0.
        return (int) SharedPreferencesUtils.getData(FIRST_AD_INDEX, -1);
    }
    /**
     * Never returns null: it returns an empty list when nothing is stored, when Gson yields null,
     * or when parsing throws, in which case the exception is logged and swallowed.
     */
    public ArrayList<GuideUserEntity> getGuideUserList(){
        String value=SharedPreferencesUtils.getData(KEY_GUIDEUSER_LIST,"");
        ArrayList<GuideUserEntity> results=new ArrayList<>();
        Gson gson=new Gson();
        try {
            ArrayList<GuideUserEntity> parsed = gson.fromJson(value, new TypeToken<ArrayList<GuideUserEntity>>() {
            }.getType());
            if (parsed != null) {
                results = parsed;
            }
        }catch (Exception e){
            Log.e("print", "getGuideUserList: ", e);
        }
        return results;
    }
    public void saveGuideUserList(ArrayList<GuideUserEntity> guideUserEntities){
        // A null list is ignored, so it cannot be used to clear the stored guide users.
        if(guideUserEntities!=null){
            SharedPreferencesUtils.saveData(KEY_GUIDEUSER_LIST,new Gson().toJson(guideUserEntities));
        }
    }
}
