/*
 * Sends caller-built request maps to UserService and returns the Base64-decoded payload as a plain
 * string, without parsing it with Gson. Gson and Application are set by field injection after
 * construction and nulled in onDestroy. Both methods send their map to the same getNewProductList
 * call, so only the map's contents tell the two requests apart.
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
import com.calmeno.clb.mvp.contract.FastAddCategotyContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class FastAddCategotyModel extends BaseModel implements FastAddCategotyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FastAddCategotyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The raw map is forwarded as is. The emitted value is the decoded text, or "" when the result
     * code is not "0" or the payload is empty.
     */
    @Override
    public Observable addFastCategory(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList(map).map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if (baseResponse.result.equals("0")) {
                    if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                        String s = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                        Log.e("print", "快速新增标签: " + s);
                        // The decoded text is returned unparsed, so callers must parse the JSON
                        // themselves.
                        return s;
                    } else {
                        Log.e("print", "getProductList: 快速新增标签");
                    }
                }
                // An empty string marks both a non-"0" result and an empty or "null" payload, so
                // callers cannot tell these cases apart from the emitted value.
                return "";
            }
        });
    }

    /**
     * The logic matches addFastCategory and differs only in the log text, so the map passed in
     * decides which data comes back.
     */
    @Override
    public Observable getcategoryLabel(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList(map).map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if (baseResponse.result.equals("0")) {
                    if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                        String s = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                        Log.e("print", "商品分类标签: " + s);
                        return s;
                    } else {
                        Log.e("print", "getProductList: 商品分类标签");
                    }
                }
                return "";
            }
        });
    }
}
