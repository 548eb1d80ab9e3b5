/*
 * Implements CompanyPetFuBaoRegisterContract.Model with no data queries of its own, holding the
 * repository manager through BaseModel and an injected Gson and Application. onDestroy runs the
 * base teardown first and then drops both references, so neither may be used after it.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.CompanyPetFuBaoRegisterContract;

import javax.inject.Inject;

@ActivityScope
public class CompanyPetFuBaoRegisterModel extends BaseModel implements CompanyPetFuBaoRegisterContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public CompanyPetFuBaoRegisterModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
