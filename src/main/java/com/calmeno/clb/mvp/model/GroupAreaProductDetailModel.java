/*
 * Group-buy product detail, add-to-cart and cart data requests all go through the one
 * getReShopMall endpoint. What each request does depends only on the entries the caller puts into
 * map. Gson and Application arrive by field injection after construction, so they are null inside
 * the constructor. Each Observable emits the Base64-decoded response text when result is "0" and
 * data is non-empty and not "null", and an empty string otherwise. The emitted text is never
 * parsed here.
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
import com.calmeno.clb.mvp.contract.GroupAreaProductDetailContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class GroupAreaProductDetailModel extends BaseModel implements GroupAreaProductDetailContract.Model {

    /**
     * Package-private rather than private so the members injector can assign it directly. Dagger
     * field injection cannot reach private fields.
     */
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public GroupAreaProductDetailModel(IRepositoryManager repositoryManager) {
        // Only the repository manager comes through the constructor. The two fields are filled
        // afterwards by the factory or the members injector.
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected fields. The request methods do not read them, so their map steps
        // still work after this call.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getPintuanProductDetail(HashMap map) {

        // The raw HashMap is cast to HashMap<String, String> to match the service method. The cast
        // is unchecked, so non-String entries are not caught at this line.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReShopMall((HashMap<String, String>) map)
                .map(listReceiveData -> {
                    // The response uses lowercase result and data fields. Only "0" counts as
                    // success.
                    if (listReceiveData.result.equals("0")) {
                        if (!TextUtils.isEmpty(listReceiveData.data) && !listReceiveData.data.equals("null")) {
                            // Decodes with Base64.DEFAULT and the platform default charset, and
                            // the decoded text is returned unparsed.
                            String bitmap = new String(Base64.decode(listReceiveData.data, Base64.DEFAULT));
                            Log.e("print", "拼团商品详情: " + bitmap);
                            // Emits a JSON String even though the Observable is declared raw, so
                            // subscribers must treat the item as text.
                            return bitmap;
                        } else {
                            Log.e("print", "拼团商品详情");
                            // An empty string stands for both "no data" and "request failed", so
                            // callers cannot tell the two apart from the value.
                            return "";
                        }
                    } else {
                        return "";
                    }
                });
    }

    @Override
    public Observable getPintuanAddCart(HashMap map) {
        // Uses the same endpoint and decoding as the detail request, and only the caller's map
        // decides that this is the add-to-cart call.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReShopMall((HashMap<String, String>) map)
                .map(listReceiveData -> {
                    if (listReceiveData.result.equals("0")) {
                        if (!TextUtils.isEmpty(listReceiveData.data) && !listReceiveData.data.equals("null")) {
                            String bitmap = new String(Base64.decode(listReceiveData.data, Base64.DEFAULT));
                            Log.e("print", "拼团加入购物车: " + bitmap);
                            return bitmap;
                        } else {
                            Log.e("print", "拼团加入购物车");
                            return "";
                        }
                    } else {
                        return "";
                    }
                });
    }

    @Override
    public Observable getPintuanCartStat(HashMap map) {
        // Uses the same endpoint and decoding again, this time for cart data, and an empty string
        // is returned on any non-success response.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReShopMall((HashMap<String, String>) map)
                .map(listReceiveData -> {
                    if (listReceiveData.result.equals("0")) {
                        if (!TextUtils.isEmpty(listReceiveData.data) && !listReceiveData.data.equals("null")) {
                            String bitmap = new String(Base64.decode(listReceiveData.data, Base64.DEFAULT));
                            Log.e("print", "拼团购物车数据: " + bitmap);
                            return bitmap;
                        } else {
                            Log.e("print", "拼团购物车数据");
                            return "";
                        }
                    } else {
                        return "";
                    }
                });
    }
}
