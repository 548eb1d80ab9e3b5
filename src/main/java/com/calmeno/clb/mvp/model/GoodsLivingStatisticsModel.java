/*
 * Fetches the live-streaming statistics list, the product statistics list, and the product and
 * supplier breakdowns for the goods statistics screens, each as an RxJava Observable built on
 * UserService through the repository manager. Every method sends a fixed first argument and the
 * current user's token, then maps the response the same way: when Result is "0" and Data is
 * neither empty nor the text "null", Data is Base64-decoded and the JSON is parsed with the
 * injected Gson. Any other response becomes an empty object or empty list, never null. All parsing
 * needs mGson, so each Observable's response must be handled before onDestroy clears it.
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
import com.calmeno.clb.mvp.contract.GoodsLivingStatisticsContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Classification;
import com.calmeno.clb.mvp.model.entity.GoodsLivingStatistics;
import com.calmeno.clb.mvp.model.entity.JHTJList;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @Description商品直播统计页面
 */
@ActivityScope
public class GoodsLivingStatisticsModel extends BaseModel implements GoodsLivingStatisticsContract.Model {
    /**
     * Read only inside the map steps below to turn decoded JSON into entity objects. It is set by
     * Dagger through the constructor and cleared in onDestroy.
     */
    private Gson mGson;
    /**
     * Held for the life of the model and cleared in onDestroy. No method in this class reads it.
     */
    private Application mApplication;

    /**
     * 因为构造方法中的参数都是通过Dagger注入进来的，需要使用@Inject注解对该构造方法进行标注 所以构造方法中的所有参数都是通过Dagger注入进来的
     */
    @Inject
    public GoodsLivingStatisticsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }
    @Override
    public void onDestroy() {
        // Drops the Gson and Application references once the screen is destroyed. Any map step
        // that runs after this would call fromJson on a null mGson.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
    /**
    * 直播统计 列表
    */
    @Override
    public Observable<GoodsLivingStatistics> getGoodsLivingStatistics(String startTime,String endTime,int page,int rows) {

        // A Retrofit service is obtained on every call. The token is read from UserManage when the
        // request is built, so a user must already be stored there.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getGoodsLivingStatistics("living", UserManage.getInstance().getUser().getToken(),startTime,endTime,page,rows)
                .map(listReceiveData -> {
                    // "0" is the only Result value treated as data; any other value yields an
                    // empty GoodsLivingStatistics.
                    if (listReceiveData.Result.equals("0")) {
                        // Guards against both an empty body and the literal text "null", which
                        // Gson would parse to null rather than to an object.
                        if (!TextUtils.isEmpty(listReceiveData.Data) && !listReceiveData.Data.equals("null")) {
                            // Data holds Base64 text, and Base64.DEFAULT accepts line breaks in
                            // it. The decoded bytes become a String in the platform default
                            // charset before JSON parsing.
                            String bitmap = new String(Base64.decode(listReceiveData.Data, Base64.DEFAULT));
                            // The anonymous TypeToken subclass records the target type for Gson.
                            // The cast matches the TypeToken, so it holds whenever the JSON
                            // parses.
                            return (GoodsLivingStatistics) mGson.fromJson(bitmap, new
                                    TypeToken<GoodsLivingStatistics>() {
                                    }.getType());

                        }else{
                            return new GoodsLivingStatistics();
                        }
                    } else {
                        return new GoodsLivingStatistics();
                    }
                });
    }
    /**
     * 商品分析   商品列表
     */
    @Override
    public Observable<JHTJList> getGoodsProductStatistics(String startTime, String endTime, String shopId, String ptype,
                                                          int page, int rows) {

        // The same decode-and-parse flow as the live statistics call, with shopId and ptype sent
        // as filters along with the time range and paging values.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getJHTJList("lists", UserManage.getInstance().getUser().getToken(), shopId,ptype,startTime,endTime,page,rows)
                .map(listReceiveData -> {
                    if (listReceiveData.Result.equals("0")) {
                        if (!TextUtils.isEmpty(listReceiveData.Data) && !listReceiveData.Data.equals("null")) {
                            String bitmap = new String(Base64.decode(listReceiveData.Data, Base64.DEFAULT));
                            // Logs the whole decoded JSON under the tag "print" before parsing it.
                            LogUtils.i("print",  "getGoodsProductStatistics：------"+ bitmap);
                            return (JHTJList) mGson.fromJson(bitmap, new
                                    TypeToken<JHTJList>() {
                                    }.getType());

                        }else{
                            return new JHTJList();
                        }
                    } else {
                        return new JHTJList();
                    }
                });
    }
    /**
     * 商品分析   商品列表  商品分类
     */
    @Override
    public Observable<java.util.ArrayList<Classification>> getGoodsProductAnalyse(String startTime, String endTime,String shopId) {
        // There is no paging here, and the result is a list of Classification. Every failure case
        // returns a new empty ArrayList, so callers can iterate over the result without a null
        // check.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getGoodsProductAnalyse("product", UserManage.getInstance().getUser().getToken(),shopId,startTime,endTime)
                .map(listReceiveData -> {
                    if (listReceiveData.Result.equals("0")) {
                        if (!TextUtils.isEmpty(listReceiveData.Data) && !listReceiveData.Data.equals("null")) {
                            String bitmap = new String(Base64.decode(listReceiveData.Data, Base64.DEFAULT));
                            // The TypeToken subclass keeps the element type Classification, which
                            // a plain ArrayList.class would lose to erasure. For example, Data
                            // "W10=" decodes to "[]" and parses to an empty list.
                            return (java.util.ArrayList<Classification>) mGson.fromJson(bitmap, new
                                    TypeToken<java.util.ArrayList<Classification>>() {
                                    }.getType());
                        }else{
                            return new java.util.ArrayList<Classification>();
                        }
                    } else {
                        return new java.util.ArrayList<Classification>();
                    }
                });
    }

    /**
     * 商品分析   供应商分类
     */
    @Override
    public Observable<java.util.ArrayList<Classification>> getGoodsSuppliersAnalyse(String startTime, String endTime,String shopId,String userId) {
        // Like the product breakdown, but userId is also sent, and the decoded JSON is logged
        // before parsing.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getGoodsSuppliersAnalyse("supplier", UserManage.getInstance().getUser().getToken(),shopId,userId,startTime,endTime)
                .map(listReceiveData -> {
                    if (listReceiveData.Result.equals("0")) {
                        if (!TextUtils.isEmpty(listReceiveData.Data) && !listReceiveData.Data.equals("null")) {
                            String bitmap = new String(Base64.decode(listReceiveData.Data, Base64.DEFAULT));
                            LogUtils.i("print",  "getGoodsSuppliersAnalyse：------"+ bitmap);
                            return (java.util.ArrayList<Classification>) mGson.fromJson(bitmap, new
                                    TypeToken<java.util.ArrayList<Classification>>() {
                                    }.getType());
                        }else{
                            return new java.util.ArrayList<Classification>();
                        }
                    } else {
                        return new java.util.ArrayList<Classification>();
                    }
                });
    }

}
