/*
 * Holds the injected repository manager, Gson and Application for the member-balance screen and
 * defines no requests of its own; its only behaviour is releasing Gson and Application in
 * onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MenberBalanceContract;

import javax.inject.Inject;

@ActivityScope
public class MenberBalanceModel extends BaseModel implements MenberBalanceContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * All three arguments come from Dagger; the repository manager is passed up to BaseModel.
     */
    @Inject
    public MenberBalanceModel(IRepositoryManager repositoryManager, Gson gson, Application application){
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs BaseModel's cleanup before nulling the two references held here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
