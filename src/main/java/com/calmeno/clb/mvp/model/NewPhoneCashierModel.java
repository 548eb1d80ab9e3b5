/*
 * Keeps no requests of its own: an activity-scoped cashier model that only holds the
 * field-injected Gson and Application and clears both in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewPhoneCashierContract;

import javax.inject.Inject;

@ActivityScope
public class NewPhoneCashierModel extends BaseModel implements NewPhoneCashierContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPhoneCashierModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls both injected fields after BaseModel's own teardown; nothing else in this class reads
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
