/*
 * Holds the injected Gson and Application for the NewTabCashierSettingCy screen and releases them
 * in onDestroy; it declares no request methods of its own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewTabCashierSettingCyContract;

import javax.inject.Inject;

@ActivityScope
public class NewTabCashierSettingCyModel extends BaseModel implements NewTabCashierSettingCyContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabCashierSettingCyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base cleanup, both references are dropped so the model no longer holds the
     * Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
