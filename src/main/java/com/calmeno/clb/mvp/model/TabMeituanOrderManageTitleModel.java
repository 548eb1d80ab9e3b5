/*
 * Holds a repository manager plus an injected Gson and Application for a fragment-scoped title
 * screen, and makes no data calls of its own. onDestroy runs the base cleanup first and then
 * clears both injected references.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.TabMeituanOrderManageTitleContract;

import javax.inject.Inject;

@FragmentScope
public class TabMeituanOrderManageTitleModel extends BaseModel implements TabMeituanOrderManageTitleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TabMeituanOrderManageTitleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
