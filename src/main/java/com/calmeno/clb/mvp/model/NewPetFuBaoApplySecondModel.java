/*
 * Holds an injected Gson and Application next to the repository manager given to BaseModel, and
 * declares no requests of its own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewPetFuBaoApplySecondContract;

import javax.inject.Inject;

@ActivityScope
public class NewPetFuBaoApplySecondModel extends BaseModel implements NewPetFuBaoApplySecondContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPetFuBaoApplySecondModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, and then both injected references are dropped so the destroyed
     * model keeps neither object alive.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
