/*
 * Receives the repository manager, Gson and Application through injection and defines no requests
 * of its own. The only behaviour is in onDestroy, which runs the base cleanup and then sets both
 * local references to null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MobileInventoryStatementContract;

import javax.inject.Inject;

@ActivityScope
public class MobileInventoryStatementModel extends BaseModel implements MobileInventoryStatementContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MobileInventoryStatementModel(IRepositoryManager repositoryManager,Gson mGson,Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Base cleanup first, then the two local fields are cleared; neither field is read anywhere in
     * this class.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
