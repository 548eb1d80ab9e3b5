/*
 * Activity-scoped model for the NewPetFuBao contract that adds no requests of its own. It holds
 * the repository manager through BaseModel, plus Gson and Application fields that are set after
 * construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewPetFuBaoContract;

import javax.inject.Inject;

@ActivityScope
public class NewPetFuBaoModel extends BaseModel implements NewPetFuBaoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPetFuBaoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The fields are cleared after the parent teardown, so the model no longer holds the
        // Application once its scope ends.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
