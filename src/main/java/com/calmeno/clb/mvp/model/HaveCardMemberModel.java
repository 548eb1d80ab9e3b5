/*
 * Supplies string data to the HaveCardMemberContract presenter. Its single request,
 * getUserByModelId, uses UserService.getNewMember rather than getReShopMall. The reply is mapped
 * to the Base64-decoded payload when result is "0" and the payload is neither empty nor "null",
 * and to an empty string otherwise. Gson and Application are injected into fields and are cleared
 * in onDestroy.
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
import com.calmeno.clb.mvp.contract.HaveCardMemberContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class HaveCardMemberModel extends BaseModel implements HaveCardMemberContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager is a constructor argument; the fields are written afterwards by
     * HaveCardMemberModel_MembersInjector.
     */
    @Inject
    public HaveCardMemberModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops both injected references.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        this.mGson = null;
        this.mApplication=null;
    }

    /**
     * Example: result "0" with data "YWJj" emits "abc"; result "0" with data "null" emits "". A
     * null result or malformed Base64 throws inside map and arrives through onError instead of as
     * a value.
     */
    @Override
    public Observable getUserByModelId(HashMap paramHashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember((HashMap<String, String>) paramHashMap)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                            Log.e("print", "getProductList: +持卡会员");
                            return "";
                        }
                        String userdata = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                        Log.e("print", "持卡会员: "+userdata);
                        return userdata;
                    } else {
                        return "";
                    }
                });
    }
}
