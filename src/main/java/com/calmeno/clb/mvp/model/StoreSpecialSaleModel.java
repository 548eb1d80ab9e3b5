/*
 * Fetches special-sale region data and adds special-price items to the cart, both through the
 * getNewMall endpoint of UserService. The caller's parameter map is the only thing sent, so it
 * alone separates the two requests. Each response is mapped to a String: when Result is "0" and
 * Data is neither empty nor the text "null", Data is Base64-decoded and returned; otherwise an
 * empty string is emitted. onDestroy drops the injected Gson and Application.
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
import com.calmeno.clb.mvp.contract.StoreSpecialSaleContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class StoreSpecialSaleModel extends BaseModel implements StoreSpecialSaleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StoreSpecialSaleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The Observable is raw, but it emits the String built below; subscribers must cast
     * accordingly.
     */
    @Override
    public Observable getSpecialSalesRegion(HashMap pares) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMall(pares).map(new Function<ReceiveData.BaseResponse, String>() {

            @Override
            public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if (baseResponse.Result.equals("0")) {
                    // Empty Data and the literal text "null" both count as no content. The caller
                    // therefore gets "" for these and for any non-zero Result alike, with no way
                    // to tell them apart.
                    if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                        // Malformed Base64 makes decode throw IllegalArgumentException, which the
                        // map operator delivers to subscribers as onError instead of a value.
                        String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                        Log.e("print", "特卖专区: " + data);
                        return data;
                    } else {
                        Log.e("print", "特卖专区");
                        return "";
                    }
                } else {
                    return "";
                }
            }
        });
    }

    @Override
    public Observable addSpecialPriceCart(HashMap pares) {
        // Same mapping as getSpecialSalesRegion; only the parameter map and the log text differ.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMall(pares).map(new Function<ReceiveData.BaseResponse, String>() {

            @Override
            public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if (baseResponse.Result.equals("0")) {
                    if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                        String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                        Log.e("print", "添加购物车: " + data);
                        return data;
                    } else {
                        Log.e("print", "添加购物车");
                        return "";
                    }
                } else {
                    return "";
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the model holds no Gson or Application, so it must not be reused.
        this.mGson = null;
        this.mApplication = null;
    }

}
