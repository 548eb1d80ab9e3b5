/*
 * Fetches product detail, cart and address data for a product screen. Each call goes to
 * UserService through the repository manager with a fixed action string and the current user's
 * token. Most mappers decode the reply the same way: when Result is "0" and Data is neither empty
 * nor the text "null", Data is Base64-decoded, turned into a String, logged and parsed with the
 * injected Gson. Otherwise they return a fallback value. editAddress looks only at Result. Each
 * method returns an Observable, and nothing is cached here.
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
import com.calmeno.clb.mvp.contract.StockStoreCommodityDetailContract;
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

@ActivityScope
public class StockStoreCommodityDetailModel extends BaseModel implements StockStoreCommodityDetailContract.Model {

    /**
     * Parser shared by every decoding mapper below; it is set once by injection and nulled in
     * onDestroy.
     */
    private Gson mGson;

    private Application mApplication;

    /**
     * The repository manager goes to BaseModel, which exposes it as mRepositoryManager for the
     * service lookups in every method here.
     */
    @Inject
    public StockStoreCommodityDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears the parser and application references after BaseModel's own teardown. The anonymous
     * mappers read mGson through this model when they run, not when the Observable is built, so
     * clearing it affects any mapper that runs after this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Requests one product's detail under the "goodsdetail" action, sending the user's token, the
     * product id and the stored address id.
     */
    @Override
    public Observable getGoodsdetail(String goodsId) {
        // The address id is read once here, when the request is built, so a later address change
        // does not affect an Observable that has already been created.
        String addressId = UserManage.getInstance().getBaiduAddressId();
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getGoodsdetail("goodsdetail", UserManage.getInstance().getUser().token, goodsId, addressId)
                .map(new Function<ReceiveData.BaseResponse, Goodsdetail>() {
                    @Override
                    public Goodsdetail apply(ReceiveData.BaseResponse response) throws Exception {
                        // Response gate: Result must be exactly "0" and Data must hold content. A
                        // Data value equal to the literal string "null" is treated like an empty
                        // payload, so it never reaches Base64 decoding or Gson.
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            // Data carries the JSON payload Base64-encoded, so it is decoded to
                            // bytes and then to a String before parsing.
                            byte[] bytes = Base64.decode(response.Data, Base64.DEFAULT);
                            String jsonData = new String(bytes);
                            LogUtils.i("print", "商品详情==》" + jsonData);
                            // The TypeToken passes Gson the full target type. The same pattern is
                            // needed for the generic ArrayList<Address> in getAddressDatas, where
                            // a plain class literal would lose the element type.
                            return mGson.fromJson(jsonData, new TypeToken<Goodsdetail>() {
                            }.getType());
                        } else {
                            // A non-zero Result or an empty payload gives the subscriber an empty
                            // Goodsdetail rather than an error, so callers have to inspect its
                            // fields instead of relying on onError.
                            return new Goodsdetail();
                        }
                    }
                });
    }

    /**
     * Adds a product to the cart under the "cart" action. type, normalBid and number are passed
     * through unchanged, and the decoded reply is parsed as StockStoreProduct.
     */
    @Override
    public Observable addStockStoreProduct(String type, String normalBid, String number) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .addStockStoreProduct("cart", UserManage.getInstance().getUser().token, type, normalBid, number)
                .map(new Function<ReceiveData.BaseResponse, StockStoreProduct>() {
                    @Override
                    public StockStoreProduct apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            byte[] bytes = Base64.decode(response.Data, Base64.DEFAULT);
                            String jsonData = new String(bytes);
                            LogUtils.i("print", "添加购物车数据==》" + jsonData);
                            return mGson.fromJson(jsonData, new TypeToken<StockStoreProduct>() {
                            }.getType());
                        } else {
                            // Failed or empty replies become an empty StockStoreProduct, so this
                            // step never turns a server-side failure into onError.
                            return new StockStoreProduct();
                        }
                    }
                });
    }

    /**
     * Reads the cart for the user's agent id under the "getcartsp" action. The reply is parsed
     * into the same StockStoreProduct type that addStockStoreProduct returns.
     */
    @Override
    public Observable getCartsp() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCartsp("getcartsp", UserManage.getInstance().getUser().token, UserManage.getInstance().getAgentId())
                .map(new Function<ReceiveData.BaseResponse, StockStoreProduct>() {
                    @Override
                    public StockStoreProduct apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            byte[] bytes = Base64.decode(response.Data, Base64.DEFAULT);
                            String jsonData = new String(bytes);
                            LogUtils.i("print", "添加购物车数据==》" + jsonData);
                            return mGson.fromJson(jsonData, new TypeToken<StockStoreProduct>() {
                            }.getType());
                        } else {
                            return new StockStoreProduct();
                        }
                    }
                });
    }

    /**
     * Queries "checkJDDelivery" for a product and the stored address id, and parses the reply as
     * the JdextraBean type nested in Goodsdetail. The address id is read at build time, as in
     * getGoodsdetail.
     */
    @Override
    public Observable getCheckJDdelivery(String goodsId) {
        String addressId = UserManage.getInstance().getBaiduAddressId();
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCheckJDdelivery("checkJDDelivery", UserManage.getInstance().getUser().token, goodsId, addressId)
                .map(new Function<ReceiveData.BaseResponse, Goodsdetail.JdextraBean>() {
                    @Override
                    public Goodsdetail.JdextraBean apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            byte[] bytes = Base64.decode(response.Data, Base64.DEFAULT);
                            String jsonData = new String(bytes);
                            LogUtils.i("print", "京东地址信息==》" + jsonData);
                            return mGson.fromJson(jsonData, new TypeToken<Goodsdetail.JdextraBean>() {
                            }.getType());
                        } else {
                            return null;
                        }
                    }
                });
    }

    /**
     * Loads the user's address list under "getlist" with the fixed numbers 1 and 999. A failed or
     * empty reply yields an empty list, so callers can iterate the result without a null check.
     */
    @Override
    public Observable getAddressDatas() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAddressList("getlist", UserManage.getInstance().getUser().token, 1, 999)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Address>>() {
                    @Override
                    public ArrayList<Address> apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            byte[] bytes = Base64.decode(response.Data, Base64.DEFAULT);
                            String jsonData = new String(bytes);
                            LogUtils.i("print", "地址列表==》" + jsonData);
                            return mGson.fromJson(jsonData, new TypeToken<ArrayList<Address>>() {
                            }.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    /**
     * Sends the caller's map exactly as it was built; unlike the other calls, no action or token
     * is added here. The reply body is never read: only Result equal to "0" maps to true, and
     * anything else maps to false.
     */
    @Override
    public Observable editAddress(HashMap<String, String> addressBody) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .EditAddress(addressBody)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    /**
     * Same request, gate and decoding as getGoodsdetail, but under the
     * "unconsume_region_product_detail" action. The reply is still parsed into Goodsdetail, with
     * an empty one on failure.
     */
    @Override
    public Observable getNewcomerAreaGoodsdetail(String goodsId) {
        String addressId = UserManage.getInstance().getBaiduAddressId();
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getGoodsdetail("unconsume_region_product_detail", UserManage.getInstance().getUser().token, goodsId, addressId)
                .map(new Function<ReceiveData.BaseResponse, Goodsdetail>() {
                    @Override
                    public Goodsdetail apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            byte[] bytes = Base64.decode(response.Data, Base64.DEFAULT);
                            String jsonData = new String(bytes);
                            LogUtils.i("print", "商品详情==》" + jsonData);
                            return mGson.fromJson(jsonData, new TypeToken<Goodsdetail>() {
                            }.getType());
                        } else {
                            return new Goodsdetail();
                        }
                    }
                });
    }
}
