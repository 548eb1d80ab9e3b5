/*
 * Fetches shop service categories, shop product categories and supplier lists, and turns each
 * reply into a typed list. Every method takes the same path: get UserService from the repository
 * manager, call the endpoint, then map the BaseResponse. The mapper accepts only a Result of "0"
 * with Data that is non-empty and not the text "null". It Base64-decodes Data, logs it and parses
 * the JSON with the shared Gson. Any other reply becomes an empty list, not an error. The Gson
 * field is cleared in onDestroy, so a reply mapped after that would find it null.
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
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PhoneNewSalesStatisticsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ShopProductCategory;
import com.calmeno.clb.mvp.model.entity.ShopServiceCategory;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class PhoneNewSalesStatisticsModel extends BaseModel implements PhoneNewSalesStatisticsContract.Model {
    /**
     * The three mappers share this Gson and read it when a response arrives, not when the
     * observable is built.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PhoneNewSalesStatisticsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops both references when the scope ends. A mapper that still runs afterwards throws a
        // NullPointerException, which RxJava passes to the subscriber as onError.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<ArrayList<ShopServiceCategory>> getShopServiceCategory() {
        // The token is read once, when this method is called, not at subscription. If getUser()
        // returns null, this line throws synchronously, before any observable exists.
        String token = UserManage.getInstance().getUser().token;
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getShopServiceCategory("lists", token)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<ShopServiceCategory>>() {
                    @Override
                    public ArrayList<ShopServiceCategory> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // A null Result throws inside map and reaches the subscriber as onError.
                        // Result "0" with Data equal to the text "null" still yields an empty
                        // list.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // Malformed Base64 throws IllegalArgumentException and ends the stream
                            // with onError. The decoded bytes become a String in the platform
                            // default charset.
                            String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "服务分类" + data);
                            // ServiceCategoryTypeToken supplies ArrayList<ShopServiceCategory> as
                            // the target type. The instance passed in does not change that type.
                            return mGson.fromJson(data, new ServiceCategoryTypeToken(PhoneNewSalesStatisticsModel.this).getType());
                        } else {
                            return new ArrayList<ShopServiceCategory>();
                        }
                    }
                });
    }

    @Override
    public Observable getShopProductCategory() {
        String token = UserManage.getInstance().getUser().token;
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getShopProductCategory("tree", token)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<ShopProductCategory>>() {
                    @Override
                    public ArrayList<ShopProductCategory> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "商品分类" + data);
                            return mGson.fromJson(data, new ProductCategoryTypeToken(PhoneNewSalesStatisticsModel.this).getType());
                        } else {
                            return new ArrayList<ShopProductCategory>();
                        }
                    }
                });
    }

    //获取供应商列表
    @Override
    public Observable<ArrayList<Supplier>> getSupplierList(String proid, String keyword, int page, int pageSize) {
        Observable<ReceiveData.BaseResponse> observable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSupplierList("lists", proid, keyword, page, pageSize);

        return observable.map(new Function<ReceiveData.BaseResponse, ArrayList<Supplier>>() {
            @Override
            public ArrayList<Supplier> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                    String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                    LogUtils.d("getSupplierList：" + data);

                    // An anonymous TypeToken subclass captures ArrayList<Supplier> the same way
                    // the named token classes do.
                    return mGson.fromJson(data, new TypeToken<ArrayList<Supplier>>() {
                    }.getType());
                } else {
                    // A failed reply emits a fresh empty list through onNext, so subscribers see
                    // it exactly as they would see a supplier search with no hits.
                    return new ArrayList<Supplier>();
                }
            }
        });
    }
}
