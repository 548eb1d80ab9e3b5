/*
 * Holds an injected repository manager, Gson and Application for NewAddCategoryContract and makes
 * no requests of its own. In onDestroy it lets the base class clean up first and then clears the
 * two injected fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewAddCategoryContract;

import javax.inject.Inject;

@ActivityScope
public class NewAddCategoryModel extends BaseModel implements NewAddCategoryContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewAddCategoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
