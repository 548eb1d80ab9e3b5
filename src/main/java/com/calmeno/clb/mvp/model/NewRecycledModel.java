/*
 * Activity-scoped model with no requests of its own. It holds an injected Gson and Application,
 * keeps the repository manager through its base class, and clears both fields in onDestroy so it
 * no longer references them after teardown.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewRecycledContract;

import javax.inject.Inject;

@ActivityScope
public class NewRecycledModel extends BaseModel implements NewRecycledContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewRecycledModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
