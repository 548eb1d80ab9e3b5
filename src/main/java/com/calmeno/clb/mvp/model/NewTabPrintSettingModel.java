/*
 * Model for a print-settings screen that sends no requests. It only holds the injected Gson and
 * Application and releases both in onDestroy after the base teardown.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewTabPrintSettingContract;

import javax.inject.Inject;

@FragmentScope
public class NewTabPrintSettingModel extends BaseModel implements NewTabPrintSettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabPrintSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Clearing after super.onDestroy leaves the base class to finish with the repository manager
     * first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
