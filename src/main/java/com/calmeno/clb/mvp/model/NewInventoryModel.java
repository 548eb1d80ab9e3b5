/*
 * Activity-scoped model for the inventory screen. It receives Gson and Application by field
 * injection and nulls both in onDestroy. It adds no request methods beyond what BaseModel
 * supplies.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewInventoryContract;

import javax.inject.Inject;

@ActivityScope
public class NewInventoryModel extends BaseModel implements NewInventoryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewInventoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Clears the injected fields only after the parent's cleanup has run.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
