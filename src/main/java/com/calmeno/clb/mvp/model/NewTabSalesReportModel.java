/*
 * Fragment-scoped model that declares no fetch methods of its own. It keeps the repository manager
 * passed to its base class plus injected Gson and Application fields, and onDestroy nulls both
 * fields after the base teardown.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewTabSalesReportContract;

import javax.inject.Inject;

/**
 * @describe：销售报表model
 */
@FragmentScope
public class NewTabSalesReportModel extends BaseModel implements NewTabSalesReportContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabSalesReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
