/*
 * Fetches one bill's detail for the current user. The login token is added to the caller's map,
 * the map is sent through the UserService call obtained from the repository manager, and the reply
 * is mapped to a string. Success with real Data emits the Base64-decoded text. Anything else emits
 * "", so subscribers must treat "" as no usable result.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MyXiaoYeBillDetail1Contract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 我的-小也账单接口
 */
@ActivityScope
public class MyXiaoYeBillDetail1Model extends BaseModel implements MyXiaoYeBillDetail1Contract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyXiaoYeBillDetail1Model(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the injected Gson and Application references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //我的-小也账单
    @Override
    public Observable getMyXiaoYeWhiteBar(HashMap<String, String> map) {
        // The map passed in is changed in place, so the caller sees the added token afterwards. A
        // null map goes to the service without one.
        if (map != null) {
            map.put("token", UserManage.getInstance().getUser().token);
        }
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getMyXiaoYeWhiteBar(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // The empty-string branch is taken for a non-"0" Result, for empty Data,
                        // and for Data that is literally "null". For example, Result "0" with Data
                        // "" gives "".
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // Malformed Base64 throws inside map and reaches subscribers as an
                            // error. Valid input is turned into text with the platform default
                            // charset.
                            String decode = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "小也返回" + decode);
                            return decode;
                        } else {
                            return "";
                        }
                    }
                });
    }
}
