/*
 * Model with no request methods of its own: the repository manager reaches the base class through
 * the constructor, while Gson and Application are set into package-visible fields after
 * construction and set back to null in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.TabElmOrderManageTitleContract;

import javax.inject.Inject;

@FragmentScope
public class TabElmOrderManageTitleModel extends BaseModel implements TabElmOrderManageTitleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TabElmOrderManageTitleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this runs, both injected fields are null, so any code added later that reads mGson or
     * mApplication must not run once the model has been destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
