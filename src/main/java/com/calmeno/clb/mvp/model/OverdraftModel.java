/*
 * Fetches overdraft lists, repayment lists and payment results through the UserService Retrofit
 * interface, which it gets from the injected repository manager. Each call maps the server's
 * BaseResponse into a value the presenter can use. The list and order calls share one path. If
 * Result is not "0", or Data is empty or the literal text "null", the caller gets an empty list or
 * a new OrderResult. Otherwise Data is Base64-decoded to JSON, logged, and parsed with the shared
 * Gson. requestOverdraft instead reduces the response to a Boolean. mGson is read inside each map
 * step when the response arrives, not when the Observable is built, so it must still be set at
 * that time.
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
import com.calmeno.clb.mvp.contract.OverdraftContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.DaiLiShang;
import com.calmeno.clb.mvp.model.entity.HuanKuan;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * @Description: 透支
 */
@ActivityScope
public class OverdraftModel extends BaseModel implements OverdraftContract.Model {
    /**
     * Shared Gson used by every map step to parse the decoded JSON; it is set by the constructor
     * and cleared in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    /**
     * Called by OverdraftModel_Factory. The repository manager goes to BaseModel, and the service
     * lookups below reach it as mRepositoryManager.
     */
    @Inject
    public OverdraftModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Runs the base cleanup first, then drops both references; a map step that runs after this
     * finds mGson null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * 获取可透支代理商名单
     * @param TokenId
     * @param page
     * @param pageSize
     */
    @Override
    public Observable<ArrayList<DaiLiShang>> getOverDraftList(String TokenId,int page, int pageSize) {
        // The string literal is passed as the first service parameter, and page and pageSize go
        // through unchanged, so page numbering follows whatever the server uses.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getOverDraftList("overdraftlist",TokenId,page, pageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<DaiLiShang>>() {
                    @Override
                    public ArrayList<DaiLiShang> apply(@NonNull ReceiveData.BaseResponse list) throws Exception {
                        // A failed Result and an empty Data both end as a new empty list, so the
                        // subscriber sees the same value in both cases.
                        if (!list.Result.equals("0")) {
                            return new ArrayList<>();
                        }
                        // Data equal to the literal text "null" is handled like empty Data and
                        // skips decoding.
                        if (TextUtils.isEmpty(list.Data) || list.Data.equals("null"))
                            return new ArrayList<>();
                        // Data is Base64 text decoded with DEFAULT flags; new String then turns
                        // the bytes into text with the platform default charset.
                        String jsonStr = new String(Base64.decode(list.Data, Base64.DEFAULT));
                        LogUtils.i("print","透支:"+"ArrayList<DaiLiShang> "+jsonStr);
                        // The anonymous TypeToken subclass keeps the generic element type, so Gson
                        // builds DaiLiShang objects instead of generic maps.
                        ArrayList<DaiLiShang> data = mGson.fromJson(jsonStr, new TypeToken<ArrayList<DaiLiShang>>() {
                        }.getType());
                        return data;
                    }
                });
    }
    /**
     * 获取可透支代理商名单
     * @param TokenId
     */
    @Override
    public Observable<ArrayList<DaiLiShang>> requestOverDraftList(String TokenId) {
        // Same checks and decoding as getOverDraftList, but with no paging arguments and a
        // different literal; only the log text differs in the mapping.
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestOverDraftList("requestoverdraftlist",TokenId)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<DaiLiShang>>() {
                    @Override
                    public ArrayList<DaiLiShang> apply(@NonNull ReceiveData.BaseResponse list) throws Exception {
                        if (!list.Result.equals("0")) {
                            return new ArrayList<>();
                        }
                        if (TextUtils.isEmpty(list.Data) || list.Data.equals("null"))
                            return new ArrayList<>();
                        String jsonStr = new String(Base64.decode(list.Data, Base64.DEFAULT));
                        LogUtils.i("print","透支:"+"222ArrayList<DaiLiShang> "+jsonStr);
                        ArrayList<DaiLiShang> data = mGson.fromJson(jsonStr, new TypeToken<ArrayList<DaiLiShang>>() {
                        }.getType());
                        return data;
                    }
                });
    }
        /**
         * 获取可透支还款列表
         * @param TokenId
         * @param page
         * @param pageSize
         */
    @Override
    public Observable<ArrayList<HuanKuan>> overDraftRepayMentList(String TokenId,int page, int pageSize) {
        // Repayment variant with paging: the same Result, empty and "null" checks, then parsing
        // into HuanKuan items.
        return mRepositoryManager.obtainRetrofitService(UserService.class).overDraftRepayMentList("overdraftrepaymentlist",TokenId,page, pageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<HuanKuan>>() {
                    @Override
                    public ArrayList<HuanKuan> apply(@NonNull ReceiveData.BaseResponse list) throws Exception {
                        if (!list.Result.equals("0")) {
                            return new ArrayList<>();
                        }
                        if (TextUtils.isEmpty(list.Data) || list.Data.equals("null"))
                            return new ArrayList<>();
                        String jsonStr = new String(Base64.decode(list.Data, Base64.DEFAULT));
                        LogUtils.d("overDraftRepayMentList："+jsonStr);
                        ArrayList<HuanKuan> data = mGson.fromJson(jsonStr, new TypeToken<ArrayList<HuanKuan>>() {
                        }.getType());
                        return data;
                    }
                });
    }

     /** 发起透支请求
      * @param TokenId
      * @param money
      */
    @Override
    public Observable<Boolean> requestOverdraft(String TokenId,int money) {

        // The money value goes to the service as the given int; this method does no range check.
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestOverdraft("requestoverdraf",TokenId,money)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull ReceiveData.BaseResponse list) throws Exception {
                        // Only Result is read and Data is ignored; for example, Result "0" maps to
                        // true and Result "1" maps to false.
                        if (list.Result.equals("0")) {
                            return true;
                        }else {
                        return false;
                        }

                    }
                });
    }
    /** 透支还款选项
     * @param recordNo
     * @param PayType
     */
    @Override
    public Observable<OrderResult> overDraftPay(String recordNo, String PayType) {
        // Unlike the list calls, this call sends no token; only recordNo and PayType are passed,
        // as given.
        return mRepositoryManager.obtainRetrofitService(UserService.class).overDraftPay("overdraftpay",recordNo,PayType)
                .map(new Function<ReceiveData.BaseResponse, OrderResult>() {
                    @Override
                    public OrderResult apply(@NonNull ReceiveData.BaseResponse list) throws Exception {
                        // On failure or empty Data, a new OrderResult with default field values is
                        // emitted, so subscribers get an object instead of null in these cases.
                        if (!list.Result.equals("0")) {
                            return new OrderResult();
                        }
                        if (TextUtils.isEmpty(list.Data) || list.Data.equals("null"))
                            return new OrderResult();
                        String jsonStr = new String(Base64.decode(list.Data, Base64.DEFAULT));
                        LogUtils.d("overDraftPay："+jsonStr);
                        // OrderResult is not generic, so this TypeToken gives the same result as
                        // passing OrderResult.class.
                        OrderResult data = mGson.fromJson(jsonStr, new TypeToken<OrderResult>() {
                        }.getType());
                        return data;
                    }
                });
    }
}
