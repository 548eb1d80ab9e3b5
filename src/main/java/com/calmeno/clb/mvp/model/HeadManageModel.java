/*
 * Model for HeadManageContract that receives the repository manager, Gson and Application through
 * its constructor and defines no request methods of its own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.HeadManageContract;

import javax.inject.Inject;

@ActivityScope
public class HeadManageModel extends BaseModel implements HeadManageContract.Model {

    /**
     * These fields are private and set by the constructor rather than by field injection, so no
     * members injector is needed to fill them.
     */
    private Gson mGson;

    private Application mApplication;

    @Inject
    public HeadManageModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Runs BaseModel's cleanup, then nulls both constructor-supplied references.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        this.mGson = null;
        this.mApplication=null;
    }


}
