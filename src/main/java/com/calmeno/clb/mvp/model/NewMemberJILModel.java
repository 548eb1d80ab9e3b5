/*
 * Holds only injected Gson and Application fields plus the repository manager from BaseModel, with
 * no request methods of its own; onDestroy releases both fields after the base cleanup.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewMemberJILContract;

import javax.inject.Inject;

@ActivityScope
public class NewMemberJILModel extends BaseModel implements NewMemberJILContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewMemberJILModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
