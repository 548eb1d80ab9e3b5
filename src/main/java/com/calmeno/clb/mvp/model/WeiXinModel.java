/*
 * Loads and saves a WeiXinInfo record through UserService, sending a fixed action name first in
 * both calls. Loading decodes a Base64 JSON payload into WeiXinInfo with the injected Gson and
 * falls back to an empty object. Saving reduces the reply to a success flag.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.WeiXinContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.WeiXinInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class WeiXinModel extends BaseModel implements WeiXinContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public WeiXinModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The caller's token is sent with the action "weixinInfo". An empty WeiXinInfo stands in for a
     * reply that failed or carried no data.
     */
    @Override
    public Observable<WeiXinInfo> WeiXinInfo(String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).weixinInfo("weixinInfo", token)
                .map(new Function<ReceiveData.BaseResponse, WeiXinInfo>() {
                    @Override
                    public WeiXinInfo apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Data must be non-empty and must not be the literal text "null" before it
                        // is decoded. A Base64 or JSON error thrown here reaches subscribers as
                        // onError.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String wexininfo = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            WeiXinInfo weiXinInfo = mGson.fromJson(wexininfo, new TypeToken<WeiXinInfo>() {
                            }.getType());
                            return weiXinInfo;
                        } else {
                            return new WeiXinInfo();
                        }
                    }
                });
    }

    /**
     * weiXinInfo must not be null. The session token from UserManage is read when this method is
     * called, not on subscription, because all the arguments are evaluated before the Observable
     * exists. Two tokens are sent: the session token and weiXinInfo.token.
     */
    @Override
    public Observable<Boolean> SaveWeiXinInfo(WeiXinInfo weiXinInfo) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).
                saveweixinInfo("weixinSave", UserManage.getInstance().getUser().getToken(), weiXinInfo.token, weiXinInfo.appid,
                        weiXinInfo.appsecret, weiXinInfo.template_id, weiXinInfo.service_template_id)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Any Result other than "0" gives false rather than an error, so callers
                        // must check the emitted value to detect a failed save.
                        if (baseResponse.Result.equals("0"))
                            return true;
                        else
                            return false;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
