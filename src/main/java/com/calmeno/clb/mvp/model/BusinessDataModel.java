/*
 * Model with no data methods of its own. It takes the repository manager through its constructor
 * and receives Gson and Application by field injection, which BusinessDataModel_MembersInjector
 * fills after construction; onDestroy clears both fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.BusinessDataContract;

import javax.inject.Inject;

@ActivityScope
public class BusinessDataModel extends BaseModel implements BusinessDataContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BusinessDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
