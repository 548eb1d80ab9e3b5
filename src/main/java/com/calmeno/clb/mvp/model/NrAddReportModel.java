/*
 * Network layer for adding a report, covering the report itself, pet, breed, member, staff and
 * project lists, file upload and report detail. Each method gets the UserService Retrofit
 * interface from the repository manager, sends the request map and maps the BaseResponse envelope
 * it gets back. A call succeeds when result is "0" and data is neither empty nor the text "null";
 * data is then Base64-decoded into a JSON string that Gson turns into the entity. The methods
 * answer failure in different ways: null, an immutable empty list, an empty string, or an
 * IllegalStateException. mGson and mApplication are set by field injection after construction and
 * cleared in onDestroy.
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
import com.jess.arms.utils.MD5Utils;
import com.calmeno.clb.mvp.contract.NrAddReportContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.model.entity.NursingReportDetail;
import com.calmeno.clb.mvp.model.entity.PetBean;
import com.calmeno.clb.mvp.model.entity.PetBreedBean;
import com.calmeno.clb.mvp.model.entity.WashProjectList;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * One instance per activity scope. The Gson and Application fields are set only after the
 * constructor returns, so they are still null inside the constructor.
 */
@ActivityScope
public class NrAddReportModel extends BaseModel implements NrAddReportContract.Model {

