/*
 * Loads the cashier's product-selection data. Each list method obtains UserService from the
 * repository manager and calls one endpoint with a fixed first argument followed by the caller's
 * filters and paging. It then maps the BaseResponse envelope: a Result of "0" with usable Data
 * means the Data is Base64 text, which is decoded to JSON and parsed by the shared mGson. Any
 * other outcome becomes an empty list, or an empty ConsumePackage. The delete methods skip
 * decoding and return the raw envelope. onDestroy clears mGson, which every mapper reads only when
 * a response arrives.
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
import com.calmeno.clb.mvp.contract.NewProductSelectContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.mvp.model.entity.HuoTi;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.model.entity.ServiceType;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 收银：商品选择
 */
@ActivityScope
public class NewProductSelectModel extends BaseModel implements NewProductSelectContract.Model {
    /**
     * Shared by every mapping function to parse decoded JSON. It is read when a response is
     * mapped, not when the request is built.
     */
    private Gson mGson;
    private Application mApplication;

    /**
     * The repository manager goes to BaseModel, which exposes it as mRepositoryManager, the source
     * of UserService for every request below.
     */
    @Inject
    public NewProductSelectModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    //商品列表
    @Override
    public Observable<ArrayList<Product>> getProductList(String searchType, String keyword, String productTypeId, String productTypeValueId,
                                                         String sort, String orderby, int page, int rollpage) {
        // "lists" is the fixed first argument. The search filters, sort order and paging values
        // pass through unchanged, so page numbering is whatever the service expects.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getProductList("lists", searchType, keyword, productTypeId, productTypeValueId, sort, orderby, page, rollpage)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
                    @Override
                    public ArrayList<Product> apply(ReceiveData.BaseResponse response) throws Exception {
                        ArrayList<Product> list;
                        // Only "0" counts as success. Any other code yields an empty list rather
                        // than an error, so subscribers see the same result for a failure code as
                        // for no rows. A null Result throws inside map, and RxJava delivers that
                        // as onError.
                        if (response.Result.equals("0")) {
                            // TextUtils.isEmpty covers both null and "". The literal text "null"
                            // is also treated as no rows, so none of these reach Base64.decode.
                            if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                                // Base64.DEFAULT accepts line breaks in the encoded text. Text
                                // that is not valid Base64 makes decode throw
                                // IllegalArgumentException, which ends the stream with onError.
                                String json = new String(Base64.decode(response.Data, Base64.DEFAULT));
                                LogUtils.i("print", "商品列表：》" + json);
                                // The anonymous TypeToken subclass keeps the element type, so Gson
                                // builds Product objects instead of generic maps. Malformed JSON
                                // throws and ends the stream with an error.
                                list = mGson.fromJson(json, new TypeToken<ArrayList<Product>>() {
                                }.getType());
                            } else {
                                list = new ArrayList<>();
                            }
                        } else {
                            list = new ArrayList<>();
                        }
                        return list;
                    }
                });
    }

    /**
     * Uses the same decode path as getProductList, but through the cashier-select endpoint with
     * "change_product" first. The caller's act, type, supplier and paging values follow in that
     * order.
     */
    @Override
    public Observable<ArrayList<Product>> getSelectProductList(String act, String ProductTypeId, String keyword,
                                                               String ProductType, String Supplier, int pageIndex, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCashierSelectProduct("change_product", act, ProductTypeId, keyword, ProductType, Supplier, pageIndex, pageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
                    @Override
                    public ArrayList<Product> apply(ReceiveData.BaseResponse response) throws Exception {
                        // A failure code and empty Data both return a new empty list, so
                        // subscribers get a list in both cases.
                        if (response.Result.equals("0")) {
                            if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                                String eventString = new String(Base64.decode(response.Data, Base64.DEFAULT));
                                LogUtils.d("getProductList：" + eventString);
                                ArrayList<Product> list = mGson.fromJson(eventString, new TypeToken<ArrayList<Product>>() {
                                }.getType());
                                return list;
                            } else {
                                return new ArrayList<>();
                            }
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    //商品分类
    @Override
    public Observable<ArrayList<ProductType>> getProductTree(String act, int parent_id) {
        // Calls the product tree endpoint with "tree" first. act and parent_id follow unchanged,
        // with parent_id sent as an int.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getProductTree("tree", act, parent_id)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<ProductType>>() {
                    @Override
                    public ArrayList<ProductType> apply(ReceiveData.BaseResponse response) throws Exception {
                        // The decoded JSON is parsed as a list of ProductType. The same failure
                        // and empty-data fallbacks apply.
                        if (response.Result.equals("0")) {
                            if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                                String eventString = new String(Base64.decode(response.Data, Base64.DEFAULT));
                                LogUtils.d("getProductTree：" + eventString);
                                ArrayList<ProductType> list = mGson.fromJson(eventString, new TypeToken<ArrayList<ProductType>>() {
                                }.getType());
                                return list;
                            } else {
                                return new ArrayList<>();
                            }
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    //商品供应商
    @Override
    public Observable<ArrayList<Supplier>> getSupplierList(String keyword, String type, int page, int rollpage) {
        // keyword and type filter the supplier list. page and rollpage are forwarded as given.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSupplierList("lists", keyword, type, page, rollpage)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Supplier>>() {
                    @Override
                    public ArrayList<Supplier> apply(ReceiveData.BaseResponse response) throws Exception {
                        ArrayList<Supplier> list;
                        if (response.Result.equals("0")) {
                            if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                                String json = new String(Base64.decode(response.Data, Base64.DEFAULT));
                                LogUtils.d("getSupplierList：" + json);
                                list = mGson.fromJson(json, new TypeToken<ArrayList<Supplier>>() {
                                }.getType());
                            } else {
                                list = new ArrayList<>();
                            }
                        } else {
                            list = new ArrayList<>();
                        }
                        return list;
                    }
                });
    }

    //获取服务类别
    @Override
    public Observable<ArrayList<Service>> getServiceList(String act, String type, String ser_type, int page, int rollpage) {
        // Forwards act, type and ser_type after the fixed "lists". The decoded list is parsed into
        // Service objects.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getServiceList("lists", act, type, ser_type, page, rollpage)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Service>>() {
                    @Override
                    public ArrayList<Service> apply(ReceiveData.BaseResponse response) throws Exception {
                        ArrayList<Service> list;
                        if (response.Result.equals("0")) {
                            if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                                String json = new String(Base64.decode(response.Data, Base64.DEFAULT));
                                LogUtils.i("print", "服务类别：》" + json);
                                list = mGson.fromJson(json, new TypeToken<ArrayList<Service>>() {
                                }.getType());
                            } else {
                                list = new ArrayList<>();
                            }
                        } else {
                            list = new ArrayList<>();
                        }
                        return list;
                    }
                });
    }

    //获取活体列表
    @Override
    public Observable<ArrayList<HuoTi>> getHuoTiList(String act, String type, int page, int rollpage) {
        // Fetches the HuoTi list with "lists", act, type and paging. The result is mapped through
        // the same decode-or-empty rule.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getHuoTiList("lists", act, type, page, rollpage)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<HuoTi>>() {
                    @Override
                    public ArrayList<HuoTi> apply(ReceiveData.BaseResponse response) throws Exception {
                        ArrayList<HuoTi> list;
                        if (response.Result.equals("0")) {
                            if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                                String json = new String(Base64.decode(response.Data, Base64.DEFAULT));
                                LogUtils.i("print", "活体：》" + json);
                                list = mGson.fromJson(json, new TypeToken<ArrayList<HuoTi>>() {
                                }.getType());
                            } else {
                                list = new ArrayList<>();
                            }
                        } else {
                            list = new ArrayList<>();
                        }
                        return list;
                    }
                });
    }

    //获取寄养列表
    @Override
    public Observable<ArrayList<FosterInfo>> getJiYangList(String act, String type, String from, String to,
                                                           String category_id, String category_id2, int page, int rollpage) {
        // Holds the foster request chosen below. Both branches assign it, so the initial null is
        // never mapped.
        Observable<ReceiveData.BaseResponse> observable = null;
        // A non-empty category_id2 selects the second foster endpoint. For example, category_id
        // "3" with category_id2 "" calls getFosterList with "3". category_id2 "7" calls
        // getFosterList2 with "7", and category_id is then not sent.
        if (!TextUtils.isEmpty(category_id2)) {
            // The service takes from and to before type, although this method receives type first.
            // Keep that order if the signature changes.
            observable = mRepositoryManager.obtainRetrofitService(UserService.class).getFosterList2("lists", act, from, to, type, category_id2, page, rollpage); //第二种寄养列表；
        } else {
            observable = mRepositoryManager.obtainRetrofitService(UserService.class).getFosterList("lists", act, from, to, type, category_id, page, rollpage);
        }
        // Both endpoints return the same envelope, so one mapper decodes either response into
        // FosterInfo objects.
        return observable.map(new Function<ReceiveData.BaseResponse, ArrayList<FosterInfo>>() {
            @Override
            public ArrayList<FosterInfo> apply(ReceiveData.BaseResponse response) throws Exception {
                ArrayList<FosterInfo> list;
                if (response.Result.equals("0")) {
                    if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                        String json = new String(Base64.decode(response.Data, Base64.DEFAULT));
                        LogUtils.i("print", "寄样》" + json);
                        list = mGson.fromJson(json, new TypeToken<ArrayList<FosterInfo>>() {
                        }.getType());
                    } else {
                        list = new ArrayList<>();
                    }
                } else {
                    list = new ArrayList<>();
                }
                return list;
            }
        });


    }

    //获取服务类别列表
    @Override
    public Observable<ArrayList<ServiceType>> getServiceTypeList(String type) {
        // Only the type filter is sent, and there is no paging. The result is parsed as a list of
        // ServiceType.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getServiceTypeList("lists", type)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<ServiceType>>() {
                    @Override
                    public ArrayList<ServiceType> apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")) {
                            if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                                String eventString = new String(Base64.decode(response.Data, Base64.DEFAULT));
                                LogUtils.d("getServiceTypeList：" + eventString);
                                ArrayList<ServiceType> list = mGson.fromJson(eventString, new TypeToken<ArrayList<ServiceType>>() {
                                }.getType());
                                return list;
                            } else {
                                return new ArrayList<>();
                            }
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    //获取收银已选商品
    @Override
    public Observable<ConsumePackage> AddSelectProduct(String type, String product_id, String change_val) {
        // Sends "confirm_chanceProduct" with the product id and change value. Unlike the list
        // calls, it maps to a single ConsumePackage.
        return mRepositoryManager.obtainRetrofitService(UserService.class).AddSelectProduct("confirm_chanceProduct", type, product_id, change_val)
                .map(new Function<ReceiveData.BaseResponse, ConsumePackage>() {
                    @Override
                    public ConsumePackage apply(ReceiveData.BaseResponse response) throws Exception {
                        // On a failure code or empty Data, a freshly constructed ConsumePackage is
                        // emitted instead of an error. Subscribers must check its fields to tell
                        // it apart from a real result.
                        if (response.Result.equals("0")) {
                            if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                                String eventString = new String(Base64.decode(response.Data, Base64.DEFAULT));
                                LogUtils.d("AddSelectProduct：" + eventString);
                                // The TypeToken here wraps a non-generic class, so it is
                                // equivalent to passing ConsumePackage.class.
                                ConsumePackage consumePackage = mGson.fromJson(eventString, new TypeToken<ConsumePackage>() {
                                }.getType());
                                return consumePackage;
                            } else {
                                return new ConsumePackage();
                            }
                        } else {
                            return new ConsumePackage();
                        }
                    }
                });
    }

    /**
     * The delete calls return the envelope undecoded, so the caller must check Result itself. Each
     * one sends "del" as the fixed first argument.
     */
    @Override
    public Observable<ReceiveData.BaseResponse> deleteProduct(String product_id, int change_num) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).deleteProduct("del", product_id, change_num);
    }

    /**
     * In this call the product id is sent as an int after the service_type_2 string.
     */
    @Override
    public Observable<ReceiveData.BaseResponse> deleteService(String service_type_2, int product_id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).deleteService("del", service_type_2, product_id);
    }

    @Override
    public Observable<ReceiveData.BaseResponse> deleteHuoTi(String id, int num) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).deleteHuoTi("del", id, num);
    }

    @Override
    public Observable<ReceiveData.BaseResponse> deleteJiYang(String product_id, int change_val) {
        // Goes to the DeleteFoster endpoint with the product id and change value.
        return mRepositoryManager.obtainRetrofitService(UserService.class).DeleteFoster("del", product_id, change_val);
    }


    /**
     * After this, a response still arriving at any mapper that parses JSON would find mGson null
     * and fail inside map. Subscriptions should end before or with destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
