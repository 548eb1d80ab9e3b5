/*
 * Wraps the UserService Retrofit calls used by the one-key order screens and reshapes each raw
 * response into what the presenter consumes. Every method obtains the service from the repository
 * manager and maps the reply. A result code of "0" with usable data has its data Base64-decoded to
 * JSON text. The first five methods parse that text with Gson into entities and fall back to an
 * empty list or a new empty object. The last two return the decoded text itself, or "" when there
 * is none. Gson and Application are field-injected after construction and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.OneKeyBehalfContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.mvp.model.entity.OneKeyProduct;
import com.calmeno.clb.mvp.model.entity.OneKeyProductInfo;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class OneKeyBehalfModel extends BaseModel implements OneKeyBehalfContract.Model {
    /**
     * Set by the members injector after the constructor returns, so it is null inside the
     * constructor and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager arrives through the constructor; OneKeyBehalfModel_Factory sets
     * the two fields right after building.
     */
    @Inject
    public OneKeyBehalfModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the Gson and Application references held by this activity-scoped model; a map function
     * that runs after this would find mGson null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson=null;
        mApplication=null;
    }


    /**
     * 获取搜索品牌列表
     */
    @Override
    public Observable getBrandList(String brand_word) {

        // The agent id from UserManage goes in the slot after the keyword; page 1 with size 999
        // asks for one large page instead of paging.
        String goodsid = UserManage.getInstance().getAgentId();
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getSearchBrandList("brandlist", brand_word, goodsid, 1, 999)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Brand1>>() {
                    @Override
                    public ArrayList<Brand1> apply(ReceiveData.BaseResponse response) throws Exception {
                        // Reads the capitalised Result and Data fields of BaseResponse, not the
                        // lowercase result and data that the other methods here use; if Result is
                        // null, equals throws, and RxJava passes that to the subscriber as an
                        // error.
                        if (response.Result.equals("0")) {
                            // An empty Data and the four-letter text null both count as no data
                            // and give an empty list without any decode attempt.
                            if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                                // Base64.DEFAULT tolerates line breaks in the input; the bytes
                                // become a String in the platform default charset, which is UTF-8
                                // on Android.
                                String s1 = new String(Base64.decode(response.Data, Base64.DEFAULT));
                                LogUtils.i("print", "商品列表品牌==》" + s1);
                                // The anonymous TypeToken subclass keeps the element type Brand1,
                                // so Gson builds Brand1 objects instead of generic maps.
                                ArrayList<Brand1> data = mGson.fromJson(s1, new TypeToken<ArrayList<Brand1>>() {
                                }.getType());
                                return data;
                            } else {
                                return new ArrayList<>();
                            }
                        }
                        // Any result code other than "0" ends here with an empty list, so the
                        // caller sees a failure the same way as an empty search.
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * @param ordermode   排序方式 1升序 2降序
     * @param startPrice  开始价格
     * @param endPrice    结束价格
     * @param ordertype   排序分类 子分类 （二级分类）
     * @param goodsid     商品ID
     * @param keyword_btn 商品筛选 1综合 2筛选
     * @param pageNo      分页页码
     * @param pageCount   分页条数
     */
    @Override
    public Observable getOneKeyProductList(String ordermode, String startPrice, String endPrice, String ordertype, String goodsid, String keyword_btn, String start_time, String end_time, int pageNo, int pageCount) {
        // Arguments follow the service method's order, not this method's parameter order. After
        // the token and agent id come ordermode, goodsid, endPrice, keyword_btn, start_time,
        // startPrice, ordertype and end_time, then the two paging ints. Most of these are Strings,
        // so a reorder on either side would swap values without any compile error.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getOneKeyProductList("oneGoodsLists", UserManage.getInstance().getUser().token,
                        UserManage.getInstance().getAgentId(), ordermode, goodsid, endPrice, keyword_btn, start_time, startPrice, ordertype, end_time, pageNo, pageCount)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<OneKeyProduct>>() {
                    @Override
                    public ArrayList<OneKeyProduct> apply(ReceiveData.BaseResponse response) throws Exception {
                        // Logs the whole response, serialised back to JSON, before the result
                        // check, so replies with other result codes are logged too.
                        Log.i("oneGoodsLists", mGson.toJson(response));
                        if (response.result.equals("0")) {
                            // The only guard on data here is StringUtils.isEmpty; what it treats
                            // as empty is decided inside StringUtils.
                            if (!StringUtils.isEmpty(response.data)) {
                                String s1 = new String(Base64.decode(response.data, Base64.DEFAULT));
                                Log.i("oneGoodsLists", "商品列表=-===》" + s1);
                                Log.i("oneGoodsLists", s1);
                                // Same TypeToken pattern as getBrandList, here with OneKeyProduct
                                // elements; the parsed list is logged again as JSON before it is
                                // returned.
                                ArrayList<OneKeyProduct> data = mGson.fromJson(s1, new TypeToken<ArrayList<OneKeyProduct>>() {
                                }.getType());
                                Log.i("OneKeyProductList", mGson.toJson(data));
                                return data;
                            } else {
                                return new ArrayList<>();
                            }
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    @Override
    public Observable getGoodsdetail(String goodsID, String type) {
        String addressID = UserManage.getInstance().getBaiduAddressId();
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getOneKeyGoodsdetail("oneGoodsInfo", UserManage.getInstance().getUser().token, goodsID, type)
                .map(new Function<ReceiveData.BaseResponse, OneKeyProductInfo>() {
                    @Override
                    public OneKeyProductInfo apply(ReceiveData.BaseResponse response) throws Exception {
                        Log.i("oneGoodsInfo", mGson.toJson(response));
                        if (response.result.equals("0")) {
                            if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                                String s1 = new String(Base64.decode(response.data, Base64.DEFAULT));
                                Log.i("oneGoodsInfo", "商品详情==》" + s1);
                                OneKeyProductInfo data = mGson.fromJson(s1, new TypeToken<OneKeyProductInfo>() {
                                }.getType());
                                Log.i("oneGoodsInfo", mGson.toJson(data));
                                return data;
                            } else {
                                // Returns an empty OneKeyProductInfo, not null, because RxJava 2
                                // does not let a map function emit null; subscribers get an object
                                // with default field values.
                                return new OneKeyProductInfo();
                            }
                        }
                        return new OneKeyProductInfo();
                    }
                });
    }

    @Override
    public Observable addStockStoreProduct(String stockstoreid, String goodsid, String productNum) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .addOneKeyBehalCart("addEditMallCart", UserManage.getInstance().getUser().token, stockstoreid, goodsid, productNum)
                .map(new Function<ReceiveData.BaseResponse, StockStoreProduct>() {
                    @Override
                    public StockStoreProduct apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.result.equals("0")) {
                            if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                                String s1 = new String(Base64.decode(response.data, Base64.DEFAULT));
                                LogUtils.i("print", "添加购物车数据==》" + s1);
                                StockStoreProduct data = mGson.fromJson(s1, new TypeToken<StockStoreProduct>() {
                                }.getType());
                                return data;
                            } else {
                                // A default StockStoreProduct stands both for an empty reply here
                                // and for a non-"0" result code below.
                                return new StockStoreProduct();
                            }
                        }
                        return new StockStoreProduct();
                    }
                });
    }

    @Override
    public Observable getCartsp() {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getCartsp2("getMallCartsp", UserManage.getInstance().getUser().token, UserManage.getInstance().getAgentId())
                .map(new Function<ReceiveData.BaseResponse, StockStoreProduct>() {
                    @Override
                    public StockStoreProduct apply(ReceiveData.BaseResponse response) throws Exception {
                        Log.i("getMallCartsp", mGson.toJson(response));
                        if (response.result.equals("0")) {
                            if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                                String s1 = new String(Base64.decode(response.data, Base64.DEFAULT));
                                LogUtils.i("print", "添加购物车数据==》" + s1);
                                Log.i("getMallCartsp", s1);
                                StockStoreProduct data = mGson.fromJson(s1, new TypeToken<StockStoreProduct>() {
                                }.getType());
                                Log.i("getMallCartsp", mGson.toJson(data));
                                return data;
                            } else {
                                return new StockStoreProduct();
                            }
                        }
                        return new StockStoreProduct();

                    }
                });
    }

    /**
     * 代客下单 品牌分类信息
     */
    @Override
    public Observable getBrandCatList(HashMap map) {
        // The caller builds the whole query map, action included. The cast only changes the static
        // type: it compiles with an unchecked warning and checks no keys or values at runtime.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReShopMall((HashMap<String, String>) map)
                .map(response -> {
                    if (response.result.equals("0")) {
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            String decode = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "品牌分类信息: " + decode);
                            return decode;
                        }
                        // Reached only when the code is "0" but the data is empty or the text
                        // null; control then falls through to the empty string.
                        Log.e("print", "品牌分类信息");
                    }
                    return "";
                });
    }

    @Override
    public Observable getBannerList(HashMap map) {
        // Calls the same getReShopMall endpoint as getBrandCatList; the two differ only in the map
        // the caller passes and the log text.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReShopMall((HashMap<String, String>) map)
                .map(response -> {
                    if (response.result.equals("0")) {
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            String decode = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "banner: " + decode);
                            return decode;
                        }
                        Log.e("print", "getProductList: +banner");
                    }
                    return "";
                });
    }
}
