/*
 * Activity-scoped model that receives its repository manager, Gson and Application through its
 * constructor and declares no request methods of its own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.StorePetUseContract;

import javax.inject.Inject;

@ActivityScope
public class StorePetUseModel extends BaseModel implements StorePetUseContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public StorePetUseModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping both references on destroy ends the model's hold on the Application; any later
        // use of these fields would find null.
        this.mGson = null;
        this.mApplication = null;
    }
}
