/*
 * Activity-scoped model that sends UserService requests for product details, cart actions, a
 * delivery check, the address list and address edits, and maps each response into a typed value.
 * Most requests take the current user's token from UserManage when the Observable is built, and
 * the product and delivery calls also add the stored address id. Parsing uses the field-injected
 * Gson at the moment a response arrives, and onDestroy clears it. getCheckJDdelivery uses flatMap
 * instead of map, so a failed check emits no item at all.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StoreSpecialSaleDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Every method that decodes here requires Result "0" and Data that is neither empty nor the text
 * "null" before Base64-decoding Data into JSON. The fallback differs per method: an empty object,
 * an empty list, no item, false or "". Malformed Base64 throws inside map, and the stream ends in
 * onError.
 */
@ActivityScope
public class StoreSpecialSaleDetailModel extends BaseModel implements StoreSpecialSaleDetailContract.Model {
    /**
     * It is set by field injection after the constructor, so it is null inside the constructor and
     * again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StoreSpecialSaleDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable getGoodsdetail(String goodsId) {
        // The address id is read once at build time, so a change made after the Observable is
        // created does not affect this request.
        String addressId = UserManage.getInstance().getBaiduAddressId();
        // The first argument "goodsdetail" names the operation on the same getGoodsdetail call
        // that getNewcomerAreaGoodsdetail makes with a different name.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getGoodsdetail("goodsdetail", UserManage.getInstance().getUser().token, goodsId, addressId)
                .map(new Function<ReceiveData.BaseResponse, Goodsdetail>() {
                    @Override
                    public Goodsdetail apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "商品详情==》" + json);
                            return mGson.fromJson(json,new TypeToken<Goodsdetail>(){}.getType());
                        } else {
                            return new Goodsdetail();
                        }
                    }
                });
    }

    @Override
    public Observable addStockStoreProduct(String goodsId, String number, String goodsskuId) {
        // goodsId, number and goodsskuId go to the server as given, without checks, and a failed
        // add still emits one empty StockStoreProduct instead of an error.
        return mRepositoryManager.obtainRetrofitService(UserService.class).addStockStoreProduct("cart",
                UserManage.getInstance().getUser().token,goodsId,number,goodsskuId)
                .map(new Function<ReceiveData.BaseResponse, StockStoreProduct>() {
                    @Override
                    public StockStoreProduct apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "添加购物车数据==》" + json);
                            return mGson.fromJson(json,new TypeToken<StockStoreProduct>(){}.getType());
                        } else {
                            return new StockStoreProduct();
                        }
                    }
                });
    }

    @Override
    public Observable getCartsp() {
        // No product arguments are sent; the request is identified only by the user token and the
        // agent id from UserManage.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCartsp("getcartsp",
                UserManage.getInstance().getUser().token,UserManage.getInstance().getAgentId())
                .map(new Function<ReceiveData.BaseResponse, StockStoreProduct>() {
                    @Override
                    public StockStoreProduct apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "添加购物车数据==》" + json);
                            // The result is parsed into the same StockStoreProduct type that
                            // addStockStoreProduct returns, so the two can be handled alike.
                            return mGson.fromJson(json,new TypeToken<StockStoreProduct>(){}.getType());
                        } else {
                            return new StockStoreProduct();
                        }
                    }
                });
    }

    @Override
    public Observable getCheckJDdelivery(String goodsId) {
        String addressId = UserManage.getInstance().getBaiduAddressId();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCheckJDdelivery("checkJDDelivery",
                UserManage.getInstance().getUser().token,goodsId,addressId)
                .flatMap(new Function<ReceiveData.BaseResponse, Observable<Goodsdetail.JdextraBean>>() {
                    @Override
                    public Observable<Goodsdetail.JdextraBean> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "京东地址信息==》" + json);
                            // The cast narrows the Object from fromJson to the bean, and decoded
                            // JSON that is the literal null would make just throw and end the
                            // stream in onError.
                            return Observable.just((Goodsdetail.JdextraBean) mGson.fromJson(json, new TypeToken<Goodsdetail.JdextraBean>(){}.getType()));
                        } else {
                            // No delivery info: complete without an item, so the view does not
                            // show the delivery row for an empty bean.
                            return Observable.empty();
                        }
                    }
                });
    }

    @Override
    public Observable getAddressDatas() {
        // The token and the two fixed numbers are the only request arguments; nothing from the
        // caller changes which addresses are asked for.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAddressList("getlist",
                UserManage.getInstance().getUser().token,1,999)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Address>>() {
                    @Override
                    public ArrayList<Address> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "地址列表==》" + json);
                            return mGson.fromJson(json,new TypeToken<ArrayList<Address>>(){}.getType());
                        } else {
                            // A failed or empty response gives an empty list, never null, so
                            // callers can iterate over the result without a check.
                            return new ArrayList<Address>();
                        }
                    }
                });
    }

    @Override
    public Observable editAddress(HashMap<String, String> map) {
        // The map is sent as given, and only Result is checked while Data is ignored, so this
        // method decodes nothing.
        return mRepositoryManager.obtainRetrofitService(UserService.class).EditAddress(map).map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if (baseResponse.Result.equals("0")) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * The mapping matches getGoodsdetail step for step; only the operation name sent to
     * getGoodsdetail differs.
     */
    @Override
    public Observable getNewcomerAreaGoodsdetail(String goodsId) {
        String addressId = UserManage.getInstance().getBaiduAddressId();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getGoodsdetail("unconsume_region_product_detail",
                UserManage.getInstance().getUser().token, goodsId, addressId)
                .map(new Function<ReceiveData.BaseResponse, Goodsdetail>() {
                    @Override
                    public Goodsdetail apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") &&
                                !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "商品详情==》" + json);
                            return mGson.fromJson(json,new TypeToken<Goodsdetail>(){}.getType());
                        } else {
                            return new Goodsdetail();
                        }
                    }
                });
    }

    @Override
    public Observable addSpecialPriceCart(HashMap map) {
        // The unchecked cast always succeeds at run time because generics are erased, whatever the
        // map holds, and the result is decoded JSON text that the caller must parse.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMall((HashMap<String, String>) map).map(receiveData -> {
            if (receiveData.Result.equals("0")) {
                if (!TextUtils.isEmpty(receiveData.Data) && !receiveData.Data.equals("null")) {
                    String json = new String(Base64.decode(receiveData.Data, Base64.DEFAULT));
                    Log.e("print", "添加购物车: " + json);
                    return json;
                }
                Log.e("print", "添加购物车");
                return "";
            }
            return "";
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, any response still being mapped throws at mGson.fromJson and reaches onError
        // instead of emitting a value.
        this.mGson = null;
        this.mApplication = null;
    }
}
