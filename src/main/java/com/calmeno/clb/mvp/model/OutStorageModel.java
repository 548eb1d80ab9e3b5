/*
 * Serves the outbound-storage screens by sending one server action per method through UserService
 * and mapping each ReceiveData.BaseResponse into app types. Every call passes a fixed action
 * string, such as "tree" or "do_outboundtemp", as its first argument. Most methods decode the
 * Base64 Data, parse the JSON with Gson into an ArrayList of Product, ProductType or Supplier, and
 * fall back to an empty list. Two methods instead report only whether Result was "0". The Gson and
 * Application are held from injection until onDestroy sets them to null.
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
import com.calmeno.clb.mvp.contract.OutStorageContract;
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
public class OutStorageModel extends BaseModel implements OutStorageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OutStorageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<ArrayList<Product>> decreaseAddLists(String token, String warehouse, String orderSn, String goodsAttr, String goodsNumber, String id, int pageIndex, int page) {
        Observable<ReceiveData.BaseResponse> flowable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .decreaseAddLists("decrease_add_lists", token, orderSn, goodsAttr, warehouse, goodsNumber, id, pageIndex, page);
        return flowable.map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
            @Override
            public ArrayList<Product> apply(ReceiveData.BaseResponse response) throws Exception {
                // Decoding happens only for Result "0" with Data that is neither empty nor the
                // text "null". Otherwise the method returns an empty list, so a rejected request
                // looks the same to the caller as one that found nothing.
                if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    byte[] asBytes = Base64.decode(response.Data, Base64.DEFAULT);
                    // Decodes with the platform default charset; the resulting text is logged
                    // before it is parsed.
                    String data = new String(asBytes);
                    LogUtils.d("decreaseAddLists：" + data);
                    // The TypeToken keeps the generic element type, so Gson builds Product objects
                    // rather than untyped maps.
                    return mGson.fromJson(data, new TypeToken<ArrayList<Product>>() {
                    }.getType());
                } else {
                    return new ArrayList<>();
                }
            }
        });
    }

    @Override
    public Observable<ArrayList<ProductType>> getProductTree(String token, int pageIndex) {
        Observable<ReceiveData.BaseResponse> flowable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .getProductTree("tree", token, pageIndex);
        return flowable.map(new Function<ReceiveData.BaseResponse, ArrayList<ProductType>>() {
            @Override
            public ArrayList<ProductType> apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    byte[] asBytes = Base64.decode(response.Data, Base64.DEFAULT);
                    String data = new String(asBytes);
                    LogUtils.d("getProductTree：" + data);
                    return mGson.fromJson(data, new TypeToken<ArrayList<ProductType>>() {
                    }.getType());
                } else {
                    return new ArrayList<>();
                }
            }
        });
    }

    @Override
    public Observable<ArrayList<Supplier>> getSupplierList(String token, String keyword, int pageIndex, int pageSize) {
        Observable<ReceiveData.BaseResponse> flowable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSupplierList("lists", token, keyword, pageIndex, pageSize);
        return flowable.map(new Function<ReceiveData.BaseResponse, ArrayList<Supplier>>() {
            @Override
            public ArrayList<Supplier> apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    byte[] asBytes = Base64.decode(response.Data, Base64.DEFAULT);
                    String data = new String(asBytes);
                    LogUtils.d("getSupplierList：" + data);
                    return mGson.fromJson(data, new TypeToken<ArrayList<Supplier>>() {
                    }.getType());
                } else {
                    return new ArrayList<>();
                }
            }
        });
    }

    @Override
    public Observable<ArrayList<Product>> outBoundTempList(String token) {
        Observable<ReceiveData.BaseResponse> flowable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .outBoundTempList("outBoundTempList", token);
        return flowable.map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
            @Override
            public ArrayList<Product> apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    byte[] asBytes = Base64.decode(response.Data, Base64.DEFAULT);
                    String data = new String(asBytes);
                    LogUtils.d("outBoundTempList：" + data);
                    return mGson.fromJson(data, new TypeToken<ArrayList<Product>>() {
                    }.getType());
                } else {
                    return new ArrayList<>();
                }
            }
        });
    }

    @Override
    public Observable<ArrayList<Product>> doOutBoundTemp(String token, int id) {
        Observable<ReceiveData.BaseResponse> flowable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .doOutBoundTemp("do_outboundtemp", token, id);
        return flowable.map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
            @Override
            public ArrayList<Product> apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    byte[] asBytes = Base64.decode(response.Data, Base64.DEFAULT);
                    String data = new String(asBytes);
                    LogUtils.d("doOutBoundTemp：" + data);
                    return mGson.fromJson(data, new TypeToken<ArrayList<Product>>() {
                    }.getType());
                } else {
                    return new ArrayList<>();
                }
            }
        });
    }

    @Override
    public Observable<ArrayList<Product>> incOutBoundTemp(String token, int id) {
        Observable<ReceiveData.BaseResponse> flowable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .incOutBoundTemp("inc_outboundtemp", token, id);
        return flowable.map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
            @Override
            public ArrayList<Product> apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    byte[] asBytes = Base64.decode(response.Data, Base64.DEFAULT);
                    String data = new String(asBytes);
                    LogUtils.d("incOutBoundTemp：" + data);
                    return mGson.fromJson(data, new TypeToken<ArrayList<Product>>() {
                    }.getType());
                } else {
                    return new ArrayList<>();
                }
            }
        });
    }

    @Override
    public Observable<ArrayList<Product>> decOutBoundTemp(String token, int id) {
        Observable<ReceiveData.BaseResponse> flowable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .decOutBoundTemp("dec_outboundtemp", token, id);
        return flowable.map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
            @Override
            public ArrayList<Product> apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    byte[] asBytes = Base64.decode(response.Data, Base64.DEFAULT);
                    String data = new String(asBytes);
                    LogUtils.d("decOutBoundTemp：" + data);
                    return mGson.fromJson(data, new TypeToken<ArrayList<Product>>() {
                    }.getType());
                } else {
                    return new ArrayList<>();
                }
            }
        });
    }

    @Override
    public Observable<Boolean> delOutBoundTemp(String token, int id) {
        Observable<ReceiveData.BaseResponse> flowable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .delOutBoundTemp("del_outboundtemp", token, id);
        return flowable.map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                // Any Result other than "0" gives false rather than an error, so the caller must
                // check the value.
                if (response.Result.equals("0")) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public Observable<ArrayList<Product>> confirmJoin(String token, String cKey, String id) {
        Observable<ReceiveData.BaseResponse> flowable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .confirmJoin("confirm_outbound", token, cKey, id);
        return flowable.map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
            @Override
            public ArrayList<Product> apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    byte[] asBytes = Base64.decode(response.Data, Base64.DEFAULT);
                    String data = new String(asBytes);
                    LogUtils.d("confirmJoin：" + data);
                    return mGson.fromJson(data, new TypeToken<ArrayList<Product>>() {
                    }.getType());
                } else {
                    return new ArrayList<>();
                }
            }
        });
    }

    @Override
    public Observable<Boolean> clearOutBoundTemp(String token) {
        Observable<ReceiveData.BaseResponse> flowable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .clearOutBoundTemp("clear_outboundtemp", token);
        return flowable.map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.Result.equals("0")) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public Observable<ArrayList<Product>> changeNumber(String token, int cId, int num) {
        Observable<ReceiveData.BaseResponse> flowable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .changeNumber("update_outboundtemp", token, cId, num);
        return flowable.map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
            @Override
            public ArrayList<Product> apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    byte[] asBytes = Base64.decode(response.Data, Base64.DEFAULT);
                    String data = new String(asBytes);
                    LogUtils.d("changeNumber：" + data);
                    return mGson.fromJson(data, new TypeToken<ArrayList<Product>>() {
                    }.getType());
                } else {
                    return new ArrayList<>();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once this runs, any reply that still reaches a decode branch would find mGson null.
        // Results must therefore arrive before the model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
