/*
 * Model that only carries dependencies: the repository manager passes to BaseModel, while Gson and
 * Application are kept in private fields filled by constructor injection; it issues no requests of
 * its own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.EditMenberCardContract;

import javax.inject.Inject;

@ActivityScope
public class EditMenberCardModel extends BaseModel implements EditMenberCardContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public EditMenberCardModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops both references after BaseModel's own teardown so the finished model holds
        // neither.
        this.mGson = null;
        this.mApplication = null;
    }
}
