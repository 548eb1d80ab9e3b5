/*
 * Serves the product-detail screen with three network reads: one product's detail, adding to the
 * cart, and the cart summary. Each sends a fixed action string to `UserService`, requires `Result`
 * "0", Base64-decodes `Data` and parses it with the shared `Gson`. On any failed check it emits a
 * default-constructed object rather than an error. `onDestroy` nulls the `Gson` that every mapping
 * step reads.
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
import com.calmeno.clb.mvp.contract.MallProductDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.AddCartBean;
import com.calmeno.clb.mvp.model.entity.CartInfo;
import com.calmeno.clb.mvp.model.entity.MallProduct;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class MallProductDetailModel extends BaseModel implements MallProductDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MallProductDetailModel(IRepositoryManager repositoryManager,Gson gson,Application application){
        super(repositoryManager);
        this.mGson=gson;
        this.mApplication=application;
    }

    /**
     * Sends "productdetail" with the token, company and product ids; the log line is tagged
     * "getMallProduct", not the method name.
     */
    @Override
    public Observable<MallProduct> getProduct(String token, int companyID, int productID) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMallProduct("productdetail",token,companyID,productID)
                .map(new Function<ReceiveData.BaseResponse, MallProduct>() {
                    @Override
                    public MallProduct apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // A non-"0" result or empty payload falls through to the default
                        // `MallProduct` below; a null `Result` throws, and the subscriber gets it
                        // via `onError`.
                        if(baseResponse.Result.equals("0")){
                            if(!TextUtils.isEmpty(baseResponse.Data)&&!baseResponse.Data.equals("null")){
                                String info=new String(Base64.decode(baseResponse.Data,Base64.DEFAULT));
                                LogUtils.d("getMallProduct："+info);
                                return mGson.fromJson(info
                                        ,new TypeToken<MallProduct>(){}.getType());
                            }
                        }
                        return new MallProduct();
                    }
                });
    }

    /**
     * Sends the "cart" action, the same action string as `addToCart` in the activity model, but
     * with `userID`, `companyID` and `shopID` and no product id, and parses the reply into
     * `AddCartBean`. Its log tag is "getCartBean".
     */
    @Override
    public Observable<AddCartBean> addProduct(String token, int userID, int companyID, int shopID) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .addMallProduct("cart",token,userID,companyID,shopID)
                .map(new Function<ReceiveData.BaseResponse, AddCartBean>() {
                    @Override
                    public AddCartBean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if(baseResponse.Result.equals("0")){
                            if(!TextUtils.isEmpty(baseResponse.Data)&&!baseResponse.Data.equals("null")){
                                String info=new String(Base64.decode(baseResponse.Data,Base64.DEFAULT));
                                LogUtils.d("getCartBean："+info);
                                return mGson.fromJson(info
                                        ,new TypeToken<AddCartBean>(){}.getType());
                            }
                        }
                        // Callers cannot tell a failed add from an empty success except by
                        // inspecting the returned object's fields.
                        return new AddCartBean();
                    }
                });
    }

    /**
     * Sends "getcartsp" with only the token; on failure it emits a default `CartInfo`.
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
     * Any mapping that runs after this point throws `NullPointerException` on `mGson`.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson=null;
        mApplication=null;
    }
}
