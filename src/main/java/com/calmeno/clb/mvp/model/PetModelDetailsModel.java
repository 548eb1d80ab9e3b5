/*
 * Keeps the repository manager, Gson and Application given to its constructor and declares no
 * request methods. onDestroy releases the two references after the base class cleanup.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.PetModelDetailsContract;

import javax.inject.Inject;

@ActivityScope
public class PetModelDetailsModel extends BaseModel implements PetModelDetailsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PetModelDetailsModel(IRepositoryManager repositoryManager
          , Gson gson
          , Application application)
    {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are nulled, so the base class still sees a fully
        // formed model.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
