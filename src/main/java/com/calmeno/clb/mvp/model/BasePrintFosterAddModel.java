/*
 * Fragment-scoped model that takes the repository manager in its constructor and receives Gson and
 * Application by field injection afterwards. onDestroy clears both fields after the base teardown.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.BasePrintFosterAddContract;

import javax.inject.Inject;

@FragmentScope
public class BasePrintFosterAddModel extends BaseModel implements BasePrintFosterAddContract.Model {
    /**
     * These fields are package-visible so that injection code in the same package can assign them
     * after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BasePrintFosterAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