    /**
     * Read by every mapping that parses JSON, at the moment a response arrives rather than when
     * the Observable is built.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * BaseModel keeps the repository manager as mRepositoryManager, which every request method
     * below uses to obtain UserService.
     */
    @Inject
    public NrAddReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Let BaseModel release its own state first; after that only this class's injected fields
        // are left to clear.
        super.onDestroy();
        // The list and detail mappings read mGson when a response comes in, so pending requests
        // should finish or be disposed before this runs.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The request map goes through AppUtils.getHashMapData and the payload is never decoded. A
     * success envelope yields the Integer 0 as a bare marker, and every other case yields null.
     */
    @Override
    public Observable<Object> addWash(HashMap<String, String> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .addWash(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, Object>() {
                    @Override
                    public Object apply(@NonNull ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            // The literal text "null" counts as an empty payload, so result "0"
                            // with data "null" takes the else branch.
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                Log.d("lzs", "getBooksList success");
                                return 0;
                            } else {
                                Log.d("lzs", "失败");
                                return null;
                            }
                        } else {
                            return null;
                        }
                    }
                });
    }

    /**
     * On success the Base64 data is decoded and parsed as a JSON array of PetBean. Every failure
     * yields Collections.emptyList(), which is immutable, and subscribers cannot tell it apart
     * from a successful call that returned no pets.
     */
    @Override
    public Observable<List<PetBean>> petList(HashMap<String, String> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .petList(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, List<PetBean>>() {
                    @Override
                    public List<PetBean> apply(@NonNull ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                Log.d("lzs", "getBooksList success");
                                // Base64.DEFAULT accepts line breaks in the payload. new String
                                // uses the platform default charset, which is UTF-8 on Android.
                                String data0 = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.d("lzs", data0);
                                // The anonymous TypeToken subclass keeps the generic type
                                // List<PetBean>, so Gson builds PetBean elements instead of
                                // generic maps.
                                return mGson.fromJson(data0, new TypeToken<List<PetBean>>() {
                                }.getType());
                            } else {
                                Log.d("lzs", "失败");
                                return Collections.emptyList();
                            }
                        } else {
                            return Collections.emptyList();
                        }
                    }
                });
    }

    /**
     * Follows the same steps as petList, but parses the array into PetBreedBean and returns an
     * immutable empty list on failure.
     */
    @Override
    public Observable<List<PetBreedBean>> petBreedList(HashMap<String, String> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .petBreedList(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, List<PetBreedBean>>() {
                    @Override
                    public List<PetBreedBean> apply(@NonNull ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                Log.d("lzs", "getBooksList success");
                                String data0 = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.d("lzs", data0);
                                return mGson.fromJson(data0, new TypeToken<List<PetBreedBean>>() {
                                }.getType());
                            } else {
                                Log.d("lzs", "失败");
                                return Collections.emptyList();
                            }
                        } else {
                            return Collections.emptyList();
                        }
                    }
                });
    }

    /**
     * Raw types: the map is cast unchecked to HashMap<String, String> and passed on as it is,
     * without going through AppUtils.getHashMapData. The decoded JSON is emitted unparsed, so a
     * payload that decodes to "[]" is emitted as "[]". Every failure emits "", which the caller
     * has to handle before it parses anything.
     */
    @Override
    public Observable getMemberList(HashMap map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewMember((HashMap<String, String>) map)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String base = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "会员列表: " + base);
                            return base;
                        } else {
                            Log.e("print", "会员列表");
                            return "";
                        }
                    } else {
                        return "";
                    }
                });
    }

    /**
     * Same steps as getMemberList, but calls getNewReManager. The decoded JSON string is emitted
     * as it is, or "" on failure.
     */
    @Override
    public Observable getManagerList(HashMap map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewReManager((HashMap<String, String>) map)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String base = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "店员列表: " + base);
                            return base;
                        } else {
                            Log.e("print", "店员列表");
                            return "";
                        }
                    } else {
                        return "";
                    }
                });
    }

    /**
     * Sends the map to the loadDataToNr endpoint and parses the decoded array into WashProjectList
     * items. Failures give an immutable empty list.
     */
    @Override
    public Observable<List<WashProjectList>> washProjectList(HashMap<String, String> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .loadDataToNr(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, List<WashProjectList>>() {
                    @Override
                    public List<WashProjectList> apply(@NonNull ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                Log.d("lzs", "getBooksList success");
                                String data0 = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.d("lzs", data0);
                                return mGson.fromJson(data0, new TypeToken<List<WashProjectList>>() {
                                }.getType());
                            } else {
                                Log.d("lzs", "失败");
                                return Collections.emptyList();
                            }
                        } else {
                            return Collections.emptyList();
                        }
                    }
                });
    }

    @Override
    public Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> params) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        RetrofitUrlManager.getInstance().with(clientBuilder).build();
        // The domain is registered under the key "api" only if none exists yet, so a domain set
        // earlier is kept.
        if (RetrofitUrlManager.getInstance().fetchDomain("api") == null) {
            RetrofitUrlManager.getInstance().putDomain("api", "http://static.upload-host.example/");
        }
        // Unix time in whole seconds, truncated: 12345678 ms becomes "12345".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // Three text/plain parts are sent with the files. They are passed to uploadNewsFiles in
        // the order source, timestamp, sign, then the file map.
        RequestBody source = RequestBody.create(MediaType.parse("text/plain"), "app");
        RequestBody sign = RequestBody.create(MediaType.parse("text/plain"), MD5Utils.getSignIMG());
        RequestBody timestamps = RequestBody.create(MediaType.parse("text/plain"), timestamp);
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .uploadNewsFiles(source, timestamps, sign, params)
                .map(ApiResponse -> {
                    // On success the decoded JSON is parsed as a single NewUploadFileState object.
                    // Every other case, including a non-"0" result, falls through to the null at
                    // the end.
                    if (ApiResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(ApiResponse.data) && !ApiResponse.data.equals("null")) {
                            String s = new String(Base64.decode(ApiResponse.data, Base64.DEFAULT));
                            NewUploadFileState r = mGson.fromJson(s, new TypeToken<NewUploadFileState>() {
                            }.getType());
                            Log.e("print", "洗护报告上传图标: " + r.toString());
                            return r;
                        } else {
                            Log.e("print", "getProductList: 洗护报告上传图标");
                        }
                    }
                    return null;
                });
    }

    /**
     * Unlike the list methods, a failure here throws IllegalStateException, so the Observable ends
     * in onError. With result "3" the message is "loadDataToNrD result: 3". With result "0" and
     * empty data the message ends in "0".
     */
    @Override
    public Observable<NursingReportDetail> loadDataToNrD(HashMap<String, String> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .loadDataToNrD(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, NursingReportDetail>() {
                    @Override
                    public NursingReportDetail apply(@NonNull ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                Log.d("lzs", "getBooksList success");
                                String data0 = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.d("lzs", data0);
                                return mGson.fromJson(data0, new TypeToken<NursingReportDetail>() {
                                }.getType());
                            } else {
                                Log.d("lzs", "失败");
                                throw new IllegalStateException("loadDataToNrD result: " + baseResponse.result);
                            }
                        } else {
                            throw new IllegalStateException("loadDataToNrD result: " + baseResponse.result);
                        }
                    }
                });
    }
}
