/*
 * Adds the current user's token to the caller's parameter map and calls getMyXiaoYeWhiteBar. It
 * emits the Base64-decoded reply text, or "" when the reply is not a usable success. No JSON is
 * parsed here, so the injected Gson and Application are only held until onDestroy clears them.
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
import com.calmeno.clb.mvp.contract.MyXiaoRepaymentRecordContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MyXiaoRepaymentRecordModel extends BaseModel implements MyXiaoRepaymentRecordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyXiaoRepaymentRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    /**
     * The token is written into the caller's own map, so the map is changed as a side effect and
     * any existing "token" entry is replaced. A null map skips that step and is passed to the
     * service as null.
     */
    @Override
    public Observable getMyXiaoYeWhiteBar(HashMap<String, String> map) {
        if(map != null){
            map.put("token", UserManage.getInstance().getUser().token);
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMyXiaoYeWhiteBar(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")) {
                            if (!TextUtils.isEmpty(response.Data)
                                    && !response.Data.equals("null")) {
                                // Decoding uses Base64.DEFAULT, and the bytes become text in the
                                // platform default charset; malformed input makes decode throw,
                                // which the Observable emits as an error.
                                String result = new String(Base64.decode(response.Data, Base64.DEFAULT));
                                LogUtils.i("print", "还款记录" + result);

                                return result;
                            }
                        }
                        // A Result other than "0", empty Data or the literal "null" all produce
                        // "", leaving the caller to treat an empty string as no data.
                        return "";
                    }
                });
    }
}
