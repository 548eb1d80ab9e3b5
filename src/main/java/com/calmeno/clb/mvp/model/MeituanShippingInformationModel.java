/*
 * Model for a shipping-information screen that defines no requests of its own. It only holds the
 * field-injected Gson and Application for the activity scope and clears both in onDestroy after
 * the base class's teardown.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MeituanShippingInformationContract;

import javax.inject.Inject;

@ActivityScope
public class MeituanShippingInformationModel extends BaseModel implements MeituanShippingInformationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MeituanShippingInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
