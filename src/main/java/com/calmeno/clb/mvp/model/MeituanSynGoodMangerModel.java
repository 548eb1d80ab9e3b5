/*
 * Fetches goods-management data through UserService's getStoreData endpoint and either turns the
 * reply into a MeituanGoodManagerBean or passes it through as it came. Each request method looks
 * up the Retrofit service from the repository manager on every call and maps the single
 * BaseResponse it emits. The Gson and Application fields are filled after construction and cleared
 * in onDestroy, so they can be used only between those two points.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MeituanSynGoodMangerContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 美团商品数据同步
 */
@ActivityScope
public class MeituanSynGoodMangerModel extends BaseModel implements MeituanSynGoodMangerContract.Model {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; onDestroy sets it back to null.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes in through the constructor; BaseModel keeps it as
     * mRepositoryManager, which every request method below reads.
     */
    @Inject
    public MeituanSynGoodMangerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after the base teardown so this scoped model stops holding
     * the Application; a request made after this point cannot rely on either field.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Decodes only a reply that both succeeded and carries a payload, and returns an empty bean
     * otherwise; isRefresh does not affect the mapping.
     */
    @Override
    public Observable<MeituanGoodManagerBean> getGoodsDetailData(HashMap<String, String> parameter, boolean isRefresh) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(parameter)
                .map(new Function<ReceiveData.BaseResponse, MeituanGoodManagerBean>() {

                    @Override
                    public MeituanGoodManagerBean apply(ReceiveData.BaseResponse baseResponse) {
                        Log.d("getGoodsDetailData", baseResponse.toString());
                        // A payload counts only when result is exactly "0" and data is neither
                        // empty nor the literal text "null"; for example result "1", or data
                        // "null" with result "0", both skip to the empty bean below.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data)
                                && !baseResponse.data.equals("null")) {
                            // data is Base64 text wrapping JSON; Android's Base64.decode throws
                            // IllegalArgumentException on malformed input, and map turns that into
                            // an error on the stream.
                            byte[] decodeToBytes = Base64.decode(baseResponse.data, Base64.DEFAULT);
                            String success = new String(decodeToBytes);
                            try {
                                LogUtils.d("getGoodsDetailData ：" + success);
                                return new com.google.gson.Gson().fromJson(success, MeituanGoodManagerBean.class);
                            } catch (Exception e) {
                                // Any parse failure errors the stream, so subscribers can tell
                                // bad JSON from no data.
                                throw new IllegalStateException("getGoodsDetailData parse failed", e);
                            }
                        }
                        // A failed or empty reply gives a bean with default field values rather
                        // than null, because an RxJava 2 map function may not return null.
                        return new MeituanGoodManagerBean();
                    }
                });
    }

    /**
     * Passes the raw response through after logging it, so the caller checks result and decodes
     * data itself.
     */
    @Override
    public Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> parameter) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(parameter)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {

                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) {
                        Log.d("requestData", baseResponse.toString());
                        return baseResponse;
                    }
                });
    }
}
