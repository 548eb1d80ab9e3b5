/*
 * Loads unbound and local goods lists for Meituan goods binding, and sends save, generic and
 * delete requests, all through UserService's getStoreData endpoint. Each method looks up the
 * Retrofit service from the repository manager and maps the single BaseResponse it emits. List
 * replies are decoded from Base64 JSON only when result is "0" and data is neither empty nor
 * "null"; write replies are passed through raw or reduced to a Boolean for result "0". The
 * injected Gson is used only by requestLocalGoodsListData, so that call needs the model to have
 * been injected and not yet destroyed.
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
import com.calmeno.clb.mvp.contract.MeituanSynManagerContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 美团商品数据同步
 */
@ActivityScope
public class MeituanSynManagerModel extends BaseModel implements MeituanSynManagerContract.Model {
    /**
     * Set by field injection after construction; requestLocalGoodsListData parses through it, so
     * calling that method after onDestroy would fail inside map.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes in through the constructor; the fields above are assigned
     * afterwards.
     */
    @Inject
    public MeituanSynManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown, then drops both injected references so the scoped model no longer
     * holds the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * Returns an empty MeituanUnBindListBean when the reply fails or carries no payload, so
     * subscribers always receive a non-null bean; isRefresh does not affect the mapping.
     */
    @Override
    public Observable<MeituanUnBindListBean> requestMeituanUnBindsGoodsListData(HashMap<String, String> parameter, boolean isRefresh) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(parameter)
                .map(new Function<ReceiveData.BaseResponse, MeituanUnBindListBean>() {
                    @Override
                    public MeituanUnBindListBean apply(ReceiveData.BaseResponse baseResponse) {
                        Log.d("requestMeituanUnBinds", baseResponse.toString());
                        // Result must be exactly "0" and data must hold real text; the literal
                        // string "null" is treated the same as empty.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data)
                                && !baseResponse.data.equals("null")) {
                            // data holds Base64-encoded JSON; bytes become a String in the
                            // platform default charset, which is UTF-8 on Android.
                            byte[] decodeToBytes = Base64.decode(baseResponse.data, Base64.DEFAULT);
                            String success = new String(decodeToBytes);
                            LogUtils.d("requestMeituanUnBindsGoodsListData ：" + success);
                            // Parsed with a fresh default Gson, so JSON keys must match the bean's
                            // field names such as binging_code and list; a JsonSyntaxException
                            // here has no catch and reaches subscribers through onError.
                            return new com.google.gson.Gson().fromJson(success, MeituanUnBindListBean.class);
                        }
                        // Returning a bean instead of null keeps the map legal, since RxJava 2
                        // rejects null values.
                        return new MeituanUnBindListBean();
                    }
                });
    }

    /**
     * Decodes a JSON array of MeituanSelectGoodsBean, giving an empty list instead of null for
     * failed, empty or unparseable-to-null replies.
     */
    @Override
    public Observable<List<MeituanSelectGoodsBean>> requestLocalGoodsListData(HashMap<String, String> parameter, boolean isRefresh) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(parameter)
                .map(new Function<ReceiveData.BaseResponse, List<MeituanSelectGoodsBean>>() {
                    @Override
                    public List<MeituanSelectGoodsBean> apply(ReceiveData.BaseResponse baseResponse) {
                        Log.d("requestGoodsTypeData", baseResponse.toString());
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data)
                                && !baseResponse.data.equals("null")) {
                            byte[] decodeToBytes = Base64.decode(baseResponse.data, Base64.DEFAULT);
                            String success = new String(decodeToBytes);
                            LogUtils.d("requestGoodsTypeData ：" + success);
                            // The anonymous TypeToken subclass keeps the generic List type at
                            // runtime so Gson builds MeituanSelectGoodsBean elements rather than
                            // maps.
                            List<MeituanSelectGoodsBean> data = mGson.fromJson(success, new TypeToken<List<MeituanSelectGoodsBean>>() {
                            }.getType());
                            // Gson returns null for a JSON literal null, so a payload of "null"
                            // text (after decoding) or "[]" both become a fresh empty ArrayList
                            // here.
                            return (null != data && data.size() > 0 ? data : new ArrayList<MeituanSelectGoodsBean>());
                        }
                        // Any reply not meeting the condition above, such as result "1", yields an
                        // empty list instead of an error.
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * Logs and forwards the raw response; the caller inspects result to decide whether the bind
     * was saved.
     */
    @Override
    public Observable<ReceiveData.BaseResponse> requestSaveBindData(HashMap<String, String> parameter) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(parameter)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {

                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) {
                        Log.d("requestSaveBindData", baseResponse.toString());
                        return baseResponse;
                    }
                });
    }

    /**
     * Same pass-through as requestSaveBindData, for requests whose parameters the caller builds
     * itself.
     */
    @Override
    public Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> parameter) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(parameter)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {

                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) {
                        Log.d("requestSaveBindData", baseResponse.toString());
                        return baseResponse;
                    }
                });
    }

    /**
     * Reduces the reply to a flag: true only for result "0", false for any other result string.
     */
    @Override
    public Observable<Boolean> requestDeleteGoodsByCode(HashMap<String, String> parameter) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(parameter)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {

                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) {
                        Log.d("requestDeleteGoodsByCode", baseResponse.toString());
                        // The data field is ignored here; a delete counts as done whenever result
                        // is "0", even with an empty payload.
                        if (baseResponse.result.equals("0")) {
                            return true;
                        } else
                            return false;
                    }
                });
    }
}
