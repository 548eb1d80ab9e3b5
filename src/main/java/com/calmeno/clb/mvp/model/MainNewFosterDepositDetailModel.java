package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MainNewFosterDepositDetailContract;

import javax.inject.Inject;

/**
 * Model with no requests of its own. Gson and Application are field-injected after construction
 * and cleared in onDestroy.
 */
@ActivityScope
public class MainNewFosterDepositDetailModel extends BaseModel implements MainNewFosterDepositDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainNewFosterDepositDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
