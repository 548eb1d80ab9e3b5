/*
 * Holds the repository manager, receiving it through the constructor, while Gson and Application
 * are set by field injection after construction. Both fields are therefore null inside the
 * constructor. onDestroy clears them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.StatCardOpenDetailsContract;

import javax.inject.Inject;

@ActivityScope
public class StatCardOpenDetailsModel extends BaseModel implements StatCardOpenDetailsContract.Model {
    /**
     * Left package-private and non-final so StatCardOpenDetailsModel_MembersInjector can assign
     * them directly.
     */
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public StatCardOpenDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
}

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
