/*
 * Loads the product list of a special-sale area through UserService.getNewMall, sending only the
 * caller's parameter map. The response becomes a String: Base64-decoded Data when Result is "0"
 * and Data is neither empty nor the text "null", otherwise an empty string. The model is
 * fragment-scoped, and onDestroy drops the injected Gson and Application.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.StoreSpecialSaleProContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class StoreSpecialSaleProModel extends BaseModel implements StoreSpecialSaleProContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StoreSpecialSaleProModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable getSpecialSalesDetail(HashMap pares) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMall(pares).map(new Function<ReceiveData.BaseResponse, String>() {

            @Override
            public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // A Result of "1" yields "" without reading Data, and Result "0" with Data "" also
                // yields "".
                if (baseResponse.Result.equals("0")) {
                    if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                        // A decode failure throws inside map and reaches subscribers as onError.
                        String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                        Log.e("print", "特卖专区商品列表: " + data);
                        return data;
                    } else {
                        Log.e("print", "特卖专区商品列表");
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
        // The cleared fields leave the model unusable, so it must not be reused after destruction.
        this.mGson = null;
        this.mApplication = null;
    }

}
