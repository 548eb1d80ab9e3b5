/*
 * Activity-scoped model that holds the repository manager, Gson and Application received through
 * Dagger injection. onDestroy releases the Gson and Application references after the base cleanup
 * has run.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.IntegrationContract;
import com.calmeno.clb.mvp.model.entity.Address;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class IntegrationModel extends BaseModel implements IntegrationContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * The repository manager goes to the base class. The other two values are kept in this model's
     * own fields.
     */
    @Inject
    public IntegrationModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base cleanup runs before the two references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Address> getIntegrationData() {
        return null;
    }
}
