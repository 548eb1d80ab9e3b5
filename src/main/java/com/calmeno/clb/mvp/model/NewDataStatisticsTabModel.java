/*
 * Fragment-scoped model for a statistics tab. It passes the repository manager to BaseModel and
 * receives Gson and Application by field injection after construction. It defines no requests;
 * onDestroy runs the base teardown and then nulls both injected fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewDataStatisticsTabContract;

import javax.inject.Inject;

@FragmentScope
public class NewDataStatisticsTabModel extends BaseModel implements NewDataStatisticsTabContract.Model {
    /**
     * Null during the constructor; set afterwards by the factory or members injector.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewDataStatisticsTabModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
