/*
 * Only the repository manager comes in through the constructor. Gson and Application are set
 * afterwards by field injection through SalesReportModel_MembersInjector, so both fields are still
 * null inside the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.SalesReportContract;

import javax.inject.Inject;

@ActivityScope
public class SalesReportModel extends BaseModel implements SalesReportContract.Model {
    /**
     * These fields are package-visible and not private, because the members injector assigns them
     * directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SalesReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
