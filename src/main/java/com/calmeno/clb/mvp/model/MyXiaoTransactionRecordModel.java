/*
 * Requests the current user's transaction records. The token is added to the parameter map, the
 * map goes through the repository manager's UserService call, and the response is reduced to a
 * string. A successful response with real Data yields its Base64-decoded text. Any other response
 * yields the empty string, which callers read as no data.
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
import com.calmeno.clb.mvp.contract.MyXiaoTransactionRecordContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 我的-小也交易记录接口
 */
@ActivityScope
public class MyXiaoTransactionRecordModel extends BaseModel implements MyXiaoTransactionRecordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyXiaoTransactionRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    //我的-小也交易记录
    @Override
    public Observable getMyXiaoYeWhiteBar(HashMap<String, String> map) {
        // The token is written into the caller's map itself. A null map is forwarded without a
        // token.
        if (map != null) {
            map.put("token", UserManage.getInstance().getUser().token);
        }
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getMyXiaoYeWhiteBar(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // All three checks must pass: Result equal to "0", Data neither null nor
                        // empty, and Data not the literal text "null". For example, Result "0"
                        // with Data "null" takes the empty-string branch.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // Base64.DEFAULT accepts line breaks and padding. Malformed input
                            // throws IllegalArgumentException, which map delivers to subscribers
                            // as an error. The decoded bytes become text in the platform default
                            // charset.
                            String decode = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "小也交易记录" + decode);
                            return decode;
                        } else {
                            return "";
                        }
                    }
                });
    }
}
