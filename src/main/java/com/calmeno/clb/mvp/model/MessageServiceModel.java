/*
 * Holds the repository manager, Gson and Application injected for its screen and defines no
 * requests of its own. Its only behaviour is releasing the two local references in onDestroy after
 * the base cleanup.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MessageServiceContract;

import javax.inject.Inject;

@ActivityScope
public class MessageServiceModel extends BaseModel implements MessageServiceContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageServiceModel(IRepositoryManager repositoryManager,Gson mGson,Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Calls the base cleanup first, then nulls mGson and mApplication so the model stops holding
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
