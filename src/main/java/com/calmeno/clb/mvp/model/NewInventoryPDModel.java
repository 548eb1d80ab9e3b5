/*
 * Activity-scoped model that asks the repository manager for the UserService Retrofit interface
 * and returns the stock order list response of getNewInventory as it comes.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewInventoryPDContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewInventoryPDModel extends BaseModel implements NewInventoryPDContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewInventoryPDModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops both injected references; getStockOrderList does
     * not read either field.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取库存单列表, 原样返回接口响应
     */
    @Override
    public Observable  getStockOrderList(HashMap map) {
        // The identity map keeps the emitted response object unchanged, so callers get exactly
        // what getNewInventory emits.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewInventory(map)
                .map(data -> data);
    }
}
