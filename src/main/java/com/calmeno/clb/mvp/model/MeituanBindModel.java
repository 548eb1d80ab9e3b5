/*
 * Model layer for binding a Meituan takeaway store. It passes its repository manager to BaseModel
 * and receives a Gson and an Application by field injection. Apart from teardown it declares no
 * requests of its own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MeituanBindContract;

import javax.inject.Inject;

/**
 * 美团外卖绑定
 */
@ActivityScope
public class MeituanBindModel extends BaseModel implements MeituanBindContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MeituanBindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
