/*
 * Fragment-scoped model with no request methods: it keeps the repository manager through
 * BaseModel, receives Gson and Application by field injection after construction, and nulls both
 * in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewBookkeepingBookContract;

import javax.inject.Inject;

@FragmentScope
public class NewBookkeepingBookModel extends BaseModel implements NewBookkeepingBookContract.Model {

    /**
     * Package-private so the members injector can set it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewBookkeepingBookModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
