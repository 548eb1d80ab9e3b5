/*
 * Activity-scoped model that only holds injected Gson and Application plus the repository manager
 * given to the constructor; it defines no requests of its own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewLookActiveGiftContract;

import javax.inject.Inject;

@ActivityScope
public class NewLookActiveGiftModel extends BaseModel implements NewLookActiveGiftContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewLookActiveGiftModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases the two injected references after the base class teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
