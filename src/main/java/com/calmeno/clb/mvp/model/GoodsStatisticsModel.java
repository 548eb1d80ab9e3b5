/*
 * Holds the injected Gson and Application for the goods statistics screen and releases them in
 * onDestroy. It adds no requests beyond BaseModel.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.GoodsStatisticsContract;

import javax.inject.Inject;

@ActivityScope
public class GoodsStatisticsModel extends BaseModel implements GoodsStatisticsContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * 因为构造方法中的参数都是通过Dagger注入进来的，需要使用@Inject注解对该构造方法进行标注 所以构造方法中的所有参数都是通过Dagger注入进来的
     */
    @Inject
    public GoodsStatisticsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }
    @Override
    public void onDestroy() {
        // Runs BaseModel's cleanup first, then drops both references held here.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
