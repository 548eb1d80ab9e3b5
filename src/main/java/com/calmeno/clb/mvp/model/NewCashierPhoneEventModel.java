/*
 * Holds the phone event model at activity scope. It makes no requests of its own and only keeps
 * the injected Gson and Application until onDestroy clears them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewCashierPhoneEventContract;

import javax.inject.Inject;

@ActivityScope
public class NewCashierPhoneEventModel extends BaseModel implements NewCashierPhoneEventContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewCashierPhoneEventModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops both references after the base cleanup, so they must not be used after this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
