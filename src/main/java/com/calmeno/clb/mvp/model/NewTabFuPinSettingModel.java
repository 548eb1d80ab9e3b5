/*
 * Fragment-scoped model that keeps an injected Gson and Application next to the repository manager
 * passed to its constructor and declares no requests of its own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewTabFuPinSettingContract;

import javax.inject.Inject;

@FragmentScope
public class NewTabFuPinSettingModel extends BaseModel implements NewTabFuPinSettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabFuPinSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so any later read of these fields sees null.
        this.mGson = null;
        this.mApplication = null;
    }

}
