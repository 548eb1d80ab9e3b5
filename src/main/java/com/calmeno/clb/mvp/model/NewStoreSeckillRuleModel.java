/*
 * Model that holds an injected Gson and Application but sends no requests of its own; its only
 * behaviour is onDestroy, which runs the base cleanup and then clears both references.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewStoreSeckillRuleContract;

import javax.inject.Inject;

@ActivityScope
public class NewStoreSeckillRuleModel extends BaseModel implements NewStoreSeckillRuleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewStoreSeckillRuleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
