/*
 * Keeps an injected Gson and Application next to the repository manager passed to BaseModel and
 * adds no requests of its own. onDestroy runs the base teardown first and then drops both
 * references.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewPrintSettingContract;

import javax.inject.Inject;

@ActivityScope
public class NewPrintSettingModel extends BaseModel implements NewPrintSettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPrintSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
