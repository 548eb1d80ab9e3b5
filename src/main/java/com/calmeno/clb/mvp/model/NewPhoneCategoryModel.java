/*
 * Backs the activity-scoped category contract with three requests that all go through
 * UserService.getNewProductList with the caller's map. The map alone decides whether a call lists,
 * deletes or reorders categories. getCategoryList decodes a successful Base64 payload into a
 * string. deleteCategory and changeCategorySort emit only whether the result code was "0". Gson
 * and Application are field-injected after construction and nulled in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewPhoneCategoryContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewPhoneCategoryModel extends BaseModel implements NewPhoneCategoryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPhoneCategoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases the injected Gson and Application; the request methods do not use either field,
     * only the repository manager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Emits the decoded category list as a String, or "" when the reply carries no usable data.
     */
    @Override
    public Observable getCategoryList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData data) throws Exception {
                        String datas = "";
                        // A non-"0" result, an empty or null data field, or data equal to the text
                        // "null" all leave datas as "", so an empty string means no data, not an
                        // error.
                        if (data.result.equals("0")) {
                            if (!TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                                // Flag 0 is Base64.DEFAULT, and decoded bytes use the platform
                                // default charset; for example, "W10=" becomes "[]". Malformed
                                // input throws IllegalArgumentException, which surfaces as
                                // onError.
                                datas = new String(android.util.Base64.decode(data.data, 0));
                                Log.e("print", "商品分类列表新版: " + datas);
                            } else {
                                Log.e("print", "getProductList: +商品分类列表新版");
                            }
                        }
                        return datas;
                    }
                });
    }

    /**
     * Emits true only for result "0" and false for any other code; the response body is never
     * read. Transport or parsing failures still come through as onError rather than false.
     */
    @Override
    public Observable deleteCategory(HashMap map) {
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

    /**
     * Same success test as deleteCategory: whether the server accepted the new order is reported
     * only as a boolean derived from the result code.
     */
    @Override
    public Observable changeCategorySort(HashMap map) {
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
