/*
 * Activity-scoped model that turns two category requests into RxJava streams for the presenter.
 * Both methods send the caller's HashMap unchanged through UserService.getNewProductList, obtained
 * from the repository manager, and map the ReceiveData reply. deleteCategoryChild maps it to a
 * success flag, and getCategoryChildList maps it to Base64-decoded text. Nothing is cached, and
 * each call returns a new Observable.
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
import com.calmeno.clb.mvp.contract.NewPhoneAddCategoryContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewPhoneAddCategoryModel extends BaseModel implements NewPhoneAddCategoryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPhoneAddCategoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable deleteCategoryChild(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList(hashMap).map(new Function<ReceiveData, Boolean>() {
            @Override
            public Boolean apply(ReceiveData response) throws Exception {
                if (response.result.equals("0")) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public Observable getCategoryChildList(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList(hashMap).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData response) throws Exception {
                if (response.result.equals("0")) {
                    // Empty data and the literal text "null" both count as no payload. Only the
                    // remaining case is decoded.
                    if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                        // The decoded bytes become a String in the platform default charset.
                        // Malformed Base64 throws IllegalArgumentException, which arrives as
                        // onError.
                        String productChildListNew = new String(Base64.decode(response.data, Base64.DEFAULT));
                        Log.e("print", "商品子分类列表新版: " + productChildListNew);
                        return productChildListNew;
                    } else {
                        Log.e("print", "getProductList: +商品子分类列表新版");
                    }
                }
                // Reached both for a result other than "0" and for a missing payload, so
                // subscribers cannot tell these cases apart from the emitted empty string.
                return "";
            }
        });
    }
}
