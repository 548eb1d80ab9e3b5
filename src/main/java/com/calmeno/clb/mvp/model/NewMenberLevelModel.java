/*
 * Keeps Gson and Application in private fields set by its constructor rather than by field
 * injection, so creation needs no members injector; onDestroy runs the base cleanup and then drops
 * both references.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewMenberLevelContract;

import javax.inject.Inject;

@ActivityScope
public class NewMenberLevelModel extends BaseModel implements NewMenberLevelContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * All three arguments must be available together when Dagger builds the model.
     */
    @Inject
    public NewMenberLevelModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
