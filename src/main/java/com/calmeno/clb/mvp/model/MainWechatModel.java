/*
 * Fragment-scoped model that keeps an injected Gson and Application and passes the repository
 * manager to its base class.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MainWechatContract;

import javax.inject.Inject;

@FragmentScope
public class MainWechatModel extends BaseModel implements MainWechatContract.Model {
    /**
     * Package-private so the members injector in this package can assign it after the constructor
     * runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainWechatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Clears both references after the base cleanup, so they must not be read once this has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
