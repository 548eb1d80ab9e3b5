/*
 * Fragment-scoped model implementing BasePrintSettingContract.Model. It is built with an
 * IRepositoryManager for BaseModel and given Gson and Application by field injection after
 * construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.BasePrintSettingContract;

import javax.inject.Inject;

@FragmentScope
public class BasePrintSettingModel extends BaseModel implements BasePrintSettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BasePrintSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases the injected references once the base teardown is done.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
