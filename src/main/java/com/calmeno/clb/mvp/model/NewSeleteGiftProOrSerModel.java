/*
 * Activity-scoped model behind NewSeleteGiftProOrSerContract. It adds no data calls of its own,
 * keeping only the repository manager in BaseModel plus the injected Gson and Application, which
 * it releases on destroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewSeleteGiftProOrSerContract;

import javax.inject.Inject;

@ActivityScope
public class NewSeleteGiftProOrSerModel extends BaseModel implements NewSeleteGiftProOrSerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewSeleteGiftProOrSerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling after super.onDestroy releases the references; later reads of these fields
        // return null.
        this.mGson = null;
        this.mApplication = null;
    }
}
