/*
 * Wraps the product-detail screen's server calls as RxJava Observables, each built on the
 * UserService Retrofit interface obtained from the repository manager. Every request carries the
 * current user's token from the UserManage singleton, and the detail and delivery calls also send
 * a stored address id. Each reply goes through the same map step: only a Result of "0" with Data
 * that is neither empty nor the text "null" is Base64-decoded and, in most methods, parsed by the
 * injected Gson into the target type. The other paths yield an empty object, list or string,
 * false, or null. Parsing relies on mGson, which onDestroy clears, so pending subscriptions should
 * finish before the model is destroyed.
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
import com.calmeno.clb.mvp.contract.NewStoreSeckillProDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData.BaseResponse;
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
public class NewStoreSeckillProDetailModel extends BaseModel implements NewStoreSeckillProDetailContract.Model {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; every parsing mapper below dereferences it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewStoreSeckillProDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops both injected references; a mapper that ran after
     * this would fail on the null mGson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    //获取商品详情
    @Override
    public Observable getGoodsdetail(String id) {
        // The address id and token are read when this method is called, not when the Observable is
        // subscribed, so a later change in UserManage does not reach this request.
        String baiduAddressId = UserManage.getInstance().getBaiduAddressId();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getGoodsdetail("goodsdetail", UserManage.getInstance().getUser().token, id,baiduAddressId).map(new Function<BaseResponse, Goodsdetail>() {
            @Override
            public Goodsdetail apply(BaseResponse baseResponse) throws Exception {
                // Any Result other than "0" skips decoding and yields a blank Goodsdetail, which
                // the subscriber receives through onNext rather than onError.
                if (baseResponse.Result.equals("0")) {
                    // An empty string and the literal text "null" both count as no data and give
                    // the same blank result as a failed call.
                    if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                        return new Goodsdetail();
                    } else {
                        // Bad Base64 makes decode throw IllegalArgumentException, and malformed
                        // JSON makes Gson throw; either one reaches the subscriber through
                        // onError. The bytes become a String in the platform charset, which is
                        // UTF-8 on Android.
                        String s = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                        LogUtils.i("print", "商品详情==》" + s);
                        return mGson.fromJson(s, new TypeToken<Goodsdetail>() {
                        }.getType());
                    }
                }
                return new Goodsdetail();
            }
        });
    }

    //添加商品到购物车
    @Override
    public Observable addStockStoreProduct(String goodsId, String productId, String num) {
        // Sends the action "cart" with the goods id, product id and quantity exactly as given; num
        // travels as a String and is not checked here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).addStockStoreProduct("cart", UserManage.getInstance().getUser().token, goodsId, productId, num).map(new Function<BaseResponse, StockStoreProduct>() {
            @Override
            public StockStoreProduct apply(BaseResponse baseResponse) throws Exception {
                if (baseResponse.Result.equals("0")) {
                    if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                        return new StockStoreProduct();
                    } else {
                        String s = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                        LogUtils.i("print", "添加购物车数据==》" + s);
                        return mGson.fromJson(s, new TypeToken<StockStoreProduct>() {
                        }.getType());
                    }
                }
                return new StockStoreProduct();
            }
        });
    }

    //获取购物车
    @Override
    public Observable getCartsp() {
        // Takes no product argument: the agent id from UserManage goes with the token, and the
        // reply is parsed into the same StockStoreProduct type that addStockStoreProduct uses.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCartsp("getcartsp", UserManage.getInstance().getUser().token, UserManage.getInstance().getAgentId()).map(new Function<BaseResponse, StockStoreProduct>() {
            @Override
            public StockStoreProduct apply(BaseResponse baseResponse) throws Exception {
                if (baseResponse.Result.equals("0")) {
                    if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                        return new StockStoreProduct();
                    } else {
                        String s = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                        LogUtils.i("print", "添加购物车数据==》" + s);
                        return mGson.fromJson(s, new TypeToken<StockStoreProduct>() {
                        }.getType());
                    }
                }
                return new StockStoreProduct();
            }
        });
    }

    //校验商品是否京东配送
    @Override
    public Observable getCheckJDdelivery(String goodsId) {
        String baiduAddressId = UserManage.getInstance().getBaiduAddressId();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCheckJDdelivery("checkJDDelivery", UserManage.getInstance().getUser().token, goodsId,baiduAddressId).map(new Function<BaseResponse, Goodsdetail.JdextraBean>() {
            @Override
            public Goodsdetail.JdextraBean apply(BaseResponse baseResponse) throws Exception {
                // Unlike the other mappers here, both the no-data path and the non-"0" path return
                // null instead of a fresh object.
                if (baseResponse.Result.equals("0")) {
                    if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                        return null;
                    } else {
                        String s = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                        LogUtils.i("print", "京东地址信息==》" + s);
                        return mGson.fromJson(s, new TypeToken<Goodsdetail.JdextraBean>() {
                        }.getType());
                    }
                }
                return null;
            }

        });
    }

    //获取地址列表
    @Override
    public Observable getAddressDatas() {
        // Sends the fixed arguments 1 and 999 and parses Data as a JSON array. The anonymous
        // TypeToken keeps the Address element type, which a raw class literal would lose.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAddressList("getlist", UserManage.getInstance().getUser().token, 1, 999).map(new Function<BaseResponse, ArrayList<Address>>() {
            @Override
            public ArrayList<Address> apply(BaseResponse baseResponse) throws Exception {
                if (baseResponse.Result.equals("0")) {
                    if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                        return new ArrayList<>();
                    } else {
                        String s = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                        LogUtils.i("print", "地址列表==》" + s);
                        return mGson.fromJson(s, new TypeToken<ArrayList<Address>>() {
                        }.getType());
                    }
                }
                return new ArrayList<>();
            }
        });
    }

    //编辑地址
    @Override
    public Observable editAddress(HashMap<String, String> map) {
        // The caller's map goes to EditAddress unchanged; only the Result code is read, and Data
        // in the reply is ignored.
        return mRepositoryManager.obtainRetrofitService(UserService.class).EditAddress(map).map(new Function<BaseResponse, Boolean>() {
            @Override
            public Boolean apply(BaseResponse baseResponse) throws Exception {
                if (baseResponse.Result.equals("0")) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public Observable getNewcomerAreaGoodsdetail(String id) {
        String baiduAddressId = UserManage.getInstance().getBaiduAddressId();
        // Uses the same getGoodsdetail request and the same parsing as the method above; only the
        // action string passed to the service differs.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getGoodsdetail("unconsume_region_product_detail", UserManage.getInstance().getUser().token, id,baiduAddressId).map(new Function<BaseResponse, Goodsdetail>() {
            @Override
            public Goodsdetail apply(BaseResponse baseResponse) throws Exception {
                if (baseResponse.Result.equals("0")) {
                    if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                        return new Goodsdetail();
                    } else {
                        String s = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                        LogUtils.i("print", "商品详情==》" + s);
                        return mGson.fromJson(s, new TypeToken<Goodsdetail>() {
                        }.getType());
                    }
                }
                return new Goodsdetail();
            }
        });
    }

    @Override
    public Observable getSeckillRemind(HashMap map) {
        // The raw HashMap is cast unchecked to HashMap<String, String>. The result is the decoded
        // text, unparsed, or an empty string when Result is not "0" or Data is empty or "null".
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMall((HashMap<String, String>) map).map(loginUser -> {
            String msgLis = "";
            if (loginUser.Result.equals("0")) {
                if (TextUtils.isEmpty(loginUser.Data) || loginUser.Data.equals("null")) {
                    Log.e("print", "getProductList: +秒杀提醒");
                } else {
                    msgLis = new String(Base64.decode(loginUser.Data, Base64.DEFAULT));
                    Log.e("print", "秒杀提醒" + msgLis);
                }
            }
            return msgLis;
        });
    }
}
