/*
 * Wraps the remote sales service for the sales screens. Each method gets UserService from the
 * repository manager, sends one request and maps the reply into a value a presenter can use. The
 * revoke, take-back and SMS commands reduce the reply to a MyResponse that holds a success flag
 * and the server message. The query calls Base64-decode the Data string and parse it with the
 * injected Gson into an entity or a list. A reply with a non-zero Result, empty Data or the text
 * "null" becomes an empty entity or list rather than an error. onDestroy clears the Gson and
 * Application references, so no mapping should run after it.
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
import com.calmeno.clb.mvp.contract.SalesContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.AdminPhone;
import com.calmeno.clb.mvp.model.entity.MyResponse;
import com.calmeno.clb.mvp.model.entity.RefundMoney;
import com.calmeno.clb.mvp.model.entity.RevokeCheck;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.mvp.model.entity.Verification;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SalesModel extends BaseModel implements SalesContract.Model {
    /**
     * Parses the decoded Data text in every query method; it is null after onDestroy.
     */
    private Gson mGson;
    private Application mApplication;
    /**
     * Page size sent with every getSalesList request.
     */
    public static final int mRollPage = 8;

    /**
     * Dagger calls this through SalesModel_Factory, which supplies all three arguments from the
     * graph.
     */
    @Inject
    public SalesModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * BaseModel's own teardown runs first, then the two references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //撤销
    @Override
    public Observable<MyResponse> revokeOrder(String token, String orderCode, String backreason, String notes) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .revokeOrder("revoke2", token, orderCode, backreason, notes)
                .map(new Function<ReceiveData.BaseResponse, MyResponse>() {
                    @Override
                    public MyResponse apply(ReceiveData.BaseResponse receiveData) throws Exception {
                        // Only the exact string "0" counts as success; for example, a Result of
                        // "1" gives MyResponse(false, Message).
                        if (receiveData.Result.equals("0")) {
                            return new MyResponse(true, receiveData.Message);
                        } else {
                            return new MyResponse(false, receiveData.Message);
                        }
                    }
                });
    }

    //取回
    @Override
    public Observable<MyResponse> BackOrder(String token, String orderCode, String backreason, String notes) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .BackOrder("backorder", token, orderCode, backreason, notes)
                .map(new Function<ReceiveData.BaseResponse, MyResponse>() {
                    @Override
                    public MyResponse apply(ReceiveData.BaseResponse receiveData) throws Exception {
                        if (receiveData.Result.equals("0")) {
                            return new MyResponse(true, receiveData.Message);
                        } else {
                            return new MyResponse(false, receiveData.Message);
                        }
                    }
                });
    }

    //发送短信
    @Override
    public Observable<MyResponse> sendSMS(String orderCode, String ordermoney) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .sendSMS("sms", orderCode, ordermoney)
                .map(new Function<ReceiveData.BaseResponse, MyResponse>() {
                    @Override
                    public MyResponse apply(ReceiveData.BaseResponse receiveData) throws Exception {
                        if (receiveData.Result.equals("0")) {
                            return new MyResponse(true, receiveData.Message);
                        } else {
                            return new MyResponse(false, receiveData.Message);
                        }
                    }
                });
    }

    /**
     * Sends the caller's map as the request parameters and emits a single RefundMoney.
     */
    @Override
    public Observable<RefundMoney> getRefundMoney(HashMap<String, String> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getRefundMoney(map)
                .map(response -> {
                    // Data is decoded only when Result is "0" and Data is neither empty nor the
                    // literal text "null"; in every other case the no-argument RefundMoney is
                    // emitted.
                    if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                        // Data carries Base64 text whose decoded bytes are JSON; new String turns
                        // those bytes into text with the platform default charset.
                        String messrmation = new String(Base64.decode(response.Data, Base64.DEFAULT));
                        LogUtils.i("print", "S=====>" + messrmation);
                        // The anonymous TypeToken subclass captures the target type, which Gson
                        // needs in order to build the object.
                        Type type = new TypeToken<RefundMoney>() {
                        }.getType();
                        return mGson.fromJson(messrmation, type);
                    } else {
                        return new RefundMoney();
                    }
                });
    }

    /**
     * Sends the map and decodes an AdminPhone the same way, giving an empty AdminPhone when the
     * reply carries no usable data.
     */
    @Override
    public Observable<AdminPhone> getAdminPhone(HashMap<String, String> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getAdminPhone(map)
                .map(response -> {
                    if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                        String messrmation = new String(Base64.decode(response.Data, Base64.DEFAULT));
                        LogUtils.i("print", "S==getAdminPhone===>" + messrmation);
                        Type type = new TypeToken<AdminPhone>() {
                        }.getType();
                        return mGson.fromJson(messrmation, type);
                    } else {
                        return new AdminPhone();
                    }
                });
    }

    /**
     * Decodes the reply into a Verification; a non-zero Result or an empty or "null" Data gives an
     * empty Verification.
     */
    @Override
    public Observable<Verification> getVerification(HashMap<String, String> map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getRefundMoney(map)
                .map(response -> {
                    if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                        String messrmation = new String(Base64.decode(response.Data, Base64.DEFAULT));
                        LogUtils.i("print", "S==getAdminPhone===>" + messrmation);
                        Type type = new TypeToken<Verification>() {
                        }.getType();
                        return mGson.fromJson(messrmation, type);
                    } else {
                        return new Verification();
                    }
                });
    }

    /**
     * Sends one page request under the "lists" action, with iRollPage as the page argument and the
     * class constant mRollPage (8) as the page size.
     */
    @Override
    public Observable<ArrayList<Sales>> getSalesList(String token, int iRollPage, int mRollPage) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getSalesList("lists", token, iRollPage, SalesModel.mRollPage)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Sales>>() {
                    @Override
                    public ArrayList<Sales> apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String messrmation = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("getSalesList：" + messrmation);
                            // Element types are erased at run time; the TypeToken lets Gson build
                            // Sales objects instead of generic maps.
                            Type type = new TypeToken<ArrayList<Sales>>() {
                            }.getType();
                            return mGson.fromJson(messrmation, type);
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    /**
     * Queries the "BackOrder" action for one order and decodes a RevokeCheck; it uses the same
     * threading as getSalesList.
     */
    @Override
    public Observable<RevokeCheck> revokeCheck(String token, String orderCode) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .revokeCheck("BackOrder", token, orderCode)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, RevokeCheck>() {
                    @Override
                    public RevokeCheck apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String messrmation = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("BackOrder：" + messrmation);
                            Type type = new TypeToken<RevokeCheck>() {
                            }.getType();
                            return mGson.fromJson(messrmation, type);
                        } else {
                            return new RevokeCheck();
                        }
                    }
                });
    }
}
