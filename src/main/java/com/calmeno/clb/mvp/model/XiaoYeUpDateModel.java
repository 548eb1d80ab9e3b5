/*
 * Adds the user's token to a caller's parameter map, sends the map to
 * UserService.getMyXiaoYeWhiteBar and emits the reply as a plain string. A successful reply's
 * Base64 data is decoded, logged and emitted as text with no JSON parsing. Any other reply emits
 * an empty string, so subscribers must read "" as no data.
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
import com.calmeno.clb.mvp.contract.XiaoYeUpDateContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class XiaoYeUpDateModel extends BaseModel implements XiaoYeUpDateContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public XiaoYeUpDateModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * The caller's map is changed in place, with a "token" entry added or replaced. For example,
     * {"id":"5"} leaves as {"id":"5","token":<current user token>}. A null map is passed on as
     * null with no token.
     */
    @Override
    public Observable getMyXiaoBaseInfo(HashMap<String, String> map) {
        if (map != null) {
            map.put("token", UserManage.getInstance().getUser().token);
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyXiaoYeWhiteBar(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Result "0" with Data that is null, empty or the text "null" falls to the
                        // empty-string branch, the same as a failure. A bad Base64 payload throws
                        // instead and ends the stream in onError.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String baseInfo = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "基本信息" + baseInfo);
                            return baseInfo;
                        } else {
                            return "";
                        }
                    }
                });
    }

    /**
     * Puts the token into the caller's map in the same way before the request, and emits the
     * decoded reply text.
     */
    @Override
    public Observable upDataMyXiaoBaseInfo(HashMap<String, String> map) {
        if (map != null) {
            map.put("token", UserManage.getInstance().getUser().token);
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyXiaoYeWhiteBar(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Uses the same success test as the method above. The decoded text is
                        // emitted unchanged, and "" marks a failed or empty reply.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String urlData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "返回H5位置" + urlData);
                            return urlData;
                        } else {
                            return "";
                        }
                    }
                });
    }
}
