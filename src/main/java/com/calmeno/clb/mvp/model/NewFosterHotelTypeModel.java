/*
 * Model for the hotel-type screen that adds no requests of its own; it only holds the injected
 * Gson and Application and clears them in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewFosterHotelTypeContract;

import javax.inject.Inject;

@ActivityScope
public class NewFosterHotelTypeModel extends BaseModel implements NewFosterHotelTypeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewFosterHotelTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After the base teardown, both references are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
