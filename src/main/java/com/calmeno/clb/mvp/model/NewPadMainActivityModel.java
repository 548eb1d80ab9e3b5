/*
 * Issues the server requests behind NewPadMainActivityContract's Model side. Each method obtains
 * UserService from the repository manager, sends one request and maps the envelope response in one
 * of three ways. Some map it to a Base64-decoded string that is empty on any failure or missing
 * data. Some map it to a boolean that is true only for result "0". Others map it to an object
 * parsed by the injected Gson. Most methods return raw Observables, so subscribers must know which
 * element type each one emits. Only logout sets schedulers; every other stream runs wherever the
 * caller subscribes.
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
import com.calmeno.clb.mvp.contract.NewPadMainActivityContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewPadMainActivityModel extends BaseModel implements NewPadMainActivityContract.Model {

    /**
     * Read only by getPermissionsTree and getOrderDetail, and set by field injection after the
     * constructor has run.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPadMainActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Clears the injected references. getPermissionsTree and getOrderDetail read mGson when a
        // response arrives, so their streams must finish before this runs.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Calls getNewMember and returns the decoded body text. For example, result "0" with data ""
     * or "null" logs and yields "". Result "1" yields "" without logging. Result "0" with real
     * data yields the decoded text.
     */
    @Override
    public Observable getRechargePrintInfo(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")){
                                Log.e("print","+打印小票新版商米" );
                            }else {
                                // new String decodes the bytes with the platform default charset
                                // (UTF-8 on Android), so the payload must hold UTF-8 text to read
                                // correctly.
                                String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print","打印小票新版商米: "+ data );
                                return data;
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * Uses the same decode-or-empty mapping as getRechargePrintInfo but calls getRePrinter. The
     * three foster printer methods below use this endpoint too and differ only in the request map
     * and log text.
     */
    @Override
    public Observable getCashierPrinter(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getRePrinter(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")){
                                Log.e("print","+收银小票新版商米" );
                            }else {
                                String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print","收银打印小票新版商米: "+ data );
                                return data;
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * Calls getReConfig and returns the decoded body as raw text without Gson parsing, so the
     * caller parses the image list itself.
     */
    @Override
    public Observable getScreenImg(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(@NonNull ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")){
                                Log.e("print","getProductList: +副屏图标列表" );
                            }else {
                                String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print","副屏图标列表: "+ data );
                                return data;
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * Which document getRePrinter returns depends only on the entries in map; the mapping is
     * identical to getCashierPrinter's.
     */
    @Override
    public Observable getFosterProtocolPrinter(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getRePrinter(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")){
                                Log.e("print","+打印寄养协议" );
                            }else {
                                String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print","打印寄养协议: "+ data );
                                return  data;
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * Another getRePrinter call with the same rule: decoded text on result "0" with real data, and
     * "" for every other response.
     */
    @Override
    public Observable getFosterConsumePrinter(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getRePrinter(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(@NonNull ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")){
                                Log.e("print","+打印寄养消费清单" );
                            }else {
                                String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print","打印寄养消费清单: "+ data );
                                return data;
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * Same getRePrinter decode-or-empty mapping; an empty string means either a failed request or
     * a success with no body.
     */
    @Override
    public Observable getFosterDepositPrinter(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getRePrinter(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")){
                                Log.e("print","+打印预存小票新版商米" );
                            }else {
                                String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print","打印预存小票新版商米: "+ data );
                                return data;
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * Sends the fixed pair "app" and "appaccess_info" along with the caller's common value and
     * uid. A response passes only when TextUtils.equals finds result "0" and data is neither empty
     * nor "null". TextUtils.equals also accepts a null result. A passing response is decoded and
     * parsed as a JSON array of Tree. Any other response yields an empty list rather than an
     * error, so subscribers cannot tell a failed request from an empty tree.
     */
    @Override
    public Observable<ArrayList<Tree>> getPermissionsTree(String common, int uid) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).appReAccessInfo("app", "appaccess_info", common, uid)
                .map(new Function<ReceiveData.BaseResponse,ArrayList<Tree>
                        >() {
                    @Override
                    public ArrayList<Tree> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (TextUtils.equals(baseResponse.result, "0") && (!TextUtils.isEmpty(baseResponse.data)) && (!baseResponse.data.equals("null"))) {
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.i("print","0000===>"+data);
                            // The anonymous TypeToken subclass keeps the ArrayList<Tree> generic
                            // type at runtime. Gson needs that type to build Tree elements instead
                            // of generic maps.
                            return mGson.fromJson(data, new TypeToken<ArrayList<Tree>>() {
                            }.getType());
                        }

                        return new ArrayList<>();
                    }
                })
                ;
    }

    /**
     * A second getReConfig caller alongside getScreenImg. The request map selects which
     * configuration comes back, and the decode-or-empty mapping repeats unchanged.
     */
    @Override
    public Observable getJpushInfo(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(@NonNull ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")){
                                Log.e("print", "推送设置新版" );
                            }else {
                                String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print", "推送设置新版: "+ data );
                                return data;
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * Only the result code counts: "0" maps to true and anything else maps to false. The body is
     * ignored.
     */
    @Override
    public Observable updateDevice(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Uses getNewReManager like updateDevice but returns the decoded body. It returns "" when the
     * result is not "0" or the data is empty or the text "null".
     */
    @Override
    public Observable getInfoByToken(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(@NonNull ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")){
                                Log.e("print", "根据token获取数据" );
                            }else {
                                String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print", "根据token获取数据: "+ data );
                                return data;
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * Sends the access token with the fixed pair "app" and "logout". The request is subscribed on
     * the io scheduler and observed on the main thread, so the boolean arrives on the UI thread.
     * The boolean is true only when TextUtils.equals finds result "0".
     */
    @Override
    public Observable<Boolean> logout(String accessToken) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .Relogout("app", "logout", accessToken)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (TextUtils.equals(baseResponse.result, "0")){
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Logs the whole response first. It decodes and parses data into the order detail type only
     * when the result is "0" and data is neither empty nor "null"; otherwise it takes the else
     * branch.
     */
    @Override
    public Observable<MeituanOrderDetail> getOrderDetail(HashMap<String, String> param) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getStoreData(param)
                .map(new Function<ReceiveData.BaseResponse, MeituanOrderDetail>() {
                    @Override
                    public MeituanOrderDetail apply(ReceiveData.BaseResponse response) {
                        Log.d("requestGoodsTypeData",response.toString());
                        if (response.result.equals("0") && (!TextUtils.isEmpty(response.data)) && (!response.data.equals("null"))) {
                            String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                            LogUtils.d("requestGoodsTypeData ："+data);
                            return mGson.fromJson(data, MeituanOrderDetail.class);
                        } else {
                            return null;

                        }
                    }
                })
                ;
    }

    /**
     * A third getReConfig caller. As with the other string methods, "" stands for both a failed
     * request and a success with no body.
     */
    @Override
    public Observable getTicketsInfo(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig(map).
                map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(@NonNull ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                                Log.e("print", "收银台小票");
                            } else {
                                String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print", "收银台小票: " + data);
                                return data;
                            }
                        }
                        return "";
                    }
                });
    }
}
