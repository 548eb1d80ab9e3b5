/*
 * Holds the order-management model at fragment scope. It makes no requests of its own and only
 * keeps the injected Gson and Application until onDestroy clears them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewCashierOrOrderManageContract;

import javax.inject.Inject;

@FragmentScope
public class NewCashierOrOrderManageModel extends BaseModel implements NewCashierOrOrderManageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewCashierOrOrderManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases both references after the base cleanup, so they must not be used once this has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
