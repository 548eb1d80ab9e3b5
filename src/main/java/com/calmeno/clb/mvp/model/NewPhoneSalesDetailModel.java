/*
 * Acts as a fragment-scoped model with no requests of its own: it receives the repository manager
 * through its constructor and Gson and Application through field injection, then clears both
 * fields in onDestroy after the base cleanup.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewPhoneSalesDetailContract;

import javax.inject.Inject;

@FragmentScope
public class NewPhoneSalesDetailModel extends BaseModel implements NewPhoneSalesDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPhoneSalesDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
