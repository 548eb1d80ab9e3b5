/*
 * Requests the "sales_analyse_pad" report through UserService.getSalesAmount, but parses the reply
 * into a single InventorySalesAnalysis object rather than a list. getData's map step checks the
 * result code, Base64-decodes Data and hands the JSON to the injected Gson. onDestroy clears Gson
 * and Application.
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
import com.calmeno.clb.mvp.model.entity.InventorySalesAnalysis;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.InventorySalesAnalysisContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class InventorySalesAnalysisModel extends BaseModel implements InventorySalesAnalysisContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InventorySalesAnalysisModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable getData(String t1, String t2) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSalesAmount("sales_analyse_pad", UserManage.getInstance().getUser().token, t1, t2)
                .map(new Function<ReceiveData.BaseResponse, InventorySalesAnalysis>() {
                    @Override
                    public InventorySalesAnalysis apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // For a non-"0" Result, empty Data, or Data reading "null", an empty
                        // InventorySalesAnalysis is emitted. This means subscribers get an object
                        // with default fields instead of an error, because RxJava 2 forbids null
                        // from map.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "----库存销售分析--->" + json);
                            // Parsing targets one InventorySalesAnalysis object, not a collection,
                            // so the decoded JSON must be a single object.
                            return mGson.fromJson(json, new TypeToken<InventorySalesAnalysis>() {
                            }.getType());
                        } else {
                            return new InventorySalesAnalysis();
                        }
                    }
                });
    }
}
