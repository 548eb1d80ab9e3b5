/*
 * Fetches mall data from the UserService Retrofit interface and turns each raw response into typed
 * entities. Every method passes a fixed action string plus the caller's ids to one service call,
 * then maps the BaseResponse. Only when Result is "0" and Data is neither empty nor the text
 * "null" does it Base64-decode Data, log the decoded JSON and parse it with the shared Gson.
 * Otherwise it emits an empty list or a default-constructed entity. Gson is read inside the
 * mappers as each response arrives, so it must still be set then, while onDestroy clears it.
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
import com.calmeno.clb.mvp.contract.Mall2Contract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.AddCartBean;
import com.calmeno.clb.mvp.model.entity.Banner;
import com.calmeno.clb.mvp.model.entity.CartInfo;
import com.calmeno.clb.mvp.model.entity.MallProduct;
import com.calmeno.clb.mvp.model.entity.SCActivity;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class Mall2Model extends BaseModel implements Mall2Contract.Model {
    /**
     * Set once in the constructor and read by every response mapper; cleared by onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public Mall2Model(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Emits one SCActivity per response; for Result "1", or for Result "0" with Data "", the
     * subscriber receives a new SCActivity() instead of an error.
     */
    @Override
    public Observable<SCActivity> getMallActivityList(String userId, String token, int activityId, int activityItemId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMallActivityList("activitylist", userId, token, activityId, activityItemId)
                .map(new Function<ReceiveData.BaseResponse, SCActivity>() {
                    @Override
                    public SCActivity apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Result must equal the literal "0", so any other code, including "00",
                        // takes the fallback branch; the check on the text "null" keeps that
                        // literal from reaching the decoder.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // Malformed Base64 throws IllegalArgumentException here, and because
                            // this runs inside map() the stream ends with onError rather than
                            // emitting the fallback value; the bytes are turned into text with the
                            // platform default charset.
                            String decoded = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getMallActivityList：" + decoded);
                            // Malformed JSON makes fromJson throw, which likewise ends the stream
                            // with onError.
                            return mGson.fromJson(decoded, new TypeToken<SCActivity>() {
                            }.getType());
                        } else {
                            return new SCActivity();
                        }
                    }
                });
    }

    /**
     * Returns the banner list for an account; a Result other than "0", or Data that is empty or
     * the text "null", yields an empty ArrayList rather than an error.
     */
    @Override
    public Observable<ArrayList<Banner>> getHomePageBanner(String accountId, String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getHomePageBanner("homepagebanner", accountId, token)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Banner>>() {
                    @Override
                    public ArrayList<Banner> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String decoded = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getHomePageBanner：" + decoded);
                            // The anonymous TypeToken subclass keeps the element type Banner at
                            // runtime, which a plain ArrayList.class would lose, so Gson builds
                            // Banner objects rather than generic maps.
                            return mGson.fromJson(decoded, new TypeToken<ArrayList<Banner>>() {
                            }.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    /**
     * Calls the service's getHotProductList with the action "hotselllist" together with the
     * activity ids; the result is the parsed product list or an empty list on any fallback.
     */
    @Override
    public Observable<ArrayList<MallProduct>> getProductList(String accountId, String token, int activityId, int activityItemId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getHotProductList("hotselllist", accountId, token, activityId, activityItemId)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<MallProduct>>() {
                    @Override
                    public ArrayList<MallProduct> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String decoded = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getProductList：" + decoded);
                            return mGson.fromJson(decoded, new TypeToken<ArrayList<MallProduct>>() {
                            }.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    /**
     * Sends productId, sellMode and count to the "cart" action with no token, unlike the list
     * methods; it emits the parsed AddCartBean, or a new empty AddCartBean on any fallback, once
     * per response.
     */
    @Override
    public Observable<AddCartBean> addProduct(String accountId, int productId, int sellMode, int count) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .addMallProduct("cart", accountId, productId, sellMode, count)
                .map(new Function<ReceiveData.BaseResponse, AddCartBean>() {
                    @Override
                    public AddCartBean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String decoded = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("addProduct：" + decoded);
                            return mGson.fromJson(decoded, new TypeToken<AddCartBean>() {
                            }.getType());
                        } else {
                            return new AddCartBean();
                        }
                    }
                });
    }

    /**
     * Only the account id is sent here; the response becomes a parsed CartInfo, or a default
     * CartInfo when Result is not "0" or Data is empty or the text "null".
     */
    @Override
    public Observable<CartInfo> getCartInfo(String accountId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCartInfo("getcartsp", accountId)
                .map(new Function<ReceiveData.BaseResponse, CartInfo>() {
                    @Override
                    public CartInfo apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String decoded = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getCartInfo：" + decoded);
                            return mGson.fromJson(decoded, new TypeToken<CartInfo>() {
                            }.getType());
                        } else {
                            return new CartInfo();
                        }
                    }
                });
    }

    /**
     * Runs the base cleanup before dropping this model's references to Gson and Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
