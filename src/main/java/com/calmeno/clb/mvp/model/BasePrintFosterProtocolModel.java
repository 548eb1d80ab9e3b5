/*
 * Holds the fragment-scoped data layer for BasePrintFosterProtocolContract.Model. The repository
 * manager goes to BaseModel through the constructor, and Gson and Application arrive afterwards by
 * field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.BasePrintFosterProtocolContract;

import javax.inject.Inject;

@FragmentScope
public class BasePrintFosterProtocolModel extends BaseModel implements BasePrintFosterProtocolContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BasePrintFosterProtocolModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls the injected fields once the base class has finished its own cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
