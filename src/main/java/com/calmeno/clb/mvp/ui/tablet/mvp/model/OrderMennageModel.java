/*
 * Holds an injected repository manager, Gson and Application for its contract, and issues no
 * requests of its own. onDestroy runs the base cleanup first and then drops the Gson and
 * Application references.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.OrderMennageContract;

import javax.inject.Inject;

@ActivityScope
public class OrderMennageModel extends BaseModel implements OrderMennageContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderMennageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
