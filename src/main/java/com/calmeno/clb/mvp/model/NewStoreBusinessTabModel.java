/*
 * Holds a repository manager plus an injected Gson and Application for a fragment-scoped model
 * that defines no data methods. onDestroy runs the base cleanup and then sets both fields to null,
 * so they are unusable after destruction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewStoreBusinessTabContract;

import javax.inject.Inject;

@FragmentScope
public class NewStoreBusinessTabModel extends BaseModel implements NewStoreBusinessTabContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewStoreBusinessTabModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
