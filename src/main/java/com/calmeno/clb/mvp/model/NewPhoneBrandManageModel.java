/*
 * Backs the activity-scoped brand-management contract with two requests through the UserService
 * Retrofit interface. Both requests go to getNewProductList with the caller's map, so the only
 * difference between listing and adding brands is what the caller puts in that map. getBrandList
 * decodes a successful Base64 payload into a string, while addBrand reduces the reply to a success
 * flag. Gson and Application are field-injected after construction and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewPhoneBrandManageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewPhoneBrandManageModel extends BaseModel implements NewPhoneBrandManageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPhoneBrandManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected Gson and Application references once the activity scope is torn down;
     * nothing in this class reads them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends the map to getNewProductList and emits the decoded brand list as a String, or "" when
     * there is nothing usable.
     */
    @Override
    public Observable getBrandList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData data) throws Exception {
                        String datas = "";
                        // The result is "" when result is not "0", when data is empty or null, or
                        // when data is the literal text "null", so subscribers must treat an empty
                        // string as no data.
                        if (data.result.equals("0")) {
                            if (!TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                                // Flag 0 is Base64.DEFAULT, and the bytes are read in the platform
                                // default charset; for example, "W10=" gives "[]". Bad Base64
                                // throws IllegalArgumentException and the stream ends with
                                // onError.
                                datas = new String(android.util.Base64.decode(data.data, 0));
                                Log.e("print", "商品品牌列表新版: " + datas);
                            } else {
                                Log.e("print", "getProductList: +商品品牌列表新版");
                            }
                        }
                        return datas;
                    }
                });
    }

    /**
     * Emits true only when result equals "0"; any other code gives false. The payload is ignored,
     * and a network or parsing failure still arrives as onError, not as false.
     */
    @Override
    public Observable addBrand(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList(map)
                .map(new Function<ReceiveData, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData data) throws Exception {
                        if (data.result.equals("0")){
                            return true;
                        } else {
                            return false;
                        }

                    }
                });
    }
}
