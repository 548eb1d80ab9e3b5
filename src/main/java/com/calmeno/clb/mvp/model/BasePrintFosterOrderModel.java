/*
 * Fragment-scoped model behind BasePrintFosterOrderContract.Model. It passes its repository
 * manager to BaseModel and holds an injected Gson and Application for the length of its lifetime.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.BasePrintFosterOrderContract;

import javax.inject.Inject;

@FragmentScope
public class BasePrintFosterOrderModel extends BaseModel implements BasePrintFosterOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BasePrintFosterOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops both references after the base cleanup, so the model no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
