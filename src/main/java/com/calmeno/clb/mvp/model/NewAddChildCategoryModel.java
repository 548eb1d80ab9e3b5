/*
 * Fetches category labels and adds child categories, and both send the caller's map through the
 * same getNewProductList call. Label replies are Base64-decoded to text when result is "0" and
 * data is present and not the literal "null"; otherwise "" is emitted. Add replies become a
 * Boolean that is true only when result is "0". Gson and Application are field-injected and
 * cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewAddChildCategoryContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewAddChildCategoryModel extends BaseModel implements NewAddChildCategoryContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewAddChildCategoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    // 获取商品分类标签
    @Override
    public Observable getcategoryLabel(HashMap hashMap) {

        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList(hashMap).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData receiveData) throws Exception {
                String datas = "";
                // Any other result code yields "", so subscribers get an empty string instead of
                // an error and must treat it as no data.
                if (receiveData.result.equals("0")) {
                    // The literal "null" counts as empty, so it never reaches the decoder.
                    if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                        // Malformed Base64 throws here, and map turns that into onError for the
                        // subscriber.
                        byte[] data = Base64.decode(receiveData.data,
                                Base64.DEFAULT);
                        datas = new String(data);
                        Log.e("print", "商品分类标签: " + datas);
                    } else {
                        Log.e("print", "getProductList: 商品分类标签");
                    }
                }
                return datas;

            }
        });
    }


    // 添加子分类
    @Override
    public Observable addChildCategory(HashMap hashMap) {

        // The same getNewProductList call as getcategoryLabel, so only the contents of hashMap
        // choose between reading labels and adding a child category.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList(hashMap).map(new Function<ReceiveData, Boolean>() {
            @Override
            public Boolean apply(ReceiveData receiveData) throws Exception {
                // The reply's data is ignored and only the result code counts; for example "0"
                // gives true and "1" gives false.
                Boolean success = false;
                if (receiveData.result.equals("0")) {
                    success = true;
                } else {
                    success = false;
                }
                return success;
            }
        });
    }
}
