/*
 * Loads a store page's region data and banner list from UserService, each with the user's token,
 * the agent id and a fixed action string. Both mappers accept a reply only when Result is "0" and
 * Data is non-empty and not the text "null". In that case they Base64-decode Data, log it and
 * parse it with the injected Gson; otherwise they emit an empty StockStore or Adlist. The Gson
 * reference is read when a mapper runs and is cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.StockStoreContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Adlist;
import com.calmeno.clb.mvp.model.entity.StockStore;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class StockStoreModel extends BaseModel implements StockStoreContract.Model {

    private Gson mGson;

    private Application mApplication;

    /**
     * The repository manager is passed to BaseModel, which exposes it as mRepositoryManager for
     * both requests.
     */
    @Inject
    public StockStoreModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears the parser and application references after BaseModel's teardown. Both mappers need
     * mGson at the moment they run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Requests "region_list" for the current agent id and parses the decoded JSON into StockStore.
     */
    @Override
    public Observable getGoodsRegionData() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getGoodsRegionData("region_list", UserManage.getInstance().getUser().getToken(), UserManage.getInstance().getAgentId())
                .map(new Function<ReceiveData.BaseResponse, StockStore>() {
                    @Override
                    public StockStore apply(ReceiveData.BaseResponse response) throws Exception {
                        // A Data value equal to the literal "null" is rejected alongside empty
                        // Data, so Gson only ever sees decoded payload text.
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            byte[] bytes = Base64.decode(response.Data, Base64.DEFAULT);
                            String jsonData = new String(bytes);
                            LogUtils.i("print", "活动数据>" + jsonData);
                            return mGson.fromJson(jsonData, new TypeToken<StockStore>() {
                            }.getType());
                        } else {
                            // An empty StockStore stands in for any failed or empty reply, so the
                            // stream completes normally and the view receives blank data instead
                            // of an error.
                            return new StockStore();
                        }
                    }
                });
    }

    /**
     * Requests "adlist" for the same agent id, with the same gate; the fallback on failure is an
     * empty Adlist.
     */
    @Override
    public Observable getAdlist() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAdlist("adlist", UserManage.getInstance().getUser().getToken(), UserManage.getInstance().getAgentId())
                .map(new Function<ReceiveData.BaseResponse, Adlist>() {
                    @Override
                    public Adlist apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            byte[] bytes = Base64.decode(baseResponse.Data, Base64.DEFAULT);
                            String jsonData = new String(bytes);
                            LogUtils.i("print", "首页banner数据：>" + jsonData);
                            return mGson.fromJson(jsonData, new TypeToken<Adlist>() {
                            }.getType());
                        } else {
                            return new Adlist();
                        }
                    }
                });
    }
}
