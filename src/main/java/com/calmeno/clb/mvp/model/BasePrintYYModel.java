/*
 * Fragment-scoped model for BasePrintYYContract.Model. It hands its repository manager to
 * BaseModel and receives Gson and Application through field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.BasePrintYYContract;

import javax.inject.Inject;

/**
 * 预约单
 *
 */
@FragmentScope
public class BasePrintYYModel extends BaseModel implements BasePrintYYContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BasePrintYYModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both injected fields after BaseModel's own teardown, leaving them null for any later
     * call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
