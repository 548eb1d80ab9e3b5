/*
 * Model for the cashier tab: it holds the repository manager through BaseModel plus field-injected
 * Gson and Application, and makes no requests itself.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewProductTabContract;

import javax.inject.Inject;

/**
 * 收银：选择tab
 */
@FragmentScope
public class NewProductTabModel extends BaseModel implements NewProductTabContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewProductTabModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
