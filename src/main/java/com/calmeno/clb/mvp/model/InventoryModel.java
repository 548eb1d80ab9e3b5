/*
 * Wraps the server's inventory requests and converts each response into typed objects. Every
 * request method calls the Retrofit UserService from the repository manager with a fixed action
 * name and then maps the response. When Result equals "0" and Data is present, Data is
 * Base64-decoded and parsed with the injected Gson. Failed or empty responses become empty lists
 * or an empty Break, while BreakGo reports only success as a Boolean. Gson is nulled in onDestroy,
 * so the parsing mappers must run before the model is destroyed.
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
import com.calmeno.clb.mvp.contract.InventoryContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Break;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * ================================================
 * 模型 用来实现由于网络或者本地数据源请求返回的数据 处理数据,以供 {@link Presenter} 调用
 * ================================================
 */
@ActivityScope
public class InventoryModel extends BaseModel implements InventoryContract.Model {
    /**
     * Used by every parsing mapper below to read the decoded JSON; set in the constructor and
     * nulled in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InventoryModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<ArrayList<Product>> getProductList(String keyword, String state, String i, String province, String city, String town, int curPage, int pageSize) {
        // All filters and the page values are passed through as given, together with the fixed
        // action "lists".
        return mRepositoryManager.obtainRetrofitService(UserService.class).getInventoryProductList("lists", keyword, state, i, province, city, town, curPage, pageSize).map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
            @Override
            public ArrayList<Product> apply(ReceiveData.BaseResponse response) throws Exception {
                // The check calls equals on the Result field itself, so a response without Result
                // makes the mapper throw and the Observable emit an error.
                if (response.Result.equals("0")) {
                    if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                        String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                        LogUtils.d("getProductList：" + data);
                        // The TypeToken carries the generic element type so that Gson builds
                        // Product objects. Decoded JSON that is just null would make fromJson
                        // return null here rather than an empty list.
                        ArrayList<Product> list = mGson.fromJson(data, new TypeToken<ArrayList<Product>>() {
                        }.getType());
                        return list;
                    }
                }
                // One empty list stands for both a non-"0" Result and an empty payload, so callers
                // cannot tell the two apart.
                return new ArrayList<>();
            }
        });
    }

    @Override
    public Observable<Break> BreakUpProduct(String productId, int number) {
        // Sends productId and number under the action "breakupInfo" and parses the decoded Data as
        // a single Break object.
        return mRepositoryManager.obtainRetrofitService(UserService.class).BreakUpProduct("breakupInfo", productId, number).map(new Function<ReceiveData.BaseResponse, Break>() {
            @Override
            public Break apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.Result.equals("0")) {
                    if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                        String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                        LogUtils.d("getProductTree：" + data);
                        Break result = mGson.fromJson(data, new TypeToken<Break>() {
                        }.getType());
                        return result;
                    }
                }
                // On failure a fresh Break with default field values is returned instead of null.
                return new Break();
            }
        });
    }
    @Override
    public Observable<Boolean> BreakGo(String id,int number,String storePrice, String wholePrice, String vipPrice, String calculatePrice, String supplierId, String beginTime, String endTime) {
        // Sends all the price, supplier and time arguments unchanged under the action "breakup".
        // Only Result is read and any Data is ignored.
        return mRepositoryManager.obtainRetrofitService(UserService.class).BreakUp("breakup", id,number,storePrice, wholePrice, vipPrice, calculatePrice, supplierId, beginTime, endTime)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Only a Result of "0" emits true; every other code becomes false rather
                        // than an error.
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }
    @Override
    public Observable<ArrayList<ProductType>> getProductTree(String parentId, int level) {

        // parentId and level are sent under the action "tree", and the decoded Data is parsed as a
        // list of ProductType.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getProductTree("tree", parentId, level).map(new Function<ReceiveData.BaseResponse, ArrayList<ProductType>>() {
            @Override
            public ArrayList<ProductType> apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.Result.equals("0")) {
                    if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                        String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                        LogUtils.d("getProductTree：" + data);
                        ArrayList<ProductType> result = mGson.fromJson(data, new TypeToken<ArrayList<ProductType>>() {
                        }.getType());
                        return result;
                    }
                }
                return new ArrayList<>();
            }
        });
    }

    @Override
    public Observable<ArrayList<Supplier>> getSupplierList(String state, String keyword, int curPage, int pageSize) {
        // State comes before keyword here, the reverse of getProductList, so callers must follow
        // this method's parameter order.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSupplierList("lists", state, keyword, curPage, pageSize).map(new Function<ReceiveData.BaseResponse, ArrayList<Supplier>>() {
            @Override
            public ArrayList<Supplier> apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.Result.equals("0")) {
                    if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                        String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                        LogUtils.d("getSupplierList：" + data);
                        ArrayList<Supplier> list = mGson.fromJson(data, new TypeToken<ArrayList<Supplier>>() {
                        }.getType());
                        return list;
                    }
                }
                return new ArrayList<>();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this runs, any mapper that still receives a response would parse with a null Gson,
        // so pending requests must finish or be disposed first.
        this.mGson = null;
        this.mApplication = null;
    }
}
