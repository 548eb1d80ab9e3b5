/*
 * Holds the Gson and Application passed to its constructor for the brands screen and releases both
 * in onDestroy. It defines no request methods of its own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.BrandsActivityContract;

import javax.inject.Inject;

@ActivityScope
public class BrandsActivityModel extends BaseModel implements BrandsActivityContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public BrandsActivityModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the two references are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
