/*
 * Loads the current user's bank card management data. The login token is put into the parameter
 * map, the request goes out through UserService from the repository manager, and the response is
 * reduced to text. Only a response with Result "0" and usable Data gives the Base64-decoded body.
 * Every other response gives "", so a server error and an empty result look the same to
 * subscribers.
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
import com.calmeno.clb.mvp.contract.MyXiaoYeBankCardManageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 我的-银行卡管理接口
 */
@ActivityScope
public class MyXiaoYeBankCardManageModel extends BaseModel implements MyXiaoYeBankCardManageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyXiaoYeBankCardManageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //我的-银行卡管理
    @Override
    public Observable getMyXiaoYeWhiteBar(HashMap<String, String> map) {
        if (map != null) {
            // The caller's map gains or overwrites its "token" entry. When the map is null, no
            // token is added and null reaches the service.
            map.put("token", UserManage.getInstance().getUser().token);
        }
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getMyXiaoYeWhiteBar(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // "0" marks success. Data must be non-empty and also not the string
                        // "null". For example, Result "2" gives "" whatever Data holds.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // Decoding errors from malformed Base64 surface as an onError in the
                            // stream, not as "". Text is built with the platform default charset.
                            String decode = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "银行卡管理" + decode);
                            return decode;
                        } else {
                            return "";
                        }
                    }
                });
    }
}
