/*
 * Sends the inventory requests through UserService and turns each reply into objects: a filtered,
 * paged product list, the product tree for a shop, a paged supplier list, the jointemp list and
 * its do, inc, dec, del, clear, update and confirm actions, and a product price edit. Each method
 * gets UserService from the repository manager and passes a fixed action string, the caller's
 * token and the method's arguments. Every method that returns a list decodes the reply the same
 * way. When Result is "0" and Data holds text other than "null", Data is Base64-decoded and Gson
 * parses it into the list type; any other reply becomes an empty list. The two Boolean methods
 * look only at Result.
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
import com.calmeno.clb.mvp.contract.PutInStorageContract;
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

/**
 * @describe 入库
 */
@ActivityScope
public class PutInStorageModel extends BaseModel implements PutInStorageContract.Model {
    /**
     * Each map function reads this field when a reply arrives, not when the Observable is built.
     * onDestroy sets it to null.
     */
    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger builds this model through PutInStorageModel_Factory. The repository manager goes to
     * BaseModel, which every method below reaches as mRepositoryManager.
     */
    @Inject
    public PutInStorageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Returns one page of products, filtered by category, storage name and supplier and sorted by
     * sortField and sortType. pageIndex and pageSize are sent as given, with no range check.
     */
    @Override
    public Observable<ArrayList<Product>> getProductList(String token, String sortField, String sortType, String categoryId, String storageName, String supplierId, int pageIndex, int pageSize) {
        // The call passes sortType, then categoryId, then sortField, which differs from this
        // method's own parameter order. If either signature changes, keep these positions lined up
        // by hand, because all three are Strings and the compiler will not catch a swap.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .inventoryAddLists("invertory_add_lists", token, sortType, categoryId, sortField, storageName, supplierId, pageIndex, pageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
                    @Override
                    public ArrayList<Product> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Only a Result of "0" leads to parsing. TextUtils.isEmpty is true for
                        // both null and "", and the literal text "null" is also sent to the
                        // fallback. For example, Result "0" with Data "" gives an empty list, and
                        // Result "1" with any Data also gives an empty list; that Data is dropped.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {

                            // Base64.decode throws IllegalArgumentException on malformed input.
                            // RxJava then delivers that exception to onError, not the empty list.
                            // new String uses the platform default charset, which is UTF-8 on
                            // Android.
                            String result = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "库存---入库" + result);
                            // The anonymous TypeToken subclass keeps the generic type
                            // ArrayList<Product>, so Gson builds Product objects rather than plain
                            // maps. JSON that fails to parse throws, and the throw reaches
                            // onError.
                            return mGson.fromJson(result, new TypeToken<ArrayList<Product>>() {
                            }.getType());

                        } else {
                            // A new empty list is emitted as a normal item, so subscribers cannot
                            // tell a non-"0" Result from a page that has no products.
                            return new ArrayList<>();
                        }
                    }
                });


    }

    /**
     * Fetches the category tree for shopId under the "tree" action. The reply is decoded the same
     * way into ProductType items, and any other reply gives an empty list.
     */
    @Override
    public Observable<ArrayList<ProductType>> getProductTree(String token, int shopId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getProductTree("tree", token, shopId)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<ProductType>>() {
                    @Override
                    public ArrayList<ProductType> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String result = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getProductTree：" + result);
                            return mGson.fromJson(result, new TypeToken<ArrayList<ProductType>>() {
                            }.getType());

                        } else {
                            return new ArrayList<>();
                        }
                    }
                });

    }

    /**
     * Looks up suppliers by supplierName, one page at a time, under the "lists" action. The page
     * and pageSize values are passed straight through.
     */
    @Override
    public Observable<ArrayList<Supplier>> getSupplierList(String token, String supplierName, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSupplierList("lists", token, supplierName, page, pageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Supplier>>() {
                    @Override
                    public ArrayList<Supplier> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String result = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getSupplierList：" + result);
                            return mGson.fromJson(result, new TypeToken<ArrayList<Supplier>>() {
                            }.getType());

                        } else {
                            return new ArrayList<>();
                        }
                    }
                });


    }

    /**
     * Sends only the token and returns the jointemp list that the reply carries. An empty list
     * stands for a non-"0" Result as well as for a list with no items.
     */
    @Override
    public Observable<ArrayList<Product>> jionTempList(String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .jionTempList("jionTempList", token)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
                    @Override
                    public ArrayList<Product> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String result = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("transfersTempList：" + result);
                            return mGson.fromJson(result, new TypeToken<ArrayList<Product>>() {
                            }.getType());

                        } else {
                            return new ArrayList<>();
                        }
                    }
                });


    }

    /**
     * Sends id with the "do_jointemp" action. The reply's Data is parsed as a product list, so the
     * subscriber gets whatever list the reply carries, not just the affected item.
     */
    @Override
    public Observable<ArrayList<Product>> doJoinTemp(String token, int id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .doJoinTemp("do_jointemp", token, id)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
                    @Override
                    public ArrayList<Product> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String result = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("doTransfersTemp：" + result);
                            return mGson.fromJson(result, new TypeToken<ArrayList<Product>>() {
                            }.getType());

                        } else {
                            return new ArrayList<>();
                        }
                    }
                });


    }

    /**
     * Same shape as doJoinTemp, under the "inc_jointemp" action. The emitted product list comes
     * from the reply's Data.
     */
    @Override
    public Observable<ArrayList<Product>> incJoinTemp(String token, int id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .incJoinTemp("inc_jointemp", token, id)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
                    @Override
                    public ArrayList<Product> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String result = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("incTransfersTemp：" + result);
                            return mGson.fromJson(result, new TypeToken<ArrayList<Product>>() {
                            }.getType());

                        } else {
                            return new ArrayList<>();
                        }
                    }
                });


    }

    /**
     * Same shape as doJoinTemp, under the "dec_jointemp" action. An empty list comes back when
     * Result is not "0".
     */
    @Override
    public Observable<ArrayList<Product>> decJoinTemp(String token, int id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .decJoinTemp("dec_jointemp", token, id)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
                    @Override
                    public ArrayList<Product> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String result = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("decTransfersTemp：" + result);
                            return mGson.fromJson(result, new TypeToken<ArrayList<Product>>() {
                            }.getType());

                        } else {
                            return new ArrayList<>();
                        }
                    }
                });


    }

    /**
     * Only Result is checked, and Data is ignored. A Result other than "0" is emitted as false,
     * not as an error. Errors raised before the map, for example in the request itself, still
     * reach onError.
     */
    @Override
    public Observable<Boolean> delJoinTemp(String token, int id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .delJoinTemp("del_jointemp", token, id)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;

                        } else {
                            return false;
                        }
                    }
                });


    }

    /**
     * supplyId and voucherRemark are sent unchanged under "confirm_join_new". The reply is parsed
     * as a product list in the same way as the list calls.
     */
    @Override
    public Observable<ArrayList<Product>> confirmJoin(String token, String supplyId, String voucherRemark) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .confirmJoin("confirm_join_new", token, supplyId, voucherRemark)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
                    @Override
                    public ArrayList<Product> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String result = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("confirmJoin：" + result);
                            return mGson.fromJson(result, new TypeToken<ArrayList<Product>>() {
                            }.getType());

                        } else {
                            return new ArrayList<>();
                        }
                    }
                });


    }

    /**
     * Clears through "clear_jointemp" with the token alone. It emits true only for Result "0" and
     * false for every other Result; it never reads Data.
     */
    @Override
    public Observable<Boolean> clearJoinTemp(String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .clearJoinTemp("clear_jointemp", token)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;

                        } else {
                            return false;
                        }
                    }
                });


    }

    /**
     * Maps to the service method changeNumber with the action "update_jiontemp". number is sent
     * before jointempId, so the two int arguments must not be swapped.
     */
    @Override
    public Observable<ArrayList<Product>> updateNumber(String token, int number, int jointempId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .changeNumber("update_jiontemp", token, number, jointempId)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
                    @Override
                    public ArrayList<Product> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String result = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("confirmJoin：" + result);
                            return mGson.fromJson(result, new TypeToken<ArrayList<Product>>() {
                            }.getType());

                        } else {
                            return new ArrayList<>();
                        }
                    }
                });


    }

    /**
     * price is passed as a String with no parsing or formatting here, so the caller decides its
     * exact text. The reply is decoded into a product list like the others.
     */
    @Override
    public Observable<ArrayList<Product>> updatePrice(String token, String price, String productId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .updatePrice("editproprice", token, price, productId)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
                    @Override
                    public ArrayList<Product> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String result = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("updatePrice：" + result);
                            return mGson.fromJson(result, new TypeToken<ArrayList<Product>>() {
                            }.getType());

                        } else {
                            return new ArrayList<>();
                        }
                    }
                });


    }

    /**
     * BaseModel's cleanup runs first, then the Gson and Application references are dropped. The
     * parse branches above need mGson, so they rely on replies being mapped before this runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
