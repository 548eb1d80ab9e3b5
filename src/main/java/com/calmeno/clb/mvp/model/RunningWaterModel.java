/*
 * Fetches three paged, filtered result sets through UserService and turns each response into one
 * entity. Every method forwards its filter strings plus page size and index. On result "0" with a
 * payload that is neither empty nor the text "null", it decodes the Base64 and parses it with Gson
 * into WaterProduct, CardRW or CFBRW. In every other case it emits a newly constructed default
 * entity, so subscribers never receive null. Gson and Application arrive through the constructor
 * into private fields, and onDestroy clears them, so a response that arrives after that cannot be
 * parsed.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.RunningWaterContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.CFBRW;
import com.calmeno.clb.mvp.model.entity.CardRW;
import com.calmeno.clb.mvp.model.entity.WaterProduct;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class RunningWaterModel extends BaseModel implements RunningWaterContract.Model {
    /**
     * Set once in the constructor and read by every mapper when its response arrives; null after
     * onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RunningWaterModel(IRepositoryManager repositoryManager
            , Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends its request through the same getCardRW service method as the method below, but parses
     * the payload as WaterProduct; p and per fill the third and fourth slots.
     */
    @Override
    public Observable<WaterProduct> getProductRW(String u, String m, String p, String per, String b, String dp, String s, String e, final int pagesize, final int pageindex) {
        // the service takes the first two arguments in reverse order
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCardRW(m, u, p, per, b, dp, s, e, pagesize, pageindex)
                .map(new Function<ReceiveData.BaseResponse, WaterProduct>() {
                    @Override
                    public WaterProduct apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // These mappers read the capitalized Result and Data fields; a null Result
                        // throws and becomes an error, while Data is null-checked by isEmpty
                        // before equals.
                        if (baseResponse.Result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                                String resultData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("getProductRW：" + resultData);
                                // Malformed JSON makes Gson throw, which ends the stream with an
                                // error instead of falling through to the default object.
                                return mGson.fromJson(resultData, new TypeToken<WaterProduct>() {
                                }.getType());
                            }
                        }
                        // Covers both a non-"0" result and a missing payload, e.g. Result "0" with
                        // Data "" gives a default WaterProduct.
                        return new WaterProduct();
                    }
                });

    }

    /**
     * Same swap of u and m as getProductRW; the remaining eight arguments keep their order.
     */
    @Override
    public Observable<CardRW> getCardRW(String u, String m, String dp, String per, String b, String mo, String s,
                                        String e, int pagesize, int pageindex) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCardRW(m, u, dp, per, b, mo, s, e, pagesize, pageindex)
                .map(new Function<ReceiveData.BaseResponse, CardRW>() {
                    @Override
                    public CardRW apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                                String resultData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("getCardRW：" + resultData);
                                return mGson.fromJson(resultData, new TypeToken<CardRW>() {
                                }.getType());
                            }
                        }
                        return new CardRW();
                    }
                });

    }

    /**
     * Same swap of the first two arguments as the other methods, with five strings instead of
     * eight before the paging values, handled by a separate getWaterCFB service call.
     */
    @Override
    public Observable<CFBRW> getWaterCFB(String u, String m, String dp, String per, String b, int pagesize, int pageindex) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getWaterCFB(m, u, dp, per, b, pagesize, pageindex)
                .map(new Function<ReceiveData.BaseResponse, CFBRW>() {
                    @Override
                    public CFBRW apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                                String resultData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("getCardRW：" + resultData);
                                return mGson.fromJson(resultData, new TypeToken<CFBRW>() {
                                }.getType());
                            }
                        }
                        return new CFBRW();
                    }
                });
    }
}
