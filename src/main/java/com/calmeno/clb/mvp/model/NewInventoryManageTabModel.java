/*
 * Holds the injected Gson and Application for the fragment-scoped inventory management tab and
 * releases them when it is destroyed. It declares no request methods of its own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewInventoryManageTabContract;

import javax.inject.Inject;

@FragmentScope
public class NewInventoryManageTabModel extends BaseModel implements NewInventoryManageTabContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewInventoryManageTabModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs first, and then both injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
