/*
 * Activity-scoped model with no remote calls of its own. It only passes the repository manager to
 * BaseModel, holds the injected Gson and Application, and nulls both in onDestroy after the base
 * teardown has run.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewSeleteProOrSerContract;

import javax.inject.Inject;

@ActivityScope
public class NewSeleteProOrSerModel extends BaseModel implements NewSeleteProOrSerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewSeleteProOrSerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
