/*
 * Fetches transfer, product-tree, supplier and shop data from a remote service and turns each
 * reply into entity lists or a success flag. Every method obtains UserService from the repository
 * manager, calls one endpoint with its own fixed leading string and its arguments, and converts
 * the ReceiveData.BaseResponse in an RxJava map step. On Result "0" with usable Data, the payload
 * is Base64-decoded to JSON, logged and parsed with the shared Gson; otherwise an empty list is
 * emitted. The Gson held here is read when each reply arrives and is cleared by onDestroy, so
 * replies must be consumed before that.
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
import com.calmeno.clb.mvp.contract.TransfersContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class TransfersModel extends BaseModel implements TransfersContract.Model {
    /**
     * Read inside every map function at reply time, not when the Observable is built; onDestroy
     * sets it to null.
     */
    private Gson mGson;
    private Application mApplication;

    /**
     * Both fields are set here, before any request method can run, because the injected
     * constructor receives them directly instead of relying on field injection afterwards.
     */
    @Inject
    public TransfersModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * pageIndex and pageSize are forwarded without any range check, so zero or negative values
     * reach the service unchanged.
     */
    @Override
    public Observable<ArrayList<Product>> transfersAddLists(String name, String keyword, String orderNo, String remark, String startTime, String endTime, int pageIndex, int pageSize) {
        // the service expects the second parameter after the third and fourth
        return mRepositoryManager.obtainRetrofitService(UserService.class).transfersAddLists("transfers_add_lists", name, orderNo, remark, keyword, startTime, endTime, pageIndex, pageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
                    @Override
                    public ArrayList<Product> apply(@io.reactivex.annotations.NonNull ReceiveData.BaseResponse response) throws Exception {
                        // All three guards must pass: Result exactly "0", Data neither null nor
                        // "", and Data not the literal text "null". For example, Result "0" with
                        // Data "null" skips decoding and yields an empty list, as does Result "1"
                        // with any Data; TextUtils.isEmpty also covers a null Data, so decode
                        // never receives null.
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            // Input that is not valid Base64 makes decode throw
                            // IllegalArgumentException; thrown inside map, it ends the stream with
                            // onError rather than producing an empty list.
                            byte[] decode = Base64.decode(response.Data,Base64.DEFAULT);
                            // The String constructor uses the platform default charset, which is
                            // UTF-8 on Android, so the decoded bytes are read as UTF-8 JSON.
                            String dec = new String(decode);
                            LogUtils.d("transfersAddLists："+dec);
                            // The anonymous TypeToken subclass keeps the full ArrayList<Product>
                            // type that erasure would drop, so Gson builds Product elements
                            // instead of generic maps; malformed JSON throws and ends the stream
                            // with onError.
                            return mGson.fromJson(dec, new TypeToken<ArrayList<Product>>() {
                            }.getType());
                        } else {
                            // A fresh empty list rather than null, so subscribers can iterate the
                            // result without a null check whenever the reply fails the guards.
                            return new ArrayList<Product>();
                        }
                    }
                });
    }

    /**
     * Same decode-and-parse path as transfersAddLists, but into ProductType elements; id is
     * forwarded unchanged after name.
     */
    @Override
    public Observable<ArrayList<ProductType>> getProductTree(String name, int id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getProductTree("tree", name, id)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<ProductType>>() {
                    @Override
                    public ArrayList<ProductType> apply(@io.reactivex.annotations.NonNull ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            byte[] decode = Base64.decode(response.Data,Base64.DEFAULT);
                            String dec = new String(decode);
                            LogUtils.d("getProductTree："+dec);
                            return mGson.fromJson(dec, new TypeToken<ArrayList<ProductType>>() {
                            }.getType());
                        } else {
                            return new ArrayList<ProductType>();
                        }
                    }
                });
    }

    /**
     * Pages suppliers with the same decoding rules; unlike transfersAddLists, name and keyword
     * keep their order in the service call.
     */
    @Override
    public Observable<ArrayList<Supplier>> getSupplierList(String name, String keyword, int pageIndex, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSupplierList("lists", name, keyword, pageIndex, pageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Supplier>>() {
                    @Override
                    public ArrayList<Supplier> apply(@io.reactivex.annotations.NonNull ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            byte[] decode = Base64.decode(response.Data,Base64.DEFAULT);
                            String dec = new String(decode);
                            LogUtils.d("getSupplierList："+dec);
                            return mGson.fromJson(dec, new TypeToken<ArrayList<Supplier>>() {
                            }.getType());
                        } else {
                            return new ArrayList<Supplier>();
                        }
                    }
                });
    }

    /**
     * Takes only name and emits the product list parsed from the reply, or an empty list when any
     * guard fails.
     */
    @Override
    public Observable<ArrayList<Product>> transfersTempList(String name) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).transfersTempList("transfersTempList", name)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
                    @Override
                    public ArrayList<Product> apply(@io.reactivex.annotations.NonNull ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            byte[] decode = Base64.decode(response.Data,Base64.DEFAULT);
                            String dec = new String(decode);
                            LogUtils.d("transfersTempList："+dec);
                            return mGson.fromJson(dec, new TypeToken<ArrayList<Product>>() {
                            }.getType());
                        } else {
                            return new ArrayList<Product>();
                        }
                    }
                });
    }

    /**
     * doTransfersTemp, incTransfersTemp and decTransfersTemp share one shape: name and productId
     * go out and the reply's product list comes back, so the caller gets whatever list the reply
     * carries and no local list is edited here.
     */
    @Override
    public Observable<ArrayList<Product>> doTransfersTemp(String name, int productId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).doTransfersTemp("do_transferstemp", name, productId)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
                    @Override
                    public ArrayList<Product> apply(@io.reactivex.annotations.NonNull ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            byte[] decode = Base64.decode(response.Data,Base64.DEFAULT);
                            String dec = new String(decode);
                            LogUtils.d("doTransfersTemp："+dec);
                            return mGson.fromJson(dec, new TypeToken<ArrayList<Product>>() {
                            }.getType());
                        } else {
                            return new ArrayList<Product>();
                        }
                    }
                });
    }

    @Override
    public Observable<ArrayList<Product>> incTransfersTemp(String name, int productId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).incTransfersTemp("inc_transferstemp", name, productId)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
                    @Override
                    public ArrayList<Product> apply(@io.reactivex.annotations.NonNull ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            byte[] decode = Base64.decode(response.Data,Base64.DEFAULT);
                            String dec = new String(decode);
                            LogUtils.d("incTransfersTemp："+dec);
                            return mGson.fromJson(dec, new TypeToken<ArrayList<Product>>() {
                            }.getType());
                        } else {
                            return new ArrayList<Product>();
                        }
                    }
                });
    }

    @Override
    public Observable<ArrayList<Product>> decTransfersTemp(String name, int productId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).decTransfersTemp("dec_transferstemp", name, productId)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
                    @Override
                    public ArrayList<Product> apply(@io.reactivex.annotations.NonNull ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            byte[] decode = Base64.decode(response.Data,Base64.DEFAULT);
                            String dec = new String(decode);
                            LogUtils.d("decTransfersTemp："+dec);
                            return mGson.fromJson(dec, new TypeToken<ArrayList<Product>>() {
                            }.getType());
                        } else {
                            return new ArrayList<Product>();
                        }
                    }
                });
    }

    /**
     * Data is ignored and only Result decides the value: any code other than "0" emits false
     * instead of an error, so subscribers must test the flag, while a transport failure still
     * arrives as onError.
     */
    @Override
    public Observable<Boolean> delTransfersTemp(String name, int productId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).delTransfersTemp("del_transferstemp", name, productId)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(@io.reactivex.annotations.NonNull ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    /**
     * type is forwarded as given as the third string argument; the reply is decoded like the other
     * list methods.
     */
    @Override
    public Observable<ArrayList<Product>> confirmTransfers(String name, String keyword, String type) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).confirmTransfers("confirm_transfers", name, keyword, type)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
                    @Override
                    public ArrayList<Product> apply(@io.reactivex.annotations.NonNull ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            byte[] decode = Base64.decode(response.Data,Base64.DEFAULT);
                            String dec = new String(decode);
                            LogUtils.d("confirmTransfers："+dec);
                            return mGson.fromJson(dec, new TypeToken<ArrayList<Product>>() {
                            }.getType());
                        } else {
                            return new ArrayList<Product>();
                        }
                    }
                });
    }

    /**
     * Same decoding, into Shop entries, with name as the only request argument.
     */
    @Override
    public Observable<ArrayList<Shop>> toShopLists(String name) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).toShopLists("toShopLists", name)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Shop>>() {
                    @Override
                    public ArrayList<Shop> apply(@io.reactivex.annotations.NonNull ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            byte[] decode = Base64.decode(response.Data,Base64.DEFAULT);
                            String dec = new String(decode);
                            LogUtils.d("toShopLists："+dec);
                            return mGson.fromJson(dec, new TypeToken<ArrayList<Shop>>() {
                            }.getType());
                        } else {
                            return new ArrayList<Shop>();
                        }
                    }
                });
    }

    /**
     * number is forwarded without a range check, so zero or negative values reach the service
     * unchanged.
     */
    @Override
    public Observable<ArrayList<Product>> changeNumber(String name, int productId, int number) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).changeNumber("update_transferstemp", name, productId, number)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
                    @Override
                    public ArrayList<Product> apply(@io.reactivex.annotations.NonNull ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            byte[] decode = Base64.decode(response.Data,Base64.DEFAULT);
                            String dec = new String(decode);
                            LogUtils.d("changeNumber："+dec);
                            return mGson.fromJson(dec, new TypeToken<ArrayList<Product>>() {
                            }.getType());
                        } else {
                            return new ArrayList<Product>();
                        }
                    }
                });
    }

    /**
     * Same success rule as delTransfersTemp: true only for Result "0", false for every other code.
     */
    @Override
    public Observable<Boolean> clearTransfersTemp(String name) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).clearTransfersTemp("clear_transferstemp", name)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(@io.reactivex.annotations.NonNull ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }


    /**
     * Runs BaseModel.onDestroy first, then drops both references; a reply reaching one of the map
     * functions afterwards would call fromJson on a null Gson and fail its stream with
     * NullPointerException, so subscriptions should be disposed before this runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
