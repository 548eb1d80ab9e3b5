/*
 * Serves an activity-scoped member list through UserService. getMemberList, getShareShopList and
 * deleteMenber all call getNewMember, while getSearchMember calls getNewReCashier. The three fetch
 * methods turn the wrapped reply into a Base64-decoded string, or into an empty string when the
 * result code is not "0" or the data is empty or "null". deleteMenber maps the reply to a Boolean
 * instead. The three methods that share getNewMember differ only in the map the caller supplies.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewMenbersListContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层，用于请求后台接口
 * ================================================
 */
@ActivityScope
public class NewMenbersListModel extends BaseModel implements NewMenbersListContract.Model {
    /**
     * Filled by field injection after construction and cleared to null in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewMenbersListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
    //会员列表
    @Override
    public Observable getMemberList(HashMap requestMap) {
        // Passes the caller's map straight through; its raw type is cast to HashMap<String,
        // String> without any check.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember((HashMap<String, String>) requestMap)
                .map(receiveData -> {
                    String data="";
                    // A code other than "0" yields an empty string, indistinguishable by value
                    // from a reply with no data.
                    if (receiveData.result.equals("0")){
                        if (TextUtils.isEmpty(receiveData.data)||receiveData.data.equals("null")){
                            Log.e("print","getProductList: +新版会员列表");
                            return data;
                        }
                        // For example, a data field of "e30=" becomes {}, decoded with
                        // Base64.DEFAULT and turned into text with the platform default charset.
                        data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                        Log.e("print","新版会员列表: "+data);
                        return data;
                    }else {
                        return data;
                    }
                });
    }
    //会员搜索结果
    @Override
    public Observable getSearchMember(HashMap requestMap) {
        // Differs from getMemberList only in calling getNewReCashier; the reply goes through the
        // same empty-string and decoding rules.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashier((HashMap<String, String>) requestMap)
                .map(receiveData -> {
                    String data="";
                    if (receiveData.result.equals("0")){
                        if (TextUtils.isEmpty(receiveData.data)||receiveData.data.equals("null")){
                            Log.e("print","getProductList: +新版会员列表");
                            return data;
                        }
                        data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                        Log.e("print","新版会员列表: "+data);
                        return data;
                    }else {
                        return data;
                    }
                });
    }
    //会员互通店铺
    @Override
    public Observable getShareShopList(HashMap requestMap) {
        // The code is the same as getMemberList down to the service call, so the request map alone
        // decides what comes back.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember((HashMap<String, String>) requestMap)
                .map(receiveData -> {
                    String data="";
                    if (receiveData.result.equals("0")){
                        if (TextUtils.isEmpty(receiveData.data)||receiveData.data.equals("null")){
                            Log.e("print","getProductList: +会员互通店铺");
                            return data;
                        }
                        data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                        Log.e("print","会员互通店铺: "+data);
                        return data;
                    }else {
                        return data;
                    }
                });
    }
    //删除会员
    @Override
    public Observable deleteMenber(HashMap requestMap) {
        // Success is judged by the result code alone: "0" emits true and anything else emits
        // false, and the data field is never read.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember((HashMap<String, String>) requestMap)
                .map(receiveData -> {
                     if (receiveData.result.equals("0")){
                        return true;
                    }else {
                        return false;
                    }
                });
    }
}
