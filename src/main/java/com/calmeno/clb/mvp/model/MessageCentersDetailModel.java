/*
 * Model for the message-center detail screen. It holds the injected Gson and Application but
 * offers no data methods of its own; its only behaviour is releasing those references in onDestroy
 * after the base class cleanup.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MessageCentersDetailContract;

import javax.inject.Inject;

@ActivityScope
public class MessageCentersDetailModel extends BaseModel implements MessageCentersDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageCentersDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
