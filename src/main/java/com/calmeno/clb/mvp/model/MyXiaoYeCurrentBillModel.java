/*
 * Serves the current bill screen with five requests that all use the same UserService call,
 * getMyXiaoYeWhiteBar, so the caller's parameter map alone decides what the server returns. Each
 * method first adds the stored login token to that map. Four methods emit the Base64-decoded Data
 * text, or "" on failure. The payment-password check instead emits only "0" or "" and decodes Data
 * just for logging.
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
import com.calmeno.clb.mvp.contract.MyXiaoYeCurrentBillContract;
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
public class MyXiaoYeCurrentBillModel extends BaseModel implements MyXiaoYeCurrentBillContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyXiaoYeCurrentBillModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first; then the Gson and Application references taken at injection
        // are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //我的-小也账单
    @Override
    public Observable getMyXiaoYeWhiteBar(HashMap<String, String> map) {
        // The token is written into the caller's map, overwriting any earlier "token" value. A
        // null map is sent without it.
        if (map != null) {
            map.put("token", UserManage.getInstance().getUser().token);
        }
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getMyXiaoYeWhiteBar(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Three conditions guard decoding: Result "0", non-empty Data, and Data
                        // other than the text "null". For example, Result "0" with Data "null"
                        // returns "" instead of decoding.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // Malformed Base64 throws IllegalArgumentException, which reaches
                            // subscribers as an error rather than "". Text is built in the
                            // platform default charset.
                            String decode = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "小也返回" + decode);
                            return decode;
                        } else {
                            return "";
                        }
                    }
                });
    }

    //当期账单列表
    @Override
    public Observable getMyXiaoYeCurrentBillList(HashMap<String, String> map) {
        if (map != null) {
            map.put("token", UserManage.getInstance().getUser().token);
        }
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getMyXiaoYeWhiteBar(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String decode = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "小也返回" + decode);
                            return decode;
                        } else {
                            return "";
                        }
                    }
                });
    }

    //我的-银行卡管理
    @Override
    public Observable getMyXiaoBankCard(HashMap<String, String> map) {
        if (map != null) {
            map.put("token", UserManage.getInstance().getUser().token);
        }
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getMyXiaoYeWhiteBar(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String decode = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "小也返回" + decode);
                            return decode;
                        } else {
                            return "";
                        }
                    }
                });
    }

    //判断是否设置过支付密码
    @Override
    public Observable getCheckPWD(HashMap<String, String> map) {
        if (map != null) {
            map.put("token", UserManage.getInstance().getUser().token);
        }
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getMyXiaoYeWhiteBar(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            // The decoded text is logged and then discarded; it plays no part in
                            // the value emitted.
                            if (!TextUtils.isEmpty(baseResponse.Data)) {
                                String decode = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.i("print", "小也返回" + decode);
                            }
                            return "0";
                        } else {
                            return "";
                        }
                    }
                });
    }

    //小也审核状态
    @Override
    public Observable getAuditStatus(HashMap<String, String> map) {
        if (map != null) {
            map.put("token", UserManage.getInstance().getUser().token);
        }
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getMyXiaoYeWhiteBar(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // For example, Result "0" with empty Data, or Result other than "0", both
                        // emit "". Only non-empty Data that is not "null" is decoded.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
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
