/*
 * Holds no data calls of its own: the repository manager is handed to BaseModel, Gson and
 * Application arrive by field injection after construction, and onDestroy clears both after the
 * base cleanup so the model keeps no references past its scope.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewMenberDiscountContract;

import javax.inject.Inject;

/**
 * {@link com.jess.arms.mvp.IModel} 是 MVP 框架中的 'M' 部分，用于存放数据
 */
@ActivityScope
public class NewMenberDiscountModel extends BaseModel implements NewMenberDiscountContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewMenberDiscountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
