/*
 * Fetches and submits product data for adding or editing a product, through the UserService
 * Retrofit interface that the repository manager supplies. Each method passes a fixed action
 * string as the service's first argument and then maps the returned BaseResponse. A Result of "0"
 * means success; where a payload is expected, Data holds Base64 text that is decoded into JSON and
 * parsed with the injected Gson. A rejected or empty response becomes an empty list, a blank
 * Product, false or an empty string rather than an error. The Gson reference is cleared in
 * onDestroy, so the decoding mappers must not run after that call.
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
import com.calmeno.clb.mvp.contract.ProductAddEditContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Brand;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.Unit;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ProductAddEditModel extends BaseModel implements ProductAddEditContract.Model {

    /**
     * Used by every decoding mapper in this class and set to null in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger constructor injection; ProductAddEditModel_Factory calls this with the repository
     * manager, Gson and Application it gets from its providers.
     */
    @Inject
    public ProductAddEditModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base cleanup first, then drops the references this activity-scoped model holds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Asks for page 1 with a page size of 500, a single fixed page, so this method does no paging
     * of its own.
     */
    @Override
    public Observable<ArrayList<Unit>> getUnits(String keyword) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUnits("unitLists", keyword, 1, 500)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Unit>>() {
                    @Override
                    public ArrayList<Unit> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // All three checks must pass before decoding: Result is "0", Data is not
                        // empty, and Data is not the literal text "null". For example, Result "0"
                        // with Data "null" gives an empty list instead of being parsed.
                        if (baseResponse.Result.equals("0") &&
                                !TextUtils.isEmpty(baseResponse.Data) &&
                                !baseResponse.Data.equals("null")) {
                            // Data carries Base64 text; decoding yields the JSON bytes, which
                            // become a String in the platform default charset.
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getUnitList：" + json);
                            // The anonymous TypeToken subclass keeps the generic type
                            // ArrayList<Unit> at runtime, so Gson builds Unit elements rather than
                            // maps.
                            return mGson.fromJson(json, new TypeToken<ArrayList<Unit>>(){}.getType());
                        }
                        // Any other outcome, including a non-zero Result, emits an empty list, so
                        // the subscriber gets onNext rather than onError.
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * Sends the "add_new" action with every field as a string plus a map of images. The mapped
     * result only tells whether Result was "0"; Data is not read.
     */
    @Override
    public Observable<Boolean> addProduct(String orgId, String collectIds, String name, String no, String abbreviation,
                                             String category, String brands, String suppliers, String barCode, String model,
                                             String material, String strategyDiscount, String memberDiscount, String originPrice,
                                             String wholesalePrice, String retailPrice, String salesCommission, String unit,
                                             String remark, HashMap<String, String> images) {
        // originPrice fills two consecutive service parameters
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .addProduct("add_new", orgId, collectIds, name, no, abbreviation, category, brands, suppliers, barCode, model,
                        material, strategyDiscount, memberDiscount, originPrice, originPrice, wholesalePrice, retailPrice, salesCommission, unit, remark, images)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Any Result other than "0" becomes false rather than an error.
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Same shape as addProduct, but it uses the "edit_new" action, adds a leading productId and
     * takes no remark argument.
     */
    @Override
    public Observable<Boolean> editProduct(String productId, String orgId, String collectIds, String name, String no, String abbreviation,
                                              String category, String brands, String suppliers, String barCode, String model,
                                              String material, String strategyDiscount, String memberDiscount, String originPrice,
                                              String wholesalePrice, String retailPrice, String salesCommission, String unit,
                                              HashMap<String, String> images) {
        // originPrice fills two consecutive service parameters
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .editProduct("edit_new", productId, orgId, collectIds, name, no, abbreviation, category, brands, suppliers, barCode, model,
                        material, strategyDiscount, memberDiscount, originPrice, originPrice, wholesalePrice, retailPrice, salesCommission, unit, images)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * On Result "0" it returns the decoded Data as plain text, with no JSON parsing; any other
     * Result emits an empty string.
     */
    @Override
    public Observable<String> getBarCode(String orgId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getBarCode("getbarcode", orgId)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                        }
                        return "";
                    }
                });
    }

    /**
     * Looks up one product by id within an organization. A rejected or empty response yields new
     * Product() from the no-argument constructor, so callers get a blank object instead of null.
     */
    @Override
    public Observable<Product> getProduct(String productId, String orgId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getProduct("productInfo", productId, orgId)
                .map(new Function<ReceiveData.BaseResponse, Product>() {
                    @Override
                    public Product apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") &&
                                !TextUtils.isEmpty(baseResponse.Data) &&
                                !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getProduct：" + json);
                            return mGson.fromJson(json, new TypeToken<Product>(){}.getType());
                        }
                        return new Product();
                    }
                });
    }

    /**
     * Uses the "checkSysProduct" action with the organization and a code. The mapping matches
     * getProduct, so a code with no match also yields a blank Product.
     */
    @Override
    public Observable<Product> getProductByCode(String orgId, String code) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getProductByCode("checkSysProduct", orgId, code)
                .map(new Function<ReceiveData.BaseResponse, Product>() {
                    @Override
                    public Product apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") &&
                                !TextUtils.isEmpty(baseResponse.Data) &&
                                !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getProductByCode：" + json);
                            return mGson.fromJson(json, new TypeToken<Product>(){}.getType());
                        }
                        return new Product();
                    }
                });
    }

    /**
     * Requests page 1 with a page size of 1000 for the keyword within the organization; compare
     * getUnits, which uses 500 and passes no organization.
     */
    @Override
    public Observable<ArrayList<Brand>> getBrandsList(String orgId, String keyword) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getBrandsList("blandLists",
                orgId, keyword, 1, 1000)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Brand>>() {
                    @Override
                    public ArrayList<Brand> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") &&
                                !TextUtils.isEmpty(baseResponse.Data) &&
                                !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getBrandsList：" + json);
                            // The TypeToken keeps the element type Brand for Gson, as in getUnits.
                            return mGson.fromJson(json, new TypeToken<ArrayList<Brand>>(){}.getType());
                        }
                        return new ArrayList<>();
                    }
                });
    }
}
