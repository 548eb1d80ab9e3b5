/*
 * Model that carries dependencies only: the repository manager arrives through the constructor,
 * while Gson and Application are field-injected afterwards and cleared again in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ElemeBindContract;

import javax.inject.Inject;

@ActivityScope
public class ElemeBindModel extends BaseModel implements ElemeBindContract.Model {
    /**
     * Package-private so ElemeBindModel_MembersInjector can write it directly; it is null until
     * injection runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElemeBindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
