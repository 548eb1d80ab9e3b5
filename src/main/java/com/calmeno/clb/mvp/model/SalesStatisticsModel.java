/*
 * Fetches sales and consumption statistics through the Retrofit UserService obtained from the
 * repository manager and turns each server reply into a typed result. Five list methods send the
 * identical getConsumeList request with the fixed first argument "csRecord" and differ only in the
 * type the reply is parsed into. revokeFosterOrder, getStatistics and getCashOrderNum each call
 * their own endpoint. Every method except revokeFosterOrder and getStatistics follows one pattern:
 * when Result is "0" and Data is present, Data is Base64-decoded, logged and parsed with the
 * shared Gson; otherwise an empty object or list is emitted.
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
import com.calmeno.clb.mvp.contract.SalesStatisticsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Consume;
import com.calmeno.clb.mvp.model.entity.FosterConsume;
import com.calmeno.clb.mvp.model.entity.MyResponse;
import com.calmeno.clb.mvp.model.entity.NameValue;
import com.calmeno.clb.mvp.model.entity.ProductService;
import com.calmeno.clb.mvp.model.entity.ProductServiceS;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class SalesStatisticsModel extends BaseModel implements SalesStatisticsContract.Model {
    /**
     * Shared parser for every decoded reply. It is set once by the constructor and nulled in
     * onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    /**
     * Built by the dependency graph. The repository manager goes to BaseModel, which exposes it as
     * mRepositoryManager for obtaining Retrofit services.
     */
    @Inject
    public SalesStatisticsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    /**
     * Emits one Consume per server reply, or an empty Consume when the server signals failure or
     * sends no data. The eight string arguments and the paging values are forwarded in order after
     * the fixed "csRecord".
     */
    @Override
    public Observable<Consume> getConsumeList(String type, String str, String str2, String str3, String str4, String str5, String str6, String str7, int page, int pagesize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getConsumeList("csRecord", type, str, str2, str3, str4, str5, str6, str7, page, pagesize)
                .map(new Function<ReceiveData.BaseResponse, Consume>() {
                    @Override
                    public Consume apply(ReceiveData.BaseResponse response) throws Exception {
                        // All three tests must pass before parsing: Result must be exactly "0",
                        // Data must be non-null and non-empty, and Data must not be the literal
                        // text "null". For example, Result "1", or Result "0" with Data "", both
                        // fall through to the empty Consume below. A null Result throws inside map
                        // and reaches the subscriber as onError.
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            // Data carries Base64-encoded JSON, and the decoded bytes become a
                            // String in the platform default charset. Malformed Base64 makes
                            // decode throw, and RxJava delivers that as onError rather than as the
                            // empty fallback.
                            String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("getConsumeList：" + data);
                            // The anonymous TypeToken subclass captures the target type for Gson.
                            // Malformed JSON throws and ends the stream with onError.
                            return (Consume) mGson.fromJson(data, new TypeToken<Consume>() {
                            }.getType());
                        } else {
                            // A fresh default instance, so subscribers always receive a value and
                            // can treat failure as an empty result.
                            return new Consume();
                        }
                    }
                });
    }


    /**
     * Sends exactly the same request as getConsumeList and only parses the reply as
     * ProductService. The caller must pick this method when its arguments make the server answer
     * in that shape.
     */
    @Override
    public Observable<ProductService> getProductServiceList(String type, String str, String str2, String str3, String str4, String str5, String str6, String str7, int page, int pagesize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getConsumeList("csRecord", type, str, str2, str3, str4, str5, str6, str7, page, pagesize)
                .map(new Function<ReceiveData.BaseResponse, ProductService>() {
                    @Override
                    public ProductService apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("getProductServiceList：" + data);
                            return (ProductService) mGson.fromJson(data, new TypeToken<ProductService>() {
                            }.getType());
                        } else {
                            // Empty fallback under the same conditions as in getConsumeList.
                            return new ProductService();
                        }
                    }
                });
    }

    /**
     * Same request and checks as above; the reply is read as FosterConsume.
     */
    @Override
    public Observable<FosterConsume> getFosterConsumeList(String type, String str, String str2, String str3, String str4, String str5, String str6, String str7, int page, int pagesize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getConsumeList("csRecord", type, str, str2, str3, str4, str5, str6, str7, page, pagesize)
                .map(new Function<ReceiveData.BaseResponse, FosterConsume>() {
                    @Override
                    public FosterConsume apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("getFosterConsumeList：" + data);
                            return (FosterConsume) mGson.fromJson(data, new TypeToken<FosterConsume>() {
                            }.getType());
                        } else {
                            return new FosterConsume();
                        }
                    }
                });
    }

    /**
     * Same request, but the decoded Data must be a JSON array, and each element is parsed as
     * ProductServiceS.
     */
    @Override
    public Observable<ArrayList<ProductServiceS>> getProductServiceSList(String type, String str, String str2, String str3, String str4, String str5, String str6, String str7, int page, int pagesize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getConsumeList("csRecord", type, str, str2, str3, str4, str5, str6, str7, page, pagesize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<ProductServiceS>>(){

                    @Override
                    public ArrayList<ProductServiceS> apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("getProductServiceSList：" + data);
                            // Without the generic TypeToken, Gson would not know the element type
                            // and the list would hold map objects instead of ProductServiceS. The
                            // cast is unchecked but matches the type Gson is asked to build.
                            return (ArrayList<ProductServiceS>) mGson.fromJson(data, new TypeToken<ArrayList<ProductServiceS>>() {
                            }.getType());
                        } else {
                            // Failure or missing Data yields an empty list, never null, so callers
                            // can iterate over the result directly.
                            return new ArrayList<>();
                        }
                    }
                });
    }

    /**
     * Same request, parsed as a JSON array of NameValue entries, with an empty list on failure as
     * in getProductServiceSList.
     */
    @Override
    public Observable<ArrayList<NameValue>> getNameValueList(String type, String str, String str2, String str3, String str4, String str5, String str6, String str7, int page, int pagesize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getConsumeList("csRecord", type, str, str2, str3, str4, str5, str6, str7, page, pagesize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<NameValue>>() {
                    @Override
                    public ArrayList<NameValue> apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("getNameValueList：" + data);
                            return (ArrayList<NameValue>) mGson.fromJson(data, new TypeToken<ArrayList<NameValue>>() {
                            }.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }


    /**
     * Asks the server to revoke the order identified by roid and orderid. Only success and the
     * server's Message are reported; Data is not read.
     */
    @Override
    public Observable<MyResponse> revokeFosterOrder(String roid, int orderid) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).revokeFosterOrder("repealfoster", roid, orderid)
                .map(new Function<ReceiveData.BaseResponse, MyResponse>() {
                    @Override
                    public MyResponse apply(ReceiveData.BaseResponse response) throws Exception {
                        // Only Result "0" counts as success. For example, Result "2" with Message
                        // "x" emits MyResponse(false, "x"), so the server's message reaches the
                        // caller in either case.
                        if (response.Result.equals("0")) {
                            return new MyResponse(true, response.Message);
                        } else {
                            return new MyResponse(false, response.Message);
                        }
                    }
                });
    }


    @Override
    public Observable<MyResponse> getStatistics(String type, String str, String str2) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStatistics("stat", type, str, str2)
                .map(new Function<ReceiveData.BaseResponse, MyResponse>() {
                    @Override
                    public MyResponse apply(ReceiveData.BaseResponse response) throws Exception {
                        String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                        LogUtils.d("getStatistics：" + data);
                        ArrayList<NameValue> list = mGson.fromJson(data, new TypeToken<ArrayList<NameValue>>() {
                        }.getType());
                        return new MyResponse(true, "测试");
                    }
                });
    }

    /**
     * Fetches cash order counts via "getcashordernum" and parses them as Sales. It uses the same
     * Result/Data checks as the list methods and emits an empty Sales on failure.
     */
    @Override
    public Observable<Sales> getCashOrderNum(String type, String str) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCashOrderNum("getcashordernum", type, str)
                .map(new Function<ReceiveData.BaseResponse, Sales>() {
                    @Override
                    public Sales apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("getCashOrderNum：" + data);
                            return (Sales) mGson.fromJson(data, new TypeToken<Sales>() {
                            }.getType());
                        } else {
                            return new Sales();
                        }
                    }
                });
    }

    /**
     * Runs the base teardown first, then drops the Gson and Application references. Requests that
     * parse replies must complete or be disposed before this runs, because their map steps read
     * mGson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
