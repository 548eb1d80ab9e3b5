/*
 * Model behind the TabMemberRecharge contract. It keeps the repository manager through BaseModel,
 * plus an injected Gson and Application, and defines no data requests beyond its teardown hook.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TabMemberRechargeContract;

import javax.inject.Inject;

@ActivityScope
public class TabMemberRechargeModel extends BaseModel implements TabMemberRechargeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TabMemberRechargeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. The Gson and Application references are then cleared, so
        // the model no longer holds them once it is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
