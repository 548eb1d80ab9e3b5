/*
 * Wraps the product, category, brand, agent, pet-type, activity and cart calls of `UserService` as
 * RxJava observables for one activity. Most methods follow the same path: get the Retrofit service
 * from the repository manager, send a fixed action string plus the caller's arguments, then in
 * `map` check that `Result` is "0", Base64-decode `Data`, log it and parse it with the shared
 * `Gson` into the target type. If any check fails, the method emits an empty list or a
 * default-constructed object instead of an error. `deleteProduct` is the exception: it passes the
 * raw response through. `onDestroy` clears the shared `Gson`, so mapping must finish before the
 * model is destroyed.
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
import com.calmeno.clb.mvp.contract.MallProductActivityContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Agent;
import com.calmeno.clb.mvp.model.entity.Brand;
import com.calmeno.clb.mvp.model.entity.CartInfo;
import com.calmeno.clb.mvp.model.entity.MallProduct;
import com.calmeno.clb.mvp.model.entity.PetType;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.SCActivity;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Activity-scoped, so the component that injects it keeps a single instance for the lifetime of
 * that activity's graph.
 */
@ActivityScope
public class MallProductActivityModel extends BaseModel implements MallProductActivityContract.Model {
    /**
     * Read by every `map` function each time it runs, not captured when the observable is built;
     * after `onDestroy` sets it to null, any later mapping throws `NullPointerException`, which
     * reaches the subscriber's `onError`.
     */
    private Gson mGson;
    /**
     * Kept only until `onDestroy` releases it.
     */
    private Application mApplication;

    /**
     * Built through injection with the app-wide repository manager, `Gson` and `Application`.
     */
    @Inject
    public MallProductActivityModel(IRepositoryManager repositoryManager,Gson gson,Application application){
        super(repositoryManager);
        this.mGson=gson;
        this.mApplication=application;
    }

