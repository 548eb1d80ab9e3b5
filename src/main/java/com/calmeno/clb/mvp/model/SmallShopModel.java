/*
 * Requests one page of consumption data through UserService.getweixinConsume, filtered by time
 * range, pass type and id, and group code, with column and direction sorting. The response is
 * mapped to a SmallShopBean. A success result with real data is Base64-decoded and parsed with the
 * injected Gson, and every other response yields an empty bean. onDestroy drops the Gson and
 * Application references.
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
import com.calmeno.clb.mvp.contract.SmallShopContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.SmallShopBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class SmallShopModel extends BaseModel implements SmallShopContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SmallShopModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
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

    @Override
    public Observable<SmallShopBean> getData(String userId, String agentId, String startTime, String endTime, int page, int size, int passType, String passId, String groupCode, int sortColum, int sort) {
         return mRepositoryManager.obtainRetrofitService(UserService.class).getweixinConsume(userId,agentId,startTime,endTime,page,size,passType,passId,groupCode,sortColum, sort)
                .map(new Function<ReceiveData.BaseResponse, SmallShopBean>() {
                    @Override
                    public SmallShopBean apply(ReceiveData.BaseResponse response) throws Exception {
                        // For example, Result "0" with Data "" or "null" returns new
                        // SmallShopBean(). The caller gets a normal empty bean, so it cannot tell
                        // this case from real empty data by type alone.
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data)&&!response.Data.equals("null")) {
                            // Decoding uses Base64.DEFAULT and then the platform default charset.
                            // Bad Base64 or bad JSON throws inside map, and the exception surfaces
                            // as onError on the returned Observable.
                            String datas = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            SmallShopBean smallShopBean = mGson.fromJson(datas, new TypeToken<SmallShopBean>(){}.getType());
                            return smallShopBean;
                        }else {
                            return new SmallShopBean();
                        }
                    }
                });
    }
}
