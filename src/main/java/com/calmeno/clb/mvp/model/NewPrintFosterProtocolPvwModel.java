/*
 * Holds an injected Gson and Application next to the repository manager it hands to BaseModel, and
 * adds no query methods of its own. onDestroy runs the base teardown first and then nulls both
 * injected fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewPrintFosterProtocolPvwContract;

import javax.inject.Inject;

@ActivityScope
public class NewPrintFosterProtocolPvwModel extends BaseModel implements NewPrintFosterProtocolPvwContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPrintFosterProtocolPvwModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
