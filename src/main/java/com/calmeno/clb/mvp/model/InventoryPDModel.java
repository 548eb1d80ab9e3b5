/*
 * Wraps the server's stock requests: paging a stock list, calls keyed by barcode or barcode id,
 * changing and deleting quantities, searching products and confirming a count. Each method calls
 * the Retrofit UserService from the repository manager with a fixed action name and maps the
 * response. When Result is "0" and Data is non-empty and not "null", Data is Base64-decoded and
 * parsed by the injected Gson into a Product list; anything else yields an empty list.
 * updateStockNumber and submitStock return only a Boolean. Gson is set by the constructor and
 * nulled in onDestroy, so the parsing mappers and submitStock depend on running before
 * destruction.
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
import com.calmeno.clb.mvp.contract.InventoryPDContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductPD;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * 模型 用来实现由于网络或者本地数据源请求返回的数据 处理数据,以供 {@link Presenter} 调用
 * ================================================
 */
@ActivityScope
public class InventoryPDModel extends BaseModel implements InventoryPDContract.Model {
    /**
     * Shared by the list mappers for parsing and by submitStock for serializing; nulled in
     * onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InventoryPDModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<ArrayList<Product>> GetStockList(String id,int curPage, int pageSize) {
        // Sends the stock id and the page values under the action "stockList". The result is that
        // page's decoded Product list, or an empty list on any failure.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStockList("stockList", id,curPage, pageSize).map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
            @Override
            public ArrayList<Product> apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.Result.equals("0")) {
                    if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                        String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                        LogUtils.d("GetStockList：" + data);
                        ArrayList<Product> list = mGson.fromJson(data, new TypeToken<ArrayList<Product>>() {
                        }.getType());
                        return list;
                    }
                }
                return new ArrayList<>();
            }
        });
    }

    @Override
    public Observable<ArrayList<Product>> inStockByBarcode(String id, String barcode) {
        // The stock id and barcode are sent under the action "inStockByBarcode". The response Data
        // is parsed as a Product list in the same way as the other list calls.
        return mRepositoryManager.obtainRetrofitService(UserService.class).inStockByBarcode("inStockByBarcode", id, barcode)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
                    @Override
                    public ArrayList<Product> apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")) {
                            if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                                String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                                ArrayList<Product> list = mGson.fromJson(data, new TypeToken<ArrayList<Product>>() {
                                }.getType());
                                return list;
                            }
                        }
                        return new ArrayList<>();
                    }
                });
    }
    @Override
    public Observable<Boolean> updateStockNumber(String stockId, int productId, int number) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).changeStockNum("changeStockNum", stockId, productId, number)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Any Result other than "0" maps to false, and the response Data is never
                        // read.
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }
    @Override
    public Observable<ArrayList<Product>> deleteStock(String id, String productId) {
        // Sends the deletion under the action "delStock" and returns the Product list carried in
        // the response Data. An empty list covers both a failed Result and an empty Data field.
        return mRepositoryManager.obtainRetrofitService(UserService.class).delStock("delStock", id, productId)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
                    @Override
                    public ArrayList<Product> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                                String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                ArrayList<Product> list = mGson.fromJson(data, new TypeToken<ArrayList<Product>>() {
                                }.getType());
                                return list;
                            }
                        }
                        return new ArrayList<>();

                    }
                });
    }

    @Override
    public Observable<ArrayList<Product>> getProductList(String key) {
        // Builds the query map by hand with fixed values: act "lists", rollpage "100" and p "1".
        // Only key comes from the caller, plus the current user's token.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("act", "lists");
        maps.put("rollpage", "100");
        maps.put("p", "1");
        // A logged-in user must already be stored; if getUser returns null, this line throws
        // before any request is built.
        maps.put("token", UserManage.getInstance().getUser().token);
        maps.put("key", key);

        return mRepositoryManager.obtainRetrofitService(UserService.class).getInventoryProductList(maps).map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
            @Override
            public ArrayList<Product> apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.Result.equals("0")) {
                    if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                        String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                        LogUtils.d("搜索出来："+data);
                        ArrayList<Product> list = mGson.fromJson(data, new TypeToken<ArrayList<Product>>() {
                        }.getType());
                        return list;
                    }
                }
                return new ArrayList<>();
            }
        });
    }

    @Override
    public Observable<ArrayList<Product>> inStockByBarcodeId(String barcodeId, String id) {
        // barcodeId comes first and id second, the reverse of inStockByBarcode's order, though
        // both send the same action string "inStockByBarcode".
        return mRepositoryManager.obtainRetrofitService(UserService.class).inStockByBarcodeId("inStockByBarcode", barcodeId, id)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
                    @Override
                    public ArrayList<Product> apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")) {
                            if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                                String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                                ArrayList<Product> list = mGson.fromJson(data, new TypeToken<ArrayList<Product>>() {
                                }.getType());
                                return list;
                            }
                        }
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable<Boolean> submitStock(String stockId, List<Product> lastList) {
        // Only each product's id and numbers are copied, so Gson serializes a list of ProductPD
        // rather than full Products; a list of two products becomes a two-element JSON array.
        ArrayList<ProductPD> pd=new ArrayList<>();
        // An empty lastList still sends a request with an empty JSON array, while a null lastList
        // throws here before any request is made.
        for (Product product: lastList) {
           pd.add(new ProductPD(product.id,product.numbers));
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).confirmStock("confirmStock", stockId, mGson.toJson(pd))
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Emits true only for Result "0"; other codes become false, and network
                        // failures still reach subscribers as Observable errors because the mapper
                        // never sees them.
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

}
