/*
 * Model holding only dependencies: the repository manager reaches BaseModel through the
 * constructor, and Gson plus Application are field-injected afterwards, then nulled in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ElemeCreateShopContract;

import javax.inject.Inject;

@ActivityScope
public class ElemeCreateShopModel extends BaseModel implements ElemeCreateShopContract.Model {
    /**
     * Package-private access lets code in this package, such as a members injector, assign it once
     * the model is constructed.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElemeCreateShopModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
