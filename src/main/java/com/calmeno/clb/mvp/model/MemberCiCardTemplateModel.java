/*
 * Exposes two UserService.getNewMember calls driven by the caller's request map.
 * getMenberModelList emits the Base64-decoded text of a successful response's data field, or an
 * empty string. deleteMenberCardModel emits whether the server answered with result "0". Unlike
 * the recharge and consume models, which are FragmentScope, this class is ActivityScope. Its Gson
 * and Application fields are injected after construction and released in onDestroy.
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
import com.calmeno.clb.mvp.contract.MemberCiCardTemplateContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MemberCiCardTemplateModel extends BaseModel implements MemberCiCardTemplateContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MemberCiCardTemplateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //次卡模板列表
    @Override
    public Observable getMenberModelList(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember(map)
                .map(s -> {
                    ReceiveData data = (ReceiveData) s;
                    // Any result other than "0", for instance "1", skips decoding and returns the
                    // empty string below; a null result throws and reaches onError.
                    if (data.result.equals("0")) {
                        if (!TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                            // Decoding happens inside map, so a malformed payload fails the whole
                            // Observable instead of yielding an empty string.
                            String Newmember = new String(Base64.decode(data.data, Base64.DEFAULT));
                            Log.e("print", "新版ci模板列表: " + Newmember);
                            return Newmember;
                        } else {
                            Log.e("print", "getProductList: +ci新版模板列表");
                        }
                    }
                    return "";
                });
    }
    //删除次卡模板

    @Override
    public Observable deleteMenberCardModel(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember(map)
                .map(s -> {
                    ReceiveData data = (ReceiveData) s;
                    // The data field is never read here; only the result code decides the emitted
                    // Boolean.
                    return data.result.equals("0") ? true : false;
                });
    }
}
