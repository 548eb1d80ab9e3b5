/*
 * Holds the injected Gson and Application for the goods product statistics screen and releases
 * them in onDestroy. It declares no data calls of its own beyond what BaseModel provides.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.GoodsProductStatisticsContract;

import javax.inject.Inject;

@ActivityScope
public class GoodsProductStatisticsModel extends BaseModel implements GoodsProductStatisticsContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * 因为构造方法中的参数都是通过Dagger注入进来的，需要使用@Inject注解对该构造方法进行标注 所以构造方法中的所有参数都是通过Dagger注入进来的
     */
    @Inject
    public GoodsProductStatisticsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        // Passes the repository manager up to BaseModel, which keeps it for obtaining services.
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears both references when the screen ends so the model does not keep them alive.
        this.mGson = null;
        this.mApplication = null;
    }
}
