/*
 * Backs the cashier tab. Each method sends the caller's parameter map to a UserService endpoint
 * and maps the reply into what the presenter consumes. Most methods turn a reply with result "0"
 * and non-empty, non-"null" data into its Base64-decoded string, and any other reply into "".
 * getConsumeListData passes the raw reply on, chanagePro reduces it to a Boolean, and getAppNotice
 * parses a notice object with the injected Gson. Several methods share the getNewReCashier
 * endpoint and differ only in the map they pass and how the reply is mapped.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabCashierContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.AppNotice;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewTabCashierModel extends BaseModel implements NewTabCashierContract.Model {


    /**
     * getAppNotice is the only method here that reads mGson; mApplication is held but not read in
     * this class.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabCashierModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //新版会员列表
    @Override
    public Observable getMemberList(HashMap map) {

        // Example: result "0" with data "e30=" emits "{}"; result "0" with data "null" logs the
        // tag and emits "".
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashier(map).map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse response) throws Exception {

                // equals is called on result, so a reply without a result field cannot be handled
                // here.
                if(response.result.equals("0")){
                    if(!TextUtils.isEmpty(response.data)&&!response.data.equals("null")) {
                        String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                        Log.e("print", "新版会员列表: " + data);
                        return data;
                    }else
                        Log.e("print", "getProductList: +新版会员列表");
                }

                return "";
            }
        });
    }

    //新版待服务结账
    @Override
    public Observable getAwaitSeviceData(HashMap map) {

        // The only method in this class that calls getNewReBespeak; its decoding matches
        // getMemberList.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReBespeak(map).map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse response) throws Exception {

                if(response.result.equals("0")){
                    if(!TextUtils.isEmpty(response.data)&&!response.data.equals("null")) {
                        String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                        Log.e("print", "待服务结账: " + data);
                        return data;
                    }else
                        Log.e("print", "getProductList: +待服务结账");
                }

                return "";
            }
        });
    }

    //根据会员id获取信息
    @Override
    public Observable getUserDetailById(HashMap map) {

        // Same endpoint and decoding as getMemberList; only the log text differs.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashier(map).map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse response) throws Exception {

                if(response.result.equals("0")){
                    if(!TextUtils.isEmpty(response.data)&&!response.data.equals("null")) {
                        String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                        Log.e("print", "根据会员id获取会员详情: " + data);
                        return data;
                    }else
                        Log.e("print", "getProductList: +根据会员id获取会员详情");
                }

                return "";
            }
        });
    }

    //获取消费信息列表
    @Override
    public Observable getConsumeListData(HashMap map) {

       // Identity mapping: the reply reaches the caller as is, so the caller must check result and
       // Base64-decode data itself.
       return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashier(map).map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
            @Override
            public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse response) throws Exception {

                return response;
            }
        });
    }

    @Override
    public Observable chanagePro(HashMap map) {

        // Emits true for result "0" and false otherwise; data is never read, so a success with an
        // empty body still counts as true.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashier(map).map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                if(response.result.equals("0")){
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public Observable createCancelledNumber(HashMap map) {

        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashier(map).map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse response) throws Exception {

                if(response.result.equals("0")){
                    if(!TextUtils.isEmpty(response.data)&&!response.data.equals("null")) {
                        // The decoded payload itself is not logged here, only a fixed tag.
                        String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                        Log.e("print", " + 挂单号");
                        return data;
                    }else
                        Log.e("print", "getProductList: +挂单号");
                }

                return "";
            }
        });
    }

    //获取店员列表
    @Override
    public Observable getManagerList(HashMap map) {

        // Calls getNewReManager; the decoding follows the same rule as getMemberList.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(map).map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse response) throws Exception {

                if(response.result.equals("0")){
                    if(!TextUtils.isEmpty(response.data)&&!response.data.equals("null")) {
                        String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                        Log.e("print", "店员列表: " + data);
                        return data;
                    }else
                        Log.e("print", "店员列表");
                }

                return "";
            }
        });
    }

    //app提示信息
    @Override
    public Observable getAppNotice() {

        // The token is read from UserManage when getAppNotice() is called, not at subscription, so
        // getUser() must return a user at that moment. flatMap lets the no-notice case emit
        // nothing instead of a placeholder value.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAppnotice("app_notice", UserManage.getInstance().getUser().getToken())
                .flatMap(new Function<ReceiveData.BaseResponse, Observable<AppNotice>>() {
                    @Override
                    public Observable<AppNotice> apply(ReceiveData.BaseResponse response) throws Exception {
                        // This reply is read through the capitalised Result and Data fields, not
                        // the lower-case result and data used by the other methods.
                        if(response.Result.equals("0")&&!TextUtils.isEmpty(response.Data)&&!response.Data.equals("null")){
                            String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.i("print", "app提示："+data);

                            // The TypeToken tells Gson to build an AppNotice, and the cast only
                            // narrows fromJson's generic return. Example: decoded "{}" gives an
                            // AppNotice whose fields keep their default values.
                            return Observable.just((AppNotice) mGson.fromJson(data,new TypeToken<AppNotice>() {}.getType()));
                        }
                        // No notice: complete without emitting an item.
                        return Observable.empty();
                    }
                });
    }
}
