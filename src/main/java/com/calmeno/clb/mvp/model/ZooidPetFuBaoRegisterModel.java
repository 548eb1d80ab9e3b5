/*
 * Holds the repository manager, Gson and Application passed to its constructor and adds no
 * requests of its own. onDestroy runs the base-class cleanup, then clears the Gson and Application
 * references.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ZooidPetFuBaoRegisterContract;

import javax.inject.Inject;

@ActivityScope
public class ZooidPetFuBaoRegisterModel extends BaseModel implements ZooidPetFuBaoRegisterContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ZooidPetFuBaoRegisterModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
