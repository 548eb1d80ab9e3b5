/*
 * Keeps the repository manager, Gson and Application for its contract but issues no requests of
 * its own. All three arrive through the constructor. The Gson and Application references are
 * nulled in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ShoppingCartAContract;

import javax.inject.Inject;

@ActivityScope
public class ShoppingCartAModel extends BaseModel implements ShoppingCartAContract.Model {
    /**
     * Private and set only by the constructor, unlike the field-injected models that need a
     * members injector.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ShoppingCartAModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
