/*
 * Acts as an activity-scoped model that defines no requests: the repository manager comes through
 * the constructor, Gson and Application come through field injection, and onDestroy nulls both
 * fields after the base cleanup.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewPhoneSalesDetailPageContract;

import javax.inject.Inject;

@ActivityScope
public class NewPhoneSalesDetailPageModel extends BaseModel implements NewPhoneSalesDetailPageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPhoneSalesDetailPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
