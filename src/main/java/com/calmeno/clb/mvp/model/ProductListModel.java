/*
 * Reads product data for listing: a filtered, paged product list, the product type tree for a type
 * id, and a paged supplier list; it also deletes a product. The three query methods share one
 * mapping. When Result is "0" and Data is non-empty and not the text "null", Data is
 * Base64-decoded to JSON and parsed with Gson into a typed list; any other response becomes an
 * empty list. deleteProduct alone returns the raw BaseResponse, so the caller reads Result itself.
 * The Gson used by the mappers is cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.ProductListContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class ProductListModel extends BaseModel implements ProductListContract.Model {

    /**
     * Read by the three list mappers; null after onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger constructor injection; ProductListModel_Factory supplies the arguments.
     */
    @Inject
    public ProductListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Passes every filter, the sort key and the paging values straight to the "lists" action
     * unchanged; e.g. pageIndex 2 with pageSize 20 asks the service for its second page of 20.
     */
    @Override
    public Observable<ArrayList<Product>> getProductList(String orgId, String keyword,
                                                          String category,
                                                          String brand,
                                                          String supplier,
                                                          String orderBy,
                                                          int pageIndex,
                                                          int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getProductList("lists", orgId, keyword, category, brand, supplier, orderBy, pageIndex, pageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
                    @Override
                    public ArrayList<Product> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // The same three-part check as the other mappers, so an empty or "null"
                        // Data never reaches the Base64 decoder.
                        if (baseResponse.Result.equals("0") &&
                                !TextUtils.isEmpty(baseResponse.Data) &&
                                !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getProductList：" + json);
                            return mGson.fromJson(json, new TypeToken<ArrayList<Product>>(){}.getType());
                        }
                        // An empty list here is indistinguishable from a page with no products.
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * Unlike the other methods, this applies no map, so the subscriber receives the BaseResponse
     * and decides success from its Result.
     */
    @Override
    public Observable<ReceiveData.BaseResponse> deleteProduct(String orgId, int productId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).deleteProduct("del", orgId, productId);
    }

    /**
     * Sends the "tree" action with the organization and a product type id, and decodes the reply
     * into a flat ArrayList<ProductType> with the same fallback as the product list.
     */
    @Override
    public Observable<ArrayList<ProductType>> getProductTree(String orgId, int productTypeId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getProductTree("tree", orgId, productTypeId)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<ProductType>>() {
                    @Override
                    public ArrayList<ProductType> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") &&
                                !TextUtils.isEmpty(baseResponse.Data) &&
                                !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getProductTree：" + json);
                            return mGson.fromJson(json, new TypeToken<ArrayList<ProductType>>(){}.getType());
                        }
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * This also uses the "lists" action string, but it goes through the service's supplier
     * endpoint method, so it is separate from getProductList.
     */
    @Override
    public Observable<ArrayList<Supplier>> getSupplierList(String orgId, String keyword, int pageIndex, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSupplierList("lists", orgId, keyword, pageIndex, pageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Supplier>>() {
                    @Override
                    public ArrayList<Supplier> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") &&
                                !TextUtils.isEmpty(baseResponse.Data) &&
                                !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getSupplierList：" + json);
                            return mGson.fromJson(json, new TypeToken<ArrayList<Supplier>>(){}.getType());
                        }
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * Calls the base cleanup first, then releases the Gson and Application references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
