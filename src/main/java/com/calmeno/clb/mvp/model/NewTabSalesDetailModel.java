/*
 * Holds injected Gson and Application for a fragment-scoped sales-detail screen and defines no
 * requests of its own. onDestroy runs the base teardown first, then clears both fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewTabSalesDetailContract;

import javax.inject.Inject;

@FragmentScope
public class NewTabSalesDetailModel extends BaseModel implements NewTabSalesDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabSalesDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
