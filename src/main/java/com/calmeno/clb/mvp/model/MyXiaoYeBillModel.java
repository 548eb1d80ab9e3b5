/*
 * Retrieves the current user's bill list. The stored login token is written into the parameter
 * map, the request goes through UserService from the repository manager, and the response is
 * reduced to text. A reply with Result "0" and real Data becomes its Base64-decoded body. Any
 * other reply becomes the empty string.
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
import com.calmeno.clb.mvp.contract.MyXiaoYeBillContract;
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
public class MyXiaoYeBillModel extends BaseModel implements MyXiaoYeBillContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyXiaoYeBillModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Clears the references held since injection, after the base class has run its own
        // teardown.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //我的-小也账单
    @Override
    public Observable getMyXiaoYeWhiteBar(HashMap<String, String> map) {
        // Any "token" already in the caller's map is replaced. A null map skips the token and is
        // forwarded as null.
        if (map != null) {
            map.put("token", UserManage.getInstance().getUser().token);
        }
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getMyXiaoYeWhiteBar(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Success needs Result "0" plus Data that is neither empty nor the text
                        // "null". For example, Result "0" with Data "null" returns "".
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // A malformed Data string makes Base64.decode throw, and map turns
                            // that into an error for subscribers. The decoded bytes are read in
                            // the platform default charset.
                            String decode = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "账单列表" + decode);
                            return decode;
                        } else {
                            return "";
                        }
                    }
                });
    }
}
