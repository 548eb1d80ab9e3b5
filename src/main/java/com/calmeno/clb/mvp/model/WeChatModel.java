/*
 * Fetches one member consumption report through UserService.getMemberAllConsume and turns the
 * reply into a WeChat object. A successful reply carries Base64 text holding JSON, which is
 * decoded and parsed with the injected Gson; any other reply yields an empty WeChat.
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
import com.calmeno.clb.mvp.contract.WeChatContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.WeChat;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WeChatModel extends BaseModel implements WeChatContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public WeChatModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * All ten arguments go to the service unchanged and in the same order, and this method does no
     * paging or filtering of its own.
     */
    @Override
    public Observable<WeChat> getMemberAllConsumeData(String beginTime, String endTime, int page, int rows, String carduuid, String keyWords, String orderColumn, String order,
                                                        int PlatformStore,int SellerID) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMemberAllConsume(beginTime, endTime, page, rows, carduuid, keyWords, orderColumn, order, PlatformStore, SellerID)
                .map(response -> {
                    // A Result other than "0", a null or empty Data, or Data equal to the text
                    // "null" each give an empty object, so subscribers never receive null. Invalid
                    // Base64 or JSON throws inside map and ends the stream with onError.
                    if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                        String datas = new String(Base64.decode(response.Data, Base64.DEFAULT));

                        WeChat pointCard = mGson.fromJson(datas, new TypeToken<WeChat>() {
                        }.getType());

                        return pointCard;
                    } else {
                        return new WeChat();
                    }
                });
    }
}
