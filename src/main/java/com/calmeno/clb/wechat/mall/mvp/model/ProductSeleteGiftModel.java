/*
 * Activity-scoped model for the empty gift selection contract: it holds injected Gson and
 * Application but makes no requests, and onDestroy clears both references.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.wechat.mall.mvp.contract.ProductSeleteGiftContract;

import javax.inject.Inject;

@ActivityScope
public class ProductSeleteGiftModel extends BaseModel implements ProductSeleteGiftContract.Model {
    /**
     * Set by field injection after construction; null after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductSeleteGiftModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }





}
