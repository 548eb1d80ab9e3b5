/*
 * Fragment-scoped model that keeps injected Gson and Application next to the repository manager
 * given to the constructor, without any request methods of its own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewManagerCenterTabContract;

import javax.inject.Inject;

@FragmentScope
public class NewManagerCenterTabModel extends BaseModel implements NewManagerCenterTabContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewManagerCenterTabModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls both injected references once the base class teardown has finished.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
