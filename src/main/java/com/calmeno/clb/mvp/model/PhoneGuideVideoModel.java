/*
 * Receives a repository manager through its constructor, and Gson and Application through field
 * injection, and declares no request methods. onDestroy releases the two injected fields after the
 * base cleanup.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.PhoneGuideVideoContract;

import javax.inject.Inject;

@ActivityScope
public class PhoneGuideVideoModel extends BaseModel implements PhoneGuideVideoContract.Model {
    /**
     * Null until the factory or members injector sets it after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PhoneGuideVideoModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
