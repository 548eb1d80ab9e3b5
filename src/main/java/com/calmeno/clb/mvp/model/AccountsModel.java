/*
 * Keeps the repository manager, Gson and Application for the accounts screen's model and makes no
 * requests of its own. onDestroy calls BaseModel's cleanup and then drops both injected
 * references.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.AccountsContract;

import javax.inject.Inject;

@ActivityScope
public class AccountsModel extends BaseModel implements AccountsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AccountsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
