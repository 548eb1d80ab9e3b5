/*
 * Carries an injected Gson and Application alongside the repository manager given to BaseModel,
 * and exposes no requests of its own. onDestroy calls the base teardown and then clears both
 * fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewPrintRechargePvwContract;

import javax.inject.Inject;

@ActivityScope
public class NewPrintRechargePvwModel extends BaseModel implements NewPrintRechargePvwContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPrintRechargePvwModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
