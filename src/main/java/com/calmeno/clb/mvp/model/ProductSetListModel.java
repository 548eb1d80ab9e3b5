/*
 * Fetches product and supplier lists from the remote service and sends product setting changes,
 * turning each raw response into typed values for the presenter. Each method asks the repository
 * manager for the UserService Retrofit interface, issues one call with a fixed action string, and
 * maps the response inside the returned Observable. The injected Gson instance is shared by both
 * list parsers and is cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.ProductSetListContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class ProductSetListModel extends BaseModel implements ProductSetListContract.Model {

    /**
     * Parses the decoded JSON bodies; it is read when a response is mapped, not when the request
     * is built.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ProductSetListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Sends the action pro_com_lists with the caller's agent, company and paging values and yields
     * the parsed product list, or an empty list when the server reports no usable data.
     */
    @Override
    public Observable<ArrayList<Product>> getProductList(String token, int agentid, int compid, String snm, int page, int size) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .productSetList("pro_com_lists", token, agentid, compid, snm, page, size)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
                    @Override
                    public ArrayList<Product> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Data is used only when Result is exactly "0" and Data is neither empty
                        // nor the literal text null; for example Result "1" yields an empty list
                        // whatever Data holds.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // Data arrives Base64 encoded; malformed input makes decode throw, and
                            // the Observable delivers that as an error rather than an empty list.
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getProductList："+json);
                            // The anonymous TypeToken keeps the ArrayList<Product> element type,
                            // so Gson builds Product objects instead of generic maps.
                            return mGson.fromJson(json, new TypeToken<ArrayList<Product>>() {
                            }.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    /**
     * Same success test, decode and parse path as getProductList, here for the action lists with a
     * keyword filter and paging.
     */
    @Override
    public Observable<ArrayList<Supplier>> getSupplierList(String token,String keyWord,int page,int size) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSupplierList("lists", token, keyWord,page,size)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Supplier>>() {
                    @Override
                    public ArrayList<Supplier> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getSupplierList："+json);
                            return mGson.fromJson(json, new TypeToken<ArrayList<Supplier>>() {
                            }.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    /**
     * Posts the change for set_pro_com and emits true only when Result is "0"; any other code
     * emits false, while transport failures arrive as Observable errors.
     */
    @Override
    public Observable<Boolean> changeProduct(String snm, int co, String info) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .productSet("set_pro_com", snm, co, info)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                            return baseResponse.Result.equals("0") ? true : false;
                    }
                });
    }
}
