/*
 * Loads a page of stock category labels for a time range through UserService.getStockClassify.
 * Every request sends the fixed first argument "catetory_label_list" and the agent id from the
 * UserManage singleton. The response is mapped to an ArrayList of StockClassify. A successful
 * payload is Base64-decoded, logged, and parsed with the injected Gson, and anything else becomes
 * an empty list.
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
import com.calmeno.clb.mvp.contract.StockClassifyContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.StockClassify;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class StockClassifyModel extends BaseModel implements StockClassifyContract.Model {
    private Gson mGson;
    private Application mApplication;


    @Inject
    public StockClassifyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable getData(String beginTime, String endTime, int pageIndex, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getStockClassify("catetory_label_list", beginTime, endTime, UserManage.getInstance().getAgentId(), pageIndex, pageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<StockClassify>>() {
                    @Override
                    public ArrayList<StockClassify> apply(ReceiveData.BaseResponse response) throws Exception {
                        // Result "1", empty Data and the text "null" all return an empty list. A
                        // failed request therefore looks the same to the caller as a period with
                        // no categories.
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data)&&!response.Data.equals("null")) {
                            String datas = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            // Writes the whole decoded JSON to the log on every successful
                            // response.
                            LogUtils.i("print","分类引导页"+datas);
                            // The TypeToken keeps the generic element type, so Gson builds
                            // StockClassify objects rather than maps. A JSON array with zero
                            // entries gives an empty list.
                            ArrayList<StockClassify> list = mGson.fromJson(datas,new TypeToken<ArrayList<StockClassify>>(){}.getType());
                            return list;
                        }else {
                            return new ArrayList<>();
                        }
                    }
                });
    }
}
