/*
 * Model behind the TbMemmer contract. It holds the repository manager via BaseModel and an
 * injected Gson and Application, and defines no data methods except teardown.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbMemmerContract;

import javax.inject.Inject;

@ActivityScope
public class TbMemmerModel extends BaseModel implements TbMemmerContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TbMemmerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base class tears down first. The Gson and Application fields are then cleared so the
        // destroyed model keeps no reference to them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
