/*
 * Supplies the goods edit-and-bind screen with network calls that return RxJava Observables. Every
 * method obtains UserService from the repository manager, sends a request, and maps the
 * BaseResponse it gets back. Two of the methods pass that response through unchanged. The others
 * require result "0" and usable data, Base64-decode the data, and parse the JSON into an entity;
 * any other reply fails the stream. Two of those parsers use the injected Gson, so their mappings
 * must run before onDestroy() clears it.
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
import com.calmeno.clb.mvp.contract.ElemeEditGoodBindContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ElemeGoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.MeituanBindInfoBean;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

@ActivityScope
public class ElemeEditGoodBindModel extends BaseModel implements ElemeEditGoodBindContract.Model {
    /**
     * Set by the members injector after construction, so this field is null between construction
     * and injection and again after onDestroy().
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElemeEditGoodBindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends a multipart upload made of three text parts (client id, timestamp and signature) plus
     * the caller's map of parts, and emits the decoded NewUploadFileState on success.
     */
    @Override
    public Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> map) {
        RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();
        // The "api" domain is registered only when none exists yet, so an address registered
        // earlier keeps precedence.
        if (RetrofitUrlManager.getInstance().fetchDomain("api") == null) {
            RetrofitUrlManager.getInstance().putDomain("api", "http://static.example/");
        }
        // Whole seconds as text: for example, 1234567 ms becomes "1234" because integer division
        // drops the remainder.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        RequestBody clientId = RequestBody.create(MediaType.parse("text/plain"), "app");
        RequestBody sign = RequestBody.create(MediaType.parse("text/plain"), MD5Utils.getSignIMG());
        RequestBody times = RequestBody.create(MediaType.parse("text/plain"), time);
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .uploadNewsFiles(clientId, times, sign, map)
                .map(baseResponse -> {
                    Log.d("uploadFiles", baseResponse.toString());
                    // A successful response has result "0". Any other result, or empty data, maps
                    // to an error.
                    if (baseResponse.result.equals("0")) {
                        // TextUtils.isEmpty covers both null and a zero-length string. The second
                        // test also rejects a data field that holds the literal text null.
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            // new String(byte[]) uses the platform default charset, so the decoded
                            // JSON is read in that charset.
                            String jsonText = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            NewUploadFileState newUpLoadFileState = mGson.fromJson(jsonText, new TypeToken<NewUploadFileState>() {
                            }.getType());
                            Log.e("print", "商品商品上传图标: " + newUpLoadFileState.toString());
                            return newUpLoadFileState;
                        } else {
                            Log.e("print", "getProductList: 商品商品上传图标");
                        }
                    }
                    // This path makes the stream emit an error that carries the result.
                    throw new IllegalStateException("uploadFiles failed, result: " + baseResponse.result);
                });

    }

    /**
     * @Retrofit 请求 获取分类的数据
     */
    @Override
    public Observable<ElemeGoodsTypeBean> requestGoodsTypeData(HashMap<String, String> data) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getElemeData(data).map(new Function<ReceiveData.BaseResponse, ElemeGoodsTypeBean>() {
                    @Override
                    public ElemeGoodsTypeBean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestGoodsTypeData", baseResponse.toString());
                        // The same result/Base64/JSON decode pattern as uploadFiles. Non-"0" or
                        // empty data errors the stream with the result.
                        if (baseResponse.result.equals("0")) {
                            // The empty-data branch and the non-"0" branch throw the same message,
                            // so a subscriber can't tell them apart from the exception text alone.
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                String jsonText = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                LogUtils.d("requestGoodsTypeData ：" + jsonText);    // 接收到数据在output查找
                                ElemeGoodsTypeBean elemeGoodsTypeBean = mGson.fromJson(jsonText, new TypeToken<ElemeGoodsTypeBean>() {
                                }.getType());
                                return elemeGoodsTypeBean;
                            } else {
                                throw new IllegalStateException("requestGoodsTypeData failed, result: " + baseResponse.result);
                            }
                        }
                        throw new IllegalStateException("requestGoodsTypeData failed, result: " + baseResponse.result);
                    }
                });
    }

    /**
     * @Retrofit 保存商品绑定
     */
    @Override
    public Observable<ReceiveData.BaseResponse> requestSaveBindData(HashMap<String, String> requestData) {
        // The response is returned unchanged, so the caller has to check result itself. It logs
        // under the same tag as requestGoodsTypeData, so both calls show up together in the log.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getElemeData(requestData).map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestGoodsTypeData", baseResponse.toString());
                        return baseResponse;
                    }
                });
    }

    @Override
    public Observable<MeituanBindInfoBean> requestMeituanBindInfoData(HashMap<String, String> requestData) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getElemeData(requestData).map(new Function<ReceiveData.BaseResponse, MeituanBindInfoBean>() {
                    @Override
                    public MeituanBindInfoBean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestMeituanBindInfoData", baseResponse.toString());
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                String jsonText = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                LogUtils.d(" ：" + jsonText);
                                // This parse uses a new Gson rather than mGson. It still works
                                // after onDestroy() nulls the field, but it doesn't use any
                                // configuration the injected instance carries.
                                MeituanBindInfoBean AmeituanBindTypeInfo = new Gson().fromJson(jsonText, MeituanBindInfoBean.class);
                                return AmeituanBindTypeInfo;
                            } else {
                                throw new IllegalStateException("requestMeituanBindInfoData failed, result: " + baseResponse.result);
                            }
                        }
                        throw new IllegalStateException("requestMeituanBindInfoData failed, result: " + baseResponse.result);
                    }
                });
    }

    @Override
    public Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> requestData) {
        // Every method here except uploadFiles calls the same getElemeData endpoint, so the
        // contents of the request map are what distinguish this call from the others.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getElemeData(requestData).map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestData", baseResponse.toString());
                        return baseResponse;
                    }
                });
    }

    @Override
    public void onDestroy() {
        // BaseModel cleanup runs first. Once mGson is cleared, uploadFiles and
        // requestGoodsTypeData throw a NullPointerException inside map, and RxJava delivers it to
        // the subscriber as an error.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
