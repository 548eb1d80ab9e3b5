/*
 * A model with no requests of its own. Unlike the field-injected models, it receives Gson and
 * Application through its constructor, keeps them in private fields, and nulls them in onDestroy
 * after the base class cleanup.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MemberConsumeRecordContract;

import javax.inject.Inject;

@ActivityScope
public class MemberConsumeRecordModel extends BaseModel implements MemberConsumeRecordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MemberConsumeRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
