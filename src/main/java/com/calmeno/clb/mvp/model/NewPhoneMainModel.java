/*
 * Wraps the repository manager's Retrofit UserService calls behind the main-screen contract and
 * turns each raw response envelope into a value the presenter can use. Most methods follow one
 * path: take or build a parameter map, call a UserService endpoint, check the result code, and
 * Base64-decode the data field. The decoded text is then either passed on or parsed with the
 * injected Gson into entity lists or objects. A failed result code maps to an empty string, empty
 * list, fresh entity or false. Methods that build their own request read the token from the
 * UserManage singleton, so a user must be stored there before they are called.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPhoneMainContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Agent;
import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.StockStore;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewPhoneMainModel extends BaseModel implements NewPhoneMainContract.Model {
    /**
     * Read by the parsing methods at the moment a response arrives, not when the observable is
     * built, so it must still be set at that point.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPhoneMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Lets a caller build a fully wired model without field injection; the factory uses the
     * one-argument constructor instead.
     */
    public NewPhoneMainModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The parsing callbacks depend on mGson, so their subscriptions need to be finished before
        // this clears it.
        mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getRechargePrintInfo(HashMap map) {
        // The raw map is cast to HashMap<String, String> without any check of its entries, because
        // generics are erased at runtime. The observable emits the decoded data text; for example,
        // data "e30=" yields "{}".
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember((HashMap<String, String>) map)
                .map(response -> {
                    String s = "";
                    // response.result is dereferenced directly, so a reply with no result field
                    // makes equals throw and the stream ends with onError.
                    if (response.result.equals("0")) {
                        if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                            Log.e("print", "+打印小票新版");
                        } else {
                            // s is assigned inside the log expression, so taking out this log call
                            // would also lose the returned value. Base64.decode throws on
                            // malformed input, and that too becomes onError.
                            Log.e("print", "打印小票新版: " + (s = new String(Base64.decode(response.data, Base64.DEFAULT))));
                        }
                    }
                    return s;
                });
    }

    @Override
    public Observable<ArrayList<Tree>> getPermissionsTree(String token, int contacts_userid) {
        // Sends the fixed values "app" and "appaccess_info" with the given token and user id, then
        // parses the decoded JSON array into Tree items.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .appReAccessInfo("app", "appaccess_info", token, contacts_userid)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Tree>>() {
                    @Override
                    public ArrayList<Tree> apply(ReceiveData.BaseResponse response) throws Exception {
                        // TextUtils.equals handles a null result, so a missing result gives an
                        // empty list here instead of an error.
                        if (TextUtils.equals(response.result, "0")) {
                            if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                                String way = new String(Base64.decode(response.data, Base64.DEFAULT));
                                LogUtils.i("print", "0000===>" + way);
                                // The anonymous TypeToken subclass keeps the ArrayList<Tree>
                                // element type, which a plain class literal would lose to erasure.
                                return mGson.fromJson(way, new TypeToken<ArrayList<Tree>>() {
                                }.getType());
                            }
                        }
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable getCashierPrinter(HashMap map) {
        // getCashierPrinter, getFosterProtocolPrinter, getFosterConsumePrinter and
        // getFosterDepositPrinter all send the caller's map to getRePrinter and differ only in
        // their log text. Any difference in what they return comes from the map the caller builds.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getRePrinter((HashMap<String, String>) map)
                .map(response -> {
                    String s = "";
                    if (response.result.equals("0")) {
                        if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                            Log.e("print", "+收银打印小票新版手机端");
                        } else {
                            Log.e("print", "收银打印小票新版手机端: " + (s = new String(Base64.decode(response.data, Base64.DEFAULT))));
                        }
                    }
                    return s;
                });
    }

    @Override
    public Observable getFosterProtocolPrinter(HashMap map) {
        // Same path as getCashierPrinter; the returned text is "" unless result is "0" and data is
        // non-empty.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getRePrinter((HashMap<String, String>) map)
                .map(response -> {
                    String s = "";
                    if (response.result.equals("0")) {
                        if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                            Log.e("print", "+打印寄养协议");
                        } else {
                            Log.e("print", "打印寄养协议: " + (s = new String(Base64.decode(response.data, Base64.DEFAULT))));
                        }
                    }
                    return s;
                });
    }

    @Override
    public Observable getFosterConsumePrinter(HashMap map) {
        // Same path as getCashierPrinter; only the log message differs.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getRePrinter((HashMap<String, String>) map)
                .map(response -> {
                    String s = "";
                    if (response.result.equals("0")) {
                        if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                            Log.e("print", "+打印寄养消费清单");
                        } else {
                            Log.e("print", "打印寄养消费清单: " + (s = new String(Base64.decode(response.data, Base64.DEFAULT))));
                        }
                    }
                    return s;
                });
    }

    @Override
    public Observable getFosterDepositPrinter(HashMap map) {
        // Same path as getCashierPrinter; only the log message differs.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getRePrinter((HashMap<String, String>) map)
                .map(response -> {
                    String s = "";
                    if (response.result.equals("0")) {
                        if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                            Log.e("print", "+打印预存小票新版商米");
                        } else {
                            Log.e("print", "打印预存小票新版商米: " + (s = new String(Base64.decode(response.data, Base64.DEFAULT))));
                        }
                    }
                    return s;
                });
    }

    @Override
    public Observable getJpushInfo(HashMap map) {
        // Sends the map to getReConfig, the endpoint getTicketsInfo also uses, and emits the
        // decoded text or "".
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig((HashMap<String, String>) map)
                .map(response -> {
                    String s = "";
                    if (response.result.equals("0")) {
                        if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                            Log.e("print", "推送设置新版");
                        } else {
                            Log.e("print", "推送设置新版: " + (s = new String(Base64.decode(response.data, Base64.DEFAULT))));
                        }
                    }
                    return s;
                });
    }

    @Override
    public Observable updateDevice(HashMap map) {
        // Emits true only when result is "0". The data field is never read, so the caller learns
        // whether the call succeeded but nothing the server sent back.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager((HashMap<String, String>) map)
                .map(response -> {
                    boolean isUpdate = false;
                    if (response.result.equals("0")) {
                        isUpdate = true;
                    }
                    return isUpdate;
                });
    }

    @Override
    public Observable AdreaDMark(String adDtId) {
        // Builds its own request with act "ad_read", the given id and the current token. The
        // mapping reads the capitalised Result field of the response.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "ad_read");
        map.put("id", adDtId);
        // getUser() is dereferenced while the request is being built, so a null user throws right
        // here, before any observable exists.
        map.put("token", UserManage.getInstance().getUser().token);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAdlistImg(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0"))
                            return true;
                        return false;
                    }
                });
    }

    @Override
    public Observable updateNotice() {
        // Same request shape as AdreaDMark, with act "update_notice" and no id. AdreaDMark,
        // updateNotice, getAdlistImg and getSysNotice all call getAdlistImg and differ only in
        // act.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "update_notice");
        map.put("token", UserManage.getInstance().getUser().token);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAdlistImg(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0"))
                            return true;
                        return false;
                    }
                });
    }

    @Override
    public Observable getAdlistImg() {
        String act = "ad_list";
        HashMap<String, String> map = new HashMap<>();
        map.put("act", act);
        map.put("token", UserManage.getInstance().getUser().token);
        // Emits the decoded Data text when Result is "0" and "" otherwise; an empty Data decodes
        // to an empty string.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAdlistImg(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")) {
                            return new String(Base64.decode(response.Data, Base64.DEFAULT));
                        }
                        return "";
                    }
                });
    }

    @Override
    public Observable getSysNotice() {
        String act = "sys_notice";
        HashMap<String, String> map = new HashMap<>();
        map.put("act", act);
        map.put("token", UserManage.getInstance().getUser().token);
        // Identical to getAdlistImg apart from act "sys_notice".
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAdlistImg(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")) {
                            return new String(Base64.decode(response.Data, Base64.DEFAULT));
                        }
                        return "";
                    }
                });
    }

    @Override
    public Observable getKPData(HashMap map) {
        // Calls getReLogin with the caller's map. The decoded text is stored in logins, which is
        // assigned inside the log call as in the other string methods.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReLogin((HashMap<String, String>) map)
                .map(response -> {
                    String logins = "";
                    if (response.result.equals("0")) {
                        if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                            Log.e("print", "开屏广告");
                        } else {
                            Log.e("print", "开屏广告: " + (logins = new String(Base64.decode(response.data, Base64.DEFAULT))));
                        }
                    }
                    return logins;
                });
    }

    @Override
    public Observable getAgentList() {
        // Sends the fixed "agentlist" and the stored token together with the two numbers shown,
        // then parses the decoded array into Agent items.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAgentList("agentlist", UserManage.getInstance().getUser().token, 1, 999)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Agent>>() {
                    @Override
                    public ArrayList<Agent> apply(ReceiveData.BaseResponse response) throws Exception {
                        // A Result other than "0", or an empty or "null" Data, falls through to a
                        // new empty list.
                        if (response.Result.equals("0")) {
                            if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                                String agent = new String(Base64.decode(response.Data, Base64.DEFAULT));
                                return mGson.fromJson(agent, new TypeToken<ArrayList<Agent>>() {
                                }.getType());
                            }
                        }
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable getBrandList(String agent_id) {
        // Sends both the agent_id argument and the agent id that UserManage holds, then parses the
        // decoded array into Brand1 items or returns an empty list.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSearchBrandList("brandlist", agent_id, UserManage.getInstance().getAgentId(), 1, 999)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Brand1>>() {
                    @Override
                    public ArrayList<Brand1> apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")) {
                            if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                                String brand = new String(Base64.decode(response.Data, Base64.DEFAULT));
                                LogUtils.i("print","商品列表品牌==》" + brand);
                                return mGson.fromJson(brand, new TypeToken<ArrayList<Brand1>>() {
                                }.getType());
                            }
                        }
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable getGoodsRegionData() {
        // Parses a single StockStore object, not a list. A failed result or empty data yields new
        // StockStore(), so a StockStore always reaches the subscriber.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getGoodsRegionData("region_list", UserManage.getInstance().getUser().getToken(), UserManage.getInstance().getAgentId())
                .map(new Function<ReceiveData.BaseResponse, StockStore>() {
                    @Override
                    public StockStore apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")) {
                            if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                                String region = new String(Base64.decode(response.Data, Base64.DEFAULT));
                                LogUtils.i("print", "活动数据>" + region);
                                return mGson.fromJson(region, new TypeToken<StockStore>() {
                                }.getType());
                            }
                        }
                        return new StockStore();
                    }
                });
    }

    @Override
    public Observable<Checkrecharge> getCheckrecharge() {
        // Typed Observable<Checkrecharge>, so subscribers get the entity without a cast, unlike
        // the raw Observable methods.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCheckrecharge("checkrecharge", UserManage.getInstance().getUser().getToken())
                .map(new Function<ReceiveData.BaseResponse, Checkrecharge>() {
                    @Override
                    public Checkrecharge apply(ReceiveData.BaseResponse response) throws Exception {
                        // Stays an empty Checkrecharge on failure, since RxJava 2 map rejects a
                        // null return.
                        Checkrecharge checkrecharge = new Checkrecharge();
                        if (response.Result.equals("0")) {
                            if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                                String recharge = new String(Base64.decode(response.Data, Base64.DEFAULT));
                                // The tag and message are joined into one argument here, unlike
                                // the two-argument log calls elsewhere.
                                LogUtils.d("print" + recharge);
                                checkrecharge = mGson.fromJson(recharge, new TypeToken<Checkrecharge>() {
                                }.getType());
                            }
                        }
                        return checkrecharge;
                    }
                });
    }

    @Override
    public Observable getInfoByToken(HashMap map) {
        // Uses getNewReManager, the endpoint updateDevice calls, but emits the decoded data text
        // instead of a success flag.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager((HashMap<String, String>) map)
                .map(response -> {
                    String s = "";
                    if (response.result.equals("0")) {
                        if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                            Log.e("print", "根据token获取数据");
                        } else {
                            Log.e("print", "根据token获取数据: " + (s = new String(Base64.decode(response.data, Base64.DEFAULT))));
                        }
                    }
                    return s;
                });
    }

    @Override
    public Observable<Boolean> logout(String token) {
        // Always sends "app" and "logout" with the given token. Of the two subscribeOn calls, the
        // one nearest the source, Schedulers.io(), decides where the request is made. observeOn
        // then moves the mapping and delivery to the main thread.
        return mRepositoryManager.obtainRetrofitService(UserService.class).Relogout("app", "logout", token)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        // TextUtils.equals keeps a null result from throwing; it simply maps to
                        // false.
                        if (TextUtils.equals(response.result, "0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    public Observable getInvitationTask(HashMap map) {
        // Both invitation methods send the caller's map to getReIndex and differ only in log text,
        // so what the server does depends only on the map.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReIndex((HashMap<String, String>) map)
                .map(response -> {
                    String s = "";
                    if (response.result.equals("0")) {
                        if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                            Log.e("print", "获取被邀请人任务");
                        } else {
                            Log.e("print", "获取被邀请人任务: " + (s = new String(Base64.decode(response.data, Base64.DEFAULT))));
                        }
                    }
                    return s;
                });
    }

    @Override
    public Observable getInvitationTaskRead(HashMap map) {
        // Emits the decoded text or "", following the same checks as getInvitationTask.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReIndex((HashMap<String, String>) map)
                .map(response -> {
                    String s = "";
                    if (response.result.equals("0")) {
                        if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                            Log.e("print", "标注被邀请人任务已读");
                        } else {
                            Log.e("print", "标注被邀请人任务已读: " + (s = new String(Base64.decode(response.data, Base64.DEFAULT))));
                        }
                    }
                    return s;
                });
    }

    @Override
    public Observable<MeituanOrderDetail> getOrderDetail(HashMap<String, String> map) {

        // Parses directly to MeituanOrderDetail.class; on failure an empty MeituanOrderDetail is
        // returned, just like getCheckrecharge.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(map)
                .map(new Function<ReceiveData.BaseResponse, MeituanOrderDetail>() {
                    @Override
                    public MeituanOrderDetail apply(ReceiveData.BaseResponse response) {
                        // Logs the whole response through toString before the result check, so
                        // failed replies are logged as well.
                        Log.d("requestGoodsTypeData",response.toString());
                        if (response.result.equals("0")) {
                            if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                                String meituanData = new String(Base64.decode(response.data, Base64.DEFAULT));
                                LogUtils.d("requestGoodsTypeData ："+meituanData);
                                // A Class literal is enough here because MeituanOrderDetail is not
                                // generic; the list types above need a TypeToken.
                                return mGson.fromJson(meituanData,MeituanOrderDetail.class);
                            }
                        }
                        return new MeituanOrderDetail();
                    }
                });
    }

    @Override
    public Observable getTicketsInfo(HashMap map) {
        // Shares getReConfig with getJpushInfo and emits the decoded text, or "" when result is
        // not "0" or data is empty or "null".
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig((HashMap<String, String>) map)
                .map(response -> {
                    String s = "";
                    if (response.result.equals("0")) {
                        if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                            Log.e("print", "收银台小票");
                        } else {
                            Log.e("print", "收银台小票: " + (s = new String(Base64.decode(response.data, Base64.DEFAULT))));
                        }
                    }
                    return s;
                });
    }
}
