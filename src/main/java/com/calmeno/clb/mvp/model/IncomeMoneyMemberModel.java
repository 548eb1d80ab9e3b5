/*
 * Activity-scoped model that only keeps the repository manager, Gson and Application it receives
 * through injection and defines no requests. onDestroy calls the base cleanup before clearing the
 * Gson and Application references.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.IncomeMoneyMemberContract;

import javax.inject.Inject;

@ActivityScope
public class IncomeMoneyMemberModel extends BaseModel implements IncomeMoneyMemberContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public IncomeMoneyMemberModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
}
