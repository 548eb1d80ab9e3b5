/*
 * Model with no request methods of its own: the constructor hands the repository manager to
 * BaseModel, Gson and Application are filled in by field injection afterwards, and onDestroy
 * clears both.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.UserDataMemberOpenCardContract;

import javax.inject.Inject;

@ActivityScope
public class UserDataMemberOpenCardModel extends BaseModel implements UserDataMemberOpenCardContract.Model {

    /**
     * Package-private so the injector in this package can assign it directly; it stays null until
     * injection finishes.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserDataMemberOpenCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
