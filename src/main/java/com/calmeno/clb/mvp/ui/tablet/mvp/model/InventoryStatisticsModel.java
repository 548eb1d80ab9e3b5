/*
 * Fetches the "inventory_stat_pad" data through UserService.getMarketStatisticsData and parses it
 * into one InventoryStatisticsData object. Unlike the other reports, getData takes no arguments;
 * only the user token goes with the request. A map step checks the result code, Base64-decodes
 * Data and parses it with the injected Gson, which onDestroy releases along with Application.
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
import com.calmeno.clb.mvp.model.entity.InventoryStatisticsData;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.InventoryStatisticsContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class InventoryStatisticsModel extends BaseModel implements InventoryStatisticsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InventoryStatisticsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getData() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMarketStatisticsData("inventory_stat_pad", UserManage.getInstance().getUser().token)
                .map(new Function<ReceiveData.BaseResponse, InventoryStatisticsData>() {
                    @Override
                    public InventoryStatisticsData apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // A Result other than "0", empty Data, or Data equal to "null" yields a
                        // default InventoryStatisticsData instead. RxJava 2 map steps may not emit
                        // null, so this fallback keeps the stream alive.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "----库存统计--->" + json);
                            // The TypeToken targets one InventoryStatisticsData, so the decoded
                            // JSON must be a single object rather than an array.
                            return mGson.fromJson(json, new TypeToken<InventoryStatisticsData>() {
                            }.getType());
                        } else {
                            return new InventoryStatisticsData();
                        }
                    }
                });
    }
}
