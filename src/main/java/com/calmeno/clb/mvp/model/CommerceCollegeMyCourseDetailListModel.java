/*
 * Model that holds the repository manager through BaseModel, plus injected Gson and Application
 * references, and defines no data calls of its own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseDetailListContract;

import javax.inject.Inject;

@ActivityScope
public class CommerceCollegeMyCourseDetailListModel extends BaseModel implements CommerceCollegeMyCourseDetailListContract.Model{
    private Gson mGson;
    private Application mApplication;


    @Inject
    public CommerceCollegeMyCourseDetailListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base teardown runs first; the two injected references are then cleared so the model no
     * longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
