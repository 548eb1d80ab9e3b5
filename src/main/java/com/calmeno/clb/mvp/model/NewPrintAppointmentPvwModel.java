/*
 * Model for the appointment preview screen. It holds the injected Gson and Application and clears
 * both in onDestroy after the base teardown. It declares no request methods of its own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewPrintAppointmentPvwContract;

import javax.inject.Inject;

@ActivityScope
public class NewPrintAppointmentPvwModel extends BaseModel implements NewPrintAppointmentPvwContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPrintAppointmentPvwModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
