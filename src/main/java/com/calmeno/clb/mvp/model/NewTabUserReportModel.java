/*
 * Fragment-scoped model for the user report tab. It passes its repository manager to the base
 * class and keeps Gson and Application as field-injected references.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewTabUserReportContract;

import javax.inject.Inject;

@FragmentScope
public class NewTabUserReportModel extends BaseModel implements NewTabUserReportContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Fields are injected after this constructor returns, so mGson and mApplication are still null
     * here.
     */
    @Inject
    public NewTabUserReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After onDestroy both fields read null, so nothing may use them later.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
