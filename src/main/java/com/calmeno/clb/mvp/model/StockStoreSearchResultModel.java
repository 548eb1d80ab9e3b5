/*
 * Fetches stock store search results: a brand list for a keyword, and a product list that is
 * filtered, sorted and paged. Each method gets the Retrofit UserService from the repository
 * manager, calls it with the current agent id from UserManage, and maps the reply through the same
 * decode step. When Result is "0" and Data is non-empty and not the text "null", Data is
 * Base64-decoded, logged and parsed with the injected Gson; otherwise an empty list is emitted.
 * The map step reads mGson when the reply arrives, so it relies on onDestroy not having run yet.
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
import com.calmeno.clb.mvp.contract.StockStoreSearchResultContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.mvp.model.entity.SearchProduct;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class StockStoreSearchResultModel extends BaseModel implements StockStoreSearchResultContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public StockStoreSearchResultModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getBrandList(String keyword) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).
                getSearchBrandList("brandlist", keyword, UserManage.getInstance().getAgentId(), 1, 999).
                map(new Function<ReceiveData.BaseResponse, ArrayList<Brand1>>() {
                    @Override
                    public ArrayList<Brand1> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // A non-"0" Result, an empty Data and the literal text "null" all take the
                        // empty-list branch. For example, Result "0" with Data "null" gives an
                        // empty list, not a parse attempt.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // Base64.DEFAULT tolerates line breaks in the encoded text. Malformed
                            // Base64 throws IllegalArgumentException, which reaches subscribers as
                            // onError rather than as an empty list.
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "商品列表品牌==》" + json);
                            // The anonymous TypeToken subclass keeps the generic element type, so
                            // Gson builds Brand1 objects instead of generic maps.
                            return mGson.fromJson(json, new TypeToken<ArrayList<Brand1>>() {
                            }.getType());
                        } else {
                            // An empty list is returned instead of null because RxJava 2 turns a
                            // null returned from map into an error.
                            return new ArrayList<>();
                        }
                    }
                });
    }

    @Override
    public Observable getSearchProductList(String keyword, String brandId, String categoryId, String sortField, String sortOrder, String minPrice, String maxPrice, String property, String attribute, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).
                getSearchProductList("pro_list", UserManage.getInstance().getUser().token, UserManage.getInstance().getAgentId(), keyword, brandId, categoryId, sortField, sortOrder, minPrice, maxPrice, property, attribute, page, pageSize).
                map(new Function<ReceiveData.BaseResponse, ArrayList<SearchProduct>>() {
                    @Override
                    public ArrayList<SearchProduct> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "商品列表=-===》" + json);
                            // Invalid JSON makes Gson throw, and that error is delivered through
                            // onError just like a Base64 failure.
                            return mGson.fromJson(json, new TypeToken<ArrayList<SearchProduct>>() {
                            }.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }


}
