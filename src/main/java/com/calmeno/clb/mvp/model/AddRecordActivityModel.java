/*
 * Activity-scoped model with no request methods. It keeps the Gson and Application passed to its
 * constructor and drops both references in onDestroy after the base class has been destroyed.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.AddRecordActivityContract;

import javax.inject.Inject;

@ActivityScope
public class AddRecordActivityModel extends BaseModel implements AddRecordActivityContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddRecordActivityModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Calls the base onDestroy first, then nulls the two fields, so nothing here may use them
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
