/*
 * Exposes cart, address and order calls against UserService as Observables. Four methods parse
 * their reply: they accept it only when Result is "0" and Data is non-empty and not the text
 * "null". They then Base64-decode Data and read the JSON with the constructor-supplied Gson,
 * otherwise falling back to an empty list or an empty OrderResult. The three cart edit methods
 * return the raw BaseResponse for the caller to inspect. Parsing relies on mGson still being set,
 * which onDestroy clears.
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
import com.calmeno.clb.mvp.contract.ShoppingCartContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.CartBean;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class ShoppingCartModel extends BaseModel implements ShoppingCartContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ShoppingCartModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ArrayList<Address>> getAddressList(String token, String userId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getDefaultAddress("getlist", token, userId)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Address>>() {
                    @Override
                    public ArrayList<Address> apply(ReceiveData.BaseResponse response) throws Exception {
                        // The conditions are evaluated left to right, so decoding runs only for a
                        // successful reply whose Data is non-empty and not the text "null".
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String test = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("getAddressList：" + test);
                            // The anonymous TypeToken keeps ArrayList<Address> at runtime; without
                            // it Gson would fill the list with generic maps instead of Address
                            // objects.
                            return mGson.fromJson(test, new TypeToken<ArrayList<Address>>() {
                            }.getType());
                        }
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable<ArrayList<CartBean>> getCartConfirmList(String token, String userId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCartConfirmList("shopcartcnf", token, userId)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<CartBean>>() {
                    @Override
                    public ArrayList<CartBean> apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String test = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("getCartProductList：" + test);
                            return mGson.fromJson(test, new TypeToken<ArrayList<CartBean>>() {
                            }.getType());
                        }
                        return new ArrayList<>();
                    }
                });

    }

    @Override
    public Observable<ArrayList<CartBean>> getCartProductList(String userId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCartProductList(userId)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<CartBean>>() {
                    @Override
                    public ArrayList<CartBean> apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String test = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("getCartProductList：" + test);
                            return mGson.fromJson(test, new TypeToken<ArrayList<CartBean>>() {
                            }.getType());
                        }
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable<ReceiveData.BaseResponse> deleteCartProduct(String userId, int cartId, String token, String cartTime) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .deleteCartProduct("delproduct", userId, cartId, token, cartTime);
    }

    @Override
    public Observable<ReceiveData.BaseResponse> ChangeCartNumber(String userId, int cartId, int number) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .ChangeCartNumber("carthandle", userId, cartId, number);
    }

    @Override
    public Observable<ReceiveData.BaseResponse> ChangeAttributes(String userId, int cartId, int attributeId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .ChangeAttributes("switchproperty", userId, cartId, attributeId);
    }

    @Override
    public Observable<OrderResult> commitOrder(String userId, String addressId, String couponNo, String remark, String cartTimeStr,
                                               String cartIdsStr, String cartNumberStr, String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .commitOrder("commitorder", userId, addressId, couponNo, remark, cartTimeStr, cartIdsStr, cartNumberStr, token)
                .map(new Function<ReceiveData.BaseResponse, OrderResult>() {
                    @Override
                    public OrderResult apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String test = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("commitOrder：" + test);
                            return mGson.fromJson(test, new TypeToken<OrderResult>() {
                            }.getType());
                        }
                        // A failed or empty reply produces a default OrderResult instead of an
                        // error, so callers must tell it apart by its contents.
                        return new OrderResult();

                    }
                });
    }
}
