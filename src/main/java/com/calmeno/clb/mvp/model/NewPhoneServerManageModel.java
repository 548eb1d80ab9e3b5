/*
 * An activity-scoped model that holds only the repository manager given to BaseModel and the
 * injected Gson and Application references, and it declares no request methods. onDestroy runs the
 * superclass cleanup first and then sets both fields to null, so the model stops holding them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewPhoneServerManageContract;

import javax.inject.Inject;

@ActivityScope
public class NewPhoneServerManageModel extends BaseModel implements NewPhoneServerManageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPhoneServerManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
