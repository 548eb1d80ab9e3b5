/*
 * Holds the repository manager, Gson and Application for the account book screen's model. It makes
 * no network calls, and onDestroy releases the two injected references.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.AccountBookContract;

import javax.inject.Inject;

@ActivityScope
public class AccountBookModel extends BaseModel implements AccountBookContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AccountBookModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Calls BaseModel's cleanup before nulling the fields, so any use of mGson after this point
     * finds null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
