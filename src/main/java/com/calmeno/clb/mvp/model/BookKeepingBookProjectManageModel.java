/*
 * Keeps the repository manager from BaseModel and field-injected Gson and Application, without
 * adding any request methods. onDestroy calls the base cleanup first and then sets both injected
 * fields to null, so they hold values only between injection and destruction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.BookKeepingBookProjectManageContract;

import javax.inject.Inject;

@ActivityScope
public class BookKeepingBookProjectManageModel extends BaseModel implements BookKeepingBookProjectManageContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BookKeepingBookProjectManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
