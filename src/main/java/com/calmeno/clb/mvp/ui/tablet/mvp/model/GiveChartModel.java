/*
 * Loads the "gift_analyse_pad" report via UserService.getSalesAmount as a list of SalesAmount
 * rows. getData returns the Retrofit Observable; a map step validates each reply, Base64-decodes
 * its Data field and parses the JSON with the injected Gson. Both Gson and Application are
 * released in onDestroy.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.SalesAmount;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.GiveChartContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class GiveChartModel extends BaseModel implements GiveChartContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public GiveChartModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable getData(String t1, String t2) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSalesAmount("gift_analyse_pad", UserManage.getInstance().getUser().token, t1, t2)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<SalesAmount>>() {
                    @Override
                    public ArrayList<SalesAmount> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Failure codes, blank Data, or the literal text "null" map to an empty
                        // list. This keeps the stream emitting a value, since RxJava 2 rejects
                        // null from map.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "----赠送统计--->" + json);
                            // The TypeToken subclass captures ArrayList<SalesAmount>, so each
                            // element is built as a SalesAmount.
                            return mGson.fromJson(json, new TypeToken<ArrayList<SalesAmount>>() {
                            }.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }
}
