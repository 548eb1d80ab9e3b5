/*
 * Model for the membership cards contract that only holds the injected Gson and Application. It
 * declares no data calls of its own, and onDestroy clears both fields after the base class
 * cleanup.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MembershipCardsContract;

import javax.inject.Inject;

@ActivityScope
public class MembershipCardsModel extends BaseModel implements MembershipCardsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MembershipCardsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
