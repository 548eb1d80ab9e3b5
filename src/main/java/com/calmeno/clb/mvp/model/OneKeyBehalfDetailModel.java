/*
 * Wraps the one-key product detail, cart and address requests of UserService into RxJava
 * Observables. Each method gets the Retrofit service from the repository manager, calls one
 * endpoint and maps the BaseResponse. Apart from editAddress, a result of "0" with a non-empty
 * payload is Base64-decoded and parsed by the injected Gson, and anything else becomes an empty
 * entity or list. editAddress reduces the response to a Boolean. Gson is set after construction
 * and cleared in onDestroy, which bounds when mapping can run.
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
import com.calmeno.clb.mvp.contract.OneKeyBehalfDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData.BaseResponse;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Address1;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.Goodsdetail.JdextraBean;
import com.calmeno.clb.mvp.model.entity.OneKeyProductInfo;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class OneKeyBehalfDetailModel extends BaseModel implements OneKeyBehalfDetailContract.Model {
    /**
     * Filled by the members injector after construction. The mapping functions read it when each
     * response arrives, not when the Observable is built.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OneKeyBehalfDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs BaseModel's cleanup first, then clears the injected references. A mapping that reaches
     * mGson after this point would throw a NullPointerException.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Loads one-key product info for product id in activityId and yields OneKeyProductInfo. The
     * whole response is logged as JSON before its result is checked, so rejected responses show in
     * the log too.
     */
    @Override
    public Observable getGoodsdetail(String id, String activityId) {
        UserManage.getInstance().getBaiduAddressId();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getOneKeyGoodsdetail("oneGoodsInfo",UserManage.getInstance().getUser().token,id,activityId)
                .map(new Function<BaseResponse, OneKeyProductInfo>() {
                    @Override
                    public OneKeyProductInfo apply(BaseResponse response) throws Exception {
                        Log.i("oneGoodsInfo",mGson.toJson(response));
                        // The text "null" is treated like an empty payload, so only real data is
                        // decoded. Bad Base64 or JSON throws here and reaches the subscriber as
                        // onError.
                        if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            String Data = new String(Base64.decode(response.data, 0));
                            Log.i("oneGoodsInfo","商品详情==》" + Data);
                            OneKeyProductInfo stockStoreProduct = mGson.fromJson(Data, new TypeToken<OneKeyProductInfo>() {}.getType());
                            Log.i("oneGoodsInfo", mGson.toJson(stockStoreProduct));
                            return stockStoreProduct;
                        }
                        return new OneKeyProductInfo();
                    }
                });
    }

    /**
     * Adds or edits a cart entry. uid, cartInfo and id go to the service in that order after the
     * token, and the reply is parsed into StockStoreProduct.
     */
    @Override
    public Observable addStockStoreProduct(String uid, String cartInfo, String id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).addOneKeyBehalCart("addEditMallCart", UserManage.getInstance().getUser().token,uid,cartInfo,id)
                .map(new Function<BaseResponse, StockStoreProduct>() {
                    @Override
                    public StockStoreProduct apply(BaseResponse response) throws Exception {
                        if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            String Data = new String(Base64.decode(response.data, 0));
                            LogUtils.i("print","添加购物车数据==》" +Data);
                            StockStoreProduct product = mGson.fromJson(Data,new TypeToken<StockStoreProduct>(){}.getType());
                            return product;
                        }
                        return new StockStoreProduct();
                    }
                });
    }

    /**
     * Reads the cart for the token and agent id that UserManage holds when this method runs. It
     * parses the reply into the same StockStoreProduct type that addStockStoreProduct returns.
     */
    @Override
    public Observable getCartsp() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCartsp2("getMallCartsp", UserManage.getInstance().getUser().token,UserManage.getInstance().getAgentId())
                .map(new Function<BaseResponse, StockStoreProduct>() {
                    @Override
                    public StockStoreProduct apply(BaseResponse response) throws Exception {
                        if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            String Data = new String(Base64.decode(response.data, 0));
                            LogUtils.i("print","添加购物车数据==》" +Data);
                            StockStoreProduct product = mGson.fromJson(Data,new TypeToken<StockStoreProduct>(){}.getType());
                            return product;
                        }
                        return new StockStoreProduct();
                    }
                });
    }

    /**
     * Checks delivery for product id against the address id stored in UserManage. That id is read
     * once, here, so an address changed later needs a new call.
     */
    @Override
    public Observable getCheckJDdelivery(String id) {
        String addressId = UserManage.getInstance().getBaiduAddressId();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCheckJDdelivery("checkJDDelivery",UserManage.getInstance().getUser().token,id,addressId)
                .map(new Function<BaseResponse, JdextraBean>() {
                    @Override
                    public JdextraBean apply(BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String Data = new String(Base64.decode(response.Data, 0));
                            LogUtils.i("print","京东地址信息==》" + Data);
                            JdextraBean data = mGson.fromJson(Data,new TypeToken<JdextraBean>(){}.getType());
                            return data;
                        }
                        // Like the other methods this returns an empty object, since RxJava 2 map
                        // does not accept null.
                        return new JdextraBean();
                    }
                });
    }

    /**
     * Loads the address list, passing the fixed arguments 1 and 999 as they are. A non-zero result
     * and an empty payload both give an empty list.
     */
    @Override
    public Observable getAddressDatas() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAddressList("getlist", UserManage.getInstance().getUser().token, 1,999)
                .map(new Function<BaseResponse, ArrayList<Address>>() {
                    @Override
                    public ArrayList<Address> apply(BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String Data = new String(Base64.decode(response.Data, 0));
                            LogUtils.i("print", "地址列表==》" + Data);
                            ArrayList<Address> addressList = mGson.fromJson(Data, new TypeToken<ArrayList<Address>>() {}.getType());
                            return addressList;
                        }
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * Sends the caller's params unchanged and reports only the result code: "0" gives true,
     * anything else false, and any payload is ignored.
     */
    @Override
    public Observable editAddress(HashMap<String,String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).EditAddress(params)
                .map(new Function<BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(BaseResponse response) throws Exception {
                      if (response.Result.equals("0")) {
                          return true;
                      }
                      return false;
                    }
                });
    }

    /**
     * Loads a product detail through getGoodsdetail with a fixed action name, proId and the stored
     * address id. The reply is parsed into Goodsdetail rather than OneKeyProductInfo.
     */
    @Override
    public Observable getNewcomerAreaGoodsdetail(String proId) {
        String addressId= UserManage.getInstance().getBaiduAddressId();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getGoodsdetail("unconsume_region_product_detail",UserManage.getInstance().getUser().token,proId,addressId)
                .map(new Function<BaseResponse, Goodsdetail>() {
                    @Override
                    public Goodsdetail apply(BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String Data = new String(Base64.decode(response.Data, 0));
                            LogUtils.i("print", "商品详情==》" + Data);
                            Goodsdetail goodsdetail = mGson.fromJson(Data, new TypeToken<Goodsdetail>() {}.getType());
                            return goodsdetail;
                        }
                        return new Goodsdetail();
                    }
                });
    }

    /**
     * Loads one page of Address1 entries for pid. The service takes the token before the action
     * name, the reverse of the other calls here, and the token is read from UserManage.
     */
    @Override
    public Observable<ArrayList<Address1>> getAddress(String token, String pid, String page) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAddressInfo(UserManage.getInstance().getUser().token,"getAddressInfo",pid,page)
                .map(new Function<BaseResponse, ArrayList<Address1>>() {
            @Override
            public ArrayList<Address1> apply(BaseResponse response) throws Exception {
                if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    // Base64.DEFAULT is the same flag as the literal 0 used by the other decodes.
                    String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                    LogUtils.i("print","0000----" + data );
                    ArrayList<Address1> arrayList = mGson.fromJson(data, new TypeToken<ArrayList<Address1>>() {
                    }.getType());
                    return arrayList;
                }
                return new ArrayList<>();
            }
        });
    }
}
