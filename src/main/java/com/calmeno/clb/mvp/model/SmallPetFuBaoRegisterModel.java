/*
 * Keeps the repository manager, Gson and Application for its contract but defines no requests of
 * its own. The constructor supplies all three. onDestroy releases the Gson and Application
 * references.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.SmallPetFuBaoRegisterContract;

import javax.inject.Inject;

@ActivityScope
public class SmallPetFuBaoRegisterModel extends BaseModel implements SmallPetFuBaoRegisterContract.Model {
    /**
     * Private and assigned only in the constructor, so no separate injector touches it.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SmallPetFuBaoRegisterModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