    /**
     * The service call takes its arguments in a different order than this method: `categoryID` and
     * `petTypeID` go before `sort`. When adding or renaming parameters, keep that mapping exact,
     * because the values are all strings and the compiler cannot catch a swap.
     */
    @Override
    public Observable<ArrayList<MallProduct>> getProductList(String brands, String keyword, String sort, String categoryID, String petTypeID, String priceSort, String minPrice, String maxPrice, int pageNo, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMallProductList("lists",brands,keyword,categoryID,petTypeID,sort,priceSort,minPrice,maxPrice,pageNo,pageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<MallProduct>>() {
                    @Override
                    public ArrayList<MallProduct> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Only "0" counts as success; a null `Result` throws
                        // `NullPointerException` here, and `map` turns that into `onError`.
                        if(baseResponse.Result.equals("0")){
                            // Skips decoding when `Data` is empty or is the literal text "null",
                            // so a successful reply with no payload still yields an empty list.
                            if(!TextUtils.isEmpty(baseResponse.Data)&&!baseResponse.Data.equals("null")){
                                // `Base64.DEFAULT` accepts line-wrapped input; malformed Base64
                                // throws `IllegalArgumentException` inside `map`, and the bytes
                                // are turned into text with the platform default charset.
                                String info=new String(Base64.decode(baseResponse.Data,Base64.DEFAULT));
                                LogUtils.d("getProductList："+info);
                                // The anonymous `TypeToken` subclass keeps the generic element
                                // type, so `Gson` builds `MallProduct` objects instead of untyped
                                // maps.
                                return mGson.fromJson(info
                                        ,new TypeToken<ArrayList<MallProduct>>(){}.getType());
                            }
                        }
                        // A server-side failure and a genuinely empty result look the same to the
                        // subscriber, and both arrive through `onNext`.
                        return new ArrayList<MallProduct>();
                    }
                });
    }

    /**
     * Same decode path as the product list, sending the "tree" action; on failure it emits an
     * empty list.
     */
    @Override
    public Observable<ArrayList<ProductType>> getProductTree(String flag, int companyID) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getProductTree("tree",flag,companyID)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<ProductType>>() {
                    @Override
                    public ArrayList<ProductType> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if(baseResponse.Result.equals("0")){
                            if(!TextUtils.isEmpty(baseResponse.Data)&&!baseResponse.Data.equals("null")){
                                String info=new String(Base64.decode(baseResponse.Data,Base64.DEFAULT));
                                LogUtils.d("getProductTree："+info);
                                return mGson.fromJson(info
                                        ,new TypeToken<ArrayList<ProductType>>(){}.getType());
                            }
                        }
                        return new ArrayList<ProductType>();
                    }
                });
    }

    /**
     * Sends the "agentlist" action with the sort, district and key values in the order given; on
     * failure it emits an empty list.
     */
    @Override
    public Observable<ArrayList<Agent>> getAgentList(String sort, int districtId, int key) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAgentList("agentlist",sort,districtId,key)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Agent>>() {
                    @Override
                    public ArrayList<Agent> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if(baseResponse.Result.equals("0")){
                            if(!TextUtils.isEmpty(baseResponse.Data)&&!baseResponse.Data.equals("null")){
                                String info=new String(Base64.decode(baseResponse.Data,Base64.DEFAULT));
                                LogUtils.d("getAgentList："+info);
                                return mGson.fromJson(info
                                        ,new TypeToken<ArrayList<Agent>>(){}.getType());
                            }
                        }
                        return new ArrayList<Agent>();
                    }
                });
    }

    /**
     * Sends the "brand" action; `companyID` goes ahead of `districtId` and `key`, in the same
     * order as this method's parameters.
     */
    @Override
    public Observable<ArrayList<Brand>> getBrandList(String sort, int companyID, int districtId, int key) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getBrandList("brand",sort,companyID,districtId,key)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Brand>>() {
                    @Override
                    public ArrayList<Brand> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if(baseResponse.Result.equals("0")){
                            if(!TextUtils.isEmpty(baseResponse.Data)&&!baseResponse.Data.equals("null")){
                                String info=new String(Base64.decode(baseResponse.Data,Base64.DEFAULT));
                                LogUtils.d("getBrandList："+info);
                                return mGson.fromJson(info
                                        ,new TypeToken<ArrayList<Brand>>(){}.getType());
                            }
                        }
                        return new ArrayList<Brand>();
                    }
                });
    }

    /**
     * Sends the "pettypelist" action; failure or an empty payload emits an empty list.
     */
    @Override
    public Observable<ArrayList<PetType>> getPetTypeList(String sort, int companyID, int key) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getPetTypeList("pettypelist",sort,companyID,key)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<PetType>>() {
                    @Override
                    public ArrayList<PetType> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if(baseResponse.Result.equals("0")){
                            if(!TextUtils.isEmpty(baseResponse.Data)&&!baseResponse.Data.equals("null")){
                                String info=new String(Base64.decode(baseResponse.Data,Base64.DEFAULT));
                                LogUtils.d("getPetTypeList："+info);
                                return mGson.fromJson(info
                                        ,new TypeToken<ArrayList<PetType>>(){}.getType());
                            }
                        }
                        return new ArrayList<PetType>();
                    }
                });
    }

    /**
     * Emits one `SCActivity` rather than a list; the arguments reach the service in the same order
     * as the parameters, after the "activitychildtypelist" action.
     */
    @Override
    public Observable<SCActivity> getActivityProduct(String sort, int companyID, String flag, int key, int type) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getActivityProductList("activitychildtypelist",sort,companyID,flag,key,type)
                .map(new Function<ReceiveData.BaseResponse, SCActivity>() {
                    @Override
                    public SCActivity apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if(baseResponse.Result.equals("0")){
                            if(!TextUtils.isEmpty(baseResponse.Data)&&!baseResponse.Data.equals("null")){
                                String info=new String(Base64.decode(baseResponse.Data,Base64.DEFAULT));
                                LogUtils.d("getActivityProduct："+info);
                                return mGson.fromJson(info
                                        ,new TypeToken<SCActivity>(){}.getType());
                            }
                        }
                        // On failure the subscriber gets an object with default field values, not
                        // null, so callers must check its contents to detect that nothing came
                        // back.
                        return new SCActivity();
                    }
                });
    }

    /**
     * No mapping: the caller receives the `BaseResponse` itself and must inspect `Result` to know
     * whether the delete succeeded.
     */
    @Override
    public Observable<ReceiveData.BaseResponse> deleteProduct(String token, int productID) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .deleteProduct("del",token,productID);
    }

    /**
     * Sends the "cart" action and parses the reply as a single `MallProduct`; on failure it emits
     * a default-constructed `MallProduct`.
     */
    @Override
    public Observable<MallProduct> addToCart(String token, int companyID, int shopID, int productID) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .addCart("cart",token,companyID,shopID,productID)
                .map(new Function<ReceiveData.BaseResponse, MallProduct>() {
                    @Override
                    public MallProduct apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if(baseResponse.Result.equals("0")){
                            if(!TextUtils.isEmpty(baseResponse.Data)&&!baseResponse.Data.equals("null")){
                                String info=new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("addToCart："+info);
                                return mGson.fromJson(info
                                        ,new TypeToken<MallProduct>(){}.getType());
                            }
                        }
                        return new MallProduct();
                    }
                });
    }

    /**
     * Identical to `getCartInfo` in the detail model: it sends "getcartsp" with the token, and
     * failure yields a default `CartInfo`.
     */
    @Override
    public Observable<CartInfo> getCartInfo(String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCartInfo("getcartsp",token)
                .map(new Function<ReceiveData.BaseResponse, CartInfo>() {
                    @Override
                    public CartInfo apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if(baseResponse.Result.equals("0")){
                            if(!TextUtils.isEmpty(baseResponse.Data)&&!baseResponse.Data.equals("null")){
                                String info=new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("getCartInfo："+info);
                                return mGson.fromJson(info
                                        ,new TypeToken<CartInfo>(){}.getType());
                            }
                        }
                        return new CartInfo();
                    }
                });
    }

    /**
     * Releases the injected references; observables already built by this model still read `mGson`
     * when they emit, so they should be disposed first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson=null;
        mApplication=null;
    }
}
