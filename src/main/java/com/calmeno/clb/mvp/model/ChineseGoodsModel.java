/*
 * Holds the repository manager, Gson and Application for the ChineseGoods model layer. It takes
 * all three through its constructor instead of through field injection, and it drops the Gson and
 * Application references in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ChineseGoodsContract;

import javax.inject.Inject;

/**
 * 如果当前页面逻辑简单, Presenter 可以处理, 那就不用写 {@link BaseModel}, 如果逻辑复杂, 则需要通过 {@link BaseModel} 中转数据
 */
@ActivityScope
public class ChineseGoodsModel extends BaseModel implements ChineseGoodsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChineseGoodsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; afterwards both fields are null, so any use of them after
        // onDestroy throws a NullPointerException.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
