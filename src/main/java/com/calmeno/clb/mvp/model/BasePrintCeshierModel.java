/*
 * Fragment-scoped model whose Gson and Application are injected into fields after construction,
 * while the repository manager comes through the constructor. onDestroy sets both fields to null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.BasePrintCeshierContract;

import javax.inject.Inject;

@FragmentScope
public class BasePrintCeshierModel extends BaseModel implements BasePrintCeshierContract.Model {
    /**
     * These fields are package-visible so that the members injector can assign them directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BasePrintCeshierModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
