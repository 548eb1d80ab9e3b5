/*
 * Data layer for the main tab. Each method gets the Retrofit UserService from the repository
 * manager, sends one request and maps the ReceiveData.BaseResponse into something the presenter
 * can use, with a result code of "0" meaning success. Boolean methods return just that check. Data
 * methods Base64-decode the payload and either parse it with Gson or return the decoded text,
 * falling back to an empty Sales or an empty string. Several calls read the current token from
 * UserManage when the Observable is built, and only logout chooses its own schedulers.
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
import com.calmeno.clb.mvp.contract.TabMainContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class TabMainModel extends BaseModel implements TabMainContract.Model {

    /**
     * Set through the constructor instead of field injection and cleared in onDestroy;
     * getCashOrderNum reads mGson inside its mapping, so it depends on the model not having been
     * destroyed yet.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TabMainModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<Sales> getCashOrderNum(String token, String date) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCashOrderNum("getcashordernum", token, date)
                .map(new Function<ReceiveData.BaseResponse, Sales>() {
                    @Override
                    public Sales apply(@NonNull ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Calling equals on Result throws a NullPointerException when the field is
                        // null, and inside map that reaches the subscriber as onError.
                        if (baseResponse.Result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                                // Malformed Base64 makes decode throw IllegalArgumentException,
                                // which also becomes onError; the bytes are turned into text with
                                // the platform default charset, which is UTF-8 on Android.
                                String decodeContent = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.i("print", "getCashOrderNum：打印数据" + decodeContent);

                                // A TypeToken of a non-generic type is the same as Sales.class
                                // here; malformed JSON throws JsonSyntaxException into onError.
                                return mGson.fromJson(decodeContent, new TypeToken<Sales>() {
                                }.getType());
                            }
                        }
                        return new Sales();
                    }
                });
    }

    @Override
    public Observable<Boolean> autoRemind(String date) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).autoRemind("autoRemind", date)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    public Observable<Boolean> updateManagerImg(String img) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).updateManagerImg("updateManagerImg", UserManage.getInstance().getUser().token,img)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    public Observable<Boolean> bindToWx(String code) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindTowx("wechat_unbanding", UserManage.getInstance().getUser().token,code)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    public Observable<Boolean> bindToWx(HashMap<String,String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindWx(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });

    }

    @Override
    public Observable getAdlistImg() {
        // A new map is built on every call. AdreaDMark, getSysNotice and updateNotice reuse the
        // same getAdlistImg endpoint and differ only in the act value and any extra fields.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "ad_list");
        map.put("token", UserManage.getInstance().getUser().token);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAdlistImg(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(@NonNull ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            // Empty or "null" Data on success falls through to the empty string,
                            // as in getCashOrderNum.
                            if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                                return new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            }
                             }
                        return "" ;
                    }
                });
    }

    @Override
    public Observable AdreaDMark(String id) {
        // Adds the id of the item being marked to the ad_read request; the result is true only for
        // Result "0".
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "ad_read");
        map.put("id", id);
        map.put("token", UserManage.getInstance().getUser().token);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAdlistImg(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {

                            return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    public Observable getSysNotice() {
        // Uses the sys_notice action on the shared endpoint and emits the decoded Data text on
        // success, or an empty string for any other Result.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "sys_notice");
        map.put("token", UserManage.getInstance().getUser().token);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAdlistImg(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(@NonNull ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                        }
                        return "" ;
                    }
                });
    }

    @Override
    public Observable updateNotice() {
        // Uses the update_notice action on the shared endpoint; only the success flag is kept and
        // the payload is ignored.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "update_notice");
        map.put("token", UserManage.getInstance().getUser().token);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAdlistImg(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") ) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    public Observable getLiveingVideo(HashMap<String, String> map) {
        // Lambda form of the decode-or-empty mapping. On success with usable Data it logs the
        // decoded text at error level and emits it, and otherwise it emits an empty string.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideo(map).
                map(baseResponse -> {
                    if (baseResponse.Result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            Log.e("print", "直播场次信息: " + data);
                            return data;
                        } else {
                            // Empty or "null" Data on success only writes a log line and then
                            // falls through to the empty string.
                            Log.e("print", "getProductList: +直播场次信息");
                        }
                    }
                    return "";
                });
    }

    @Override
    public Observable getKPData(HashMap map) {
        // Reads the lower-case result and data fields of the response, not Result and Data as the
        // methods above do; they are separate fields of the same type.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReLogin(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(@NonNull ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print", "开屏广告: " + data);
                                return data;
                            } else {
                                Log.e("print", "开屏广告");
                            }
                        }
                        return "";
                    }
                });
    }

    //根据token获取数据
    @Override
    public Observable getInfoByToken(HashMap map) {
        // Same decode-or-empty mapping as getKPData, sent through getNewReManager with the
        // caller's map.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(@NonNull ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print", "根据token获取数据: " + data);
                                return data;
                            } else {
                                Log.e("print", "根据token获取数据");
                            }
                        }
                        return "";
                    }
                });
    }

    @Override
    public Observable<Boolean> logout(String token) {
        // With two subscribeOn calls RxJava subscribes on the one nearest the source,
        // Schedulers.io(), so the request runs on an io thread; observeOn then moves the map and
        // everything downstream to the main thread.
        return mRepositoryManager.obtainRetrofitService(UserService.class).Relogout("app", "logout", token)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull ReceiveData.BaseResponse baseResponse) throws Exception {
                        // TextUtils.equals accepts a null result and gives false, whereas equals()
                        // as used in the other methods would throw.
                        if (TextUtils.equals(baseResponse.result, "0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Once mGson is null, a getCashOrderNum response that is still being mapped fails in
        // fromJson.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getInvitationTask(HashMap map) {
        // The cast to HashMap<String, String> is unchecked and so never fails here, whatever the
        // map holds. The request is defined entirely by the caller's map.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReIndex((HashMap<String, String>) map).map(baseResponse -> {
            if (baseResponse.result.equals("0")) {
                if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                    String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    Log.e("print", "获取被邀请人任务: " + data);
                    return data;
                } else {
                    Log.e("print", "获取被邀请人任务");
                }
            }
            return "";
        });
    }

    @Override
    public Observable getInvitationTaskRead(HashMap map) {
        // Same endpoint and decode-or-empty mapping as getInvitationTask, and only the log text
        // differs; which operation the server performs depends on the map the caller passes.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReIndex((HashMap<String, String>) map).map(baseResponse -> {
            if (baseResponse.result.equals("0")) {
                if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                    String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    Log.e("print", "标注被邀请人任务已读: " + data);
                    return data;
                } else {
                    Log.e("print", "标注被邀请人任务已读");
                }
            }
            return "";
        });
    }
}
