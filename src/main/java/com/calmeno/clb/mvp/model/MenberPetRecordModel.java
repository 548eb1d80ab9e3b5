/*
 * Model behind MenberPetRecordContract. Unlike the constructor-injected models, it receives Gson
 * and Application through field injection, so both stay null until the injector assigns them after
 * construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MenberPetRecordContract;

import javax.inject.Inject;

@ActivityScope
public class MenberPetRecordModel extends BaseModel implements MenberPetRecordContract.Model {
    /**
     * The field is package-private so MenberPetRecordModel_MembersInjector in the same package can
     * write it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MenberPetRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
