/*
 * Fragment-scoped model for BasePrintOpenCradPrintContract.Model. It forwards the repository
 * manager to BaseModel and keeps injected Gson and Application references.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.BasePrintOpenCradPrintContract;

import javax.inject.Inject;

@FragmentScope
public class BasePrintOpenCradPrintModel extends BaseModel implements BasePrintOpenCradPrintContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BasePrintOpenCradPrintModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Because the fields are cleared after super.onDestroy(), any later use of mGson or
     * mApplication on this object finds null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
