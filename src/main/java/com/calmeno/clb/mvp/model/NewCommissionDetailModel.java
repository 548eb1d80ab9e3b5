/*
 * Holds only the injected Gson and Application references plus the repository manager handed to
 * BaseModel, and defines no requests of its own. onDestroy runs the base cleanup and then leaves
 * both injected fields null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewCommissionDetailContract;

import javax.inject.Inject;

@ActivityScope
public class NewCommissionDetailModel extends BaseModel implements NewCommissionDetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewCommissionDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
