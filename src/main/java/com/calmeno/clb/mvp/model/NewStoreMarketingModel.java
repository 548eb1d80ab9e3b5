/*
 * Keeps a repository manager with an injected Gson and Application for a fragment-scoped model
 * that makes no requests of its own. onDestroy calls the base cleanup and then clears both fields
 * to null, so they must not be used afterwards.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewStoreMarketingContract;

import javax.inject.Inject;

@FragmentScope
public class NewStoreMarketingModel extends BaseModel implements NewStoreMarketingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewStoreMarketingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
